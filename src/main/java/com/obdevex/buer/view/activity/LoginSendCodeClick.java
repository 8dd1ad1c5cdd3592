/*
 * Calls LoginActivity.sendCode when its bound view is tapped; the debouncing Butter Knife base
 * class keeps a quick double tap from calling sendCode twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSendCodeClick extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginSendCodeClick(LoginActivity$$ViewBinder binder, LoginActivity loginActivity) {
        this.binder = binder;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.sendCode();
    }
}
