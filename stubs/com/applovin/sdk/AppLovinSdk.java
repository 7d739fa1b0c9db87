// Stand-in for the AppLovin SDK, no network: every load answers "no ad".
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) { return INSTANCE; }

    public static void initializeSdk(Context context) {}
}
