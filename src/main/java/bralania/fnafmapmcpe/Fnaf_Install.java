/*
 * Shows one map's icon, name and description from the extras of the starting intent, and on the
 * download button queues file_url with the system DownloadManager. Picasso fetches the icon into
 * its view. The download itself runs in the system service, so it goes on after this screen is
 * closed.
 */
package bralania.fnafmapmcpe;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

/**
 * Install screen of one map: the icon, name and description that Fnaf_Html forwards, and a
 * download button that hands file_url to Android's DownloadManager. No ads on this screen.
 */
public class Fnaf_Install extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fnaf_install);

        // Read under the same keys Fnaf_Html forwards them with.
        final Bundle extras = getIntent().getExtras();
        // getExtras is null when the intent carries no extras, so starting this screen without
        // them throws here.
        final String jenenge = extras.getString("jenenge");
        final String file_url = extras.getString("file_url");

        ImageView icon = findViewById(R.id.icon);
        Picasso.get().load(extras.getString("icon")).into(icon);
        TextView name = findViewById(R.id.jenenge);
        name.setText(jenenge);
        TextView deskripsi = findViewById(R.id.deskripsine);
        deskripsi.setText(extras.getString("deskripsine"));

        // The file is saved in the public Downloads folder under the URL's file name.
        Button download = findViewById(R.id.download);
        download.setOnClickListener(view -> {
            Uri uri = Uri.parse(file_url);
            // The URL's last path segment names the saved file, so a URL ending in /map_5.mcworld
            // saves as Downloads/map_5.mcworld, and jenenge is the title shown in the download's
            // notification.
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setTitle(jenenge)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
        });
    }
}
