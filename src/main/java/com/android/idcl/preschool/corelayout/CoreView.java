/*
 * Base screen controller that other screens extend. It holds the inflated root view, the banner-ad
 * host and ad handler (used only in free builds), a delayed audio player, a menu sliding drawer
 * built from views in the root layout, and a press-back-twice-to-exit timer. A subclass must
 * inflate mMainView before calling loadMenuSlider, because every view it wires up is looked up
 * there. Audio requests go through playAudio, which hands them to MediaPlayerHandler, where a
 * newer request replaces one still waiting. clearData tears down ads, cancels the exit timer and
 * drops the root view, while OnPause and OnResume forward to the ad handler in free builds.
 */
package com.android.idcl.preschool.corelayout;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.Toast;

import com.android.idcl.preschool.application.PlaygroundView;
import com.android.idcl.preschool.application.ViewController;
import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.picasso.MenuSlidingDrawer;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class CoreView extends ViewController {
  protected PreSchoolActivity mAppInstance;
  protected View mMainView;
  protected Context mContext;

  protected RelativeLayout mBannerAdViewParent;
  protected AdHandler mAdHandler;
  protected int[] mSpkItemList, mImgItemList;
  protected String[] mStrItemList;

  // Delay Audio Play
  protected MediaPlayerHandler mMediaPlayerHandler = new MediaPlayerHandler();
  /**
   * resId and seekTime are shared fields that are read only when the message fires, so each new
   * request overwrites what an earlier pending message would have played. The no-argument Handler
   * binds to the Looper of the thread that constructs this screen, so that thread needs one.
   */
  protected class MediaPlayerHandler extends Handler
  {
    int resId;
    int seekTime = 0;

    public void handleMessage(Message msg)
    {
      // Plays whatever the most recent playAudio call stored, not necessarily the values present
      // when the message was queued.
      MediaPlayerUtil.playAudio(resId, seekTime);
    }
    public void playAudio(long delayMillis, int id)
    {
      resId = id;
      seekTime = 0;
      // Cancelling first means only the last request within the delay window sounds:
      // playAudio(500, A) followed 100 ms later by playAudio(500, B) plays only B, at about 600
      // ms.
      removeMessages(0);
      sendMessageDelayed(obtainMessage(0), delayMillis);
    }
    /**
     * Same as the two-argument form, but playback starts at offset seekMillis instead of 0.
     */
    public void playAudio(long delayMillis, int id, int seekMillis)
    {
      resId = id;
      seekTime = seekMillis;
      removeMessages(0);
      sendMessageDelayed(obtainMessage(0), delayMillis);
    }
  }

  //---For Menu Slider---//
  protected MenuSlidingDrawer menuSlidingDrawer;

  /**
   * Ad teardown runs only in free builds, where those fields are set. Removing mRunnable stops a
   * pending reset of the back-to-exit flag. Nulling mMainView marks the screen as having no view
   * to restore.
   */
  protected void clearData() 
  {
    if(IDCLUtils.isFreeApp())
    {
      if (mBannerAdViewParent != null) {
        mBannerAdViewParent.removeAllViews();
      }
      mBannerAdViewParent = null;
      if (mAdHandler != null) {
        mAdHandler.clearData();
      }
      mAdHandler = null;
    }
    if (mHandler != null) {
      mHandler.removeCallbacks(mRunnable);
    }

    mMainView = null;
    System.gc();
  }

  /**
   * Field initializer, so PreSchoolActivity.getInstance() must already return the activity when
   * any CoreView is constructed.
   */
  protected String hairSpace=PreSchoolActivity.getInstance().getString(R.string.hair_space);
  
  @Override
  public void InitView() {

  }

  @Override
  public void SaveScreenElements() {

  }

  @Override
  public void RestoreView() {

  }

  @Override
  public boolean CreateOptionsMenu(Menu menu) {

    return false;
  }

  @Override
  public boolean HandleOptionsItemSelected(MenuItem item) {

    return false;
  }

  @Override
  public void GoToPreviousScreen() {
    // Only dismisses an open drawer; subclasses override this to add their own navigation.
    if (menuSlidingDrawer != null && menuSlidingDrawer.isOpened()) {
      menuSlidingDrawer.animateClose();
    }
  }

  @Override
  public void OnPause() {
    super.OnPause();
    if (IDCLUtils.isFreeApp()) {
      if (mAdHandler != null) {
        mAdHandler.pause();
      }
    }
  }

  @Override
  public void OnResume() {
    super.OnResume();
    if (IDCLUtils.isFreeApp()) {
      if (mAdHandler != null) {
        mAdHandler.resume();
      }
    }
  }

  protected void startSlideshow() {
    PlaygroundView playgroundView = new PlaygroundView(0);
    // The slideshow flag is set before the screen is pushed, so the new screen sees it from the
    // start.
    playgroundView.isSlideshow = true;
    mAppInstance.pushScreen(playgroundView);
  }

  /**
   * slideRuleTop and slideRuleBottom are RelativeLayout rule verbs applied to the slider
   * container. The arrow drawables point up when the bottom rule is ALIGN_PARENT_BOTTOM. Items are
   * appended in a fixed order: slideshow, then (if standard items are requested) no-ads in free
   * builds only, share, rate, more apps, feedback and disclaimer.
   */
  @SuppressWarnings("deprecation")
  public void loadMenuSlider(final boolean addStandardMenuItems,
      boolean addSlideShowMenuItem, boolean addExtraMenuItems, int slideRuleTop,
      int slideRuleBottom) {
    final Button menuSlideButton = (Button) mMainView
        .findViewById(R.id.MenuSlideButton);

    // A drawer anchored to the bottom opens upward, so the closed-state arrow points up.
    if (slideRuleBottom == RelativeLayout.ALIGN_PARENT_BOTTOM) {
      menuSlideButton.setBackgroundResource(R.drawable.menu_arrow_open_up);
    } else {
      menuSlideButton.setBackgroundResource(R.drawable.menu_arrow_open);
    }
    menuSlidingDrawer = (MenuSlidingDrawer) mMainView
        .findViewById(R.id.MenuSlider);
    final LinearLayout menuLayout = (LinearLayout) mMainView
        .findViewById(R.id.MenuLayout);
    RelativeLayout menuSliderLayout = (RelativeLayout) mMainView
        .findViewById(R.id.MenuSliderLayout);
    final RelativeLayout.LayoutParams menuSliderLayoutRLP = (RelativeLayout.LayoutParams) menuSliderLayout
        .getLayoutParams();
    // RelativeLayout.TRUE is the anchor value for parent-alignment rules.
    menuSliderLayoutRLP.addRule(slideRuleTop, RelativeLayout.TRUE);
    menuSliderLayoutRLP.addRule(slideRuleBottom, RelativeLayout.TRUE);
    menuSliderLayout.setLayoutParams(menuSliderLayoutRLP);

    if (addSlideShowMenuItem) {
      LinearLayout slideShowLayout = IDCLUtils.getMenuItemLayout(mAppInstance,
          R.drawable.menu_slideshow, R.string.menu_slideshow);
      slideShowLayout.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          // Each item closes the drawer before running its action, so the menu does not stay open
          // over the next screen or dialog.
          menuSlidingDrawer.animateClose();
          startSlideshow();

        }
      });
      menuLayout.addView(slideShowLayout);
      menuLayout.addView(IDCLUtils.getMenuItemSeperator(mAppInstance));
    }
    if (addStandardMenuItems) {
      // Offered only in free builds, since paid builds show no ads.
      if (IDCLUtils.isFreeApp()) {
        LinearLayout noAdsLayout = IDCLUtils.getMenuItemLayout(mAppInstance, R.drawable.menu_no_ads, R.string.menu_no_ads);
        noAdsLayout.setOnClickListener(new View.OnClickListener() {
          
          @Override
          public void onClick(View v) {
            menuSlidingDrawer.animateClose();
            IDCLUtils.removeAds(mContext);
          }
        });
        
        menuLayout.addView(noAdsLayout);
        menuLayout.addView(IDCLUtils.getMenuItemSeperator(mAppInstance));
      }
      LinearLayout shareLayout = IDCLUtils.getMenuItemLayout(mAppInstance,
          R.drawable.menu_share, R.string.menu_share);
      shareLayout.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          menuSlidingDrawer.animateClose();
          IDCLUtils.share(mContext);
        }
      });
      menuLayout.addView(shareLayout);
      menuLayout.addView(IDCLUtils.getMenuItemSeperator(mAppInstance));
      LinearLayout rateAppLayout = IDCLUtils.getMenuItemLayout(mAppInstance,
          R.drawable.menu_rate_app, R.string.menu_rate_app);
      rateAppLayout.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          menuSlidingDrawer.animateClose();
          IDCLUtils.gotToPlayStore(mContext, mContext.getPackageName());
        }
      });
      menuLayout.addView(rateAppLayout);
      menuLayout.addView(IDCLUtils.getMenuItemSeperator(mAppInstance));
      LinearLayout moreAppsLayout = IDCLUtils.getMenuItemLayout(mAppInstance,
          R.drawable.menu_more_apps, R.string.menu_more_apps);
      moreAppsLayout.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          menuSlidingDrawer.animateClose();
          IDCLUtils.showMoreAppsDialog(mAppInstance);
        }
      });
      menuLayout.addView(moreAppsLayout);
      menuLayout.addView(IDCLUtils.getMenuItemSeperator(mAppInstance));
      LinearLayout sendFeedbackLayout = IDCLUtils.getMenuItemLayout(
          mAppInstance, R.drawable.menu_feedback, R.string.menu_feedback);

      sendFeedbackLayout.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          menuSlidingDrawer.animateClose();
          IDCLUtils.sendFeedback(mContext);
        }
      });
      menuLayout.addView(sendFeedbackLayout);
      menuLayout.addView(IDCLUtils.getMenuItemSeperator(mAppInstance));

      LinearLayout disclaimerLayout = IDCLUtils.getMenuItemLayout(mAppInstance,
          R.drawable.menu_disclaimer, R.string.menu_disclaimer);

      disclaimerLayout.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          menuSlidingDrawer.animateClose();
          IDCLUtils.showDisclaimer(mContext);
        }
      });
      // The disclaimer is the last item, so no separator follows it.
      menuLayout.addView(disclaimerLayout);

    }
    // The open and close listeners swap the arrow between its open and close drawables, using the
    // same bottom-anchor test as the initial setup.
    menuSlidingDrawer
        .setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

          @Override
          public void onDrawerOpened() {
            if (slideRuleBottom == RelativeLayout.ALIGN_PARENT_BOTTOM) {
              menuSlideButton
                  .setBackgroundResource(R.drawable.menu_arrow_close_up);
            } else {
              menuSlideButton
                  .setBackgroundResource(R.drawable.menu_arrow_close);
            }
            // Raising the menu keeps it drawn above sibling views while it is open.
            menuLayout.bringToFront();
          }
        });

    menuSlidingDrawer
        .setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {

          @Override
          public void onDrawerClosed() {
            if (slideRuleBottom == RelativeLayout.ALIGN_PARENT_BOTTOM) {
              menuSlideButton.setBackgroundResource(R.drawable.menu_arrow_open_up);
            } else {
              menuSlideButton
                  .setBackgroundResource(R.drawable.menu_arrow_open);
            }

          }
        });

  }

  @Override
  public void ViewIsChanging() {
    // Closes without animation because the screen is being replaced.
    if (menuSlidingDrawer != null && menuSlidingDrawer.isOpened()) {
      menuSlidingDrawer.close();
    }
  }

  @Override
  public void onBannerAdReceive(View adView) {
    super.onBannerAdReceive(adView);
    // Clearing the host first leaves at most the newest ad view in it. If no host is set, the ad
    // view is ignored.
    if (mBannerAdViewParent != null) {
      try {
        mBannerAdViewParent.removeAllViews();
        mBannerAdViewParent.addView(adView);
      } catch (Exception e) {
      }
    }
  }
  /**
   * doubleBackToExitPressedOnce is true only during the 2000 ms after a first back press;
   * mRunnable clears it when that time runs out.
   */
  private boolean doubleBackToExitPressedOnce;
  private Handler mHandler = new Handler();
  Toast mBackToExitToast;
  private final Runnable mRunnable = new Runnable() {
    public void run() {
      doubleBackToExitPressedOnce = false;
    }
  };

  /**
   * With a first press at t=0, a second press at t=1500 cancels the toast and calls goBack. A
   * second press at t=2500 finds the flag already reset, so it only shows the toast again and
   * starts a new window.
   */
  public void onBackButtonPressed(PreSchoolActivity mActivity) {
    if (doubleBackToExitPressedOnce) {
      if (mBackToExitToast != null) {
        mBackToExitToast.cancel();
      }
      goBack();
      return;
    } else {
      doubleBackToExitPressedOnce = true;
      mBackToExitToast = Toast.makeText(mActivity, mActivity.getResources()
          .getString(R.string.click_back_again_toast), Toast.LENGTH_SHORT);
      mBackToExitToast.show();
      mHandler.postDelayed(mRunnable, 2000);
    }
  }

  /**
   * Does nothing here; subclasses override it to leave the screen.
   */
  protected void goBack() {
  }
  protected void playAudio(final int delayMillis, final int id)
  {
    // Starts playback from the beginning of the clip.
    playAudio(delayMillis, id, 0);
  }
  /**
   * Posts to mMediaPlayerHandler, which stays bound to the thread that created this object, so
   * requests are handled there one after another, in the order made. The delay counts from when
   * the post runs, not from this call.
   */
  protected void playAudio(final int delayMillis, final int id, final int seekMillis)
  {
    mMediaPlayerHandler.post(new Runnable() {
      @Override
      public void run() {
        mMediaPlayerHandler.playAudio(delayMillis, id, seekMillis);
      }
    });
  }
}
