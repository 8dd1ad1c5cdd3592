/*
 * Base activity that wraps every screen in a shared toolbar layout. onCreate sets base_toolbar,
 * binds the Views holder, adds an optional centred title and applies App.viewFitSystem to the root
 * view. It then places the subclass's getContentView() result in the container. Subclasses supply
 * the content and may override getTitleStr.
 */
package com.obdevex.buer.view.activity.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

abstract public class ToolbarBaseActivity extends BaseActivity {

    /**
     * Its fields stay null until onCreate binds them, so getToolBar and getRootView return null
     * before then.
     */
    private Views views = new Views();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_toolbar);
        // Must follow setContentView so the ids can be found, and must precede addTitleView and
        // the container use, which read the bound fields.
        ButterKnife.bind(views, this);
        addTitleView();
        App.viewFitSystem(views.mainView);
        views.mainContainer.addView(getContentView());
    }

    /**
     * Called once in onCreate after binding. The result is added to the container, so it must not
     * already have a parent.
     */
    public abstract View getContentView();

    public String getTitleStr() {
        return null;
    }

    private void addTitleView() {
        // The default null title, or an empty one, adds nothing. getTitleStr is called again for
        // the text, so it should return the same value both times.
        if (!TextUtils.isEmpty(getTitleStr())) {
            TextView tvTitle = new TextView(this);
            tvTitle.setTextColor(Color.WHITE);
            tvTitle.setText(getTitleStr());
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTitle.setGravity(Gravity.CENTER);
            getToolBar().addView(tvTitle, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public Toolbar getToolBar() {
        return views.toolbar;
    }

    public View getRootView() {
        return views.mainView;
    }

    public class Views {
        @BindView(R.id.ll_main_content_view)
        View mainView;
        @BindView(R.id.fl_toolbar_main_container)
        FrameLayout mainContainer;
        @BindView(R.id.toolbar)
        Toolbar toolbar;
    }
}
