/*
 * Binds status, title, method and date text views of DealLogAdapter.WithdrawViewHolder by resource
 * id and returns a single-use Unbinder that nulls them. It uses the same four ids as the
 * charge/exchange binder, because both holders inflate the same row layout.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class DealLogAdapter$WithdrawViewHolder$$ViewBinder<T extends DealLogAdapter.WithdrawViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so the returned unbinder holds the target, even though the lookups below
        // may still throw.
        ButterKnifeViewBinder<T> unbinder = this.createUnbinder(target);
        // A missing id throws at that lookup with the field string in the message. Earlier fields
        // are already set by then.
        target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvMethod = finder.castView(finder.findRequiredView(source, R.id.tv_method, "field 'tvMethod'"), R.id.tv_method, "field 'tvMethod'");
        target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        return unbinder;
    }

    protected ButterKnifeViewBinder<T> createUnbinder(T target) {
        return new ButterKnifeViewBinder<>(target);
    }

    protected static class ButterKnifeViewBinder<T extends DealLogAdapter.WithdrawViewHolder> implements Unbinder {
        private T target;

        protected ButterKnifeViewBinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Null after a completed unbind, so calling unbind again raises an
            // IllegalStateException.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Clears the same four fields that bind set.
         */
        protected void clearViews(T target) {
            target.tvStatus = null;
            target.tvTitle = null;
            target.tvMethod = null;
            target.tvDate = null;
        }
    }
}
