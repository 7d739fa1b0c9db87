/*
 * Checks three sets of rules through app utility calls run under Robolectric with native graphics:
 * how Utils.isOCRmatched compares text read from a bitmap with an expected word, how IDCLUtils
 * saves, lists, deletes and lays out worksheet items and worksheets, and how getRandomList picks.
 * The OCR test draws its own printed letters with text() so the reader sees known shapes. The
 * worksheet test is one sequence: drawings saved first through showImageDialog are what every
 * later load, delete and sheet save works on. activity and idle come from AppTestCase.
 */
package com.android.idcl.preschool;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.Utils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/** The rules that drawing checks and worksheets (and the quizzes' picks) rest on: OCR matching, worksheet files, random lists. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorksheetRulesTest extends AppTestCase {

    /** Text drawn black on white, as a child's drawing of it would be read. */
    private static Bitmap text(String s, Typeface font, int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font);
        // Type is 5/8 of the height with its baseline at 3/4: for h = 240 that is 150 px type on y
        // = 180, leaving 60 px below for descenders.
        p.setTextSize(h * 5 / 8f);
        // Letter spacing is in ems, so at 150 px type this adds 30 px between glyphs to keep them
        // apart.
        p.setLetterSpacing(0.2f);
        // Centres the run horizontally by its measured width, which includes the added spacing.
        new Canvas(b).drawText(s, (w - p.measureText(s)) / 2, h * 3 / 4f, p);
        return b;
    }

    @Test
    public void ocrMatchDropsSpacesAndTakesSmallLookalikesOnlyForTheirLetter() {
        // Points the OCR code at its data from the activity before any match is tried.
        IDCLUtils.initTessDataPath(activity);
        Typeface mono = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
        // read as "AN T", expected "A NT": spaces go on both sides
        assertTrue(Utils.isOCRmatched(text("AN  T", Typeface.DEFAULT_BOLD, 600, 240), "A NT", 3, 300, 300, 0));
        // Each bold monospace pair must be accepted for "a" when the third argument is 2.
        for (String s : new String[] {"cl", "fl", "il"})
            assertTrue(s, Utils.isOCRmatched(text(s, mono, 600, 240), "a", 2, 300, 300, 0));
        // A serif "l" on a tall bitmap must be accepted for "i".
        assertTrue(Utils.isOCRmatched(text("l", Typeface.SERIF, 240, 300), "i", 2, 300, 300, 0));
        Bitmap cl = text("cl", mono, 600, 240);
        assertFalse(Utils.isOCRmatched(cl, "a", 3, 300, 300, 0)); // small-letter list only
        // The same "cl" is refused for "i", so a lookalike counts only for the letter it
        // resembles.
        assertFalse(Utils.isOCRmatched(cl, "i", 2, 300, 300, 0));
        // A different word with the same first letter is still refused.
        assertFalse(Utils.isOCRmatched(text("BED", Typeface.DEFAULT_BOLD, 600, 240), "BALL", 0, 300, 300, 1));
    }

    @Test
    public void worksheetItemsFollowTheWordListAndDeletionsRemoveExactlyOne() {
        // A solid blue drawing lets a single pixel later show whether a worksheet cell holds an
        // item.
        Bitmap drawing = Bitmap.createBitmap(120, 72, Bitmap.Config.ARGB_8888);
        drawing.eraseColor(Color.BLUE);
        // All four go under 3; NOT LISTED is not in the check list, so it should not come back.
        for (String w : new String[] {"CAT", "APPLE", "NOT LISTED", "BALL"})
            IDCLUtils.showImageDialog(drawing, activity, null, false, true, w, 3);
        String[] list = Constants.WORKSHEET_CHECK_LIST;
        String[] names = IDCLUtils.loadWorksheetListItemsName(list, 3);
        // Only listed words return, as APPLE, BALL, CAT, though they were saved as CAT, APPLE,
        // BALL.
        assertArrayEquals(new String[] {"APPLE", "BALL", "CAT"}, names);
        // Nothing was saved under 2.
        assertEquals(0, IDCLUtils.loadWorksheetListItemsName(list, 2).length);
        // Items come back in the same order as the names, each with a bitmap loaded at 60 by 36.
        Vector<IDCLUtils.Image> items = IDCLUtils.loadWorksheetListItems(3, 60, 36, list);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], items.get(i).getImageName());
            assertNotNull(items.get(i).getImageBitmap());
        }
        assertTrue(IDCLUtils.deleteWorksheetListItem("BALL", 3));
        // The second delete finds nothing, so it must report false.
        assertFalse(IDCLUtils.deleteWorksheetListItem("BALL", 3));
        names = IDCLUtils.loadWorksheetListItemsName(list, 3);
        assertArrayEquals(new String[] {"APPLE", "CAT"}, names);

        // An empty name list and a name whose item is gone must both be refused.
        assertFalse(IDCLUtils.saveBitmapWorksheet(3, 3, 400, new String[0], false));
        assertFalse(IDCLUtils.saveBitmapWorksheet(3, 3, 400, new String[] {"BALL"}, false));
        assertTrue(IDCLUtils.saveBitmapWorksheet(3, 3, 400, names, false));
        // Lets time pass between the two saves so they must stay separate sheets.
        idle(10);
        assertTrue(IDCLUtils.saveBitmapWorksheet(3, 3, 400, names, false));
        Vector<IDCLUtils.Worksheet> sheets = IDCLUtils.loadWorksheetList(60, 36);
        assertEquals(2, sheets.size());
        Bitmap sheet = IDCLUtils.loadWorksheet(sheets.get(0).getImageName());
        // With two items in three cells, x = 1.5 cells is the middle of the second cell (blue) and
        // x = 2.5 cells is the empty third (white); for a 1200 px sheet that is x = 600 and x =
        // 1000, both at y = 200, mid-height.
        int cell = sheet.getWidth() / 3; // one row of three cells, two of them drawn
        assertEquals(400, sheet.getHeight());
        assertEquals(Color.BLUE, sheet.getPixel(cell * 3 / 2, 200));
        assertEquals(Color.WHITE, sheet.getPixel(cell * 5 / 2, 200));
        // Deleting the first sheet must leave exactly the second.
        assertTrue(IDCLUtils.deleteWorksheet(sheets.get(0).getImageName()));
        Vector<IDCLUtils.Worksheet> left = IDCLUtils.loadWorksheetList(60, 36);
        assertEquals(1, left.size());
        assertEquals(sheets.get(1).getImageName(), left.get(0).getImageName());
    }

    @Test
    public void randomListIsDistinctInRangeAndSkipsTheExcluded() {
        // For n = 4, three distinct picks that skip the excluded value must be exactly the other
        // three, the tightest case; n = 26 covers a wide range.
        for (int n : new int[] {4, 26})
            for (int exclude = 0; exclude < n; exclude++)
                for (int round = 0; round < 10; round++) {
                    int[] picks = IDCLUtils.getRandomList(3, n, exclude);
                    Set<Integer> seen = new HashSet<>();
                    for (int v : picks) {
                        assertTrue(v >= 0 && v < n && v != exclude);
                        assertTrue(seen.add(v));
                    }
                    assertEquals(3, seen.size());
                }
    }
}
