/*
 * Plays each Home gallery tile through the app the base class has already started: it clicks
 * answers, flips cards and fakes drag drops, then reads the results back from views, from the
 * feedback dialog and from the list of clips handed to the player. Answers are shuffled, so the
 * helpers find the right one by tracing each drawable back to its resource id (res) and locating
 * words and pictures in the Constants tables (cell). Waits go through idle. After a feedback
 * dialog, 1600 ms lets it close and the next question load.
 */
package com.android.idcl.preschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.idcl.preschool.application.HomeView;
import com.android.idcl.preschool.application.StartWithLetterView;
import com.android.idcl.preschool.application.ViewController;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

/** The quizzes and games of Home played as a child plays them, and the rules they rest on. */
public class GamesTest extends AppTestCase {
    @Test
    public void startWithLetterGoesFromAToZThenHome() {
        // Position 0 is the start-with-letter quiz, the screen that the back test finds as
        // StartWithLetterView.
        openGallery(0);
        int[] answers = {R.id.answer1, R.id.answer2, R.id.answer3};
        int[] captions = {R.id.answerText1, R.id.answerText2, R.id.answerText3};
        for (int i = 0; i < 26; i++) {
            String letter = IDCLConstants.string_activity_ABC[i];
            assertTrue(text(R.id.question_hint).contains("starts with " + letter + "?"));
            // The check tries k = 0, 1, 2 until a caption starts with the letter; if none does,
            // captions[3] throws and the test fails.
            int right = first(k -> text(captions[k]).startsWith(letter));
            assertEquals(Constants.str_basic[i][0], text(captions[right]));
            // For A and Z only, a wrong pick is tried first: the next index mod 3, so right = 2
            // picks answer1. The right click that follows at once must be ignored, because the
            // same letter is still asked once the smiley has gone.
            if (i == 0 || i == 25) {
                click(answers[(right + 1) % 3]);
                click(answers[right]); // locked out until the smiley closes
                // The smiley is checked 3000 ms after the click, then given 1600 ms to close.
                idle(3000);
                assertEquals(R.drawable.smiley_wrong, feedback());
                idle(1600);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertTrue(text(R.id.question_hint).contains(letter + "?"));
            }
            click(answers[right]);
            idle(3000);
            assertEquals(R.drawable.smiley_right, feedback());
            idle(1600);
        }
        // After Z's right answer a clap shows instead of a smiley, and Home follows once it
        // closes.
        assertEquals(R.drawable.clap, feedback());
        idle(1600);
        assertTrue(screen() instanceof HomeView);
    }

    @Test
    public void backLeavesAQuizOnlyOnASecondPressWithinTwoSeconds() {
        openGallery(0);
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Waiting 2100 ms, past the two-second window, makes the next press count as a first press
        // again, so the quiz stays open; only the immediate third press leaves it.
        idle(2100);
        activity.onBackPressed();
        idle(100);
        assertTrue(screen() instanceof StartWithLetterView);
        activity.onBackPressed();
        idle(100);
        assertTrue(screen() instanceof HomeView);
    }

    @Test
    public void activity1PicksThePictureOfTheWord() {
        openGallery(2);
        int[] answers = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
        assertTrue(text(R.id.ItemWord).contains("A for APPLE"));
        // The apple can sit on any of the four buttons; (right + 1) % 4 picks another one, e.g.
        // right = 3 gives answer1.
        int right = first(k -> picture(answers[k]) == R.drawable.apple);
        click(answers[(right + 1) % 4]);
        assertEquals(R.drawable.smiley_wrong, feedback());
        idle(1600);
        // A wrong answer leaves the counter where it was.
        assertEquals("1/26", text(R.id.Counter));
        click(answers[right]);
        assertEquals(R.drawable.smiley_right, feedback());
        idle(1600);
        assertTrue(text(R.id.ItemWord).contains("B for BALL"));
        assertEquals("2/26", text(R.id.Counter));
        ViewController quiz = screen();
        activity.onBackPressed();
        activity.onBackPressed();
        idle(100);
        // The very controller object of the left quiz is pushed again, and the counter reading
        // 1/26 rather than 2/26 shows that the round restarts.
        activity.pushScreen(quiz); // the same screen started again begins a new round
        assertEquals("1/26", text(R.id.Counter));
    }

