/*
 * Forwards taps on its bound view to LoginActivity.loginQQ through Butter Knife's
 * DebouncingOnClickListener, which drops a second tap made before the first has been handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginQqClick extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginQqClick(LoginActivity$$ViewBinder binder, LoginActivity loginActivity) {
        this.binder = binder;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.loginQQ();
    }
}
