/*
 * Base for Robolectric tests that drive real screens against a local backend server started fresh
 * for each test. Screens are opened through start, which records their controllers, so that close,
 * leaveAndReturn and the teardown can drive their lifecycle later. Waiting uses two clocks. idle
 * only advances the main looper's time, while waitFor and settle also let real time pass, so
 * backend replies coming from other threads can be handled. The other helpers find views by text
 * or type and act as a user would.
 */
package com.obdevex.buer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend stand-in on this machine, as the app's setting names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Each test gets its own server on port 8099, the port the app calls, and TIM state is
        // reset so no login carries over.
        backend = new BackendServer(8099).start();
        com.tencent.TIMManager.reset();
        // A tap's debounce is reset by a task on the main looper; one left from the last test
        // would keep every debounced button dead.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    /**
     * Every controller made by start, in opening order, so teardown and the lifecycle helpers can
     * find them.
     */
    private final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<>();

    /** Closes every screen the test opened, so none of them hears the next test's events. */
    @After
    public void stopBackend() {
        for (ActivityController<?> screen : screens) {
            try {
                // A screen the app already finished can throw here. The loop goes on, so the other
                // screens and the server still stop.
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished by the app itself
            }
        }
        backend.stop();
    }

    /** Runs the main thread until the condition holds, as a user waits for the screen. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds of real time at most. Each round runs 50 ms of looper time and then sleeps
        // 60 ms, so work posted from other threads reaches the main looper between rounds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main thread for a while of real time, as a user waits and watches. */
    protected static void settle(long ms) {
        long until = System.currentTimeMillis() + ms;
        // For example, settle(1500) makes about fourteen rounds of waitFor, running posted
        // main-thread work throughout.
        waitFor(() -> System.currentTimeMillis() > until);
    }

    protected static void idle(long ms) {
        // Advances only the looper's clock, with no real time passing. Delayed main-thread tasks
        // run at once, but background replies get no time to arrive.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so it is on screen when
        // returned.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    /** The screen the activity opened next, started as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // opened only once this way.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + type.getSimpleName() + " started", intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    /** The user goes to another app (a share target, say) and comes back. */
    protected void leaveAndReturn(Activity activity) {
        // Restart and resume, with no destroy, keep the same activity instance, as when the user
        // comes back from a share.
        screen(activity).pause().stop().restart().start().resume();
        idle(100);
    }

    /** The user closes the screen, as the back key does. */
    protected void close(Activity activity) {
        screen(activity).pause().stop().destroy();
    }

    private ActivityController<?> screen(Activity activity) {
        for (ActivityController<?> screen : screens) {
            if (screen.get() == activity) {
                return screen;
            }
        }
        // Only activities opened through start or next can be closed or cycled.
        throw new AssertionError("not opened by the test");
    }

    /** Logs in by phone and SMS code through the login screen and the splash screen, and opens home. */
    protected com.obdevex.buer.view.activity.HomeActivity loginAndOpenHome(String mobile) {
        unnamed.UserGuideHelper.setAccessVersion();
        com.obdevex.buer.view.activity.LoginActivity login = start(com.obdevex.buer.view.activity.LoginActivity.class, null);
        type(login, R.id.et_username, mobile);
        click(login, R.id.tv_getcode);
        // The backend has a code only once the request reached it, so the test waits before typing
        // it.
        waitFor(() -> backend.smsCode(mobile) != null);
        type(login, R.id.et_code, backend.smsCode(mobile));
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        // Login finishes and starts the splash screen, which in turn finishes and starts home.
        // Each is opened from the intent its predecessor left.
        com.obdevex.buer.view.activity.SplashActivity splash = next(login, com.obdevex.buer.view.activity.SplashActivity.class);
        waitFor(splash::isFinishing);
        return next(splash, com.obdevex.buer.view.activity.HomeActivity.class);
    }

    /** Whether a tip with the text shows over the activity. */
    protected static boolean tipShown(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    protected static TextView findTextView(View view, String text) {
        // A depth-first search that returns the first TextView whose whole text matches, visible
        // or not.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findTextView(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean findText(View view, String text) {
        // Unlike findTextView, a match counts only when the TextView itself is VISIBLE; its
        // parents' visibility is not checked.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (findText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the item at the position in the action sheet on top. */
    protected static void chooseSheetItem(int position) {
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView items = findType(sheet.getWindow().getDecorView(), android.widget.ListView.class);
        // The ListView is clicked with no row view, the position doubling as the id. 500 ms of
        // looper time lets the choice take effect.
        items.performItemClick(null, position, position);
        idle(500);
    }

    /** A picture file, as the camera or gallery would hand back. */
    protected static java.io.File picture(String name) throws java.io.IOException {
        java.io.File file = new java.io.File(com.obdevex.buer.view.App.getContext().getCacheDir(), name);
        // A 200 by 100 bitmap, written as PNG into the cache directory and replacing any file of
        // the same name.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V findType(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                V found = findType(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The "Done" action in a screen's toolbar. */
    protected static void done(com.obdevex.buer.view.activity.base.ToolbarBaseActivity activity) {
        // Assumes the Done action is the toolbar's first menu item and has an action view.
        activity.getToolBar().getMenu().getItem(0).getActionView().performClick();
        idle(100);
    }

    /** Taps the view as a user does: after the last tap's debounce has passed. */
    protected static void tap(View view) {
        // Looper time before and after the click lets the previous tap's debounce reset and lets
        // the click's posted work run.
        idle(100);
        view.performClick();
        idle(100);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        idle(100);
        view.performClick();
        idle(100);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, so no key events or input method are involved.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
