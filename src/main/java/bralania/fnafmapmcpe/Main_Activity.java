/*
 * Builds the main screen: it loads eleven icon images from string-resource URLs, asks for
 * write-storage permission on Android 6.0 and later, and starts ad loading. Search submits a query
 * to Json_Search, and each of eleven rows opens Fnaf_Html with that row's numbered resources.
 * After each row launch, the tap shows one interstitial, tried in the order AdMob, Unity,
 * AppLovin. The banner falls back along the same chain: AdMob, then Unity on failure, then
 * AppLovin. Back press opens an exit dialog holding a medium-rectangle ad. The ad fields written
 * by load callbacks are read later by the tap handlers.
 */
package bralania.fnafmapmcpe;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.squareup.picasso.Picasso;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class Main_Activity extends AppCompatActivity {
    /**
     * Created only when the AdMob banner fails; UnityBannerListener hides this same instance if it
     * too fails.
     */
    BannerView unityBanner;
    /**
     * Set by the AppLovin load callback; while null, the row tap handlers skip AppLovin.
     */
    private AppLovinAd applovinCurrentAd;
    /**
     * Created in ApplovinInterload just before the load that fills applovinCurrentAd, so it is
     * non-null whenever applovinCurrentAd is.
     */
    private AppLovinInterstitialAdDialog applovinInterstitialAd;

    private AdView adView;
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * The activity itself, kept so lambdas and anonymous classes can pass it where a Context or
     * Activity is required.
     */
    private final Main_Activity context = this;
    /**
     * Passed as Unity's test-mode flag in both initialize calls.
     */
    final Boolean UA_test = false;
    /**
     * Unity placement checked with isReady and shown by every row tap.
     */
    private final String placementId = "video";

    /**
     * A single listener instance, attached to the Unity banner when one is created.
     */
    final UnityBannerListener bannerListener = new UnityBannerListener();
    /**
     * Non-null only between a successful load and the first show, because each tap that shows it
     * sets it back to null.
     */
    private InterstitialAd admobInterstitialAd;
    private static final String ADMOB_BANNER ="YOUR_ADMOB_BANNER_UNIT_ID";
    private static final String UA_GAME_ID = "YOUR_UNITY_GAME_ID";
    private static final String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    private FrameLayout adContainerView;
    private SearchView searchView;

    @Override
    public void onCreate (Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.main_activity);

        // Icon 1
        String icon_1 = getString(R.string.icon_1);
        // Picasso loads each URL asynchronously into its ImageView; the same icon_N string is
        // later sent as the "icon" extra for map N.
        ImageView iv1 = findViewById(R.id.iv1);
        Picasso.get().load(icon_1).into(iv1);
        //icon 2
        String icon_2 = getString(R.string.icon_2);
        ImageView iv2 = findViewById(R.id.iv2);
        Picasso.get().load(icon_2).into(iv2);
        //icon 3
        String icon_3 = getString(R.string.icon_3);
        ImageView iv3 = findViewById(R.id.iv3);
        Picasso.get().load(icon_3).into(iv3);
        //icon 4
        String icon_4 = getString(R.string.icon_4);
        ImageView iv4 = findViewById(R.id.iv4);
        Picasso.get().load(icon_4).into(iv4);
        //icon 5
        String icon_5 = getString(R.string.icon_5);
        ImageView iv5 = findViewById(R.id.iv5);
        Picasso.get().load(icon_5).into(iv5);
        //icon 6
        String icon_6 = getString(R.string.icon_6);
        ImageView iv6 = findViewById(R.id.iv6);
        Picasso.get().load(icon_6).into(iv6);
        //icon 7
        String icon_7 = getString(R.string.icon_7);
        ImageView iv7 = findViewById(R.id.iv7);
        Picasso.get().load(icon_7).into(iv7);
        //icon 8
        String icon_8 = getString(R.string.icon_8);
        ImageView iv8 = findViewById(R.id.iv8);
        Picasso.get().load(icon_8).into(iv8);
        //icon 9
        String icon_9 = getString(R.string.icon_9);
        ImageView iv9 = findViewById(R.id.iv9);
        Picasso.get().load(icon_9).into(iv9);
        //icon 10
        String icon_10 = getString(R.string.icon_10);
        ImageView iv10 = findViewById(R.id.iv10);
        Picasso.get().load(icon_10).into(iv10);
        //icon 11
        String icon_11 = getString(R.string.icon_11);
        ImageView iv11 = findViewById(R.id.iv11);
        Picasso.get().load(icon_11).into(iv11);

        // Ask permission WRITE EXTERNAL STORAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The runtime check runs only on API 23+, because earlier versions grant manifest
            // permissions at install time.
            if(!checkPermission()) { requestPermission(); }
        }

        // The completion listener is empty, so ad loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Banner and interstitial ads
        adContainerView = findViewById(R.id.ad_view_container);
        // Posted so it runs after layout; getAdSize then reads the container's measured width
        // instead of 0.
        adContainerView.post(() -> loadBanner());
        // The load is asynchronous, so the null check below sees a loaded ad only if the callback
        // has already run; otherwise Unity is initialized too.
        AdmobInterLoad();
        if (admobInterstitialAd == null){ UnityadsInterLoad();
            // AppLovin loads only if the Unity video placement is not ready at this moment.
            if (!UnityAds.isReady(placementId)) { ApplovinInterload(); } }

        //Json Search
        searchView = findViewById(R.id.SearchView);
        // Tapping anywhere on the SearchView expands it, not just on its icon.
        searchView.setOnClickListener(view -> searchView.onActionViewExpanded());

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled; the query travels to Json_Search
                // under the "searchKEY" extra.
                Intent intent = new Intent(Main_Activity.this, Json_Search.class);
                intent.putExtra("searchKEY", query);
                startActivity(intent);
                searchView.clearFocus();
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) { return true; }
        });

        // Rubah Map
        // map 1
        LinearLayout list_1 = findViewById(R.id.list_1);
        // Each row sends five extras (html_file, jenenge, icon, deskripsine, file_url) taken from
        // its own numbered resources; rows 2 to 11 repeat this with their own number.
        list_1.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_1));
            i.putExtra("jenenge", getString(R.string.name_1));
            i.putExtra("icon", getString(R.string.icon_1));
            i.putExtra("deskripsine", getString(R.string.deskripsi_1));
            i.putExtra("file_url", getString(R.string.file_1));
            startActivity(i);
            // The interstitial is shown after startActivity, so it appears over the opened map
            // screen. Only the first branch whose ad is ready runs. Because AdmobInterLoad is not
            // called again, later taps fall back to Unity, then AppLovin.
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            } });
        //map 2
        LinearLayout list_2 = findViewById(R.id.list_2);
        list_2.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_2));
            i.putExtra("jenenge", getString(R.string.name_2));
            i.putExtra("icon", getString(R.string.icon_2));
            i.putExtra("deskripsine", getString(R.string.deskripsi_2));
            i.putExtra("file_url", getString(R.string.file_2));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });
        //map 3
        LinearLayout list_3 = findViewById(R.id.list_3);
        list_3.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_3));
            i.putExtra("jenenge", getString(R.string.name_3));
            i.putExtra("icon", getString(R.string.icon_3));
            i.putExtra("deskripsine", getString(R.string.deskripsi_3));
            i.putExtra("file_url", getString(R.string.file_3));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });
        //map 4
        LinearLayout list_4 = findViewById(R.id.list_4);
        list_4.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_4));
            i.putExtra("jenenge", getString(R.string.name_4));
            i.putExtra("icon", getString(R.string.icon_4));
            i.putExtra("deskripsine", getString(R.string.deskripsi_4));
            i.putExtra("file_url", getString(R.string.file_4));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });
        //map 5
        LinearLayout list_5 = findViewById(R.id.list_5);
        list_5.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_5));
            i.putExtra("jenenge", getString(R.string.name_5));
            i.putExtra("icon", getString(R.string.icon_5));
            i.putExtra("deskripsine", getString(R.string.deskripsi_5));
            i.putExtra("file_url", getString(R.string.file_5));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });
        //map 6
        LinearLayout list_6 = findViewById(R.id.list_6);
        list_6.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_6));
            i.putExtra("jenenge", getString(R.string.name_6));
            i.putExtra("icon", getString(R.string.icon_6));
            i.putExtra("deskripsine", getString(R.string.deskripsi_6));
            i.putExtra("file_url", getString(R.string.file_6));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });
        //map 7
        LinearLayout list_7 = findViewById(R.id.list_7);
        list_7.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_7));
            i.putExtra("jenenge", getString(R.string.name_7));
            i.putExtra("icon", getString(R.string.icon_7));
            i.putExtra("deskripsine", getString(R.string.deskripsi_7));
            i.putExtra("file_url", getString(R.string.file_7));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });
        //map 8
        LinearLayout list_8 = findViewById(R.id.list_8);
        list_8.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_8));
            i.putExtra("jenenge", getString(R.string.name_8));
            i.putExtra("icon", getString(R.string.icon_8));
            i.putExtra("deskripsine", getString(R.string.deskripsi_8));
            i.putExtra("file_url", getString(R.string.file_8));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });
        //map 9
        LinearLayout list_9 = findViewById(R.id.list_9);
        list_9.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_9));
            i.putExtra("jenenge", getString(R.string.name_9));
            i.putExtra("icon", getString(R.string.icon_9));
            i.putExtra("deskripsine", getString(R.string.deskripsi_9));
            i.putExtra("file_url", getString(R.string.file_9));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });
        //map 10
        LinearLayout list_10 = findViewById(R.id.list_10);
        list_10.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_10));
            i.putExtra("jenenge", getString(R.string.name_10));
            i.putExtra("icon", getString(R.string.icon_10));
            i.putExtra("deskripsine", getString(R.string.deskripsi_10));
            i.putExtra("file_url", getString(R.string.file_10));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });
        //map 11
        LinearLayout list_11 = findViewById(R.id.list_11);
        // Last row; together with the other ten it matches the eleven icons loaded above.
        list_11.setOnClickListener(view -> {
            Intent i = new Intent(Main_Activity.this, Fnaf_Html.class);
            i.putExtra("html_file", getString(R.string.html_11));
            i.putExtra("jenenge", getString(R.string.name_11));
            i.putExtra("icon", getString(R.string.icon_11));
            i.putExtra("deskripsine", getString(R.string.deskripsi_11));
            i.putExtra("file_url", getString(R.string.file_11));
            startActivity(i);
            if (admobInterstitialAd != null) { admobInterstitialAd.show(context); admobInterstitialAd = null;
            } else if (UnityAds.isReady(placementId)){UnityAds.show(context, placementId);
            } else if (applovinCurrentAd != null){applovinInterstitialAd.showAndRender(applovinCurrentAd);
            }
        });

        //Install Button
        Button installGuideButton = findViewById(R.id.Install_Guide);
        installGuideButton.setOnClickListener(v -> startActivity(new Intent(Main_Activity.this, Install_Guide.class)));

        //Rate Button
        Button rateButton = findViewById(R.id.Rate_app);
        rateButton.setOnClickListener(view -> {
            // The market: URI opens the Play Store app; if no app handles it, the catch opens the
            // same listing over http in a browser.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {startActivity(gotoMarket); } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()))); } });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) { }
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    private void requestPermission() {
        // When a rationale is due, only a toast is shown and no request is made, so the user has
        // to grant it in settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) { Toast.makeText(this, "Write External Storage permission allows us to do store images.\nPlease allow this permission in App Settings.\nOr Reinstall the app.", Toast.LENGTH_LONG).show();
        } else { ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE); }
    }

    @Override
    public void onBackPressed() { AskOption().show(); }

    private AlertDialog AskOption(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Padding values are in pixels, 20 above the ad and 10 below.
        linearLayout.setPadding(0,20,0,10);

        // A new medium-rectangle AdView is built and loaded on each back press. It is not the
        // adView field; it is destroyed when its dialog is dismissed.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(ADMOB_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        linearLayout.addView(mAdView);
        builder.setView(linearLayout);
        // EXIT finishes this activity; RATE APP opens the store listing, with the same
        // market-to-web fallback as the Rate button.
        builder.setPositiveButton("EXIT", (dialog, which) -> finish()).setNegativeButton("RATE APP", (dialog, which) -> {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
            try { startActivity(gotoMarket); } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()))); }
        }).create();

        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> mAdView.destroy());
        return dialog;
    }

    private void AdmobInterLoad(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback stores the ad or null, and the row taps read that field when choosing which
        // interstitial to show.
        InterstitialAd.load(this, ADMOB_INTER, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) { admobInterstitialAd = interstitialAd; }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) { admobInterstitialAd = null; }
        });
    }

    private void loadBanner() { adView = new AdView(this);
        adView.setAdUnitId(ADMOB_BANNER);
        // Clearing first keeps a single AdView in the container.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
           // Falls back to a Unity banner when the AdMob banner fails
           @Override
           public void onAdFailedToLoad(LoadAdError adError) {
               adView.setVisibility(View.GONE);
               // Unity is initialized here as well, since the interstitial path may not have
               // initialized it.
               UnityAds.initialize(context, UA_GAME_ID, UA_test);
               // A fixed 320 by 50 banner for the "banner" placement, added to a layout that stays
               // hidden until this failure.
               unityBanner = new BannerView(context, "banner", new UnityBannerSize(320, 50));
               unityBanner.setListener(bannerListener);
               LinearLayout unityBannerLayout = findViewById(R.id.unityBanner);
               unityBannerLayout.setVisibility(View.VISIBLE);
               unityBannerLayout.addView(unityBanner);
               unityBanner.load();
           } }); }
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // Example: container width 1080 px at density 2.75 gives 1080 / 2.75 = 392 dp for the
        // adaptive size.
        float adWidthPixels = adContainerView.getWidth();
        // If the container has not been laid out yet (width 0), the full screen width is used
        // instead.
        if (adWidthPixels == 0) { adWidthPixels = outMetrics.widthPixels; }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth); }

    @Override
    protected void onDestroy() {
        // adView stays null until the posted loadBanner runs, so each lifecycle method checks for
        // null.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed only after the activity
        // resumes.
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

    private void UnityadsInterLoad(){
        // The listener is registered before initialize, but all its callbacks are empty, so
        // readiness is found only by polling isReady at tap time.
        UnityAds.addListener(new UnityAdsInterListener());
        UnityAds.initialize(this, UA_GAME_ID, UA_test );
    }

    private void ApplovinInterload(){
        // The dialog is built from the activity so it can be shown over this screen.
        applovinInterstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
        AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAdForZoneId("YOUR_APPLOVIN_ZONE_ID", new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // No retry happens on failure, so applovinCurrentAd stays null and the row taps
                // skip AppLovin.
                applovinCurrentAd = ad; }
            @Override
            public void failedToReceiveAd(int errorCode) { }
        });
    }

    // Falls back to the AppLovin banner when the Unity banner fails
    private class UnityBannerListener implements BannerView.IListener {

        @Override
        public void onBannerLoaded(BannerView bannerView) { }
        @Override
        public void onBannerClick(BannerView bannerView) { }
        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) { 
            // This listener is attached only in loadBanner, right after unityBanner is assigned,
            // so the field is set when this runs.
            unityBanner.setVisibility(View.GONE);
            AppLovinAdView applovinBanner = findViewById(R.id.applovinBanner);
            applovinBanner.setVisibility(View.VISIBLE);
            // The AppLovin banner comes from the layout and is revealed only after both earlier
            // banners have failed.
            applovinBanner.loadNextAd();
        }
        @Override
        public void onBannerLeftApplication(BannerView bannerView) { }
    }
}
