/*
 * Application class, based on MultiDexApplication, that starts the Google Mobile Ads SDK once per
 * process and keeps an AdmobAppOpen built with the application.
 */
package bralania.fnafmapmcpe;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Admob_AppCycle extends MultiDexApplication {

    AdmobAppOpen admobAppOpen;
    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // This is built right after initialize is requested, not in the empty completion callback,
        // so it does not wait for setup to finish.
        admobAppOpen = new AdmobAppOpen(Admob_AppCycle.this);
    }
}
