/*
 * Drives the real activity under Robolectric the way a user would, using helpers inherited from
 * AppTestCase: click and view act on views by id, idle advances the main looper, screen reads the
 * top of the screen stack, openGallery opens a gallery entry by index, and played records the
 * clips the app starts. Each test taps its way from Home and then asserts which screen is on top,
 * which clips were played and which views are shown. Private fields that have no getters are read
 * through field. Clips and the slideshow arrive from other threads, so awaitClip and the slideshow
 * loop mix real sleeps with looper time.
 */
package com.android.idcl.preschool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.idcl.preschool.application.*;
import com.android.idcl.preschool.corelayout.CoreView;
import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.BgMusicPlayerUtil;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdListener;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Start, Home and its screens, the grid, the playground, ads; then the back and focus rules. */
public class HomeFlowTest extends AppTestCase {
    /** Waits for a clip that the app hands over through its own threads to the main looper. */
    private void awaitClip(int raw) throws InterruptedException {
        // Polls for up to 300 rounds, each 10 ms of real sleep plus 10 ms of looper time, which is
        // about 3 s of real time, and stops as soon as played holds the clip's URI.
        for (int i = 0; i < 300 && !played.contains(clip(raw)); i++) {
            Thread.sleep(10);
            idle(10);
        }
        // Reached either on success or after the last round, so a clip that never arrives fails
        // here.
        assertTrue(played.contains(clip(raw)));
    }

    private void back() {
        activity.onBackPressed();
        // Looper time after the press lets a screen change or a toast finish before the caller
        // asserts on it.
        idle(100);
    }

    private static Object field(Object o, Class<?> c, String name) throws Exception {
        // The field is looked up on the given class rather than on o.getClass(), so a field
        // declared in a superclass, such as CoreView's mAdHandler, can be read from a subclass
        // instance; passing null for o reads a static field.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private String word() {
        // Removes every hair-space string from the shown word so it can be compared with plain
        // text such as APPLE.
        return this.<TextView>view(R.id.ItemWord).getText().toString().replace(activity.getString(R.string.hair_space), "");
    }

