/*
 * Butter Knife handler that routes a tap on its bound view to LoginActivity.loginSina, with
 * DebouncingOnClickListener discarding taps that come before the last is handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSinaClick extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginSinaClick(LoginActivity$$ViewBinder binder, LoginActivity loginActivity) {
        this.binder = binder;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.loginSina();
    }
}