    @Test
    public void aSequenceStepNeitherCutsALaterClipNorFollowsAnotherSequence() {
        // Clips last 1 s in the fake player, and each delay counts from the end of the previous
        // clip: a1 plays 0–1 s and a2 is due at 1.5 s.
        MediaPlayerUtil.playAudio(new int[] {R.raw.a1, R.raw.a2}, new int[] {0, 500});
        idle(1100); // a1 is over, a2 is due at 1.5 s
        MediaPlayerUtil.playAudio(R.raw.b1);
        // At 1.7 s, b1 (1.1–2.1 s) must still be playing, so a2 falling due at 1.5 s did not cut
        // it off.
        idle(600);
        // The shared player is read from the private static field by reflection.
        MediaPlayer player = ReflectionHelpers.getStaticField(MediaPlayerUtil.class, "mediaPlayer");
        assertTrue(player.isPlaying());
        // The sequence starts at 1.7 s, so c1 is due at 3.7 s and c2 at 4.8 s. At 3.2 s c2 must be
        // absent. At 4.9 s the last two clips must be c1 then c2, so b1 ending at 2.1 s neither
        // started c's steps early nor let a2 slip in between.
        MediaPlayerUtil.playAudio(new int[] {R.raw.c1, R.raw.c2}, new int[] {2000, 100});
        idle(1500); // b1 ends before c1 starts
        assertFalse(played.contains(clip(R.raw.c2)));
        idle(1700);
        assertEquals(List.of(clip(R.raw.c1), clip(R.raw.c2)), played.subList(played.size() - 2, played.size()));
    }

    @Test
    public void activity2AnswersYesOrNo() {
        openGallery(3);
        assertTrue(text(R.id.question).contains("A for APPLE"));
        // The picture may or may not show the apple, so which of the yes and no buttons is correct
        // depends on it.
        boolean shown = picture(R.id.CharImage) == R.drawable.apple;
        click(shown ? R.id.wrong_button : R.id.right_button);
        assertEquals(R.drawable.smiley_wrong, feedback());
        idle(1600);
        assertEquals("1/26", text(R.id.Counter));
        click(shown ? R.id.right_button : R.id.wrong_button);
        assertEquals(R.drawable.smiley_right, feedback());
        idle(1600);
        assertTrue(text(R.id.question).contains("B for BALL"));
        assertEquals("2/26", text(R.id.Counter));
    }

    @Test
    public void activity3PicksTheWordAndSpeaksEachWord() {
        openGallery(5);
        idle(500); // the info clip
        int[] answers = {R.id.Answer1, R.id.Answer2, R.id.Answer3, R.id.Answer4};
        int[] speakers = {R.id.AnswerSpeak1, R.id.AnswerSpeak2, R.id.AnswerSpeak3, R.id.AnswerSpeak4};
        assertEquals(R.drawable.apple, picture(R.id.CharImage));
        for (int i = 0; i < 4; i++) {
            // Each speaker must play its own word: cell maps the caption to its row and column,
            // and spk_basic at that cell must be the newest clip.
            click(speakers[i]);
            int[] at = cell(text(answers[i]));
            assertEquals(clip(Constants.spk_basic[at[0]][at[1]]), played.get(played.size() - 1));
        }
        int right = first(k -> text(answers[k]).equals("APPLE"));
        click(answers[(right + 1) % 4]);
        assertEquals(R.drawable.smiley_wrong, feedback());
        idle(1600);
        assertEquals("1/26", text(R.id.Counter));
        click(answers[right]);
        assertEquals(R.drawable.smiley_right, feedback());
        idle(1600);
        assertEquals("2/26", text(R.id.Counter));
        assertEquals(R.drawable.ball, picture(R.id.CharImage));
    }

    @Test
    public void brainGameKeepsPairsOpenAndGrowsTheBoard() {
        openGallery(1);
        GridView grid = view(R.id.MatchGrid);
        // Four rounds of two pairs each; after the fourth clap the board grows to six cards, all
        // face down.
        for (int round = 0; round < 4; round++) {
            assertEquals(4, grid.getChildCount());
            for (int p = 0; p < 4; p++) {
                if (open(grid, p)) continue;
                // p is copied into card because the lambda needs an effectively final value; k !=
                // card keeps a card from matching itself.
                int card = p, q = first(k -> k != card && face(grid, k) == face(grid, card));
                flip(grid, p);
                flip(grid, q);
                assertTrue(open(grid, p) && open(grid, q));
            }
            assertEquals(R.drawable.clap, feedback());
            idle(1600);
        }
        assertEquals(6, grid.getChildCount());
        assertFalse(open(grid, 0));
    }

    @Test
    public void brainGameTurnsBackAMismatchAndNeverPairsACardWithItself() {
        openGallery(1);
        GridView grid = view(R.id.MatchGrid);
        int other = first(k -> face(grid, k) != face(grid, 0));
        flip(grid, 0);
        // A second tap on the same open card leaves it open rather than pairing it with itself.
        flip(grid, 0);
        assertTrue(open(grid, 0));
        flip(grid, other);
        // A mismatched pair turns back face down within 1000 ms.
        idle(1000);
        assertFalse(open(grid, 0) || open(grid, other));
    }

