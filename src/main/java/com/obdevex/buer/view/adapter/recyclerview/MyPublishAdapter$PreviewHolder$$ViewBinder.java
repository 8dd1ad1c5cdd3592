/*
 * Binds a PreviewHolder's five fields to views looked up by id in a source object, and returns an
 * unbinder that nulls the same five fields. Field and id names do not always match: ivAvatar is
 * filled from R.id.iv_cover, while each other field uses the id of the same name. bind creates the
 * unbinder before any lookup, then finds, casts and assigns the views in the order topic, title,
 * date, cover and status. unbind may run once per bind.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class MyPublishAdapter$PreviewHolder$$ViewBinder<T extends MyPublishAdapter.PreviewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        PreviewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;

        view = finder.findRequiredView(source, R.id.tv_topic, "field 'tv_topic'");
        target.tv_topic = finder.castView(view, R.id.tv_topic, "field 'tv_topic'");
        view = finder.findRequiredView(source, R.id.tv_vedio_name, "field 'tv_vedio_name'");
        target.tv_vedio_name = finder.castView(view, R.id.tv_vedio_name, "field 'tv_vedio_name'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        // The description names the field ivAvatar, so a missing iv_cover view is reported under
        // that field name.
        view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.iv_cover, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        return unbinder;
    }

    /**
     * Creates the unbinder for the view bindings.
     */
    protected PreviewHolderUnbinder<T> createUnbinder(T target) {
        return new PreviewHolderUnbinder<T>(target);
    }

    /** Unbinder that clears the bound views of its target once. */
    protected static class PreviewHolderUnbinder<T extends MyPublishAdapter.PreviewHolder> implements Unbinder {
        private T target;

        protected PreviewHolderUnbinder(T target) {
            this.target = target;
        }

        /** Calls {@link #releaseViews} and clears the target. */
        @Override public final void unbind() {
            // This guards against a double unbind: the target is nulled below, so a second call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /** Release all the views from the target. */
        protected void releaseViews(T target) {
            // Clears the same fields that bind set, in the same order, so the holder keeps no
            // reference to the layout's views.
            target.tv_topic = null;
            target.tv_vedio_name = null;
            target.tv_date = null;
            target.ivAvatar = null;
            target.tvStatus = null;
        }
    }
}
