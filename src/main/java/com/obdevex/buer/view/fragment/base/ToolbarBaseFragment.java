/*
 * Base fragment that wraps subclass content in a shared toolbar layout. onCreateView inflates
 * base_toolbar, applies system-window fitting unless a subclass turns it off, binds the Views
 * holder, and then inserts getContentView() into the container. Because onCreateView is final,
 * subclasses can only supply content and change fitting.
 */
package com.obdevex.buer.view.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

public abstract class ToolbarBaseFragment extends BaseFragment {

    private Views views = new Views();

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = View.inflate(getActivity(), R.layout.base_toolbar, null);
        if (isViewShouldFitSystem()) {
            App.viewFitSystem(rootView);
        }
        // Binding must precede addView, because mainContainer stays null until it is bound.
        ButterKnife.bind(views, rootView);

        // getContentView is called on every view creation; a view that already has a parent would
        // make addView throw.
        views.mainContainer.addView(getContentView());
        return rootView;
    }

    public boolean isViewShouldFitSystem() {
        return true;
    }

    /**
     * getToolBar and getRootView return null until onCreateView has bound the views.
     */
    public Toolbar getToolBar() {
        return views.toolbar;
    }


    public View getRootView() {
        return views.mainView;
    }

    public abstract View getContentView();



    /**
     * Views is a separate bind target, so its own generated binder fills these fields instead of
     * the fragment's.
     */
    public class Views {
        @BindView(R.id.toolbar)
        Toolbar toolbar;
        @BindView(R.id.fl_toolbar_main_container)
        FrameLayout mainContainer;
        @BindView(R.id.ll_main_content_view)
        View mainView;
    }
}
