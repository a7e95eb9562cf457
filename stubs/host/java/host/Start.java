/*
 * The start: runs the app the way its host (a device) would, under Robolectric, against the replacement server.
 * Launches the launcher activity (SplashActivity), lets it run, launches each activity it starts, and after each step
 * prints the texts of every window the screen shows (dialogs and popups too) and the toasts, and saves a screenshot
 * under target/screens/ (an empty field's hint is printed as [hint]). -Dtaps="同意,..." is what the user does, one item
 * after another: a text taps the view showing it (or its hint), the first one the touch reaches; hint=text types over
 * what the editable field with that hint (else that text) holds (a trailing ⏎ also presses the keyboard's action key);
 * @x:y taps that point of the screen (the screenshot's pixels), for a control with no text; back presses back.
 * Run with the README's start command.
 */
package host;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import com.vallatro.proorder.ui.SplashActivity;
import java.io.File;
import java.security.Permission;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private int toasts;

    @Test
    public void start() throws Exception {
        AppHost.startServer();
        // The user allows what the app asks (location for nearby shops, storage for the update download).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app may end its process (back twice on the main screen): the device's part of that is only said here.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("the app ended its process");
            }

            @Override
            public void checkPermission(Permission perm) {}
        });
        try {
            run();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null && !(cause instanceof SecurityException)) cause = cause.getCause();
            if (!(cause instanceof SecurityException)) throw e;
            System.out.println(cause.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }

    private void run() throws Exception {
        Activity activity = show(AppHost.launch(SplashActivity.class), 0);
        String taps = System.getProperty("taps", "");
        int step = 1;
        for (String item : taps.isEmpty() ? new String[0] : taps.split(",")) {
            int is = item.indexOf('=');
            if (item.equals("back")) {
                AppHost.back(activity);
                System.out.println("back: done");
            } else if (item.matches("@\\d+:\\d+")) {
                String[] xy = item.substring(1).split(":");
                boolean done = AppHost.tapAt(activity, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
                System.out.println("tap at " + item.substring(1) + ": " + (done ? "done" : "off the screen"));
            } else if (is > 0) {
                boolean enter = item.endsWith("⏎");
                String text = item.substring(is + 1, item.length() - (enter ? 1 : 0));
                boolean done = AppHost.type(activity, item.substring(0, is), text, enter);
                System.out.println("type \"" + text + "\" into \"" + item.substring(0, is) + "\"" + (enter ? " and press the action key" : "") + ": " + (done ? "done" : "no such field"));
            } else {
                System.out.println("tap \"" + item + "\": " + (AppHost.tap(activity, item) ? "done" : "no such view"));
            }
            activity = show(activity, step++);
        }
    }

    private Activity show(Activity activity, int step) throws Exception {
        Activity shown = activity;
        for (int i = 0; i < 5; i++) {
            AppHost.settle(1500);
            Activity next = AppHost.follow(shown);
            if (next == shown) break;
            shown = next;
        }
        AppHost.settle(300); // what an answer from the system (a picked picture) changed
        File png = new File("target/screens/" + step + "-" + shown.getClass().getSimpleName() + ".png");
        AppHost.screenshot(shown, png);
        List<View> windows = AppHost.windows(shown);
        System.out.println("screen " + step + " " + shown.getClass().getSimpleName() + (shown.isFinishing() ? " (closed: the app has ended)" : "")
                + ": " + AppHost.texts(windows.get(0)) + "  (" + png + ")");
        for (View window : windows.subList(1, windows.size())) System.out.println("  window over it: " + AppHost.texts(window));
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        return shown;
    }
}
