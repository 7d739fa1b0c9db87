// Stand-in for the AdMob SDK, no network: every load answers "no ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /**
     * Initializes nothing; the listener gets an empty status posted to the main looper.
     */
    public static void initialize(Context context, OnInitializationCompleteListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onInitializationComplete(new InitializationStatus() {}));
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) { return new RewardedVideoAd(); }
}
