package com.android.idcl.preschool;

import android.view.View;
import android.widget.Gallery;

import com.android.idcl.preschool.application.ViewController;
import com.android.idcl.preschool.picasso.ViewManager;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user does (activity, window focus, the 3 s splash) and arrives at Home; helpers to act on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-hdpi")
public abstract class AppTestCase {
    protected PreSchoolActivity activity;
    /** Every clip the app has handed to a player, in order. */
    protected final List<DataSource> played = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startApp() {
        // Clips last 1 s; the looping music an hour, as Robolectric's fake player multiplies a looping clip's events.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(source.equals(clip(R.raw.bgmusic_default_arround)) ? 3_600_000 : 1000, 0);
        });
        activity = Robolectric.buildActivity(PreSchoolActivity.class).setup().get();
        activity.onWindowFocusChanged(true);
        idle(3500);
    }

    protected static DataSource clip(int raw) {
        return DataSource.toDataSource(IDCLConstants.RES_PREFIX + raw);
    }

    /** Lets the main looper run for the given time, as the clock would. */
    protected static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    protected static ViewController screen() {
        return ViewManager.getInstance().getCurrentView();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle(100);
    }

    /** Taps the Home gallery tile at the given position. */
    protected void openGallery(int position) {
        Gallery gallery = view(R.id.GameGallery);
        gallery.performItemClick(null, position, position);
        idle(100);
    }
}
