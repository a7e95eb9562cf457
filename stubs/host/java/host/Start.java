/*
 * The start: runs the app the way its host (a device) would, under Robolectric, against the replacement server.
 * Builds the launcher activity (SplashActivity), lets it run, launches each activity it starts, and after each step
 * prints the texts the screen shows and saves a screenshot under target/screens/. -Dtaps="同意,..." taps views by
 * their text, one after another, as a user would. Run with the README's start command.
 */
package host;

import android.app.Activity;
import com.vallatro.proorder.ui.SplashActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppHost.startServer();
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
