/*
 * Routes a tap on its bound view to SettingActivity.logout through DebouncingOnClickListener, so a
 * quick double tap does not call logout twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingLogoutClick extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingLogoutClick(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.logout();
    }
}
