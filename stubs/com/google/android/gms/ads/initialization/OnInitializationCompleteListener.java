// Stand-in for the AdMob SDK, no network: every load answers "no ad".
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
