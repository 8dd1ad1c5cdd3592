/*
 * Each method forwards to the matching android.util.Log level only while App.isDebug() is true.
 * The caller still builds the message string in every build.
 */
package unnamed;

import android.util.Log;

import com.obdevex.buer.view.App;

/**
 * Logs through android.util.Log in debug builds only.
 */
public class AppLogger {
    public static void v(String tag, String msg) {
        if (App.isDebug()) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (App.isDebug()) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (App.isDebug()) Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (App.isDebug()) Log.e(tag, msg);
    }
}
