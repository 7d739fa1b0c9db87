// Stand-in for the AdMob SDK, no network: every load answers "no ad".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}
}
