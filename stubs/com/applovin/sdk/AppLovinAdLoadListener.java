// Stand-in for the AppLovin SDK, no network: every load answers "no ad".
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
