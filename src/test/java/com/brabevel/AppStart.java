/*
 * Boots the app inside Robolectric against a local stub server and records what its first screens
 * show. The stub server starts first, and its port is written as the base URL into the app's
 * settings, so network calls made while the launcher starts go to it. The launcher activity is
 * then found through the package manager, built, and given two seconds of main-looper time. show
 * prints a screen's visible texts through printTexts and renders its decor view at a fixed 1080 by
 * 1920 into a PNG. Whatever activity the launcher started next is built and shown the same way.
 */
package com.brabevel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.brabevel.net.NetConstants;
import com.brabevel.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this host (README): starts the server stand-in, launches the launcher activity
 * under Robolectric, prints the texts on screen and saves screenshots: target/main.png of the main
 * page, target/screen.png of the login page that it opens over it for a visitor. Not one of the
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port the stub server returns is the only link between it and the app; it goes into
        // the base URL below.
        int port = new StubServer().start(0);
        // commit writes synchronously, so the base URL is stored before the activity that reads it
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(NetConstants.SETTINGS, 0).edit()
                .putString(NetConstants.KEY_BASE_URL, "http://127.0.0.1:" + port + "/").commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving the launcher intent reads the manifest, so this starts whichever activity is
        // declared as the launcher, whatever its class.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> launcherClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // The main looper is paused under Robolectric; idleFor runs everything posted up to two
        // seconds ahead, delayed posts included.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        show(activity, "target/main.png");
        // Null when the launcher started nothing, and then only main.png is written.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            show(opened, "target/screen.png");
        }
    }

    /** Prints the activity's texts and saves its screen as a PNG. */
    private static void show(Activity shown, String file) throws Exception {
        View root = shown.getWindow().getDecorView();
        System.out.println("== " + shown.getClass().getSimpleName());
        printTexts(root);
        // Exact specs fix the size at 1080 by 1920 whatever screen Robolectric reports, and the
        // bitmap below has the same size, so nothing is cut off.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(file);
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view ends the walk for its whole subtree; visible views are printed
        // depth first in child order, and empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
