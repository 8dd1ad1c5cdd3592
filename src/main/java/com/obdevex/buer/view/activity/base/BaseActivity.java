/*
 * Base for the app's activities. It keeps a static registry of live instances, added in onCreate
 * and removed in onDestroy, and records which one is resumed. Static helpers work on a snapshot of
 * that registry to finish every activity, or every one but a given instance, or to look up the
 * newest instance or an instance of a class. Each create also turns on a translucent status bar on
 * KitKat and later, and reports app start to the Umeng push agent.
 */
package com.obdevex.buer.view.activity.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    // activity currently in the foreground, null while none is resumed
    private static BaseActivity foregroundActivity = null;
    /**
     * Live instances in creation order. The last element is the most recently created one, which
     * is what getCurrentActivity returns.
     */
    private static final List<BaseActivity> activities = new LinkedList<>();

    /**
     * Set by finish() and reset on create. It lets callers tell apart an activity that is still
     * registered but already finishing.
     */
    private boolean finished = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.finished = false;
        activities.add(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish(). isFinished reports true from here on, while the instance stays
        // in the registry until its onDestroy runs.
        this.finished = true;
    }

    public boolean isFinished() {
        return this.finished;
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Set on resume and cleared on pause. While one activity hands over to another, the old
        // one pauses before the new one resumes, so for a moment no foreground activity is
        // recorded.
        foregroundActivity = this;
        super.onResume();
    }

    @Override
    protected void onPause() {
        foregroundActivity = null;
        super.onPause();
    }

    /**
     * Applies a default configuration (such as font scale) to the resources on every access.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Calls finish() on every registered activity. They leave the registry only later, when their
     * onDestroy runs.
     */
    public static void finishAll() {
        List<BaseActivity> copy;
        synchronized (activities) {
            // Copies the registry under its lock and iterates the copy, so the loop never walks
            // the shared list itself.
            copy = new ArrayList<>(activities);
        }
        for (BaseActivity activity : copy) {
            activity.finish();
        }
    }

    /**
     * Same as finishAll(), except the instance identical to except is skipped. A null except
     * finishes all of them.
     */
    public static void finishAll(BaseActivity except) {
        List<BaseActivity> copy;
        synchronized (activities) {
            copy = new ArrayList<>(activities);
        }
        for (BaseActivity activity : copy) {
            if (activity != except) {
                activity.finish();
            }
        }
    }


    public static BaseActivity getForegroundActivity() {
        return foregroundActivity;
    }

    /**
     * Returns the newest registered activity, which may already be finishing or not be the resumed
     * one. Returns null when the registry is empty.
     */
    public static BaseActivity getCurrentActivity() {
        List<BaseActivity> copy;
        synchronized (activities) {
            copy = new ArrayList<>(activities);
        }
        return copy.size() > 0 ? copy.get(copy.size() - 1) : null;
    }

    /**
     * Compares exact runtime classes, so a subclass of clz does not match. The oldest matching
     * instance wins; returns null if there is none.
     */
    public static BaseActivity getActivity(Class clz) {
        List<BaseActivity> copy;
        synchronized (activities) {
            copy = new ArrayList<>(activities);
        }
        if (copy.size() > 0) {
            for (BaseActivity activity : copy) {
                if (activity.getClass() == clz) {
                    return activity;
                }
            }
        }
        return null;
    }
}
