/*
 * Builds the about screen for the drag-back base activity: getContentView inflates the layout and
 * puts the app name and installed version name in the version label, and getTitleStr supplies the
 * title.
 */
package com.obdevex.buer.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;

public class AboutActivity extends RightDragBackBaseActivity {

    @Override
    public View getContentView() {
        View view = View.inflate(this, R.layout.activity_about, null);
        TextView tv_version = (TextView) view.findViewById(R.id.tv_about_version);
        PackageManager packageManager = this.getPackageManager();
        String packageName = this.getPackageName();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;
            // The label reads the app name, a newline, then "V " and the version, so versionName
            // 1.2 gives "<app name>\nV 1.2".
            tv_version.setText(App.getStr(R.string.app_name) + "\nV " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the label keeps whatever text the layout gave it.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public String getTitleStr() {
        return App.getStr(R.string.about_us);
    }
}
