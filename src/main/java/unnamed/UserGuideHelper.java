/*
 * Stores one int in its own preferences file and compares it with the version code of the
 * installed package.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.obdevex.buer.view.App;

/**
 * Remembers the version at which the first-run guide was seen; a new version shows it again.
 */
public class UserGuideHelper {

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("user_guide", Context.MODE_PRIVATE);
    }

    private static int versionCode() {
        try {
            return App.getContext().getPackageManager().getPackageInfo(App.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the version counts as 0.
            return 0;
        }
    }

    public static boolean isFirstAccess() {
        // The default of -1 means a fresh install always shows the guide. After an update from
        // version 5 to 6, the stored 5 differs, so the guide shows again.
        return prefs().getInt("guide_version", -1) != versionCode();
    }

    public static void setAccessVersion() {
        // Call this once the guide has been seen; it records the version currently installed.
        prefs().edit().putInt("guide_version", versionCode()).apply();
    }
}