    @Test
    public void startShowsSplashThenHomeWithMusicAndBackLeaves() throws Exception {
        // Checked before any activity exists: shouldShowActivitiesAd gives false for each argument
        // from 0 to 6.
        for (int i = 0; i < 7; i++) assertFalse(IDCLUtils.shouldShowActivitiesAd(i));
        BgMusicPlayerUtil.stopMusic(); // a new process starts with no music playing
        // A new activity is built here, rather than using the base class's one, so the test sees
        // the start from the splash.
        activity = Robolectric.buildActivity(PreSchoolActivity.class).setup().get();
        activity.onWindowFocusChanged(true);
        // 2900 ms after focus the splash is still up, and after 200 ms more, 3100 ms in all, Home
        // is shown, so the switch falls between those two times.
        idle(2900);
        assertTrue(screen() instanceof SplashView);
        // The splash is the first child of the content frame, a TextView showing the app's name.
        TextView splash = (TextView) this.<ViewGroup>view(android.R.id.content).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), splash.getText().toString());
        idle(200);
        assertTrue(screen() instanceof HomeView);
        MediaPlayer music = (MediaPlayer) field(null, BgMusicPlayerUtil.class, "mediaPlayer");
        assertEquals(clip(R.raw.bgmusic_default_arround), shadowOf(music).getDataSource());
        assertTrue(music.isPlaying() && music.isLooping());
        // Back on Home leaves the app, so the activity is finishing rather than showing another
        // screen.
        back();
        assertTrue(activity.isFinishing());
        activity.onWindowFocusChanged(true); // focus comes back before the activity is gone
        // Home's views are still found after focus returns to the finishing activity.
        assertNotNull(view(R.id.learnView));
    }

    @Test
    public void homeOpensEveryScreenAndBackReturnsHome() {
        // Listed in gallery order, so index i is the screen that openGallery(i) should open.
        Class<?>[] screens = {StartWithLetterView.class, BrainGameView.class, Activity1View.class,
                Activity2View.class, MatchGameView.class, Activity3View.class, FillBlankGameView.class};
        for (int i = 0; i < screens.length; i++) {
            openGallery(i);
            assertSame(screens[i], screen().getClass());
            // Index 5 is Activity3View, whose info clip plays within 300 ms while speech is on.
            if (i == 5) {
                idle(300);
                assertTrue(played.contains(clip(R.raw.activity3_info)));
            }
            // Two presses 100 ms apart: the first only shows the press-again toast, and the
            // second, inside the two-second window, returns to Home.
            back();
            back();
            assertTrue(screen() instanceof HomeView);
        }
        // Besides the gallery, Home's learn and settings buttons each open a screen that one back
        // press closes.
        click(R.id.learnView);
        assertTrue(screen() instanceof GridView);
        back();
        assertTrue(screen() instanceof HomeView);
        click(R.id.btn_settings);
        assertTrue(screen() instanceof SettingsView);
        back();
        assertTrue(screen() instanceof HomeView);
        assertNotNull(view(R.id.GameGallery));
    }

    @Test
    public void gridHasFourRowsAndOpensPlaygroundAtTappedLetter() {
        click(R.id.learnView);
        int[] rows = {R.id.myGrid1, R.id.myGrid2, R.id.myGrid3, R.id.myGrid4};
        // 7 + 6 + 7 + 6 = 26 cells, one per letter from A to Z.
        int[] counts = {7, 6, 7, 6};
        for (int r = 0; r < 4; r++) assertEquals(counts[r], this.<android.widget.GridView>view(rows[r]).getAdapter().getCount());
        android.widget.GridView nt = view(R.id.myGrid3);
        // Rows one and two hold 7 + 6 = 13 letters, so position 2 of row three is letter 13 + 2 =
        // 15 counting A as 0, which is P, and its first word is PEACOCK.
        nt.performItemClick(null, 2, 2);
        idle(100);
        assertTrue(screen() instanceof PlaygroundView);
        assertEquals("PEACOCK", word());
    }

    @Test
    public void playgroundArrowsSwitchSpeakAndSlideshow() throws Exception {
        click(R.id.learnView);
        this.<android.widget.GridView>view(R.id.myGrid1).performItemClick(null, 0, 0);
        idle(100);
        assertEquals("APPLE", word());
        awaitClip(R.raw.a1); // spoken on opening
        // On A there is no earlier letter, so the left arrow is hidden.
        assertEquals(View.INVISIBLE, view(R.id.left_arrow).getVisibility());
        // Cleared so the next await sees only the clip the speak button starts.
        played.clear();
        click(R.id.speak);
        awaitClip(R.raw.a1);
        // The favourite button switches to the next word of the same letter, from APPLE at index 0
        // to AEROPLANE at index 1.
        click(R.id.favourite);
        assertEquals("AEROPLANE", word());
        for (int i = 0; i < 8; i++) click(R.id.favourite);
        assertEquals("AEROPLANE", word()); // eight words: back round to the second
        // The right arrow moves to the next letter and shows its first word.
        click(R.id.right_arrow);
        assertEquals("BALL", word());
        assertEquals(View.VISIBLE, view(R.id.left_arrow).getVisibility());
        // Sixteen switches from BALL end on BOX and not back on BALL, so B's word count does not
        // divide 16.
        for (int i = 0; i < 16; i++) click(R.id.favourite);
        assertEquals("BOX", word());
        played.clear();
        click(R.id.speak);
        awaitClip(R.raw.b17); // BOX's own clip
        // From B at index 1, 24 steps reach Z at index 25, and the right arrow is hidden on the
        // last letter.
        for (int i = 0; i < 24; i++) click(R.id.right_arrow);
        assertTrue(word().startsWith("Z"));
        assertEquals(View.INVISIBLE, view(R.id.right_arrow).getVisibility());
        click(R.id.left_arrow);
        assertTrue(word().startsWith("Y"));
        // While the slideshow runs, the speak button is hidden.
        click(R.id.btn_slideshow);
        assertEquals(View.INVISIBLE, view(R.id.speak).getVisibility());
        // At most 80 rounds of 100 ms of real sleep, about 8 s, which covers the first tick and
        // stops as soon as the word leaves Y.
        for (int i = 0; i < 80 && word().startsWith("Y"); i++) {
            Thread.sleep(100); // the slideshow ticks on a java.util.Timer (5 s, then every 8 s), not on the looper
            idle(0);
        }
        assertTrue(word().startsWith("Z"));
        // A second tap stops the slideshow and brings the speak button back.
        click(R.id.btn_slideshow);
        assertEquals(View.VISIBLE, view(R.id.speak).getVisibility());
    }

    @Test
    public void adsBannerFallsBackToAppLovinAndRewardIsGrantedAtOnce() throws Exception {
        // Index 4 of the gallery is MatchGameView, which has an ad slot.
        openGallery(4);
        ViewGroup slot = view(R.id.ADLayout);
        AdHandler ads = (AdHandler) field(screen(), CoreView.class, "mAdHandler");
        // The AdMob banner is tried first, and the AppLovin banner is created only after AdMob
        // reports no ad.
        ads.requestBannerAd();
        View admob = (View) field(ads, AdHandler.class, "mBannerAdAdmob");
        ((AdListener) field(ads, AdHandler.class, "admobBannerAdListener")).onAdLoaded();
        // Once AdMob reports a load, its view is the slot's first child.
        assertSame(admob, slot.getChildAt(0));
        shadowOf(Looper.getMainLooper()).runOneTask(); // AdMob answers "no ad"
        // The failed AdMob view is dropped, and an AppLovin view takes its place.
        assertNull(field(ads, AdHandler.class, "mBannerAdAdmob"));
        View appLovin = (View) field(ads, AdHandler.class, "mBannerAppLovin");
        assertNotNull(appLovin);
        ((AppLovinAdLoadListener) field(ads, AdHandler.class, "applovinBannerAdListener")).adReceived(null);
        assertSame(appLovin, slot.getChildAt(0));

        // A one-element array so that the anonymous subclass below can set the flag.
        boolean[] rewarded = {false};
        AdHandler.getInstance().showRewardAd(new SettingsView() {
            @Override
            public void onRewardAdRewarded() {
                rewarded[0] = true;
            }
        });
        // Checked right after the call returns, so the reward callback ran synchronously inside
        // showRewardAd.
        assertTrue(rewarded[0]);
    }

    @Test
    public void backNeedsTwoPressesWithinTwoSecondsAndSpeechOffToastsActivity3Info() {
        openGallery(0);
        back();
        // The first press only toasts, and the screen stays.
        assertEquals(activity.getString(R.string.click_back_again_toast), ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the two-second window, so the next press counts as a first press again.
        idle(2100);
        back();
        assertTrue(screen() instanceof StartWithLetterView);
        // This press comes 100 ms after the last one, within the window, so it leaves for Home.
        back();
        assertTrue(screen() instanceof HomeView);

        // Speech off: Activity3View shows its info as a custom toast, read through the toast_text
        // view, instead of playing the clip.
        IDCLUtils.setSpeakStatus(0);
        openGallery(5);
        idle(300);
        assertFalse(played.contains(clip(R.raw.activity3_info)));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(activity.getString(R.string.toast_activity3_info), toast.getText().toString());
    }

    @Test
    public void focusRegainedKeepsOneEntryForTheCurrentScreen() {
        click(R.id.learnView);
        // Losing and regaining focus must not add a second Grid entry on the stack: one back press
        // still reaches Home.
        activity.onWindowFocusChanged(false);
        activity.onWindowFocusChanged(true);
        idle(100);
        assertTrue(screen() instanceof GridView);
        assertNotNull(view(R.id.myGrid1));
        back();
        assertTrue(screen() instanceof HomeView);
    }
}
