/*
 * The start: runs the app the way its host (a device) would, under Robolectric, against the replacement server.
 * Builds the launcher activity (SplashActivity), lets it run, launches each activity it starts, and after each step
 * prints the texts the screen shows and saves a screenshot under target/screens/. -Dtaps="同意,..." taps views by
 * their text, one after another, as a user would. Run with the README's start command.
 */
package host;

import android.Manifest;
import android.app.Activity;
import com.vallatro.proorder.ui.SplashActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppHost.startServer();
        // The user allows what the app asks (location for nearby shops, storage for the update download).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity = show(activity, 0);
        String taps = System.getProperty("taps", "");
        int step = 1;
        for (String text : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("tap \"" + text + "\": " + (AppHost.tap(activity, text) ? "done" : "no such view"));
            activity = show(activity, step++);
        }
    }

    private static Activity show(Activity activity, int step) throws Exception {
        Activity shown = activity;
        for (int i = 0; i < 5; i++) {
            AppHost.settle(1500);
            Activity next = AppHost.follow(shown);
            if (next == shown) break;
            shown = next;
        }
        File png = new File("target/screens/" + step + "-" + shown.getClass().getSimpleName() + ".png");
        AppHost.screenshot(shown, png);
        System.out.println("screen " + step + " " + shown.getClass().getSimpleName() + ": " + AppHost.texts(shown) + "  (" + png + ")");
        return shown;
    }
}
