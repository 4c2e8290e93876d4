/*
 * Tests Main_Activity, each test on a fresh activity that start() builds through resume after
 * registering Picasso's provider. The tests cover the eleven map rows and the extras each row
 * hands to Fnaf_Html, and the storage-permission request or its rationale toast. They also cover
 * the rate button's store link and its web fallback, the exit dialog on back, the banner chain
 * when every ad load fails, the search box and the install guide screen. Row ids and strings are
 * looked up by name, so one loop walks list_1 to list_11.
 */
package bralania.fnafmapmcpe;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both the rate button and the exit dialog's negative button must open this store URI.
     */
    private static final String MARKET = "market://details?id=bralania.fnafmapmcpe";
    private Main_Activity activity;

    @Before
    public void start() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
    }

    @Test
    public void eachRowOpensItsOwnMapPage() {
        for (int n = 1; n <= 11; n++) {
            activity.findViewById(resource("id", "list_" + n)).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the intent of the row just clicked.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Fnaf_Html.class.getName(), page.getComponent().getClassName());
            assertEquals(string("html_" + n), page.getStringExtra("html_file"));
            assertEquals(string("name_" + n), page.getStringExtra("jenenge"));
            assertEquals(string("icon_" + n), page.getStringExtra("icon"));
            assertEquals(string("deskripsi_" + n), page.getStringExtra("deskripsine"));
            assertEquals(string("file_" + n), page.getStringExtra("file_url"));
        }
    }

    @Test
    public void asksForStoragePermissionOrShowsTheRationale() {
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // With the rationale flagged, a second activity must show the toast and request nothing.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        Main_Activity again = Robolectric.buildActivity(Main_Activity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Write External Storage permission"));
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        activity.findViewById(R.id.Rate_app).performClick();
        // Robolectric doesn't resolve intents by default, so the market URI is recorded even
        // though no store is installed.
        assertEquals(MARKET, shadowOf(activity).getNextStartedActivity().getDataString());

        // Nothing handles market: now, only the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=bralania.fnafmapmcpe";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the http store page now resolves, to this browser entry, so the second click must
        // fall back to it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        activity.findViewById(R.id.Rate_app).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsTheExitDialog() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog button clicks reach their listeners through a posted message, so the looper
        // must run before the started intent or the finish shows up.
        shadowOf(getMainLooper()).idle();
        assertEquals(MARKET, shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFallsBackFromAdmobToUnityToApplovin() {
        // Runs the no-fill answers that the ad loads post to the main looper. Afterwards the AdMob
        // child must be hidden, the Unity slot must stay visible with its child hidden, and the
        // AppLovin banner must be shown.
        shadowOf(getMainLooper()).idle();
        ViewGroup admob = activity.findViewById(R.id.ad_view_container);
        assertEquals(View.GONE, admob.getChildAt(0).getVisibility());
        ViewGroup unity = activity.findViewById(R.id.unityBanner);
        assertEquals(View.VISIBLE, unity.getVisibility());
        assertEquals(View.GONE, unity.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.applovinBanner).getVisibility());
    }

    @Test
    public void submittingASearchOpensJsonSearch() {
        SearchView searchView = activity.findViewById(R.id.SearchView);
        // Passing true submits the query, which must start Json_Search with the raw text.
        searchView.setQuery("pizza", true);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Json_Search.class.getName(), search.getComponent().getClassName());
        assertEquals("pizza", search.getStringExtra("searchKEY"));
    }

    @Test
    public void installGuideButtonOpensTheGuideWithAUnityBannerOnNoFill() {
        activity.findViewById(R.id.Install_Guide).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Install_Guide.class.getName(), intent.getComponent().getClassName());

        Install_Guide guide = Robolectric.buildActivity(Install_Guide.class, intent).setup().get();
        // After AdMob's no-fill answer, the guide must hide admobBanner and the Unity container
        // must hold one child.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, guide.findViewById(R.id.admobBanner).getVisibility());
        ViewGroup unity = guide.findViewById(R.id.unityBanner);
        assertEquals(View.VISIBLE, unity.getVisibility());
        assertEquals(1, unity.getChildCount());
    }

    /**
     * getIdentifier gives 0 for an unknown name, so a missing list_n yields a null view and the
     * click throws, while a missing string makes getString throw Resources.NotFoundException.
     */
    private int resource(String type, String name) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    private String string(String name) {
        return activity.getString(resource("string", name));
    }
}
