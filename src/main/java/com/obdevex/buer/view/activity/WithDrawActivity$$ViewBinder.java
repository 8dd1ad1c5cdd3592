/*
 * Wires WithDrawActivity's withdraw button and its balance, amount, account, name and conversion
 * views, and removes that wiring on unbind. bind stores each required view in its activity field,
 * typed by castView. The exception is tvWithdraw: it is declared as a plain View and is stored as
 * found. Only the withdraw button gets a debounced listener, which calls withDraw. That view is
 * kept in WithDrawBindings so unbind can detach it before nulling all six fields.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    WithDrawActivity$$ViewBinder.WithDrawBindings<T> viewBinding = createBindings(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'withDraw'");
    // No cast is needed, since the field's type is View.
    target.tvWithdraw = view;
    viewBinding.withdrawView = view;
    // Debounced, so a fast double tap calls withDraw once rather than sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.withDraw();
      }
    });
    // Each description string names the field in the error thrown when the id is missing or has
    // the wrong type.
    target.tvBean = finder.castView(finder.<View>findRequiredView(source, R.id.tv_bean, "field 'tvBean'"), R.id.tv_bean, "field 'tvBean'");
    target.etBeanNum = finder.castView(finder.<View>findRequiredView(source, R.id.et_bean_num, "field 'etBeanNum'"), R.id.et_bean_num, "field 'etBeanNum'");
    target.etAlipay = finder.castView(finder.<View>findRequiredView(source, R.id.et_alipay, "field 'etAlipay'"), R.id.et_alipay, "field 'etAlipay'");
    target.etRealname = finder.castView(finder.<View>findRequiredView(source, R.id.et_realname, "field 'etRealname'"), R.id.et_realname, "field 'etRealname'");
    target.tvToRmb = finder.castView(finder.<View>findRequiredView(source, R.id.tv_tormb, "field 'tvToRmb'"), R.id.tv_tormb, "field 'tvToRmb'");
    return viewBinding;
  }

  protected WithDrawActivity$$ViewBinder.WithDrawBindings<T> createBindings(T target) {
    return new WithDrawActivity$$ViewBinder.WithDrawBindings<T>(target);
  }

  protected static class WithDrawBindings<T extends WithDrawActivity> implements Unbinder {
    private T target;

    View withdrawView;

    protected WithDrawBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      withdrawView.setOnClickListener(null);
      target.tvWithdraw = null;
      target.tvBean = null;
      target.etBeanNum = null;
      target.etAlipay = null;
      target.etRealname = null;
      target.tvToRmb = null;
    }
  }
}
