/*
 * Toolbar activity that is dismissed by dragging right. onCreate attaches a SwipeBackLayout, wires
 * the back navigation icon to it and slides the screen in from the right. Back presses and the
 * icon both finish through the layout's scroll-out, and finish() then plays the slide-out
 * animation.
 */
package com.obdevex.buer.view.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.obdevex.buer.R;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

abstract public class RightDragBackBaseActivity extends ToolbarBaseActivity {
    public SwipeBackLayout swipeBackLayout;
    /**
     * Built at construction, before swipeBackLayout exists. The listener reads that field only
     * when clicked.
     */
    private View.OnClickListener backClickListener = new BackClickListener(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
        swipeBackLayout.attachToActivity(this);
        initNavigation();
        overridePendingTransition(R.anim.anim_right_in, 0);
    }

    private void initNavigation() {
        getToolBar().setNavigationIcon(R.mipmap.icon_back);
        getToolBar().setNavigationOnClickListener(backClickListener);
        getToolBar().setTitle(null);
    }

    @Override
    public void onBackPressed() {
        swipeBackLayout.scrollToFinishActivity();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.anim_right_out);
    }

}
