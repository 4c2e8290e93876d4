/*
 * Checks app start the way the system does it. The application Robolectric built from the manifest
 * must be Admob_AppCycle with admobAppOpen set. The activity is found through the package's launch
 * intent rather than by name, then run to RESUMED. The test then waits for Picasso to fill the
 * last map icon, iv11, and draws the whole window into a PNG. Native graphics mode makes that
 * drawing produce real pixels, and the qualifiers fix the screen at 400 by 860 dp.
 */
package bralania.fnafmapmcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does: the manifest's application, then the launcher activity through
 * to resumed. Also the README's start command: it saves the screen to target/main_screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp")
public class AppStartTest {
    @Test
    public void startsAndShowsTheMapList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Admob_AppCycle.class, app.getClass());
        assertNotNull(((Admob_AppCycle) app).admobAppOpen);
        // Android creates the manifest's providers before the launcher activity; Robolectric doesn't.
        Robolectric.setupContentProvider(PicassoProvider.class);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast fails if the manifest's launcher is ever an activity other than Main_Activity.
        Main_Activity activity = (Main_Activity) Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());

        // Picasso loads the icons on its own threads and fades them in on the main looper.
        ImageView lastIcon = activity.findViewById(R.id.iv11);
        // This runs at most 100 rounds of 50 ms idle plus 50 ms real sleep, about 10 seconds;
        // idling runs the work posted to the main looper, and sleeping lets Picasso's own threads
        // make progress.
        for (int i = 0; i < 100 && lastIcon.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(lastIcon.getDrawable());

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory, and FileOutputStream throws if the
        // target folder doesn't exist.
        File png = new File("target/main_screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved to " + png.getAbsolutePath());
    }
}
