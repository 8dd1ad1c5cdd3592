/*
 * ButterKnife view binder for GuideFragment. bind looks up three required views in the source,
 * assigns them to the fragment's fields, and wires the quick-experience button to quickExp through
 * a debouncing listener. The returned holder keeps the target and that button so that unbind can
 * clear the listener and the fields.
 */
package com.obdevex.buer.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class GuideFragment$$ViewBinder<T extends GuideFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder<T> viewBinding = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vp_splash, "field 'vp_splash'");
    target.vp_splash = finder.castView(view, R.id.vp_splash, "field 'vp_splash'");
    view = finder.findRequiredView(source, R.id.but_splash_quickly_experience, "field 'but_splash_quickly_experience' and method 'quickExp'");
    target.but_splash_quickly_experience = view;
    // The button is kept in the holder so that unbindViews can detach its click listener; the
    // other two views only need their fields nulled.
    viewBinding.view = view;
    view.setOnClickListener(new QuickExpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_splash_donate, "field 'll_splash_donate'");
    target.ll_splash_donate = finder.castView(view, R.id.ll_splash_donate, "field 'll_splash_donate'");
    return viewBinding;
  }

  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends GuideFragment> implements Unbinder {
    private T target;

    View view;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks a holder that was already unbound, so a second unbind fails fast with
      // IllegalStateException instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.vp_splash = null;
      view.setOnClickListener(null);
      target.but_splash_quickly_experience = null;
      target.ll_splash_donate = null;
    }
  }
}
