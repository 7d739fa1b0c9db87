/*
 * Exercises the handwriting check and the worksheet screens from the user's side. openSheet walks
 * from Home to the drawing dialog for ANT, stroke and drawAnt turn grid coordinates into touch
 * events on the DrawingSheet, and press taps controls inside that dialog. The tests run with
 * native graphics so that strokes land in a real bitmap whose pixels can be read back. Storage is
 * granted either by answering the app's all-files request or by granting WRITE_EXTERNAL_STORAGE up
 * front. A passing check saves the word to the worksheet check list, which the builder and list
 * screens then show, share and delete.
 */
package com.android.idcl.preschool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.idcl.preschool.application.OCRWorksheetBuilderView;
import com.android.idcl.preschool.application.OCRWorksheetView;
import com.android.idcl.preschool.picasso.DrawingSheet;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Drawing the word and having it checked by OCR, and worksheets, as a user reaches them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrWorksheetTest extends AppTestCase {
    /**
     * The drawing dialog found by openSheet; press uses it, so press works only after openSheet
     * has run.
     */
    private Dialog sheet;

    private boolean toasted(int id) {
        // True when a custom toast showed this string in its toast_text view.
        return ShadowToast.showedCustomToast(activity.getString(id), R.id.toast_text);
    }

    private String word() {
        // Trims the surrounding whitespace of the shown word.
        return ((TextView) view(R.id.ItemWord)).getText().toString().strip();
    }

    /** Answers the all-files request (code 2296) the app made with "allowed". */
    private void allowAllFiles() {
        // The app must already have started the all-files request, or this throws.
        IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IDCLConstants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_R, ask.requestCode);
        ShadowEnvironment.addExternalDir("sd"); // the device's volume, which Robolectric leaves out
        // Marks manage-external-storage as allowed for the app's uid before the result comes back,
        // so the app's check on return finds access granted.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);
        idle(100);
    }

    /** Home, learn, tap A, switch twice to ANT, draw: the drawing sheet. */
    private DrawingSheet openSheet() {
        click(R.id.learnView);
        AdapterView<?> grid = view(R.id.myGrid1);
        grid.performItemClick(null, 0, 0);
        idle(100);
        // Two switches go from APPLE through AEROPLANE to ANT, the third word of A.
        click(R.id.favourite);
        click(R.id.favourite);
        assertEquals("ANT", word());
        click(R.id.draw);
        sheet = ShadowDialog.getLatestDialog();
        // The drawing view is the first child of the dialog's DrawingSheetLayout.
        return (DrawingSheet) ((ViewGroup) sheet.findViewById(R.id.DrawingSheetLayout)).getChildAt(0);
    }

    private void press(int id) {
        sheet.findViewById(id).performClick();
        idle(100);
    }

    /** A finger stroke through points given on a grid of 20 units across the sheet. */
    private static void stroke(View v, float... p) {
        // One unit is a twentieth of the sheet width; if WIDTH were 800, a unit would be 40 px and
        // point (5, 3) would be at (200, 120).
        float u = IDCLConstants.WIDTH / 20f;
        // Points come in x, y pairs, so p must have an even length of at least two.
        int n = p.length;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0] * u, p[1] * u, 0));
        // Each segment becomes ten moves at k = 0.1 to 1.0; the bound 1.05 absorbs float drift in
        // k, so the end point is still sent.
        for (int i = 2; i < n; i += 2)
            for (float k = 0.1f; k < 1.05f; k += 0.1f)
                v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
                        (p[i - 2] + (p[i] - p[i - 2]) * k) * u, (p[i - 1] + (p[i + 1] - p[i - 1]) * k) * u, 0));
        // Lifting at the last point ends the stroke.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[n - 2] * u, p[n - 1] * u, 0));
    }

    /** Block capitals A, N, T, 6 units tall from the given top; the T lower by drop. */
    private static void drawAnt(View v, float top, float drop) {
        // The A is drawn as two legs from (3, top+6) up to (5, top) and down to (7, top+6), then a
        // crossbar at top+4.
        stroke(v, 3, top + 6, 5, top, 7, top + 6);
        stroke(v, 3.7f, top + 4, 6.3f, top + 4);
        // The N is one stroke: up the left side, along the diagonal down to the right, then up the
        // right side.
        stroke(v, 9, top + 6, 9, top, 13, top + 6, 13, top);
        // The T is a bar from x 15 to 19 and a stem at x 17, both shifted down by drop.
        stroke(v, 15, top + drop, 19, top + drop);
        stroke(v, 17, top + drop, 17, top + 6 + drop);
    }

    @Test
    public void drawnWordPassesCheckAfterPermissionIsSavedAndNextMovesOn() {
        drawAnt(openSheet(), 3, 0);
        // The first check, before any storage access, starts the all-files request and resumes
        // once it is answered.
        press(R.id.check);
        allowAllFiles(); // the check asked for storage, then goes on
        assertTrue(toasted(R.string.char_matched));
        // A passing check stores the word in the worksheet check list.
        assertArrayEquals(new String[] {"ANT"}, IDCLUtils.loadWorksheetListItemsName(Constants.WORKSHEET_CHECK_LIST, 3));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, shown);
        // The result dialog's first content child is a frame whose second child is the next
        // button.
        ViewGroup frame = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        frame.getChildAt(1).performClick(); // next
        idle(100);
        assertFalse(sheet.isShowing());
        // Next closes the drawing sheet and moves to the next letter's first word.
        assertEquals("BALL", word());
    }

    @Test
    public void checkRejectsErasedOrClearedDrawingAndReportsOcrError() {
        // Granted up front, so the check runs without the all-files request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrawingSheet v = openSheet();
        drawAnt(v, 3, 0);
        // Switches the sheet to erasing, so the following stroke wipes ink.
        press(R.id.drawing_erase);
        // A zigzag over x 2.5 to 7.5 at heights 2.5, 4, 5.5, 7 and 8.5 covers the A, which spans x
        // 3 to 7 and y 3 to 9.
        stroke(v, 2.5f, 2.5f, 7.5f, 2.5f, 7.5f, 4, 2.5f, 4, 2.5f, 5.5f, 7.5f, 5.5f, 7.5f, 7, 2.5f, 7, 2.5f, 8.5f, 7.5f, 8.5f);
        int u = IDCLConstants.WIDTH / 20;
        assertEquals(Color.WHITE, v.getBitmap().getPixel(5 * u, 3 * u)); // the top of the A
        press(R.id.check); // "NT" is left
        assertTrue(toasted(R.string.char_not_matched));
        assertFalse(toasted(R.string.char_matched));
        // The T's stem runs at x 17 from y 3 to 9, so (17, 6) still has ink after the erase.
        assertNotEquals(Color.WHITE, v.getBitmap().getPixel(17 * u, 6 * u)); // the T
        press(R.id.drawing_clear);
        assertEquals(Color.WHITE, v.getBitmap().getPixel(17 * u, 6 * u));
        // With the trained data file gone, the next check makes OCR fail and shows its error
        // toast.
        assertTrue(new File(IDCLUtils.DATA_PATH + "/Common/tessdata/eng.traineddata").delete());
        press(R.id.check);
        assertTrue(toasted(R.string.ocr_exception));
        press(R.id.drawing_close);
        assertFalse(sheet.isShowing());
        // Closing the sheet brings back the playground's draw button.
        assertEquals(View.VISIBLE, view(R.id.draw).getVisibility());
    }

    @Test
    public void wordWithItsLastLetterALineLowerStillReadsAsOneWord() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A and N span heights 0.5 to 6.5 and the T spans 5.5 to 11.5, so the T begins one unit
        // above the other letters' bottom and ends five units below it.
        drawAnt(openSheet(), 0.5f, 5);
        press(R.id.check);
        assertTrue(toasted(R.string.char_matched));
    }

    private void confirmDelete(AdapterView<?> grid) {
        // Acts on the first visible cell.
        confirmDelete(grid.getChildAt(0));
    }

    private void confirmDelete(View cell) {
        cell.findViewById(R.id.delete).performClick();
        // The confirmation is the latest alert dialog, and its positive button deletes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /** Saves two word drawings as the check does, then opens the worksheets from settings. */
    private void openWorksheetsWithDrawingsOfBallAndAnt() {
        // A plain 120 × 72 blue image is enough to stand for each saved drawing.
        Bitmap drawing = Bitmap.createBitmap(120, 72, Bitmap.Config.ARGB_8888);
        drawing.eraseColor(Color.BLUE);
        for (String w : new String[] {"BALL", "ANT"})
            IDCLUtils.showImageDialog(drawing, activity, null, false, true, w, 3);
        click(R.id.btn_settings);
        click(R.id.btn_worksheet);
        // The worksheet screen makes the all-files request before it lists anything.
        allowAllFiles();
    }

    @Test
    public void builderComposesSavedDrawingsIntoWorksheetThatTheListShowsAndDeletes() {
        openWorksheetsWithDrawingsOfBallAndAnt();
        assertTrue(screen() instanceof OCRWorksheetView);
        AdapterView<?> grid = view(R.id.myGrid);
        // No worksheet has been built yet, so the list is empty.
        assertEquals(0, grid.getCount());
        click(R.id.CreateLayout);
        assertTrue(screen() instanceof OCRWorksheetBuilderView);
        grid = view(R.id.myGrid);
        // The builder lists the two saved drawings.
        assertEquals(2, grid.getCount());
        confirmDelete(grid); // ANT, first in the word list
        assertTrue(toasted(R.string.char_deleted));
        assertEquals(1, grid.getCount());
        // Deleting in the builder also removes the word from the saved check list.
        assertArrayEquals(new String[] {"BALL"}, IDCLUtils.loadWorksheetListItemsName(Constants.WORKSHEET_CHECK_LIST, 3));
        click(R.id.create);
        assertTrue(toasted(R.string.worksheet_saved));
        // Back from the builder returns to the worksheet list, which now holds the saved sheet.
        activity.onBackPressed();
        idle(100);
        grid = view(R.id.myGrid);
        assertEquals(1, grid.getCount());
        Dialog before = ShadowDialog.getLatestDialog();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Tapping a worksheet opens a new dialog to view it.
        assertNotSame(before, ShadowDialog.getLatestDialog()); // viewed
        grid.getChildAt(0).findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The started intent wraps an ACTION_SEND intent as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        confirmDelete(grid);
        assertTrue(toasted(R.string.worksheet_deleted));
        assertEquals(0, grid.getCount());
    }

    @Test
    public void cellsActOnTheItemTheyShow() throws Exception {
        openWorksheetsWithDrawingsOfBallAndAnt();
        click(R.id.CreateLayout);
        AdapterView<?> grid = view(R.id.myGrid);
        View cell = grid.getChildAt(0);
        // Rebinding cell 0 to position 1 is how a recycled cell looks, so its delete must act on
        // BALL, the item bound last, rather than ANT.
        grid.getAdapter().getView(1, cell, grid); // scrolled: the cell now shows BALL
        confirmDelete(cell);
        assertArrayEquals(new String[] {"ANT"}, IDCLUtils.loadWorksheetListItemsName(Constants.WORKSHEET_CHECK_LIST, 3));
        click(R.id.create);
        // Without the pause, the two worksheets could get the same name.
        Thread.sleep(5); // worksheets are named by the millisecond
        click(R.id.create);
        activity.onBackPressed();
        idle(100);
        grid = view(R.id.myGrid);
        // The name of the first worksheet in the list, which must survive the delete below.
        String first = IDCLUtils.loadWorksheetList(1, 1).get(0).getImageName();
        cell = grid.getChildAt(0);
        // Cell 0 is rebound to position 1, so the delete should remove the second worksheet and
        // keep the first.
        grid.getAdapter().getView(1, cell, grid);
        confirmDelete(cell);
        assertEquals(1, grid.getCount());
        assertEquals(first, IDCLUtils.loadWorksheetList(1, 1).get(0).getImageName());
    }
}
