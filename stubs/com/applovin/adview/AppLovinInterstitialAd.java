// Stand-in for the AppLovin SDK (not the real library): offline no ad is ever received, so its
// dialog has nothing to render.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        // showAndRender ignores its ad, unlike AppLovin's dialog.
        return ad -> { };
    }
}
