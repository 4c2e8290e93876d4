/*
 * Shows an AdMob app-open ad whenever any activity of the app starts, drawing on the single ad
 * kept in appOpenAd. The constructor registers for every activity's lifecycle and requests the
 * first ad, and the load callback then fills or clears that field. onActivityStarted is the only
 * hook that does anything. It shows the held ad, empties the field so that ad is shown only once,
 * and requests the next one, while isShowingAd holds back further shows until the current ad is
 * dismissed.
 */
package bralania.fnafmapmcpe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad. Loads an AdMob app-open ad and, when an activity comes to the foreground while an
 * ad is loaded and none is showing, shows it over that activity and loads the next.
 */
public class AdmobAppOpen implements Application.ActivityLifecycleCallbacks {
    private static final String ADMOB_APP_OPEN = "YOUR_ADMOB_APP_OPEN_UNIT_ID";
    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isShowingAd;

    public AdmobAppOpen(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        AppOpenAd.load(application, ADMOB_APP_OPEN, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) { appOpenAd = ad; }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) { appOpenAd = null; }
        });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (appOpenAd == null || isShowingAd) { return; }
        // The callback is attached before show so that a dismissal always reaches isShowingAd;
        // without it the flag would stay true and no later ad would ever show.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() { isShowingAd = false; }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
        appOpenAd = null;
        fetchAd();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) { }
    @Override
    public void onActivityResumed(@NonNull Activity activity) { }
    @Override
    public void onActivityPaused(@NonNull Activity activity) { }
    @Override
    public void onActivityStopped(@NonNull Activity activity) { }
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) { }
}
