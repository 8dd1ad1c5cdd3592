/*
 * Binds two required views from the given source into the target activity's viewPager and
 * smartTabLayout fields, then returns an unbinder that nulls both fields later. bind must run
 * before unbind, and a second unbind on the same unbinder throws.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;

import com.obdevex.buer.R;
import com.obdevex.buer.view.view.SelectedLoadViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyGiftActivity$$ViewBinder<T extends MyGiftActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if R.id.viewpager is missing from source, and castView then converts
    // the found view to the field's type.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'smartTabLayout'");
    target.smartTabLayout = finder.castView(view, R.id.viewpagertab, "field 'smartTabLayout'");
    return unbinder;
  }

  /**
   * Kept as a separate protected factory so a subclass can override it and return its own
   * GiftUnbinder subclass.
   */
  protected GiftUnbinder<T> createUnbinder(T target) {
    return new GiftUnbinder<>(target);
  }

  protected static class GiftUnbinder<T extends MyGiftActivity> implements Unbinder {
    private T target;

    protected GiftUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: after the first unbind it is null, so a repeated call
      // throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.viewPager = null;
      target.smartTabLayout = null;
    }
  }
}
