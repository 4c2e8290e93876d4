// Stand-in for the AppLovin SDK (not the real library): one instance a process.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(Context context) {
        // The context is ignored here.
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
