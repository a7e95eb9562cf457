/*
 * The host's part of running the app here (what a device and its launcher would do), used by the start (Start.java)
 * and the tests: starts the replacement server, lets the main looper run while network calls finish, keeps the
 * activities the app starts as a device's back stack (Robolectric only records startActivity), answers a picture
 * pick as a phone's gallery would, touches, types and presses back as a user does, and prints and photographs what
 * the screen shows, dialogs and popups too. It supplies no class or layout of the app.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

public final class AppHost {
    /** The activities on the screen, the shown one last, as a device's back stack. */
    private static final List<Activity> stack = new ArrayList<>();
    private static final Map<Activity, ActivityController<?>> built = new HashMap<>();

    private AppHost() {}

    /** Starts the replacement server on the port the JVM's HTTP proxy points at (-Dhttp.proxyPort). */
    public static void startServer() {
        StubServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    /** Runs the main looper (and its clock) for about the given time, so that network calls and delayed posts finish,
     *  and draws the shown windows after each step as a display's frames do (pages and lists that scroll by a Scroller
     *  move only when drawn). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (View root : shownWindows()) root.draw(new Canvas());
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        } while (System.currentTimeMillis() < end);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity as the launcher does. */
    public static Activity launch(Class<? extends Activity> cls) {
        stack.clear();
        return build(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static Activity build(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            built.put(controller.get(), controller);
            stack.add(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity top() {
        return stack.get(stack.size() - 1);
    }

    /** Launches the activities the app asked to start, pausing the one below, and removes the finished ones,
     *  resuming the one that comes to the front; returns the shown one. A picture pick is answered; other
     *  intents for other apps (dialer, settings, installer) are only reported, as nothing here answers them. */
    public static Activity follow(Activity current) {
        if (stack.isEmpty() || top() != current) {
            stack.clear();
            stack.add(current);
        }
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                answer(top(), next);
            } else if (next != null) {
                reflector(ActivityReflector.class, top()).performPause();
                build(next);
            }
            Activity shown = top();
            for (Activity a : new ArrayList<>(stack)) {
                if (!a.isFinishing() || stack.size() == 1) continue;
                stack.remove(a);
                ActivityController<?> controller = built.remove(a);
                if (controller != null) controller.pause().stop().destroy();
            }
            if (top() != shown) reflector(ActivityReflector.class, top()).performResume(true, "host");
        } while (next != null);
        return top();
    }

    /** A phone's gallery: an image pick gets the one picture it holds (a plain square); else the intent is reported. */
    private static void answer(Activity from, Intent request) {
        String type = request.getType();
        if (!Intent.ACTION_GET_CONTENT.equals(request.getAction()) || type == null || !type.startsWith("image/")) {
            System.out.println("the app asks the system to open: " + request.getAction() + " " + request.getData());
            return;
        }
        Bitmap square = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.rgb(70, 140, 220));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        square.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://host.gallery/pictures/1");
        shadowOf(from.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
        System.out.println("the gallery gives the app: " + picture);
    }

    /** Every shown window of the app, bottom first (in the order they were added). */
    private static List<View> shownWindows() {
        List<View> out = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) out.add(root);
        }
        return out;
    }

    /** The windows the activity shows, bottom first: its own, then those of its dialogs and popups. */
    public static List<View> windows(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        List<View> out = new ArrayList<>();
        for (View root : shownWindows()) {
            if (root != decor && root.getLayoutParams() instanceof WindowManager.LayoutParams lp
                    && (lp.token == activity.getActivityToken() || lp.token == decor.getWindowToken())) out.add(root);
        }
        out.add(0, decor);
        return out;
    }

    /** The shown texts of the activity's windows, bottom window first, each in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View window : windows(activity)) out.addAll(texts(window));
        return out;
    }

    public static List<String> texts(View window) {
        List<String> out = new ArrayList<>();
        collect(window, out);
        return out;
    }

    /** A view's text; an empty view that shows a hint is printed as [its hint]. */
    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView t && !showing(t).isEmpty()) out.add(t.getText().length() > 0 ? showing(t) : "[" + showing(t) + "]");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** What a text view shows: its text, else the hint that it shows while empty. */
    private static String showing(TextView v) {
        return v.getText().length() > 0 || v.getHint() == null ? v.getText().toString() : v.getHint().toString();
    }

    private static List<View> topFirst(Activity activity) {
        List<View> windows = windows(activity);
        Collections.reverse(windows);
        return windows;
    }

    /** A shown view that passes the first of the tests that any view of the window passes, in the topmost window that
     *  has one; where several pass it, the first that a finger's touch at the middle of its text reaches (not covered by
     *  a view drawn over it), else the first. */
    @SafeVarargs
    private static TextView shown(Activity activity, String text, Predicate<TextView>... tests) {
        for (View window : topFirst(activity)) {
            for (Predicate<TextView> test : tests) {
                List<TextView> found = new ArrayList<>();
                find(window, test, found);
                for (TextView v : found) if (reaches(v, area(v, text))) return v;
                if (!found.isEmpty()) return found.get(0);
            }
        }
        return null;
    }

    /** Taps, as a finger does, the shown view whose text (or the hint that an empty one shows) is the given text, else
     *  holds it, in the topmost window that has one; on a text inside a longer one (a link) the finger lands on that
     *  part. False if there is none. */
    public static boolean tap(Activity activity, String text) {
        TextView v = shown(activity, text, t -> showing(t).equals(text), t -> showing(t).contains(text));
        if (v == null) return false;
        touch(v, area(v, text));
        return true;
    }

    /** Types the text over what the shown editable field whose hint is the given one (else whose text is it) holds, as
     *  a keyboard does after a tap on the field and selecting all; with action, then presses the keyboard's action key
     *  (search, done, ...) as the field asks. False if there is no such field. */
    public static boolean type(Activity activity, String hint, String text, boolean action) {
        Predicate<TextView> field = t -> t.onCheckIsTextEditor() && t.isEnabled();
        TextView v = shown(activity, hint, field.and(t -> t.getHint() != null && t.getHint().toString().equals(hint)),
                field.and(t -> t.getHint() != null && t.getHint().toString().contains(hint)), field.and(t -> t.getText().toString().equals(hint)));
        if (v == null) return false;
        touch(v, new Rect(0, 0, v.getWidth(), v.getHeight()));
        EditorInfo info = new EditorInfo();
        InputConnection keyboard = v.onCreateInputConnection(info);
        if (keyboard == null) return false;
        keyboard.setSelection(0, v.getText().length());
        keyboard.commitText(text, 1);
        if (action && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) keyboard.commitText("\n", 1);
        else if (action) keyboard.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        idle();
        return true;
    }

    /** Presses the back key on the topmost window (a dialog or popup before the activity). */
    public static void back(Activity activity) {
        View window = topFirst(activity).get(0);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static void find(View v, Predicate<TextView> test, List<TextView> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView t && test.test(t)) out.add(t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), test, out);
    }

    /** Where the text stands in the view: the whole view (also where it is the hint), or the part of its first line that
     *  a longer text gives it. */
    private static Rect area(TextView v, String text) {
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        String all = v.getText().toString();
        Layout layout = v.getLayout();
        if (all.equals(text) || !all.contains(text) || layout == null) return r;
        int start = all.indexOf(text), line = layout.getLineForOffset(start);
        int end = Math.min(start + text.length(), layout.getLineEnd(line));
        float right = end == layout.getLineEnd(line) ? layout.getLineRight(line) : layout.getPrimaryHorizontal(end);
        r.set((int) layout.getPrimaryHorizontal(start), layout.getLineTop(line), (int) right, layout.getLineBottom(line));
        r.offset(v.getTotalPaddingLeft() - v.getScrollX(), v.getTotalPaddingTop() - v.getScrollY());
        return r;
    }

    /** A finger's touch at the middle of the area of the view, after the lists and pages around it have scrolled it on screen. */
    private static void touch(View v, Rect area) {
        float[] at = onScreen(v, area);
        press(v.getRootView(), at[0], at[1]);
    }

    /** The middle of the area of the view in its window, after the lists and pages around it have scrolled it on screen. */
    private static float[] onScreen(View v, Rect area) {
        v.requestRectangleOnScreen(new Rect(area), true);
        idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[] {at[0] + area.exactCenterX(), at[1] + area.exactCenterY()};
    }

    /** Whether a finger's touch at the middle of the area reaches the text view: it lies in the window and the view that
     *  takes the touch there is the view or one it lies in, or no view takes it. */
    private static boolean reaches(TextView v, Rect area) {
        float[] at = onScreen(v, area);
        View root = v.getRootView();
        if (at[0] < 0 || at[1] < 0 || at[0] >= root.getWidth() || at[1] >= root.getHeight()) return false;
        View taker = taker(root, at[0], at[1]);
        return taker == null || within(v, taker);
    }

    private static boolean within(View inner, View outer) {
        for (Object p = inner; p instanceof View; p = ((View) p).getParent()) if (p == outer) return true;
        return false;
    }

    /** The view that takes a touch at the point (in the view's own coordinates), as a touch is handed down: the topmost
     *  child there first (by Z, then drawing order), and a view takes it when it can be clicked; null if none does. */
    private static View taker(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) return null;
        if (v instanceof ViewGroup group) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(Comparator.comparing(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                float[] p = {x + group.getScrollX() - child.getLeft(), y + group.getScrollY() - child.getTop()};
                Matrix inverse = new Matrix();
                if (child.getMatrix().invert(inverse)) inverse.mapPoints(p);
                View taken = taker(child, p[0], p[1]);
                if (taken != null) return taken;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** A finger's touch at a point of the screen (the screenshot's pixels), in the topmost window there; false if none is. */
    public static boolean tapAt(Activity activity, float x, float y) {
        for (View window : topFirst(activity)) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            if (x >= at[0] && y >= at[1] && x < at[0] + window.getWidth() && y < at[1] + window.getHeight()) {
                press(window, x - at[0], y - at[1]);
                return true;
            }
        }
        return false;
    }

    /** Down, then up, at a point of the window, sent through it as a touch screen does. */
    private static void press(View window, float x, float y) {
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
            idle();
        }
    }

    /** Saves what the screen shows as a PNG file: the activity's window with its dialogs and popups over it. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows(activity)) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window != root && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
