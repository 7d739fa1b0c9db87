/*
 * Holds static helpers that many screens of the app share. Settings live in the private
 * preferences file idcl_settings, reached through PreSchoolActivity.getInstance(), so those
 * getters and setters work only once that activity exists. Worksheets and item images are stored
 * under the external storage root plus IDCLConstants.COMPANY_FOLDER and Constants.APP_FOLDER.
 * Items are saved from showImageDialog and combined into worksheets by saveBitmapWorksheet. Other
 * helpers show feedback and image dialogs, build menu rows, open store pages and list other apps
 * named by constants found through reflection on IDCLConstants.
 */
package com.android.idcl.preschool.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.android.idcl.preschool.application.ViewController;
import com.android.idcl.preschool.service.DownloadSongService;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.BuildConfig;
import com.selrovel.preschool.PreSchoolActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

/**
 * Shared helpers of the app: settings, random picks, bitmaps, device checks, storage, dialogs,
 * menu actions and worksheet files. Static members only; Utils extends it.
 */
public class IDCLUtils {
    /** Parent folder of Common/tessdata; stays the literal "" until initTessDataPath runs. */
    public static String DATA_PATH = "";

    /**
     * One generator shared by all the random helpers.
     */
    private static final Random RANDOM = new Random();
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    /**
     * One hour in milliseconds between ads at the same home grid position.
     */
    private static final long ACTIVITIES_AD_INTERVAL = 60 * 60 * 1000;
    /**
     * Filled by loadAndCheckIfAnyFavourite and returned as it is by getFavouriteImage; empty
     * before the first load.
     */
    private static String[] mFavouriteImages = new String[0];

    /** Plays a raw clip after a delay, on the main thread. */
    public static class MediaPlayerHandler extends Handler {
        /**
         * Bound to the main looper, so clips play on the UI thread whichever thread sends the
         * message.
         */
        MediaPlayerHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // arg1 carries the raw resource id that playAudio put in.
            MediaPlayerUtil.playAudio(msg.arg1);
        }