    @Test
    public void matchGameTakesEachWordOnItsPictureThenDealsANewRound() {
        openGallery(4);
        GridView grid = view(R.id.MatchGrid);
        List<TextView> words = new ArrayList<>();
        // The words are gathered up front because each accepted drop moves a word into a slot,
        // after which word(grid, i) no longer finds it. Positions 3–5 hold the slots and words;
        // 0–2 hold the pictures.
        for (int i = 3; i < 6; i++) words.add(word(grid, i));
        for (int i = 3; i < 6; i++) {
            ViewGroup slot = slot(grid, i);
            String wanted = ((TextView) slot.getChildAt(0)).getText().toString();
            int[] at = cell(wanted);
            // The picture above slot i is grid child i - 3, and its background must be the
            // img_basic entry of the slot's wanted word.
            assertEquals(Constants.img_basic[at[0]][at[1]],
                    res(((ViewGroup) grid.getChildAt(i - 3)).getChildAt(0).getBackground()));
            for (TextView word : words) {
                if (!word.getText().toString().equals(wanted)) continue;
                // The word gets a down touch before the drop, as a drag begins with one.
                word.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
                assertTrue(drop(slot, word));
                assertSame(slot, word.getParent());
            }
        }
        idle(2100);
        assertEquals(R.drawable.clap, feedback());
        idle(1600);
        // A new round is dealt: cell 3 once more holds both a slot and a word.
        assertEquals(2, ((ViewGroup) grid.getChildAt(3)).getChildCount());
    }

    @Test
    public void fillBlankTakesTheMissingLetterThenGivesTheNextWord() {
        openGallery(6);
        GridView letters = view(R.id.SelectorGrid);
        String word = shownWord();
        ImageView blank = blank(word);
        // The missing letter's tile image comes from its offset from 'A'; a 'C' in the gap gives
        // index 2.
        int wanted = IDCLConstants.img_fill_blank_game_abc[word.charAt(gap(word)) - 'A'];
        int tile = first(k -> picture(letters.getChildAt(k)) == wanted);
        letters.getChildAt(tile).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        drop(blank, letters.getChildAt(tile));
        assertEquals(wanted, picture(blank));
        idle(2100);
        assertEquals(R.drawable.clap, feedback());
        idle(1600);
        // The next word again has a blank; gap also asserts one grid cell per letter.
        assertTrue(gap(shownWord()) >= 0);
    }

