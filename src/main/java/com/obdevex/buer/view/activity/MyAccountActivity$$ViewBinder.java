/*
 * Binds MyAccountActivity's three action buttons and three balance text views from the account
 * layout, and returns a Bindings that can release them. Each button is found, cast to its field's
 * type and given a click listener built from this binder and the target. The button is also kept
 * in Bindings so unbind can remove that listener. Calling unbind once clears the listeners and
 * fields; a second call throws IllegalStateException.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Bindings<T> bindings = createBindings(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'charge'");
    target.tvCharge = finder.castView(view, R.id.tv_charge, "field 'tvCharge'");
    bindings.chargeView = view;
    view.setOnClickListener(new MyAccountChargeClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'withdraw'");
    target.tvWithdraw = finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'");
    bindings.withdrawView = view;
    view.setOnClickListener(new MyAccountWithdrawClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'exchange'");
    target.tvExchange = finder.castView(view, R.id.tv_exchange, "field 'tvExchange'");
    bindings.exchangeView = view;
    view.setOnClickListener(new MyAccountExchangeClick(this, target));
    // These are display-only views, cast into their fields with no listener, so Bindings keeps no
    // reference to them.
    target.tvBean = finder.castView(finder.findRequiredView(source, R.id.tv_bean, "field 'tvBean'"), R.id.tv_bean, "field 'tvBean'");
    target.tvCoin = finder.castView(finder.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'"), R.id.tv_coin, "field 'tvCoin'");
    target.tvFrozenBean = finder.castView(finder.findRequiredView(source, R.id.tv_frozen_bean, "field 'tvFrozenBean'"), R.id.tv_frozen_bean, "field 'tvFrozenBean'");
    return bindings;
  }

  protected Bindings<T> createBindings(T target) {
    return new Bindings<T>(target);
  }

  /** Simple convenience class that provides a means to unbind. */
  protected static class Bindings<T extends MyAccountActivity> implements Unbinder {
    private T target;
    View chargeView;
    View withdrawView;
    View exchangeView;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled only after release, so this check turns a repeated unbind into a clear
      // error instead of a null dereference inside releaseViews.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the views held here, while fields are cleared through target.
     */
    protected void releaseViews(T target) {
      chargeView.setOnClickListener(null);
      target.tvCharge = null;
      withdrawView.setOnClickListener(null);
      target.tvWithdraw = null;
      exchangeView.setOnClickListener(null);
      target.tvExchange = null;
      target.tvBean = null;
      target.tvCoin = null;
      target.tvFrozenBean = null;
    }
  }
}
