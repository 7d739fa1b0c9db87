// Stand-in for the AdMob SDK, no network: every load answers "no ad".
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(), FULL_BANNER = new AdSize(), SMART_BANNER = new AdSize();
}