        public void playAudio(long delayMillis, int resId) {
            // what is 0 and arg1 is the resource id; each call queues its own message, so several
            // clips can be pending at once.
            sendMessageDelayed(obtainMessage(0, resId, 0), delayMillis);
        }
    }

    /**
     * Created when the class loads; showFeedbackDialog also uses it to post its timed dismiss.
     */
    public static MediaPlayerHandler mMediaPlayerHandler = new MediaPlayerHandler();

    /** A saved worksheet: its file name (with extension) and a thumbnail. */
    public static class Worksheet {
        private final String mName;
        private final Bitmap mBitmap;

        Worksheet(String name, Bitmap bitmap) {
            mName = name;
            mBitmap = bitmap;
        }

        public String getImageName() {
            return mName;
        }

        public Bitmap getImageBitmap() {
            return mBitmap;
        }
    }

    /** A saved worksheet item: its word and a thumbnail (null if it could not be decoded). */
    public static class Image extends Worksheet {
        Image(String name, Bitmap bitmap) {
            super(name, bitmap);
        }
    }

    //---------------- Settings ----------------//
    private static SharedPreferences prefs() {
        // Every settings call opens the file through the current PreSchoolActivity instance.
        return PreSchoolActivity.getInstance().getSharedPreferences("idcl_settings", Context.MODE_PRIVATE);
    }

    private static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    private static void putInt(String key, int value) {
        // apply writes to disk in the background, but a following read in the same process already
        // sees the new value.
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean isFreeApp() {
        // Only the "free" mode counts as free; any other flavour mode counts as paid.
        return "free".equals(BuildConfig.FLAVOR_mode);
    }

    /** -1 not checked, 0 licensed, 1 or 3 check again. */
    public static int getAppLicensed() {
        // -1 is returned only when nothing has been stored yet.
        return getInt("licensed", -1);
    }

    public static void setAppLicensed(int status) {
        putInt("licensed", status);
    }

    public static int getSpeakStatus() {
        // Defaults to 1, and showFeedbackDialog plays its sound only while this is 1.
        return getInt("speak", 1);
    }

    public static void setSpeakStatus(int status) {
        putInt("speak", status);
    }

    public static int getMusicStatus() {
        return getInt("music", 1);
    }

    public static void setMusicStatus(int status) {
        putInt("music", status);
    }

    /** 0 basic, 1 advanced, 2 favourites. */
    public static int getAppLevel() {
        return getInt("level", 0);
    }

    public static void setAppLevel(int level) {
        putInt("level", level);
    }

    /**
     * 1 granted, 0 not asked, 2 denied for good; 1 whenever the storage permission is held (the
     * app targets API 28, so that permission gives it legacy storage access on every version).
     */
    public static int getStoragePermission() {
        // Before API 23 the permission is granted at install time, so the answer there is always
        // 1.
        boolean granted = !hasMarshMallow() || PreSchoolActivity.getInstance().checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // The stored value only matters while the permission is not held.
        return granted ? 1 : getInt("storage_permission", 0);
    }

    public static void setStoragePermission(int status) {
        putInt("storage_permission", status);
    }

    public static boolean isFirstTimeAppLaunch() {
        return prefs().getBoolean("first_launch", true);
    }

    public static void setFirstTimeAppLaunch(boolean first) {
        prefs().edit().putBoolean("first_launch", first).apply();
    }

    public static void setHomeGalleryDirty(boolean dirty) {
        prefs().edit().putBoolean("home_gallery_dirty", dirty).apply();
    }

    public static int getAnimatorColor() {
        // Defaults to the first palette colour until a colour is chosen.
        return getInt("animator_color", IDCLConstants.COLOR_PALETTE[0]);
    }

    public static void setAnimatorColor(int color) {
        putInt("animator_color", color);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long getLastBalloonAddedTime() {
        // Reads 0 until the first balloon is added.
        return prefs().getLong("balloon_time", 0);
    }

    public static void setLastBalloonAddedTime(long time) {
        prefs().edit().putLong("balloon_time", time).apply();
    }

    //---------------- Home gallery and activity ads ----------------//
    public static int getHomeGridIndex() {
        // Always returns the first grid index.
        return 0;
    }

    public static boolean shouldShowActivitiesAd(int position) {
        // No stored time reads as 0, so each position shows its first ad at once; after that an
        // hour must pass.
        return getCurrentTime() >= prefs().getLong("ad_next_" + position, 0);
    }

    public static void setAdNextTimestamp(int position) {
        // E.g. at time T the next ad at this position is allowed from T + 3,600,000 ms.
        prefs().edit().putLong("ad_next_" + position, getCurrentTime() + ACTIVITIES_AD_INTERVAL).apply();
    }

    public static void setAllActivitiesAdNextTimestamp() {
        // Sets one timestamp per entry of the first row of IMG_HOME_GRID.
        for (int i = 0; i < Constants.IMG_HOME_GRID[0].length; i++) {
            setAdNextTimestamp(i);
        }
    }

    //---------------- Favourites ----------------//
    private static Set<String> getFavourites() {
        // Copies the stored set, since the set returned by getStringSet must not be changed in
        // place.
        return new HashSet<>(prefs().getStringSet("favourites", new HashSet<String>()));
    }

    /** Toggles name; returns 1 if it is now a favourite, else 0. */
    public static int setFavourite(Context ctx, String name) {
        Set<String> favourites = getFavourites();
        // add returns false for a name already present, which turns the call into a removal.
        boolean added = favourites.add(name);
        if (!added) {
            favourites.remove(name);
        }
        // The edited copy replaces the stored set.
        prefs().edit().putStringSet("favourites", favourites).apply();
        return added ? 1 : 0;
    }

    public static int isFavourite(Context ctx, String name) {
        // ctx is not used; the answer comes from the activity's preferences.
        return getFavourites().contains(name) ? 1 : 0;
    }

    /** Keeps the favourites that are in list for getFavouriteImage; true if there is one. */
    public static boolean loadAndCheckIfAnyFavourite(Context ctx, String[] list) {
        Set<String> favourites = getFavourites();
        List<String> found = new ArrayList<>();
        for (String name : list) {
            if (favourites.contains(name)) {
                found.add(name);
            }
        }
        // Kept in list order, not set order, and a name repeated in list appears repeated here.
        mFavouriteImages = found.toArray(new String[0]);
        return mFavouriteImages.length > 0;
    }

    public static String[] getFavouriteImage() {
        return mFavouriteImages;
    }

    //---------------- Random and index helpers ----------------//
    public static int getRandom(int n) {
        // n must be positive, because nextInt throws for 0 or less.
        return RANDOM.nextInt(n);
    }

    /** A random permutation of 0..n-1. */
    public static int[] getRandomSequence(int n) {
        int[] sequence = new int[n];
        for (int i = 0; i < n; i++) {
            sequence[i] = i;
        }
        // Fisher-Yates shuffle: each position swaps with a random one at or before it, so every
        // order is equally likely.
        for (int i = n - 1; i > 0; i--) {
            int j = RANDOM.nextInt(i + 1);
            int t = sequence[i];
            sequence[i] = sequence[j];
            sequence[j] = t;
        }
        return sequence;
    }

    /** count distinct values of 0..n-1 in random order, none equal to exclude. */
    public static int[] getRandomList(int count, int n, int exclude) {
        int[] list = new int[count];
        int i = 0;
        // Shuffles all n values and keeps the first count of them that differ from exclude, e.g.
        // count 3, n 5, exclude 2 could give 4, 0, 3.
        for (int value : getRandomSequence(n)) {
            // When fewer than count values are available, e.g. count 5, n 5, exclude 2, the
            // remaining slots stay 0.
            if (i == count) {
                break;
            }
            if (value != exclude) {
                list[i++] = value;
            }
        }
        return list;
    }

    /** digitPos 1: the number below 10, else its first digit; digitPos 2: the units digit. */
    public static int getIndexNumber(int number, int digitPos) {
        // E.g. for 47, position 1 gives 4 and position 2 gives 7; for 7, both positions give 7.
        return digitPos == 2 ? number % 10 : String.valueOf(number).charAt(0) - '0';
    }

    //---------------- Bitmaps and sizes ----------------//
    private static int getSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        // Doubles while both halved sides still exceed the request, giving a power of two that
        // never shrinks below it: a 2000 x 1500 image requested at 300 x 300 gets 4, so it decodes
        // at 500 x 375.
        while (options.outWidth / (sampleSize * 2) > reqWidth && options.outHeight / (sampleSize * 2) > reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = getSampleSize(options, reqWidth, reqHeight);
        // The second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    private static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = getSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // Returns null for a missing or unreadable file, which the worksheet lists keep as a null
        // thumbnail.
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap getScaledBitmap(Bitmap bitmap, int width, int height) {
        // Filtering is on for smoother scaling.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Derives the balloon and game sizes from the screen size. */
    public static void setApplicationItemSize() {
        IDCLConstants.GAME_WIDTH = IDCLConstants.WIDTH;
        IDCLConstants.GAME_HEIGHT = IDCLConstants.HEIGHT;
        // Balloons are a quarter of the screen height and three quarters as wide as tall, e.g. a
        // height of 1920 gives 480 x 360. WIDTH and HEIGHT must be set first.
        IDCLConstants.BALLOON_HEIGHT = IDCLConstants.HEIGHT / 4;
        IDCLConstants.BALLOON_WIDTH = IDCLConstants.BALLOON_HEIGHT * 3 / 4;
    }

    /** Height to width ratio of the screen, which the worksheet drawings have. */
    public static float getAspectRatioHeight() {
        // Float division, e.g. 1080 wide and 1920 high gives about 1.78; WIDTH must not be 0.
        return (float) IDCLConstants.HEIGHT / IDCLConstants.WIDTH;
    }

    public static int getTextViewHeight(Context ctx, int textSizeSp) {
        TextView textView = new TextView(ctx);
        // setTextSize with one argument takes sp, so the line height follows the user's font
        // scale.
        textView.setTextSize(textSizeSp);
        return textView.getLineHeight();
    }

    //---------------- Device ----------------//
    private static int getScreenSize(Context ctx) {
        // The size class is the masked part of screenLayout, one of the SCREENLAYOUT_SIZE_ values,
        // which rise from small to xlarge.
        return ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    public static boolean isTablet(Context ctx) {
        // Both large and xlarge screens count as tablets.
        return getScreenSize(ctx) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTabletLarge(Context ctx) {
        return getScreenSize(ctx) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static boolean isAppInLandscapeMode() {
        return PreSchoolActivity.getInstance().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean hasMarshMallow() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean hasSDK_R() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean checkInternetConenction(Context ctx) {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //---------------- Storage permission and OCR data ----------------//
    public static void requestStoragePermission(Activity activity) {
        // From API 30 the user grants all-files access in system settings, and the result comes
        // back through onActivityResult with the _R request code.
        if (hasSDK_R()) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())),
                    IDCLConstants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_R);
        } else {
            // Below API 30 both storage permissions are asked for in one runtime request.
            ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE }, IDCLConstants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    public static void showEnableStoragePermissionFromAppInfo() {
        PreSchoolActivity activity = PreSchoolActivity.getInstance();
        activity.ShowToastInformation(R.string.storage_permission_denied);
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    /** Sets DATA_PATH and copies the OCR data from the assets once. */
    public static void initTessDataPath(Context ctx) {
        // Set before the existence check, so DATA_PATH is filled in even when nothing is copied.
        DATA_PATH = Environment.getExternalStorageDirectory() + IDCLConstants.COMPANY_FOLDER;
        File file = new File(DATA_PATH + "/Common/tessdata/eng.traineddata");
        // An existing file is kept as it is, whatever its size.
        if (file.exists()) {
            return;
        }
        // Creates Common/tessdata under DATA_PATH before the copy.
        file.getParentFile().mkdirs();
        try (InputStream in = ctx.getAssets().open("tessdata/eng.traineddata");
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written file is deleted so the next call copies again instead of finding it
            // present.
            file.delete();
        }
    }

    //---------------- Background music ----------------//
    private static File getMusicFile(String name) {
        return new File(Environment.getExternalStorageDirectory() + IDCLConstants.COMPANY_MUSIC_FOLDER + name + ".mp3");
    }

    public static boolean getAllBackgroundMusicFileDownloaded() {
        for (String name : IDCLConstants.BACKGROUND_MUSIC_RHYMES) {
            // Stops at the first rhyme whose file is missing.
            if (!getMusicFile(name).exists()) {
                return false;
            }
        }
        return true;
    }

    public static void checkForBackgroundRhymesAndDownload(Context ctx) {
        for (String name : IDCLConstants.BACKGROUND_MUSIC_RHYMES) {
            // Connectivity is checked for each missing rhyme, and files already present are not
            // requested.
            if (!getMusicFile(name).exists() && checkInternetConenction(ctx)) {
                ctx.startService(DownloadSongService.getDownloadService(ctx,
                        IDCLConstants.SERVER_MUSICFILE_PATH + name + ".mp3", IDCLConstants.COMPANY_MUSIC_FOLDER));
            }
        }
    }

    //---------------- Feedback dialogs ----------------//
    public static Dialog showSmileyScreen(boolean correct) {
        // The right or wrong picture and its sound are picked together from correct.
        return showFeedbackDialog(correct ? R.drawable.smiley_right : R.drawable.smiley_wrong,
                correct ? R.raw.right : R.raw.wrong);
    }

    public static Dialog showClapScreen() {
        return showFeedbackDialog(R.drawable.clap, R.raw.clap);
    }

    /** Shows the picture with its sound; it closes on a tap or after 1.5 s. */
    private static Dialog showFeedbackDialog(int drawableId, int rawId) {
        PreSchoolActivity activity = PreSchoolActivity.getInstance();
        final Dialog dialog = new Dialog(activity);
        // Set before setContentView, as window features require.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the picture visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView image = new ImageView(activity);
        image.setImageResource(drawableId);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The sound plays only when speaking is on (status 1); the picture is shown either way.
        if (getSpeakStatus() == 1) {
            MediaPlayerUtil.playAudio(rawId);
        }
        // Closes the dialog after 1500 ms even when it is not tapped.
        mMediaPlayerHandler.postDelayed(dialog::dismiss, 1500);
        return dialog;
    }

    /** Shows bmp; saves it as worksheet item name of type when asked; "next" goes on in view. */
    public static void showImageDialog(Bitmap bmp, PreSchoolActivity activity, final ViewController view,
                                       boolean showNext, boolean saveAsWorksheetItem, String name, int type) {
        // Saved before the dialog opens; the result of saveBitmap is not used, so the dialog shows
        // even when writing fails.
        if (saveAsWorksheetItem) {
            // The item goes to items/<type>/<name>.png under the app folder.
            File file = getItemFile(name, type);
            file.getParentFile().mkdirs();
            saveBitmap(bmp, file);
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout layout = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setBackgroundColor(Color.WHITE);
        image.setImageBitmap(bmp);
        layout.addView(image);
        if (showNext) {
            Button next = new Button(activity);
            next.setText(R.string.next);
            next.setOnClickListener(v -> {
                dialog.dismiss();
                // Closes this dialog first, then lets the calling screen move on.
                view.dismissDrawingScreenAndGoToNext();
            });
            layout.addView(next, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        dialog.setContentView(layout);
        dialog.show();
    }

    //---------------- Menu items ----------------//
    public static LinearLayout getMenuItemLayout(PreSchoolActivity activity, int iconId, int textId) {
        // ITEM_HEIGHT is converted to pixels and used for both the row height and the square icon.
        int height = activity.getHeightInDP(IDCLConstants.ITEM_HEIGHT);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ImageView icon = new ImageView(activity);
        icon.setImageResource(iconId);
        layout.addView(icon, new LinearLayout.LayoutParams(height, height));
        TextView label = new TextView(activity);
        label.setText(textId);
        // Side padding is a fifth of the row height, e.g. 20 px for a 100 px row.
        label.setPadding(height / 5, 0, height / 5, 0);
        layout.addView(label);
        return layout;
    }

    public static View getMenuItemSeperator(PreSchoolActivity activity) {
        View line = new View(activity);
        line.setBackgroundColor(Color.LTGRAY);
        // One pixel high and as wide as its parent.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    private static void openStore(Context ctx, String marketUri, String webUri) {
        try {
            // Tries the store app's market link first; if no app handles it, the store web page
            // opens instead.
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
        } catch (ActivityNotFoundException e) {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
        }
    }

    public static void gotToPlayStore(Context ctx, String packageName) {
        openStore(ctx, "market://details?id=" + packageName, STORE_URL + packageName);
    }

    public static void removeAds(Context ctx) {
        // Opens the page of this package name with .paid added.
        gotToPlayStore(ctx, ctx.getPackageName() + ".paid");
    }

    public static void share(Context ctx) {
        // share_text gets the app name and this app's store page as its two format arguments.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                ctx.getString(R.string.share_text, ctx.getString(R.string.app_name), STORE_URL + ctx.getPackageName()));
        ctx.startActivity(Intent.createChooser(intent, ctx.getString(R.string.menu_share)));
    }

    public static void sendFeedback(Context ctx) {
        // mailto with no address leaves the recipient empty; the subject carries the app name and
        // the version name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT,
                ctx.getString(R.string.feedback_subject, ctx.getString(R.string.app_name), BuildConfig.VERSION_NAME));
        ctx.startActivity(Intent.createChooser(intent, ctx.getString(R.string.menu_feedback)));
    }

    public static void showDisclaimer(Context ctx) {
        new AlertDialog.Builder(ctx).setTitle(R.string.menu_disclaimer).setMessage(R.string.disclaimer_text)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    private static Object getConstant(String name) throws ReflectiveOperationException {
        // Reads a public static field of IDCLConstants by name; an unknown name throws
        // NoSuchFieldException, which showMoreAppsDialog catches.
        return IDCLConstants.class.getField(name).get(null);
    }

    /**
     * Lists the maker's apps (IDCLConstants MORE_APPS_NAME_X, MORE_APPS_ICON_X, PACKAGE_X, the
     * _PAID ones in the paid build) that are not installed; a tap opens the store page.
     */
    public static void showMoreAppsDialog(final PreSchoolActivity activity) {
        final List<String> names = new ArrayList<>();
        final List<String> packages = new ArrayList<>();
        final List<Integer> icons = new ArrayList<>();
        try {
            // getFields returns fields in no set order, so the list order is not fixed.
            for (Field field : IDCLConstants.class.getFields()) {
                if (!field.getName().startsWith("MORE_APPS_NAME_")) {
                    continue;
                }
                // E.g. MORE_APPS_NAME_ABC gives the key ABC, used to find PACKAGE_ABC and
                // MORE_APPS_ICON_ABC.
                String key = field.getName().substring("MORE_APPS_NAME_".length());
                // The publisher entry's "package" has no dot and no paid variant.
                if (!isFreeApp() && ((String) getConstant("PACKAGE_" + key)).indexOf('.') > 0) {
                    key += "_PAID";
                }
                String pkg = (String) getConstant("PACKAGE_" + key);
                // This app itself and any app that has a launch intent on the device are left out.
                if (pkg.equals(activity.getPackageName())
                        || activity.getPackageManager().getLaunchIntentForPackage(pkg) != null) {
                    continue;
                }
                names.add((String) field.get(null));
                packages.add(pkg);
                icons.add((Integer) getConstant("MORE_APPS_ICON_" + key));
            }
        } catch (ReflectiveOperationException e) {
            // A listed name without its PACKAGE_ or MORE_APPS_ICON_ constant ends in an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
        if (names.isEmpty()) {
            // Shows a toast instead of an empty dialog.
            activity.ShowToastInformation(IDCLConstants.ALL_APPS_INSTALLED);
            return;
        }
        final int iconSize = activity.getHeightInDP(IDCLConstants.ITEM_HEIGHT);
        new AlertDialog.Builder(activity).setTitle(R.string.menu_more_apps)
                .setAdapter(new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, names) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView text = (TextView) super.getView(position, convertView, parent);
                        // The bounds are set by hand because setCompoundDrawables draws the
                        // drawable at the bounds it already has.
                        Drawable icon = activity.getDrawable(icons.get(position));
                        icon.setBounds(0, 0, iconSize, iconSize);
                        text.setCompoundDrawables(icon, null, null, null);
                        text.setCompoundDrawablePadding(iconSize / 5);
                        return text;
                    }
                }, (dialog, which) -> {
                    String pkg = packages.get(which);
                    // A value with no dot is used as a search term, so the store search opens
                    // instead of a details page.
                    if (pkg.indexOf('.') < 0) {
                        openStore(activity, "market://search?q=" + pkg, "https://play.google.com/store/search?q=" + pkg);
                    } else {
                        gotToPlayStore(activity, pkg);
                    }
                }).show();
    }

    //---------------- Worksheets ----------------//
    private static File getWorksheetFolder() {
        // The parts are joined with no separator added here.
        return new File(Environment.getExternalStorageDirectory() + IDCLConstants.COMPANY_FOLDER + Constants.APP_FOLDER
                + "worksheet");
    }

    private static File getItemFile(String name, int type) {
        return new File(Environment.getExternalStorageDirectory() + IDCLConstants.COMPANY_FOLDER + Constants.APP_FOLDER
                + "items/" + type + "/" + name + ".png");
    }

    private static boolean saveBitmap(Bitmap bitmap, File file) {
        // try-with-resources closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The saved worksheets, sorted by file name, with thumbnails of about width x height. */
    public static Vector<Worksheet> loadWorksheetList(int width, int height) {
        Vector<Worksheet> list = new Vector<>();
        File folder = getWorksheetFolder();
        // list returns null when the folder does not exist yet, which gives an empty result.
        String[] names = folder.list();
        if (names != null) {
            // Names of the form worksheet_<time>.png sort oldest first while the time has the same
            // number of digits.
            Arrays.sort(names);
            for (String name : names) {
                // Every file is decoded here, one thumbnail per saved worksheet.
                list.add(new Worksheet(name, decodeSampledBitmapFromFile(new File(folder, name).getPath(), width, height)));
            }
        }
        return list;
    }

    public static Bitmap loadWorksheet(String fileName) {
        // Decoded at about screen size; a missing file gives null.
        return decodeSampledBitmapFromFile(new File(getWorksheetFolder(), fileName).getPath(),
                IDCLConstants.WIDTH, IDCLConstants.HEIGHT);
    }

    public static boolean deleteWorksheet(String fileName) {
        // Returns false when the file did not exist or could not be removed.
        return new File(getWorksheetFolder(), fileName).delete();
    }

    public static void shareImage(Context ctx, String fileName, String folder) {
        // Lets the file:// address leave the app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory() + folder, fileName)));
        ctx.startActivity(Intent.createChooser(intent, ctx.getString(R.string.worksheet)));
    }

    /**
     * Draws the named items of type into one white image, columns per row and rows of cellHeight
     * px, and saves it as a new worksheet. flag is unused.
     */
    public static boolean saveBitmapWorksheet(int type, int columns, int cellHeight, String[] names, boolean flag) {
        if (names.length == 0) {
            return false;
        }
        // Cells keep the screen's aspect, e.g. a cellHeight of 320 on a 1080 x 1920 screen gives
        // cells 180 px wide.
        int cellWidth = (int) (cellHeight / getAspectRatioHeight());
        // Ceiling division: 7 names in 3 columns need 3 rows.
        int rows = (names.length + columns - 1) / columns;
        // E.g. 3 columns of 180 px and 3 rows of 320 px give a 540 x 960 image.
        Bitmap worksheet = Bitmap.createBitmap(columns * cellWidth, rows * cellHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(worksheet);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < names.length; i++) {
            Bitmap item = loadWorksheetListItem(names[i], type);
            // Any item that can't be loaded stops the save, and nothing is written.
            if (item == null) {
                return false;
            }
            // Placed row by row: item 4 in 3 columns lands at column 1 of row 1.
            int left = i % columns * cellWidth;
            int top = i / columns * cellHeight;
            // Each item is stretched to fill its cell, whatever its own size.
            canvas.drawBitmap(item, null, new Rect(left, top, left + cellWidth, top + cellHeight), null);
        }
        File folder = getWorksheetFolder();
        folder.mkdirs();
        // Named by the current time in milliseconds, so saves made in different milliseconds never
        // overwrite each other.
        return saveBitmap(worksheet, new File(folder, "worksheet_" + System.currentTimeMillis() + ".png"));
    }

    /** The names in list that have a stored item of type, in list order. */
    public static String[] loadWorksheetListItemsName(String[] list, int type) {
        List<String> names = new ArrayList<>();
        for (String name : list) {
            // Only checks that the file exists, not that it decodes.
            if (getItemFile(name, type).exists()) {
                names.add(name);
            }
        }
        return names.toArray(new String[0]);
    }

    public static Vector<Image> loadWorksheetListItems(int type, int width, int height, String[] list) {
        Vector<Image> items = new Vector<>();
        for (String name : loadWorksheetListItemsName(list, type)) {
            items.add(new Image(name, decodeSampledBitmapFromFile(getItemFile(name, type).getPath(), width, height)));
        }
        return items;
    }

    public static Bitmap loadWorksheetListItem(String name, int type) {
        // Decoded at full size with no sampling, as saveBitmapWorksheet uses it to fill a cell.
        return BitmapFactory.decodeFile(getItemFile(name, type).getPath());
    }

    public static boolean deleteWorksheetListItem(String name, int type) {
        return getItemFile(name, type).delete();
    }
}
