/*
 * Butter Knife binder for the phone-binding screen. bind looks up each annotated view in the
 * source, puts it in the matching field of the target activity, and returns an unbinder that later
 * nulls those same fields. No click listeners are attached here, so unbinding only clears
 * references.
 */
package com.obdevex.buer.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class BindMobileActivity$$ViewBinder<T extends BindMobileActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder unbinder = createUnbinder(target);
    // Each lookup requires the id to be present. The quoted text names the field in the error
    // Butter Knife raises when the view is missing.
    target.flUsername = finder.findRequiredView(source, R.id.fl_username, "field 'flUsername'");
    target.flCode = finder.findRequiredView(source, R.id.fl_code, "field 'flCode'");
    target.pllPwd = finder.findRequiredView(source, R.id.pll_password, "field 'pllPwd'");
    target.tvBind = finder.findRequiredView(source, R.id.tv_bind, "field 'tvBind'");
    // castView turns the found view into the field's ImageView type and uses the same description
    // if the cast fails.
    target.ivUsername = finder.castView(finder.findRequiredView(source, R.id.iv_username, "field 'ivUsername'"), R.id.iv_username, "field 'ivUsername'");
    target.ivCode = finder.castView(finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'"), R.id.iv_code, "field 'ivCode'");
    target.ivPwd = finder.castView(finder.findRequiredView(source, R.id.iv_pwd, "field 'ivPwd'"), R.id.iv_pwd, "field 'ivPwd'");
    return unbinder;
  }

  /**
   * Subclass hook, so a subclass binder can return an unbinder that clears extra fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends BindMobileActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding works once: target is nulled below, so a second call throws instead of nulling
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.flUsername = null;
      target.flCode = null;
      target.pllPwd = null;
      target.tvBind = null;
      target.ivUsername = null;
      target.ivCode = null;
      target.ivPwd = null;
    }
  }
}
