// Stand-in for the AdMob SDK, no network: every load answers "no ad".
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener l) { listener = l; }

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onRewardedVideoAdFailedToLoad(3); });
    }

    public boolean isLoaded() { return false; }

    public void show() {}
}
