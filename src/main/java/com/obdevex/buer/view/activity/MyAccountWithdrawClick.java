/*
 * Forwards a tap on its bound view to MyAccountActivity.withdraw through
 * DebouncingOnClickListener, so a quick double tap does not call withdraw twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountWithdrawClick extends DebouncingOnClickListener {
    final MyAccountActivity$$ViewBinder binder;
    final MyAccountActivity activity;

    MyAccountWithdrawClick(MyAccountActivity$$ViewBinder binder, MyAccountActivity myAccountActivity) {
        this.binder = binder;
        this.activity = myAccountActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.withdraw();
    }
}
