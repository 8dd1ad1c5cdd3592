/*
 * Click listener that finishes its RightDragBackBaseActivity through the swipe-back layout's
 * scroll-out rather than an immediate finish.
 */
package com.obdevex.buer.view.activity.base;

import android.view.View;

class BackClickListener implements View.OnClickListener{
    final RightDragBackBaseActivity activity;

    BackClickListener(RightDragBackBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.swipeBackLayout.scrollToFinishActivity();
    }
}
