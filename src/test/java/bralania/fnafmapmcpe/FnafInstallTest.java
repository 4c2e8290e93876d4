/*
 * Starts Fnaf_Install on its own with the four extras Fnaf_Html forwards, built from map 5's
 * string resources, and checks the name and description views. It then clicks download and
 * inspects what Robolectric's DownloadManager recorded. There must be exactly one request, with
 * file_5 as its URI, name_5 as its title and a path under the public Downloads folder.
 */
package bralania.fnafmapmcpe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FnafInstallTest {
    @Test
    public void showsTheMapAndDownloadsItsFile() {
        // Fnaf_Install calls Picasso.get() in onCreate, which takes its context from this
        // provider; without it the activity fails to start.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, Fnaf_Install.class)
                .putExtra("jenenge", context.getString(R.string.name_5))
                .putExtra("icon", context.getString(R.string.icon_5))
                .putExtra("deskripsine", context.getString(R.string.deskripsi_5))
                .putExtra("file_url", context.getString(R.string.file_5));
        Fnaf_Install install = Robolectric.buildActivity(Fnaf_Install.class, intent).setup().get();
        assertEquals(context.getString(R.string.name_5), ((TextView) install.findViewById(R.id.jenenge)).getText().toString());
        assertEquals(context.getString(R.string.deskripsi_5), ((TextView) install.findViewById(R.id.deskripsine)).getText().toString());

        install.findViewById(R.id.download).performClick();
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(context.getString(R.string.file_5), request.getUri().toString());
        assertEquals(context.getString(R.string.name_5), request.getTitle().toString());
        // The file name comes from the last path segment of file_5, so that string must end in
        // /map_5.mcworld for this check to pass.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "map_5.mcworld");
        assertEquals(saved.getPath(), request.getDestination().getPath());
    }
}
