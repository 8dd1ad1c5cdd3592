package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

/**
 * Binds the single avatar view. The target is bounded by the raw AvatarHolder type, so any profile
 * type works.
 */
public class LiveMemberListAdapter$AvatarHolder$$ViewBinder<T extends LiveMemberListAdapter.AvatarHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        AvatarHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // The view is required, so a layout without civ_photo fails here.
        view = finder.findRequiredView(source, R.id.civ_photo, "field 'photo'");
        target.photo = finder.castView(view, R.id.civ_photo, "field 'photo'");
        return unbinder;
    }

    /**
     * Creates the unbinder for the view bindings.
     */
    protected AvatarHolderUnbinder<T> createUnbinder(T target) {
        return new AvatarHolderUnbinder<T>(target);
    }

    /** Unbinder that clears the bound views of its target once. */
    protected static class AvatarHolderUnbinder<T extends LiveMemberListAdapter.AvatarHolder> implements Unbinder {
        private T target;

        protected AvatarHolderUnbinder(T target) {
            this.target = target;
        }

        /** Calls {@link #releaseViews} and clears the target. */
        @Override public final void unbind() {
            // Unbinding is allowed once; a repeated call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /** Release all the views from the target. */
        protected void releaseViews(T target) {
            // Drops the reference to the avatar view.
            target.photo = null;
        }
    }
}
