/*
 * Connects ChargeActivity's three view fields and its charge click handler, returning an Unbinder
 * that clears them again. Only the charge button gets a listener, so it is the only view kept on
 * the Binding for later detachment.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class ChargeActivity$$ViewBinder<T extends ChargeActivity> implements ViewBinder<T> {
      @Override public Unbinder bind(Finder finder, final T target, Object source) {
        Binding<T> binding = createBinding(target);
        View view;
    // tvCharge is a plain View field, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'charge'");
    target.tvCharge = view;
    binding.tvChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.charge();
      }
    });
    target.tvCoin = finder.castView(finder.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'"), R.id.tv_coin, "field 'tvCoin'");
    // The glCategory field is bound to the gl_money id; the field and id names differ.
    target.glCategory = finder.castView(finder.findRequiredView(source, R.id.gl_money, "field 'glCategory'"), R.id.gl_money, "field 'glCategory'");
    return binding;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends ChargeActivity> implements Unbinder {
    private T target;

    View tvChargeView;

    protected Binding(T target) {
      this.target = target;
    }

    /**
     * The target is cleared after release, so a second unbind throws instead of running twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);

      target = null;
    }

    protected void releaseViews(T target) {
      tvChargeView.setOnClickListener(null);
      target.tvCharge = null;
      target.tvCoin = null;
      target.glCategory = null;
    }
  }
}
