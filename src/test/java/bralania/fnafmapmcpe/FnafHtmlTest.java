/*
 * Tests Fnaf_Html reached the way a user reaches it: by clicking row list_2 on Main_Activity and
 * starting the intent that click recorded. The first test checks that the page loads map_2.html
 * from the assets and shows a Loading... dialog for five seconds of main-looper time. It also
 * checks that the page leaves the AppLovin banner visible and forwards map 2's four strings to
 * Fnaf_Install. The second test checks that destroying the page within those five seconds closes
 * the dialog.
 */
package bralania.fnafmapmcpe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class FnafHtmlTest {
    @Test
    public void showsTheMapPageAndOpensItsInstallScreen() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        main.findViewById(R.id.list_2).performClick();
        Fnaf_Html page = Robolectric.buildActivity(Fnaf_Html.class, shadowOf(main).getNextStartedActivity()).setup().get();

        WebView webView = page.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/map_2.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream html = page.getAssets().open("map_2.html")) {
            // The asset text itself is read, which ties map_2.html to the name_2 string so both
            // describe the same map.
            assertTrue(new Scanner(html, "UTF-8").useDelimiter("\\A").next().contains(page.getString(R.string.name_2)));
        }

        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getTitle());
        // Idling 4900 ms and then 100 more brackets the close: the dialog is still open at 4.9 s
        // and shut at 5.0 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(loading.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(loading.isShowing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.applovinBanner).getVisibility());

        page.findViewById(R.id.toInstallationGuide).performClick();
        Intent install = shadowOf(page).getNextStartedActivity();
        assertEquals(Fnaf_Install.class.getName(), install.getComponent().getClassName());
        assertEquals(page.getString(R.string.name_2), install.getStringExtra("jenenge"));
        assertEquals(page.getString(R.string.icon_2), install.getStringExtra("icon"));
        assertEquals(page.getString(R.string.deskripsi_2), install.getStringExtra("deskripsine"));
        // These keys match the ones Fnaf_Install reads.
        assertEquals(page.getString(R.string.file_2), install.getStringExtra("file_url"));
    }

    @Test
    public void leavingWithinFiveSecondsClosesTheLoadingDialog() {
        ActivityController<Fnaf_Html> page = Robolectric.buildActivity(Fnaf_Html.class,
                new Intent().putExtra("html_file", "map_1.html")).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        page.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // Runs out the five-second delay after destroy, so work still posted for the dead page
        // runs inside the test, and any exception from it fails the test.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
