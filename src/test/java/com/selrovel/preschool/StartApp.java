/*
 * Runs as a JUnit test only so that the Robolectric runner supplies the Android environment. It
 * builds the activity through its full setup, gives it window focus, and prints the class of the
 * screen ViewManager holds before and after advancing 3.5 s of main-looper time. It then prints
 * the visible view tree of the window's decor view and draws that view into a PNG, whose path can
 * be set with the screenshot system property.
 */
package com.selrovel.preschool;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.idcl.preschool.picasso.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the app as Android would, under Robolectric, on a landscape device, waits
 * out the splash, prints the screen reached and what it shows, and writes a screenshot. It does the host's part only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Robolectric's media player shadow needs info for each data source; this gives every
        // source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PreSchoolActivity activity = Robolectric.buildActivity(PreSchoolActivity.class).setup().get();
        // Calls the focus callback directly so any code tied to window focus runs.
        activity.onWindowFocusChanged(true);
        System.out.println("screen: " + ViewManager.getInstance().getCurrentView().getClass().getSimpleName());
        // Advances fake main-looper time by 3.5 s so delayed posts, such as the splash timer, run
        // before the screen is read again.
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        Object screen = ViewManager.getInstance().getCurrentView();
        assertNotNull(screen);
        System.out.println("after 3.5 s, screen: " + screen.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Resolved to an absolute path so the printed location can be opened from anywhere.
        File png = new File(System.getProperty("screenshot", "target/start-screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static void print(View v, String indent) {
        // A hidden or gone view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids above 0xffffff are looked up as resource names; View.generateViewId gives ids
        // below that, and -1 means no id, and neither has an entry name to find.
        String name = v.getId() > 0xffffff ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // A view with neither a name nor text prints nothing, but its children are still visited.
        if (!name.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + " " + name + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
