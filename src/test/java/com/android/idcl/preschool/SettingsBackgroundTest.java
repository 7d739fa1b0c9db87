/*
 * Covers the settings screen and the background work around start and resume: music toggles and
 * their persistence, the drawer menu's targets, rhyme files on external storage that either
 * replace the bundled track or are downloaded, the rate prompt kept in the apprater preferences,
 * and the version check fetched over HTTP. Background threads are waited for with await, which
 * polls and idles the main looper, and dialog returns a dialog only while it shows. The version
 * tests start a local HttpServer and send the JVM's plain-HTTP traffic to it through proxy
 * properties that stopServer clears after each test. LegacyStorageRequest replaces Robolectric's
 * download request so that rhyme downloads can target the music folder.
 */
package com.android.idcl.preschool;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.idcl.preschool.application.SettingsView;
import com.android.idcl.preschool.application.StartWithLetterView;
import com.android.idcl.preschool.picasso.versionmanager.WVersionManager;
import com.android.idcl.preschool.service.DownloadSongService;
import com.android.idcl.preschool.utils.AppRater;
import com.android.idcl.preschool.utils.BgMusicPlayerUtil;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Settings and its menu, background music, rhyme downloads, rate prompt, version check. */
public class SettingsBackgroundTest extends AppTestCase {
    /**
     * One day in milliseconds, used to move the first-launch date back.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Set by serveVersion and stopped after each test.
     */
    private HttpServer server;
    /**
     * Synchronized, because the server adds to it from its own threads while the test reads it.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile, because the test changes the response between checks while the server thread reads
     * it.
     */
    private volatile String versionFile;
    /**
     * The first-launch time the app stored, captured once so that every rater call offsets from
     * the same base.
     */
    private long firstLaunch;

    /** Leaves the app (pause) and starts it again as a user would. */
    private void restart() {
        pause();
        startApp();
    }

