package com.lanridex.android;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.PageCacheManager;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.backend.BackendStandIn;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app (App, from the manifest) under Robolectric, talking to the backend
 * stand-in, which serves stubs/backend-data and what a test adds with backend.serve(path, json).
 * A job is started the way the app starts it (RouterHelper, ARouter, a tap); started() builds the
 * activity that was started last, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    /** One stand-in a sandbox; PaiEnvConfig reads the setting when the sandbox first loads it. */
    protected static final BackendStandIn backend;

    static {
        try {
            backend = new BackendStandIn(new File("stubs/backend-data")).start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("lanridex.backend", backend.url());
    }

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Each test starts with ARouter set up, logged out, the stand-in serving its files and no request kept. */
    @Before
    public void startClean() {
        ARouter.init(app()); // as the first screen's BaseActivity does; job tests open jobs from plain screens
        backend.reset();
        logOut();
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // an activity that finished itself
            }
        }
        // a session kept for the next test's App would log it in again (App.onCreate's auto-login)
        logOut();
        // nor are the feed channels and channel pages the home kept (a store for the life of the process) the next test's:
        // a channel page found there is shown without asking the server, so its headers (gathers, PK) never come
        MMKV.mmkvWithID(PageCacheManager.SP_PG_CACHE).clear();
        // nor the pictures Glide keeps (a later test that looks for a picture's request would never see it)
        com.bumptech.glide.Glide.tearDown();
        // nor is the last comment's time (HomeActivity.commentTooFast refuses a comment within 7 s of the one before)
        try {
            java.lang.reflect.Field last = com.lanridex.android.module.home.HomeActivity.class.getDeclaredField("lastCommentTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void logOut() {
        if (UserHelper.getInstance().checkLogin()) {
            UserHelper.getInstance().logout(false);
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs a user in as the login does with the server's answer: UserHelper keeps the user and its session. */
    protected static ResUserInfo logIn() {
        ResUserInfo user = new Gson().fromJson("{\"uid\":\"10001\",\"session_id\":\"s-10001\",\"nick\":\"Tester\",\"activation_time\":\"1767225600\"}", ResUserInfo.class);
        UserHelper.getInstance().resetUserInfo(user);
        return user;
    }

    /** Builds and shows the activity that the app started last (after letting the main looper run). */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T started() {
        idle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next).setup().visible();
            controllers.add(c);
            idle();
            return (T) c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup().visible();
        controllers.add(c);
        idle();
        return c.get();
    }

    /** Lets the main looper run, and with it the app's network answers (Rx hands them to the main thread). */
    protected static void idle() {
        for (int i = 0; i < 20; i++) {
            // A window whose views wait for a layout that its ViewRootImpl was never asked for (seen now and
            // then under Robolectric on the home screen: its channel pages were never laid out, so never
            // loaded) is asked for it, as the next frame would be on a phone.
            for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                if (root.isLayoutRequested() && root.getParent() != null && !root.getParent().isLayoutRequested()) {
                    root.getParent().requestLayout();
                }
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app's network answers land (idle(), for up to 20 s, as a busy machine answers late) until the screen shows text; that view, or null. */
    protected static View await(Activity activity, String text) {
        for (long end = System.currentTimeMillis() + 20_000; findText(activity, text) == null && System.currentTimeMillis() < end; ) {
            idle();
        }
        return findText(activity, text);
    }

    /** Lets the app's network answers land (up to 20 s) until text stands anywhere in the screen's texts; fails if it never does. */
    protected static <T extends Activity> T shows(T activity, String text) {
        for (long end = System.currentTimeMillis() + 20_000; !screenText(activity).contains(text) && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertTrue(screenText(activity), screenText(activity).contains(text));
        return activity;
    }

    /** The requests to path once there are at least n (the app sends them from its network threads, up to 20 s). */
    protected static List<BackendStandIn.Posted> requests(String path, int n) {
        for (long end = System.currentTimeMillis() + 20_000; backend.requests(path).size() < n && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertTrue(backend.requests(path).size() >= n);
        return backend.requests(path);
    }

    /** The view showing text, on the activity or on a dialog over it; null when none shows it. */
    protected static View findText(Activity activity, String text) {
        for (View root : roots(activity)) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing text (or the clickable view holding it). */
    protected static void tap(Activity activity, String text) {
        View view = findText(activity, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A finger's tap on the view showing text, where it stands in its window: fails when it has no size or lies outside the window. */
    protected static void touch(Activity activity, String text) {
        View view = findText(activity, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        touch(view);
    }

    /** A finger's tap at the middle of the view, through its window; fails if the view has no size or lies outside the window. */
    protected static void touch(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " at " + x + "," + y + " in a window of " + root.getWidth() + "x" + root.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0 && x < root.getWidth() && y < root.getHeight());
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Brings the view whole into its window, as a finger's drag of its list or page would, then taps it there. */
    protected static void scrollAndTouch(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        touch(view);
    }

    /** The copy that an intent extra or saved state hands back: the value written to a parcel and read from it again. */
    protected static <T extends android.os.Parcelable> T throughParcel(T value) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(JobTest.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    /** The words of the app's last toast (its own view's first line). */
    protected static String toast() {
        return String.valueOf(((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(com.lanridex.android.R.id.layout_toast_text)).getText());
    }

    /** A finger's drag from (x, y) by dy px in the root's window, in ten moves, held still at the end (no fling). */
    protected static void drag(View root, float x, float y, float dy) {
        drag(root, x, y, 0, dy);
    }

    /** A finger's drag from (x, y) by (dx, dy) px in the root's window, in ten moves, held still at the end (no fling). */
    protected static void drag(View root, float x, float y, float dx, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int m = 1; m <= 10; m++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16 * m, android.view.MotionEvent.ACTION_MOVE, x + dx * m / 10, y + dy * m / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** A short finger pull down from the list's top: the stand-in gets one more request to path whose field has the value. */
    /** A finger pulls the list down from its top. */
    protected static void pull(View list) {
        int[] xy = new int[2];
        list.getLocationInWindow(xy);
        drag(list.getRootView(), list.getWidth() / 4f, xy[1] + 10, 260);
    }

    protected static void pullAsksAgain(View list, String path, String field, String value) {
        java.util.function.LongSupplier sent = () -> backend.requests(path).stream().filter(p -> value.equals(p.fields.get(field))).count();
        long before = sent.getAsLong();
        pull(list);
        for (long end = System.currentTimeMillis() + 20_000; sent.getAsLong() <= before && System.currentTimeMillis() < end; ) {
            idle();
        }
        org.junit.Assert.assertEquals(path + " " + field + "=" + value, before + 1, sent.getAsLong());
    }

    /** Every text on the screen, dialogs included, one string. */
    protected static String screenText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        for (View root : roots(activity)) {
            collect(root, sb);
        }
        return sb.toString();
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The windows on screen: a dialog over the activity first, the activity's own last. */
    protected static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
                }
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (text.contentEquals(t.getText()) || (t.getHint() != null && text.contentEquals(t.getHint()))) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText() != null) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
