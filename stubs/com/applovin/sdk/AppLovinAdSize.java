// Stand-in for the AppLovin SDK, no network: every load answers "no ad".
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(50);
    private final int height;

    private AppLovinAdSize(int height) { this.height = height; }

    public int getHeight() { return height; }
}
