// Stand-in for the AdMob SDK, no network: every load answers "no ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) { super(context); }

    public void setAdUnitId(String id) {}

    public void setAdSize(AdSize size) {}

    public void setAdListener(AdListener l) { listener = l; }

    /**
     * Unlike AdMob, it sends no request and always posts a load failure to the main looper.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onAdFailedToLoad(3); });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
