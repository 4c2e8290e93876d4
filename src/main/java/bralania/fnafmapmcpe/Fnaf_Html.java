package bralania.fnafmapmcpe;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Shows a bundled HTML page. Ads fall back in a fixed order for both banner and interstitial:
 * AdMob first, then Unity Ads, then AppLovin.
 */
public class Fnaf_Html extends AppCompatActivity {
	private final Fnaf_Html context = Fnaf_Html.this;
	private static final String ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
	private static final String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	private AdView adView;
	private FrameLayout adContainerView;
	private InterstitialAd admobInterstitialAd;
	private ProgressDialog dialog;
	private final Handler handler = new Handler();

    // For unityads
    BannerView unityBanner;
    final Boolean UA_test = false;
    private static final String UA_GAME_ID = "YOUR_UNITY_GAME_ID";
    final UnityBannerListener bannerListener = new UnityBannerListener();
    private final String placementId = "video";

    //for applovin
	private AppLovinAd applovinCurrentAd;
	private AppLovinInterstitialAdDialog applovinInterstitialAd;


	@Override
	public void onCreate(Bundle savedInstanceState)
			{
				super.onCreate(savedInstanceState);
				setContentView(R.layout.fnaf_main);
				//initialize admob
                MobileAds.initialize(context, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) { }
                });

                // Banner AdMob
				adContainerView = findViewById(R.id.ad_view_container);
				// Since we're loading the banner based on the adContainerView size, we need to wait until this
				// view is laid out before we can get the width.
				adContainerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });
				//interstitial
				AdmobInterLoad();

                //load other interstitials
                if (admobInterstitialAd==null){
                    UnityadsInterLoad();
                    // Readiness is read right after initialize. AppLovin is loaded only if the
                    // Unity placement is not ready at this exact point.
                    boolean unityAdsReady = UnityAds.isReady(placementId);
                    if(!unityAdsReady){
                        ApplovinInterload();}
                }

                // All five values come from the same launching intent. The activity must be
                // started with extras, otherwise getExtras() returns null and the getString calls
                // throw.
				final Bundle extras = getIntent().getExtras();
				final String html_file = extras.getString("html_file");
				final String jenenge = extras.getString("jenenge");
				final String icon = extras.getString("icon");
				final String deskripsine = extras.getString("deskripsine");
				final String file_url = extras.getString("file_url");

				WebView webView = findViewById(R.id.webView1);
				webView.loadUrl("file:///android_asset/" + html_file);



                //go to install
				Button installButton = findViewById(R.id.toInstallationGuide);
				installButton.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick(View view) {
                        // Extras are forwarded under the same keys they arrived with, so the
                        // install screen reads the same names.
                        Intent installIntent = new Intent(Fnaf_Html.this, Fnaf_Install.class);
                        installIntent.putExtra("jenenge", jenenge);
                        installIntent.putExtra("icon", icon);
                        installIntent.putExtra("deskripsine", deskripsine);
                        installIntent.putExtra("file_url", file_url);
                        startActivity(installIntent);

                        // show admob interstitial first
                        if (admobInterstitialAd != null) {
                            admobInterstitialAd.show(context);
                            admobInterstitialAd = null;

                        } else {
					        //Start another interstitials
                            boolean unityAdsReady = UnityAds.isReady(placementId);
                            if(unityAdsReady){UnityAds.show(context, placementId);

                            } else if (applovinCurrentAd != null) {
                                // applovinInterstitialAd is created in the same method that
                                // requests applovinCurrentAd, before the request. So a received ad
                                // implies the dialog exists.
                                applovinInterstitialAd.showAndRender(applovinCurrentAd);

                            }
					    }
				}});

				// The dialog closes on a timer, not when the page finishes loading.
				dialog = new ProgressDialog(this);
				dialog.setTitle("Loading...");
				dialog.setMessage("Please wait...");
				dialog.show();
				final Runnable closeDialog = new Runnable() {
					@Override
					public void run() {
						dialog.cancel();
					}
				};
				// handler is bound to the main thread's looper, so cancel runs on the UI thread after
				// 5000 ms, unless onDestroy has removed it and closed the dialog first.
				handler.postDelayed(closeDialog, 5000); // dismiss dialog in 5s.
}

//AdMOB Interstitial
	private void AdmobInterLoad(){

		AdRequest adRequest = new AdRequest.Builder().build();

		// The result arrives asynchronously. On failure the field is reset to null, so the click
		// handler moves on to the other networks.
		InterstitialAd.load(this,ADMOB_INTER, adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						admobInterstitialAd = interstitialAd;
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						// Handle the error
						admobInterstitialAd = null;
					}
				});
	}

	//AdMOB Banner
	private void loadBanner() {
		// Create the banner ad view.
		adView = new AdView(this);
		adView.setAdUnitId(ADMOB_BANNER);
		// Clearing first keeps at most one banner in the container if this runs again.
		adContainerView.removeAllViews();
		adContainerView.addView(adView);

		AdSize adSize = getAdSize();
		// Set the adaptive ad size to the ad view.
		adView.setAdSize(adSize);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		//if admob banner is error loading other banner
		adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                adView.setVisibility(View.GONE);
                // Unity is initialized on this path as well, before the BannerView is created and
                // loaded.
                UnityAds.initialize(context, UA_GAME_ID, UA_test);
                unityBanner = new BannerView(context, "banner", new UnityBannerSize(320, 50));
                unityBanner.setListener(bannerListener);

                final LinearLayout layout = findViewById(R.id.unityBanner);
                layout.setVisibility(View.VISIBLE);
                layout.addView(unityBanner);
                unityBanner.load();
            }
        });

	}

	/**
	 * Adaptive width in dp is container width in px divided by density, e.g. 1080 px / 2.625 = 411
	 * dp.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = adContainerView.getWidth();

		// If the ad hasn't been laid out, default to the full screen width.
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		int adWidth = (int) (adWidthPixels / density);

		// Return the AdSize by passing in the ad width to getCurrentOrientationAnchoredAdaptiveBannerAdSize.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		handler.removeCallbacksAndMessages(null);
		dialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	//UNITYADS
	private void UnityadsInterLoad(){
	    // The listener is registered before initialize so events raised during initialization
	    // reach it.
	    UnityAds.addListener(new UnityAdsInterListener());
		UnityAds.initialize(this, UA_GAME_ID,  UA_test);
	}

	private class UnityBannerListener implements BannerView.IListener {
        @Override
        public void onBannerLoaded(BannerView bannerAdView) {
        }

        @Override
        public void onBannerClick(BannerView bannerAdView) {
        }

        //If Failed to Load Banner, add Other Banner here
        @Override
        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
            unityBanner.setVisibility(View.GONE);
            AppLovinAdView applovinBannerAdview = findViewById(R.id.applovinBanner);
            applovinBannerAdview.setVisibility(View.VISIBLE);
            applovinBannerAdview.loadNextAd();
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerAdView) {
        }
    }

    //APPLOVIN
    private void ApplovinInterload(){
	   // The dialog is built before the ad request, so it exists by the time adReceived sets
	   // applovinCurrentAd.
	   applovinInterstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);

		AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAdForZoneId("YOUR_APPLOVIN_ZONE_ID", new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad){
                applovinCurrentAd = ad;}

            @Override
            public void failedToReceiveAd(int errorCode){
            }
		});
    }
}
