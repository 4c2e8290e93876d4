/*
 * Activity that shows the install guide layout with an AdMob banner. If that banner fails to load,
 * the AdMob view is hidden and a Unity Ads banner is built instead. The Unity banner is 320x50 and
 * goes into the unityBanner container, which is then made visible.
 */
package bralania.fnafmapmcpe;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class Install_Guide extends AppCompatActivity {
	private final Install_Guide context = Install_Guide.this;

	// unityads
	BannerView unityBanner;
	/**
	 * This is passed as the test-mode flag to UnityAds.initialize, and false asks for live ads.
	 */
	final Boolean UA_test = false;
	private static final String UA_GAME_ID = "YOUR_UNITY_GAME_ID";
	@Override
public void onCreate(Bundle savedInstanceState)
			{
				super.onCreate(savedInstanceState);
				setContentView(R.layout.install_guide);
        final AdView admobView = findViewById(R.id.admobBanner);
        final AdRequest adRequest = new AdRequest.Builder()
				.setRequestAgent("android_studio:ad_template")
				.build();
        admobView.loadAd(adRequest);

        //if admob banner is error loading other banner
        admobView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                admobView.setVisibility(View.GONE);
                // Unity Ads is initialized only on this failure path, so a page whose AdMob banner
                // loads never starts the Unity SDK.
                UnityAds.initialize(context, UA_GAME_ID, UA_test);
                unityBanner = new BannerView(context, "banner", new UnityBannerSize(320, 50));

                // The container is made visible before the banner is added, so the banner fills it
                // when the load finishes.
                final LinearLayout layout = findViewById(R.id.unityBanner);
                layout.setVisibility(View.VISIBLE);
                layout.addView(unityBanner);
                unityBanner.load();
            }
        });
        }}
