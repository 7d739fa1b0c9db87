// Stand-in for the AppLovin SDK, no network: every load answers "no ad".
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout {
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize size, Context context) { super(context); }

    public void setAdLoadListener(AppLovinAdLoadListener l) { listener = l; }

    public void setAdDisplayListener(AppLovinAdDisplayListener l) {}

    public void destroy() { listener = null; }

    /**
     * Unlike the real SDK, it requests nothing and always posts a load failure.
     */
    public void loadNextAd() {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.failedToReceiveAd(204); });
    }
}
