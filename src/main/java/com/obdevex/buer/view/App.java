/*
 * Keeps the running application in a static field so static helpers anywhere in the app can reach
 * resources, system services and the main thread without a context of their own. onCreate stores
 * the instance, builds a main-thread handler and starts the messaging library. Every helper below
 * reads those fields, so none may be called before onCreate has run. The status bar height feeds
 * both the padding helper and the tip bar placement.
 */
package com.obdevex.buer.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.tencent.TIMManager;

import unnamed.NoticeBar;

/**
 * The application: holds the context that the static helpers of the whole app use.
 */
public class App extends Application {
    private static App instance;
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because every static helper and the library init just below depend on it.
        instance = this;
        // Bound to the main looper, so post() always runs its task on the UI thread, whichever
        // thread calls it.
        handler = new Handler(Looper.getMainLooper());
        TIMManager.getInstance().init(this);
    }

    public static Context getContext() {
        return instance;
    }

    public static boolean isDebug() {
        // Reads the debuggable flag from the installed application info rather than from a build
        // constant.
        return (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getStr(int resId) {
        return instance.getString(resId);
    }

    public static int getDimen(int resId) {
        return instance.getResources().getDimensionPixelSize(resId);
    }

    public static float dip2px(float dp) {
        // Not rounded. For example, at density 2.0, 16 dp gives 32.0 px.
        return dp * instance.getResources().getDisplayMetrics().density;
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static boolean isRunInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void hideInputMethodManager(View view) {
        InputMethodManager imm = (InputMethodManager) instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static int statusBarHeight() {
        // Below API 19 the height counts as 0, so viewFitSystem adds no padding and tip bars sit
        // at the very top.
        if (Build.VERSION.SDK_INT < 19) {
            return 0;
        }
        int id = instance.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, so the height then falls back to
        // 0.
        return id > 0 ? instance.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Keeps the view clear of the translucent status bar. */
    public static void viewFitSystem(View view) {
        // Adds to the existing top padding rather than replacing it, so calling it twice on one
        // view adds the height twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void showTTip(Activity activity, String msg) {
        showTTip(activity, msg, true);
    }

    /** Shows a tip bar at the top of the activity, below the status bar when it has one. */
    public static void showTTip(Activity activity, String msg, boolean hasStatusBar) {
        new NoticeBar((ViewGroup) activity.getWindow().getDecorView(), msg,
                hasStatusBar ? statusBarHeight() : 0).show();
    }

    /** Shows the tip bar at the top of the window that holds the view (a dialog's, say). */
    public static void showTTipAtView(View view, String msg, boolean hasStatusBar) {
        // The root view is the top of whatever window holds the view, so the bar lands in that
        // window, not the activity's.
        new NoticeBar((ViewGroup) view.getRootView(), msg, hasStatusBar ? statusBarHeight() : 0).show();
    }
}
