// Stand-in for the AppLovin SDK, no network: every load answers "no ad".
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinInterstitialAdDialog {
    public void setAdLoadListener(AppLovinAdLoadListener l) {}

    public void setAdDisplayListener(AppLovinAdDisplayListener l) {}

    public boolean isAdReadyToDisplay() { return false; }

    public void show() {}
}
