package com.lanridex.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app from its launcher under Robolectric against the backend stand-in,
 * prints the texts on the screen and writes target/screenshots/start-N.png after each step.
 * Steps (system property start.steps, separated by ";"): "tap:TEXT" clicks the view showing TEXT,
 * "type:HINT=VALUE" types VALUE into the field whose hint or text is HINT, "wait:MS" lets MS pass
 * (in real time, so the stand-in's answers arrive).
 * With -Dstart.log=true the app's log (android.util.Log) is printed too.
 * Not named *Test, so surefire does not run it: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {

    /** The stand-in is JobTest's, which JobBackendPlugin starts before the App reads its setting. */
    public static void main(String[] args) throws Exception {
        Result result = JUnitCore.runClasses(LaunchScreen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.out.println(result.wasSuccessful() ? "START OK" : "START FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Activity top;
    private int shot;

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
        // frames only as the clock moves: the login page scrolls its pictures without end, so an idle
        // that ran each frame as it came would never end (steps let the clock move)
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        show();
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            run(step.trim());
            show();
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        top = Robolectric.buildActivity(cls, intent).setup().visible().get();
        System.out.println("Launched " + cls.getName());
    }

    private void run(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = step.substring(0, colon);
        String arg = step.substring(colon + 1);
        if (verb.equals("wait")) {
            // real time too, so that the stand-in's answers arrive and land on the main thread
            for (long left = Long.parseLong(arg); left > 0; left -= 100) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            return;
        }
        String text = verb.equals("type") ? arg.substring(0, arg.indexOf('=')) : arg;
        View view = JobTest.findText(top, text);
        if (view == null) {
            throw new IllegalStateException("nothing on screen shows \"" + text + "\"");
        }
        if (verb.equals("type")) {
            ((EditText) view).setText(arg.substring(arg.indexOf('=') + 1));
        } else {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Follows a started activity, then prints the texts and writes a screenshot. */
    private void show() throws Exception {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                launch(next);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }
        System.out.println("Screen: " + top.getClass().getSimpleName());
        for (View root : JobTest.roots(top)) {
            print(root, "  ");
        }
        View decor = JobTest.roots(top).get(0);
        int w = Math.max(1, decor.getWidth()), h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File png = new File(dir, "start-" + (shot++) + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                System.out.println(indent + v.getClass().getSimpleName() + ": " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent);
            }
        }
    }
}
