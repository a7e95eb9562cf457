/*
 * The host's part of running the app here (what a device and its launcher would do), used by the start (Start.java)
 * and the tests: starts the replacement server, lets the main looper run while network calls finish, launches the
 * activities the app starts (Robolectric only records startActivity), taps views by their text, and prints and
 * photographs what the screen shows. It supplies no class or layout of the app.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

public final class AppHost {
    private AppHost() {}

    /** Starts the replacement server on the port the JVM's HTTP proxy points at (-Dhttp.proxyPort). */
    public static void startServer() {
        StubServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    /** Runs the main looper (and its clock) for about the given time, so that network calls and delayed posts finish. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the activities the app asked to start (the last one is returned; else the given one); intents for
     *  other apps (dialer, settings, picker, installer) are only reported, as nothing here answers them. */
    public static Activity follow(Activity current) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("the app asks the system to open: " + next.getAction() + " " + next.getData());
                continue;
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
    }

    /** The shown texts of the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the first shown view whose text is the given text (else: contains it), or its clickable ancestor; false if there is none. */
    public static boolean tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text, true);
        if (v == null) v = find(activity.getWindow().getDecorView(), text, false);
        if (v == null) return false;
        // As a finger would: a tap on a text that takes no clicks reaches the clickable row or box around it.
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return true;
    }

    private static View find(View v, String text, boolean exact) {
        if (!v.isShown()) return null;
        String t = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (t != null && (exact ? t.equals(text) : t.contains(text))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Saves what the window shows as a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
