/*
 * Binds a GiftViewHolder's three fields to the iv_gift, tv_username and tv_desc views found in a
 * source object, and returns an unbinder that later nulls those same fields. bind creates the
 * unbinder first, then looks up, casts and assigns each view in turn. unbind may be called once
 * per bind, after which the holder's view fields are null again.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class GiftAdapter$GiftViewHolder$$ViewBinder<T extends GiftAdapter.GiftViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        GiftViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // findRequiredView fails with the quoted field description if the id is absent, so a
        // layout missing any of these ids stops binding at that field.
        view = finder.findRequiredView(source, R.id.iv_gift, "field 'ivGift'");
        target.ivGift = finder.castView(view, R.id.iv_gift, "field 'ivGift'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        return unbinder;
    }

    /**
     * Creates the unbinder for the view bindings.
     */
    protected GiftViewHolderUnbinder<T> createUnbinder(T target) {
        return new GiftViewHolderUnbinder<>(target);
    }

    /** Unbinder that clears the bound views of its target once. */
    protected static class GiftViewHolderUnbinder<T extends GiftAdapter.GiftViewHolder> implements Unbinder {
        private T target;

        protected GiftViewHolderUnbinder(T target) {
            this.target = target;
        }

        /** Calls {@link #releaseViews} and clears the target. */
        @Override public final void unbind() {
            // A second unbind call throws here instead of touching a target that was already
            // released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /** Release all the views from the target. */
        protected void releaseViews(T target) {
            target.ivGift = null;
            target.tvUsername = null;
            target.tvDesc = null;
        }
    }
}
