/*
 * Launches the app as a launcher tap would, under Robolectric with native graphics and a fixed
 * screen, while a BackendServer answers on port 8099. It follows each activity that the launched
 * ones start, keeps the last one that did not finish, and writes its window to a PNG. If that
 * screen holds the guide pager, it pages to the end, presses the guide's button and writes a
 * second PNG.
 */
package com.obdevex.buer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app from the launcher activity that the manifest
 * declares, with the backend stand-in running, follows the screens it opens and writes a PNG of
 * the one it shows into target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(8099).start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        // The loop ends when an activity starts nothing. Each started intent must name a
        // component, because the activity's class is loaded from it.
        while (intent != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Three seconds of main-looper time let posted and delayed work run, so a start queued
            // with a delay is seen by getNextStartedActivity.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            // A screen that finished itself while idling is passed over, so shown ends as the last
            // one still up.
            if (!activity.isFinishing()) {
                shown = activity;
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        write(shown, "target/start.png");
        ViewPager guide = shown.findViewById(R.id.vp_splash);
        if (guide != null) {
            // The first-run guide: swipe to its last page and take its button, as a user does.
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            shown.findViewById(R.id.but_splash_quickly_experience).performClick();
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            write(shown, "target/start-after-guide.png");
        }
        backend.stop();
    }

    private static void write(Activity shown, String path) throws Exception {
        View root = shown.getWindow().getDecorView();
        // The w360dp-h640dp-xhdpi qualifiers mean density 2, so the decor view and this bitmap are
        // 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        File out = new File(path);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Shown: " + shown.getClass().getName() + ", screen written to " + out.getAbsolutePath());
    }
}
