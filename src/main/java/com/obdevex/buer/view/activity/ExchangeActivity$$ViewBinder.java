/*
 * Looks up the three required views of an ExchangeActivity layout, casts them into the activity's
 * fields, and returns an unbinder that later sets those same fields to null. bind must run before
 * the fields are used. The unbinder works only once: a second unbind finds its activity reference
 * cleared and throws IllegalStateException.
 */
package com.obdevex.buer.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class ExchangeActivity$$ViewBinder<T extends ExchangeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        target.llExchangeList = finder.castView(finder.findRequiredView(source, R.id.ll_exchange_list, "field 'llExchangeList'"), R.id.ll_exchange_list, "field 'llExchangeList'");
        target.tvBean = finder.castView(finder.findRequiredView(source, R.id.tv_bean, "field 'tvBean'"), R.id.tv_bean, "field 'tvBean'");
        target.tvCoin = finder.castView(finder.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'"), R.id.tv_coin, "field 'tvCoin'");
        return unbinder;
    }

    /**
     * Protected factory, so a subclass can return its own unbinder whose releaseViews clears more
     * fields.
     */
    protected ExchangeViewUnbinder<T> createUnbinder(T target) {
        return new ExchangeViewUnbinder<>(target);
    }

    protected static class ExchangeViewUnbinder<T extends ExchangeActivity> implements Unbinder {
        private T activity;

        protected ExchangeViewUnbinder(T target) {
            this.activity = target;
        }

        @Override
        public final void unbind() {
            if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(this.activity);
            // Clearing the reference is what makes a second unbind throw instead of nulling the
            // fields again.
            this.activity = null;
        }

        protected void releaseViews(T target) {
            target.llExchangeList = null;
            target.tvBean = null;
            target.tvCoin = null;
        }

    }
}
