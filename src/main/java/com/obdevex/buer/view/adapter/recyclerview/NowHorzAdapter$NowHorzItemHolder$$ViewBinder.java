/*
 * Binds a NowHorzItemHolder's llBack, ivIcon and tvName fields to the ll_back, iv_icon and tv_name
 * views of a source object, and returns an unbinder that nulls them again. bind creates the
 * unbinder first, then resolves the views in that order; unbind may run once per bind.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class NowHorzAdapter$NowHorzItemHolder$$ViewBinder<T extends NowHorzAdapter.NowHorzItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        NowHorzItemHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;

        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
        // llBack is declared as a plain View, so the found view is assigned without castView; the
        // other two fields go through castView to their ImageView and TextView types.
        target.llBack = view;
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        return unbinder;
    }

    /**
     * Creates the unbinder for the view bindings.
     */
    protected NowHorzItemHolderUnbinder<T> createUnbinder(T target) {
        return new NowHorzItemHolderUnbinder<T>(target);
    }

    /** Unbinder that clears the bound views of its target once. */
    protected static class NowHorzItemHolderUnbinder<T extends NowHorzAdapter.NowHorzItemHolder> implements Unbinder {
        private T target;

        protected NowHorzItemHolderUnbinder(T target) {
            this.target = target;
        }

        /** Calls {@link #releaseViews} and clears the target. */
        @Override public final void unbind() {
            // Throws on a repeat call, because the target is cleared below after the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /** Release all the views from the target. */
        protected void releaseViews(T target) {
            target.llBack = null;
            target.ivIcon = null;
            target.tvName = null;
        }
    }
}