    /** Lets background threads finish: idle(50) until done, about 10 s of real time at most. */
    private static boolean await(int rounds, BooleanSupplier done) {
        // poll(100) waits up to 100 ms for work posted by other threads, and idle(50) then runs
        // it; the result is the final state, which the caller may assert or ignore.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(100);
            idle(50);
        }
        return done.getAsBoolean();
    }

    /**
     * The player is a private static field, so it is read through reflection with a null instance.
     */
    private static MediaPlayer music() throws ReflectiveOperationException {
        Field field = BgMusicPlayerUtil.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(null);
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean checked(int id) {
        return ((CompoundButton) view(id)).isChecked();
    }

    private static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog was shown or the latest one is dismissed, so tests can assert that
        // none is up.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps a button of the showing dialog. */
    private static void press(int button) {
        // Fails with a NullPointerException when no dialog is showing.
        dialog().getButton(button).performClick();
        idle(100);
    }

    private static File musicDir() {
        // Created on each call so that tests can drop rhyme files into it.
        File dir = new File(Environment.getExternalStorageDirectory(), "IDCLSOLUTIONS/Common/Music");
        dir.mkdirs();
        return dir;
    }

    @Test
    public void settingsActAtOnceAndSurviveRestart() throws Exception {
        click(R.id.btn_settings);
        assertTrue(screen() instanceof SettingsView);
        // Off, then on, then off again, so the player must follow each toggle at once.
        click(R.id.toggle_btn_bg_music);
        assertFalse(music().isPlaying());
        click(R.id.toggle_btn_bg_music);
        assertTrue(music().isPlaying());
        click(R.id.toggle_btn_bg_music);
        click(R.id.toggle_btn_sound);
        // Switches from basic to advanced mode.
        click(R.id.radio_advance);
        // After the restart, music, sound and mode must come back as they were left.
        restart();
        assertFalse(music().isPlaying());
        click(R.id.btn_settings);
        assertFalse(checked(R.id.toggle_btn_sound) || checked(R.id.toggle_btn_bg_music) || checked(R.id.radio_basic));
        assertTrue(checked(R.id.radio_advance));
        activity.onBackPressed();
        // The clip count before opening a screen that would otherwise speak a prompt.
        int before = played.size();
        openGallery(0);
        assertTrue(screen() instanceof StartWithLetterView);
        // Waits up to 30 rounds for any new clip; the result is ignored because the assert below
        // checks that none came.
        await(30, () -> played.size() > before);
        assertEquals("speech off: no prompt", before, played.size());
    }

    /** Opens the settings drawer by its handle and taps one of its rows. */
    private Intent menu(int row) {
        // The drawer opens from its handle, and 1000 ms of looper time lets it finish opening
        // before a row is tapped.
        click(R.id.MenuSlideButton);
        idle(1000);
        assertTrue(((SlidingDrawer) view(R.id.MenuSlider)).isOpened());
        ((LinearLayout) view(R.id.MenuLayout)).getChildAt(row).performClick();
        idle(1000);
        // The next started activity, or null when the row showed a dialog instead.
        return started();
    }

    @Test
    public void menuRowsOpenTheirTargets() {
        String store = "market://details?id=" + activity.getPackageName();
        click(R.id.btn_settings);
        // Row 0 opens the store page of the package name plus ".paid".
        assertEquals(store + ".paid", menu(0).getDataString());
        Intent share = menu(2);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertEquals(store, menu(4).getDataString());
        // Row 6 starts nothing and instead shows a dialog listing other apps, which never lists
        // this one.
        assertNull(menu(6));
        Adapter apps = shadowOf(dialog()).getAdapter();
        int chalkOut = -1;
        for (int i = 0; i < apps.getCount(); i++) {
            assertNotEquals(IDCLConstants.MORE_APPS_NAME_AFORAPPLE, apps.getItem(i));
            if (IDCLConstants.MORE_APPS_NAME_CHALKOUT.equals(apps.getItem(i))) chalkOut = i;
        }
        // Tapping the entry equal to MORE_APPS_NAME_CHALKOUT opens the store page of
        // PACKAGE_CHALKOUT.
        shadowOf(dialog()).clickOnItem(chalkOut);
        assertEquals("market://details?id=" + IDCLConstants.PACKAGE_CHALKOUT, started().getDataString());
        Intent mail = menu(8);
        // Row 8 wraps a mailto intent.
        assertEquals("mailto", mail.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getScheme());
        assertNull(menu(10));
        // Row 10 shows the disclaimer dialog.
        assertEquals(activity.getString(R.string.disclaimer_text), shadowOf(dialog()).getMessage());
    }

    private void pause() {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    }

    private void resumeWithFocus() {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // Focus is given after resume, as a device would after returning.
        activity.onWindowFocusChanged(true);
    }

    @Test
    public void rhymesReplaceTheBundledTrackOnceAllArePresent() throws Exception {
        // Empty files with each rhyme's name are enough for the app to treat every rhyme as
        // present.
        for (String name : IDCLConstants.BACKGROUND_MUSIC_RHYMES) new File(musicDir(), name + ".mp3").createNewFile();
        pause();
        assertFalse("stops on pause", music().isPlaying());
        music().setLooping(false); // a device's reset() clears looping; Robolectric's fake player keeps it
        // Clips recorded before resume, so each new track adds exactly one.
        int before = played.size();
        resumeWithFocus();
        for (int n = 1; n <= 2; n++) {
            // Each round finds one more track started, each from the music folder and not looping;
            // 1100 ms of looper time moves on to the next one.
            assertEquals(before + n, played.size());
            assertTrue(music().isPlaying());
            assertFalse(music().isLooping());
            assertTrue(shadowOf(music()).getSourceUri().getPath().startsWith(musicDir().getPath() + "/"));
            idle(1100);
        }
    }

    @Test
    public void musicRules() throws Exception {
        // Starts at index 1, so the first rhyme is left missing.
        for (int i = 1; i < IDCLConstants.BACKGROUND_MUSIC_RHYMES.length; i++) {
            new File(musicDir(), IDCLConstants.BACKGROUND_MUSIC_RHYMES[i] + ".mp3").createNewFile();
        }
        pause();
        resumeWithFocus();
        assertTrue("9 of 10 rhymes: the bundled track loops", music().isLooping());
        // With a rhyme missing, the source is the bundled track, given as RES_PREFIX plus its raw
        // id.
        assertEquals(IDCLConstants.RES_PREFIX + R.raw.bgmusic_default_arround, shadowOf(music()).getSourceUri().toString());
        int before = played.size();
        // A second focus gain while music plays starts nothing new.
        activity.onWindowFocusChanged(true);
        assertEquals("focus again does not restart the music", before, played.size());
        // No active network, so the rhyme check must not start the download service.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IDCLUtils.checkForBackgroundRhymesAndDownload(activity);
        assertNull("offline: no download", shadowOf(activity.getApplication()).peekNextStartedService());
    }

    /**
     * The device as the app targets it (SDK 28, legacy storage): any public folder under external storage is
     * accepted. Robolectric's own request takes only the standard folders whatever the target.
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        /**
         * The real request this shadow stands beside, returned so calls can be chained as on a
         * device.
         */
        @RealObject DownloadManager.Request request;

        @Implementation
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            // The folder is taken under the external storage root and created, so any folder name,
            // including the music path, is accepted.
            File dir = new File(Environment.getExternalStorageDirectory(), dirType);
            dir.mkdirs();
            // Hands dir and subPath to setDestinationFromBase so the request's destination points
            // into that folder.
            setDestinationFromBase(dir, subPath);
            return request;
        }
    }

    @Test
    @Config(shadows = LegacyStorageRequest.class)
    public void missingRhymesAreEnqueuedForDownload() throws Exception {
        ShadowApplication app = shadowOf(activity.getApplication());
        // With storage granted, the rhyme check may download.
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only the first rhyme exists, so every other rhyme is missing.
        new File(musicDir(), IDCLConstants.BACKGROUND_MUSIC_RHYMES[0] + ".mp3").createNewFile();
        restart();
        // One service start is expected per missing rhyme.
        assertTrue(await(100, () -> app.getAllStartedServices().size() >= IDCLConstants.BACKGROUND_MUSIC_RHYMES.length - 1));
        for (Intent service : app.getAllStartedServices()) {
            // Running each service makes it enqueue its download with the download manager.
            Robolectric.buildIntentService(DownloadSongService.class, service).create().startCommand(0, 1);
        }
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        List<String> expected = new ArrayList<>();
        List<String> enqueued = new ArrayList<>();
        // Each expected entry pairs the server URL with the file in the music folder, such as
        // SERVER_MUSICFILE_PATH plus name.mp3 paired with musicDir/name.mp3.
        for (int i = 1; i < IDCLConstants.BACKGROUND_MUSIC_RHYMES.length; i++) {
            String file = IDCLConstants.BACKGROUND_MUSIC_RHYMES[i] + ".mp3";
            expected.add(IDCLConstants.SERVER_MUSICFILE_PATH + file + " -> " + new File(musicDir(), file));
            DownloadManager.Request request = downloads.getRequest(i - 1);
            enqueued.add(shadowOf(request).getUri() + " -> " + shadowOf(request).getDestination().getPath());
        }
        // Both lists are sorted, because services and requests may come in any order.
        enqueued.sort(null);
        expected.sort(null);
        assertEquals(expected, enqueued);
    }

    private void rater(long launches, long daysAgo) {
        SharedPreferences prefs = activity.getSharedPreferences("apprater", 0);
        // The app records the first launch on start, so the first call reads a nonzero time.
        if (firstLaunch == 0) firstLaunch = prefs.getLong("date_firstlaunch", 0);
        assertNotEquals(0, firstLaunch);
        // Sets the stored count and moves the first launch daysAgo earlier; each launch check then
        // adds one, so rater(6, …) leads to 7 launches.
        prefs.edit().putLong("launch_count", launches).putLong("date_firstlaunch", firstLaunch - daysAgo).commit();
    }

    @Test
    public void ratePromptAfterSevenLaunchesAndThreeDaysOpensTheStore() {
        // A restart makes 7 launches, 3 days and 1 ms after the first, which is enough for the
        // prompt.
        rater(6, 3 * DAY + 1);
        restart();
        press(BUTTON_POSITIVE);
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());
        restart();
        // After rating, later starts show no prompt.
        assertNull(dialog());
    }

    @Test
    public void rateRules() {
        rater(5, 4 * DAY);
        // 5 stored plus this launch makes 6, one too few.
        assertFalse("6 launches", AppRater.app_launched(activity));
        rater(6, 2 * DAY);
        // 7 launches, but only 2 days since the first.
        assertFalse("under 3 days", AppRater.app_launched(activity));
        rater(6, 4 * DAY);
        assertTrue(AppRater.app_launched(activity));
        press(BUTTON_NEUTRAL);
        // Remind-later shows the prompt again on the next launch.
        assertTrue("later asks again", AppRater.app_launched(activity));
        press(BUTTON_NEUTRAL);
        // with no store app, rate opens the store's web page and is not asked again
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertTrue(AppRater.app_launched(activity));
        press(BUTTON_POSITIVE);
        // The store link could not open, so the browser intent with the web URL was started.
        assertEquals(web.getData(), started().getData());
        assertFalse(AppRater.app_launched(activity));
        // Clearing dontshowagain brings the prompt back.
        activity.getSharedPreferences("apprater", 0).edit().putBoolean("dontshowagain", false).commit();
        assertTrue(AppRater.app_launched(activity));
        press(BUTTON_NEGATIVE);
        // Declining sets it so that later launches do not ask.
        assertFalse("no thanks ends it", AppRater.app_launched(activity));
        assertNull(dialog());
    }

    /** Serves the version file through the JVM's HTTP proxy, so the app's own URL reaches this test. */
    private void serveVersion(int code) throws Exception {
        // The app installs at version 44, as the compare rules show, so 45 is newer.
        versionFile = "{\"version_code\": " + code + ", \"content\": \"New\"}";
        // Port 0 lets the system pick a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Through the proxy each request carries the full URL, and the reply is whatever
            // versionFile holds at that moment.
            requests.add(exchange.getRequestURI().toString());
            byte[] body = versionFile.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // These properties send every plain-HTTP connection of the JVM to the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        // Clearing the proxy keeps later tests off a stopped server.
        if (server != null) server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void newerVersionOffersUpdate() throws Exception {
        serveVersion(45);
        restart();
        assertTrue(await(100, () -> dialog() != null));
        String pkg = activity.getPackageName();
        // Only one URL was fetched: the file named after the package.
        assertEquals(Set.of("http://www.vendor.example/app_versions/" + pkg + ".txt"), new HashSet<>(requests));
        assertEquals("New", shadowOf(dialog()).getMessage());
        assertEquals(activity.getString(R.string.checkversion_remind_later), dialog().getButton(BUTTON_NEUTRAL).getText());
        assertEquals(activity.getString(R.string.checkversion_ignore), dialog().getButton(BUTTON_NEGATIVE).getText());
        press(BUTTON_POSITIVE);
        // Update opens the app's store page.
        assertEquals("market://details?id=" + pkg, started().getDataString());
    }

    /** One check as SplashView makes it, awaited for some rounds; true when it offered an update. */
    private boolean check(int rounds) {
        // A one-element array counts the listener's answers so await can stop at the first one.
        int[] answers = {0};
        WVersionManager manager = new WVersionManager(activity);
        manager.setVersionContentUrl("http://www.vendor.example/app_versions/x.txt");
        manager.setRemindMeLaterLabel("later");
        manager.setIgnoreThisVersionLabel("ignore");
        // The remind-later delay set here is what makes the last check of versionCompareRules skip
        // its request.
        manager.setReminderTimer(1000);
        manager.setOnReceiveListener((status, message) -> ++answers[0] > 0);
        manager.checkVersion(false);
        await(rounds, () -> answers[0] > 0);
        // True only while a dialog shows, which the version manager opens only to offer an update.
        return dialog() != null;
    }

    @Test
    public void versionCompareRules() throws Exception {
        serveVersion(44);
        // Stopped at once, so the proxy points at a closed port and the check gets no answer.
        server.stop(0);
        assertFalse("offline", check(100));
        serveVersion(44);
        // The same version code as installed offers nothing.
        assertFalse("same version", check(100));
        // Takes effect without a restart, since the server reads versionFile on each request.
        versionFile = "{\"version_code\": 45}";
        assertTrue(check(100));
        // Ignore marks 45, so checking it again offers nothing.
        press(BUTTON_NEGATIVE);
        assertFalse("ignored version", check(100));
        versionFile = "{\"version_code\": 46}";
        assertTrue("a newer one than the ignored", check(100));
        // Remind-later skips the next check's request within the delay.
        press(BUTTON_NEUTRAL);
        int asked = requests.size();
        assertFalse("remind later", check(5));
        // No new request reached the server, so the check ended before fetching.
        assertEquals(asked, requests.size());
    }
}
