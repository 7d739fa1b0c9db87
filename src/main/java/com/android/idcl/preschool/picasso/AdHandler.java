/*
 * Manages banner, interstitial and rewarded-video ads for the preschool activity, trying AdMob
 * first and AppLovin second. A banner request builds an AdMob view whose listener either hands the
 * loaded view to mListenerView on the UI thread or releases it and, unless requestOnlyAdMobAds is
 * set, builds an AppLovin banner that reports the same way. Interstitials follow the same
 * AdMob-then-AppLovin order, while rewarded video uses AdMob alone and reloads after each close.
 * The static mAppInstance must be set by a constructor or onCreate before any other call, and each
 * public load, show, pause or resume call first checks connectivity and returns silently when
 * offline.
 */
package com.android.idcl.preschool.picasso;

import android.content.res.Configuration;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.idcl.preschool.application.ViewController;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class AdHandler {

    /**
     * Shared by all instances and refreshed from PreSchoolActivity by both constructors and by
     * onCreate; the connectivity checks and ad constructors dereference it, so one of those must
     * run first.
     */
    static PreSchoolActivity mAppInstance;

    /**
     * Lazily filled by getInstance; a handler built with the two-argument constructor is not
     * stored here.
     */
    public static AdHandler mAdHandlerInstance;

    /**
     * Receives loaded banner views through onBannerAdReceive; only the two-argument constructor
     * sets it.
     */
    ViewController mListenerView;
    /**
     * Set by each showRewardAd call and used later by the rewarded-video callbacks, so the most
     * recent caller gets the close and reward events.
     */
    ViewController mRewardListenerView;
    private AdView mBannerAdAdmob;

    private AppLovinAdView mBannerAppLovin;

    private InterstitialAd mInterstitialAdAdmob;
    private AppLovinInterstitialAdDialog mInterstitialAppLovin;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Read by the AdMob banner failure callback when it decides whether to fall back to AppLovin.
     */
    boolean requestOnlyAdMobAds = false;
    private AppLovinSdk mAppLovinSdk;

    public AdHandler(ViewController listenerView, RelativeLayout adParent) {
        mListenerView = listenerView;
        mAppInstance = PreSchoolActivity.getInstance();
        mAppLovinSdk = AppLovinSdk.getInstance(AdHandler.mAppInstance);
    }

    public AdHandler() {
        mAppInstance = PreSchoolActivity.getInstance();
        mAppLovinSdk = AppLovinSdk.getInstance(AdHandler.mAppInstance);
    }

    /**
     * When offline, neither SDK is initialized here and the method just returns.
     */
    public static void onCreate() {

        mAppInstance = PreSchoolActivity.getInstance();
        if (!IDCLUtils.checkInternetConenction(mAppInstance.getApplicationContext())) {
            return;
        }
        initializeSDK();
    }

    private static void initializeSDK() {
        // Each SDK starts in its own try block, so an exception from AdMob still lets AppLovin
        // initialize.
        try {
            MobileAds.initialize(mAppInstance, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppLovinSdk.initializeSdk(mAppInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSplashAd() {
    }

    public static void showExitAd() {
    }

    public void clearData() {
        if (mBannerAdAdmob != null) {
            // Detaching the listener before destroying keeps a late callback from passing a
            // destroyed view to mListenerView.
            mBannerAdAdmob.setAdListener(null);
            mBannerAdAdmob.destroy();
            mBannerAdAdmob.removeAllViews();
            mBannerAdAdmob = null;
        }
        // The AppLovin banner is released as a failed load releases it.
        onFailLoadBanner(2);
    }

    /**
     * Only the AdMob banner is paused; the AppLovin banner is left as it is.
     */
    public void pause() {
        if (!IDCLUtils.checkInternetConenction(mAppInstance.getApplicationContext())) {
            return;
        }
        if (mBannerAdAdmob != null) {
            mBannerAdAdmob.pause();
        }
    }


    public void resume() {
        if (!IDCLUtils.checkInternetConenction(mAppInstance.getApplicationContext())) {
            return;
        }
        if (mBannerAdAdmob != null) {
            mBannerAdAdmob.resume();
        }
    }

    /**
     * With true, a failed AdMob banner is not followed by an AppLovin banner.
     */
    public void requestBannerAd(boolean onlyAdmobAds) {
        requestOnlyAdMobAds = onlyAdmobAds;
        requestBannerAd();
    }

    /**
     * Every request starts with network 0 (AdMob); AppLovin is tried only from the AdMob failure
     * callback.
     */
    public void requestBannerAd() {
        if (!IDCLUtils.checkInternetConenction(mAppInstance.getApplicationContext())) {
            return;
        }
        initializeBanner(0);
    }

    /**
     * Network 0 builds an AdMob banner and 2 an AppLovin banner; any other value does nothing.
     */
    private void initializeBanner(int network) {
        if (mAppInstance == null)
            return;
        switch (network) {
            case 0:
                try {
                    mBannerAdAdmob = new AdView(mAppInstance);
                    mBannerAdAdmob.setAdUnitId(mAppInstance.getResources().getString(R.string.admob_pubId));
                    // Tablets get FULL_BANNER in either orientation; phones get SMART_BANNER in
                    // landscape and BANNER in portrait.
                    if (IDCLUtils.isTablet(mAppInstance.getApplicationContext())) {
                        mBannerAdAdmob.setAdSize(AdSize.FULL_BANNER);
                    } else {
                        int ori = mAppInstance.getResources().getConfiguration().orientation;
                        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                            mBannerAdAdmob.setAdSize(AdSize.SMART_BANNER);
                        } else {
                            mBannerAdAdmob.setAdSize(AdSize.BANNER);
                        }
                    }
                    // The request is tagged as child-directed, which AdMob uses to limit the ads
                    // it serves.
                    AdRequest adRequest = new AdRequest.Builder()
                            .tagForChildDirectedTreatment(true)
                            .build();
                    mBannerAdAdmob.loadAd(adRequest);
                    mBannerAdAdmob.setAdListener(admobBannerAdListener);
                } catch (Exception e) {
                    Log.d("AdHandler", "Error creating admob ad", e);
                    // A synchronous exception only releases the AdMob view; unlike the
                    // asynchronous failure callback, it does not move on to AppLovin.
                    onFailLoadBanner(0);
                }
                break;
            case 2:
                try {
                    final AppLovinAdSize size = AppLovinAdSize.BANNER;
                    mBannerAppLovin = new AppLovinAdView(size, mAppInstance);
                    mBannerAppLovin.setAdLoadListener(applovinBannerAdListener);
                    // Width wraps content while height is the AppLovin banner height converted
                    // from dp to pixels for this device.
                    mBannerAppLovin.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            AppLovinSdkUtils.dpToPx(mAppInstance, size.getHeight())));
                    mBannerAppLovin.setAdDisplayListener(new AppLovinAdDisplayListener() {
                        @Override
                        public void adDisplayed(AppLovinAd appLovinAd) {

                        }

                        @Override
                        public void adHidden(AppLovinAd appLovinAd) {

                        }
                    });
                    mBannerAppLovin.loadNextAd();
                } catch (Exception e) {
                    Log.d("AdHandler", "Error creating startapp ad", e);
                    // If the AppLovin banner cannot be created, it is released and no further
                    // network is tried.
                    onFailLoadBanner(2);
                }
                break;
        }
    }


    /**
     * Releases the given network's banner and nulls its field; a second call finds null and does
     * nothing, and exceptions are swallowed so release never throws into an ad callback.
     */
    private void onFailLoadBanner(int network) {
        switch (network) {
            case 0:
                try {
                    if (mBannerAdAdmob != null) {
                        mBannerAdAdmob.setAdListener(null);
                        mBannerAdAdmob.destroy();
                        mBannerAdAdmob.removeAllViews();
                        mBannerAdAdmob = null;
                    }
                } catch (Exception e) {
                }
                break;
            case 2:
                try {
                    if (mBannerAppLovin != null) {
                        mBannerAppLovin.setAdLoadListener(null);
                        mBannerAppLovin.destroy();
                        mBannerAppLovin.removeAllViews();
                        mBannerAppLovin = null;
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    AdListener admobBannerAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                // The field is read when the Runnable runs on the UI thread, not when the load
                // finished.
                mAppInstance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mListenerView.onBannerAdReceive(mBannerAdAdmob);
                    }
                });
            } catch (Exception e) {
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            // The failed AdMob view is released before any fallback, so mBannerAdAdmob is null
            // while the AppLovin banner loads.
            onFailLoadBanner(0);
            if (!requestOnlyAdMobAds) {
                mAppInstance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Banner views must be built on the UI thread, so the AppLovin fallback is
                        // posted there from the callback.
                        initializeBanner(2);
                    }
                });
            }
        }
    };

    AppLovinAdLoadListener applovinBannerAdListener = new AppLovinAdLoadListener() {
        @Override
        public void adReceived(AppLovinAd appLovinAd) {
            try {
                mAppInstance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mListenerView.onBannerAdReceive(mBannerAppLovin);
                    }
                });
            } catch (Exception e) {
            }
        }

        @Override
        public void failedToReceiveAd(int i) {
            // An AppLovin failure ends the chain with no banner and no callback to mListenerView.
            onFailLoadBanner(2);
        }
    };

    /**
     * The first call creates the handler with the no-argument constructor, which leaves
     * mListenerView null; later calls return that same object.
     */
    public static AdHandler getInstance() {
        if (mAdHandlerInstance == null) {
            mAdHandlerInstance = new AdHandler();
        }
        return mAdHandlerInstance;
    }

    // preload

    public void loadInterstitialAd() {
        if (!IDCLUtils.checkInternetConenction(mAppInstance.getApplicationContext())) {
            return;
        }
        // Nothing is loaded while either network already holds a ready ad; otherwise loading
        // restarts at AdMob.
        if (mInterstitialAdAdmob != null && mInterstitialAdAdmob.isLoaded()) {
            return;
        }
        if (mInterstitialAppLovin != null && mInterstitialAppLovin.isAdReadyToDisplay()) {
            return;
        } else {
            initializeInterstitial(0);
        }
    }

    public void showInterstitialAd() {
        showInterstitialAd(false);
    }

    public void onBackPressed() {
    }

    /**
     * Without force the method returns at once, so the no-argument overload shows nothing. With
     * force, a loaded AdMob ad is shown before a ready AppLovin one, and if neither is ready a
     * load starts instead.
     */
    public void showInterstitialAd(boolean force) {
        if (!force)
            return;
        if (!IDCLUtils.checkInternetConenction(mAppInstance.getApplicationContext())) {
            return;
        }
        if (mInterstitialAdAdmob != null && mInterstitialAdAdmob.isLoaded()) {
            mInterstitialAdAdmob.show();
        } else if (mInterstitialAppLovin != null && mInterstitialAppLovin.isAdReadyToDisplay()) {
            mInterstitialAppLovin.show();
            // The shown AppLovin dialog is dropped so that the next load creates a new one.
            mInterstitialAppLovin = null;
        } else {
            loadInterstitialAd();
        }
    }

    private void initializeInterstitial(int network) {
        if (mAppInstance == null)
            return;
        switch (network) {
            case 0:
                // A fresh InterstitialAd replaces any that is not loaded yet, including one whose
                // load is still in progress.
                if (mInterstitialAdAdmob == null || (mInterstitialAdAdmob != null && !mInterstitialAdAdmob.isLoaded())) {
                    mInterstitialAdAdmob = new InterstitialAd(mAppInstance);
                    mInterstitialAdAdmob.setAdUnitId(mAppInstance.getResources().getString(R.string.admob_pubId_int));
                    mInterstitialAdAdmob.setAdListener(admobInterstitialAdListener);
                    AdRequest interstitialRequest = new AdRequest.Builder()
                            .build();
                    mInterstitialAdAdmob.loadAd(interstitialRequest);
                }
                break;
            case 2:
                try {
                    // The AppLovin dialog gets its load and display listeners here; no load call
                    // is made in this method.
                    mInterstitialAppLovin = AppLovinInterstitialAd.create(mAppLovinSdk, mAppInstance);
                    mInterstitialAppLovin.setAdLoadListener(applovinInterstitialAdListener);
                    mInterstitialAppLovin.setAdDisplayListener(applovinInterstitialDisplayAdListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Nulling the field makes the next loadInterstitialAd or show check treat that network as
     * having no ad.
     */
    private void onFailLoadInterstitial(int network) {
        switch (network) {
            case 0:
                mInterstitialAdAdmob = null;
                break;
            case 2:
                mInterstitialAppLovin = null;
                break;
        }
    }

    AdListener admobInterstitialAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            onFailLoadInterstitial(0);
            // The AppLovin fallback is posted to the UI thread, as the banner fallback is.
            mAppInstance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initializeInterstitial(2);
                }
            });
        }
    };


    AppLovinAdLoadListener applovinInterstitialAdListener = new AppLovinAdLoadListener() {
        @Override
        public void adReceived(AppLovinAd appLovinAd) {

        }

        @Override
        public void failedToReceiveAd(int i) {
            onFailLoadInterstitial(2);
        }
    };
    AppLovinAdDisplayListener applovinInterstitialDisplayAdListener = new AppLovinAdDisplayListener() {
        @Override
        public void adDisplayed(AppLovinAd appLovinAd) {
            // Once displayed, the dialog reference is cleared so a used ad is never reported as
            // ready again.
            onFailLoadInterstitial(2);
        }

        @Override
        public void adHidden(AppLovinAd appLovinAd) {

        }
    };


    //Rewarded Video


    public void loadRewardAd() {
        if (!IDCLUtils.checkInternetConenction(mAppInstance.getApplicationContext())) {
            return;
        }
        // A loaded video is kept; otherwise initializeReward starts an AdMob load.
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            return;
        } else {
            initializeReward(0);
        }
    }

    public void showRewardAd(ViewController listenerView) {
        mRewardListenerView = listenerView;
        if (!IDCLUtils.checkInternetConenction(mAppInstance.getApplicationContext())) {
            return;
        }
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            // The outcome then arrives through admobRewardAdListener, which reports to
            // mRewardListenerView.
            mRewardedVideoAd.show();
        } else {
            loadRewardAd();
            // With no loaded video, the listener is granted the reward at once and a forced
            // interstitial is shown, while a rewarded video loads for next time.
            mRewardListenerView.onRewardAdRewarded();
            showInterstitialAd(true);
        }
    }

    /**
     * Only network 0 (AdMob) is handled; any other value does nothing.
     */
    private void initializeReward(int network) {
        if (mAppInstance == null)
            return;
        switch (network) {
            case 0:
                // The AdMob rewarded instance is fetched and given its listener only when the
                // field is null, then loaded only if it is not already loaded.
                if (mRewardedVideoAd == null) {
                    mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mAppInstance);
                    mRewardedVideoAd.setRewardedVideoAdListener(admobRewardAdListener);
                }
                if (mRewardedVideoAd != null && !mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.loadAd(mAppInstance.getResources().getString(R.string.admob_pubId_reward), new AdRequest.Builder().build());
                }
                break;
        }
    }


    private void onFailLoadReward(int network) {
        switch (network) {
            case 0:
                mRewardedVideoAd = null;
                break;

        }
    }

    RewardedVideoAdListener admobRewardAdListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdClosed() {
            mRewardListenerView.onRewardAdClosed();
            // A new video is requested right after closing so the next showRewardAd can play
            // immediately.
            initializeReward(0);
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            mRewardListenerView.onRewardAdRewarded();
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            // Clearing the field makes the next loadRewardAd fetch the instance and attach the
            // listener again.
            onFailLoadReward(0);
        }

        @Override
        public void onRewardedVideoCompleted() {

        }
    };
}