    @Test
    public void dropsOnTheWrongPlaceAreRefused() {
        openGallery(4);
        GridView grid = view(R.id.MatchGrid);
        ViewGroup slot = slot(grid, 3);
        String wanted = ((TextView) slot.getChildAt(0)).getText().toString();
        // k > 2 limits the search to the word cells 3–5 and takes the first whose text differs
        // from the slot's wanted word.
        TextView word = word(grid, first(k -> k > 2 && !word(grid, k).getText().toString().equals(wanted)));
        assertFalse(drop(slot, word));
        assertNotSame(slot, word.getParent());

        activity.onBackPressed();
        activity.onBackPressed();
        idle(100);
        openGallery(6);
        GridView letters = view(R.id.SelectorGrid);
        String text = shownWord();
        int letter = IDCLConstants.img_fill_blank_game_abc[text.charAt(gap(text)) - 'A'];
        ImageView blank = blank(text);
        // Drops a tile whose picture is not the missing letter.
        drop(blank, letters.getChildAt(first(k -> picture(letters.getChildAt(k)) != letter)));
        idle(2100);
        // The blank keeps its char_bg image and no dialog of any kind is shown.
        assertEquals(R.drawable.char_bg, picture(blank));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void advancedLevelAsksAnyWordOfTheLetter() {
        click(R.id.btn_settings);
        click(R.id.radio_advance);
        activity.onBackPressed();
        idle(100);
        openGallery(2);
        int[] answers = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
        boolean notFirst = false;
        // Ten questions come in letter order (row i), and notFirst records that at least one asked
        // word is not column 0.
        for (int i = 0; i < 10; i++) {
            String question = text(R.id.ItemWord);
            // "A for APPLE" yields "APPLE": the text after " for ", trimmed.
            int[] at = cell(question.substring(question.indexOf(" for ") + 5).strip());
            assertEquals(i, at[0]);
            notFirst |= at[1] > 0;
            click(answers[first(k -> picture(answers[k]) == Constants.img_basic[at[0]][at[1]])]);
            idle(1600);
        }
        assertTrue(notFirst);
    }

    // ---- helpers ----

    private String text(int id) {
        // The explicit type argument is needed because, as the receiver of a call, view(id) would
        // otherwise infer T as View, which has no getText.
        return this.<TextView>view(id).getText().toString();
    }

    private int picture(int id) {
        return picture(view(id));
    }

    private static int picture(View image) {
        return res(((ImageView) image).getDrawable());
    }

    /** The first index that passes the check. */
    private static int first(IntPredicate check) {
        // There is no upper bound: if no index passes, the loop runs on until the check itself
        // throws, for example on an array index out of range.
        int i = 0;
        while (!check.test(i)) i++;
        return i;
    }

    /** The word of the fill-the-blank picture. */
    private String shownWord() {
        // The picture id is boxed to Integer, so cell can only match it against the picture table,
        // never against a word.
        int[] at = cell(picture(R.id.ImageItem));
        return Constants.str_basic[at[0]][at[1]];
    }

    /** The picture of the showing feedback dialog (smiley or clap). */
    private static int feedback() {
        // The latest dialog must still be showing; its content view's first child is the image.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return picture(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The resource a drawable was made from, whether loaded or decoded as a bitmap. */
    private static int res(Drawable drawable) {
        // A drawable loaded straight from a resource reports a positive id. Otherwise it is taken
        // as a BitmapDrawable, and its bitmap's shadow holds the id instead; any other kind fails
        // the cast.
        int id = shadowOf(drawable).getCreatedFromResId();
        return id > 0 ? id : shadowOf(((BitmapDrawable) drawable).getBitmap()).getCreatedFromResId();
    }

    /** Letter row and word column of a word or picture. */
    private static int[] cell(Object wordOrPicture) {
        // Both tables are walked in the shape of str_basic, and the lowest row, then the lowest
        // column, wins.
        for (int i = 0; i < Constants.str_basic.length; i++) {
            for (int j = 0; j < Constants.str_basic[i].length; j++) {
                if (wordOrPicture.equals(Constants.str_basic[i][j]) || wordOrPicture.equals(Constants.img_basic[i][j])) {
                    return new int[] {i, j};
                }
            }
        }
        // A value found in neither table fails the test, with the value as the message.
        throw new AssertionError(wordOrPicture);
    }

    /** Match game: the drop slot under the picture of column position - 3, and the word below it. */
    private static ViewGroup slot(GridView grid, int position) {
        return (ViewGroup) ((ViewGroup) grid.getChildAt(position)).getChildAt(0);
    }

    private static TextView word(GridView grid, int position) {
        return (TextView) ((ViewGroup) grid.getChildAt(position)).getChildAt(1);
    }

    /** Brain game: the face of a card (under its cover) and whether it is turned up. */
    private static int face(GridView grid, int position) {
        // The face is the background of the card's first child, and that child's visibility tells
        // whether the card is open.
        return res(((ViewGroup) grid.getChildAt(position)).getChildAt(0).getBackground());
    }

    private static boolean open(GridView grid, int position) {
        return ((ViewGroup) grid.getChildAt(position)).getChildAt(0).getVisibility() == View.VISIBLE;
    }

    private static void flip(GridView grid, int position) {
        // The 1000 ms wait gives a mismatched pair time to turn back before the next flip.
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle(1000);
    }

    /** Position of the blank in the fill-the-blank word, or -1. */
    private int gap(String word) {
        GridView grid = view(R.id.WordGrid);
        assertEquals(word.length(), grid.getChildCount());
        for (int i = 0; i < word.length(); i++) {
            // The first cell showing char_bg is the blank.
            if (picture(grid.getChildAt(i)) == R.drawable.char_bg) return i;
        }
        return -1;
    }

    private ImageView blank(String word) {
        // If there is no blank, gap returns -1 and getChildAt yields null.
        return (ImageView) this.<GridView>view(R.id.WordGrid).getChildAt(gap(word));
    }

    /** Drops the dragged view on the target through the target's drag listener. */
    private static boolean drop(View target, View dragged) {
        // The event is made without its constructor, and its action and local state are set by
        // reflection; the dragged view is its local state.
        DragEvent event = Shadow.newInstanceOf(DragEvent.class);
        ReflectionHelpers.setField(event, "mAction", DragEvent.ACTION_DROP);
        ReflectionHelpers.setField(event, "mLocalState", dragged);
        // The target's listener is read from View's private listener holder and called directly,
        // so its own accept or refuse result is returned; a target with no listeners throws here.
        View.OnDragListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(target, "mListenerInfo"), "mOnDragListener");
        return listener.onDrag(target, event);
    }
}
