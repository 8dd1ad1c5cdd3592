/*
 * Binds MyExpActivity's toolbar, progress view, level texts and experience bar from its layout. It
 * also wires the back icon to a click listener built from this binder and the target. Only the
 * back icon is kept in the returned Bindings, because it alone has a listener to remove. A single
 * unbind nulls the seven fields and detaches that listener; calling it again throws
 * IllegalStateException.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class MyExpActivity$$ViewBinder<T extends MyExpActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Bindings<T> bindings = createBindings(target);
    // Each castView converts the required view to its field's declared type, such as Toolbar or
    // ExpBarView.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.progressView = finder.castView(finder.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'");
    target.tvCurrLv = finder.castView(finder.findRequiredView(source, R.id.tv_curr_lv, "field 'tvCurrLv'"), R.id.tv_curr_lv, "field 'tvCurrLv'");
    target.tvNextLv = finder.castView(finder.findRequiredView(source, R.id.tv_next_lv, "field 'tvNextLv'"), R.id.tv_next_lv, "field 'tvNextLv'");
    target.expBarView = finder.castView(finder.findRequiredView(source, R.id.exp_bar, "field 'expBarView'"), R.id.exp_bar, "field 'expBarView'");
    target.tvNextExpTip = finder.castView(finder.findRequiredView(source, R.id.tv_next_exp_tip, "field 'tvNextExpTip'"), R.id.tv_next_exp_tip, "field 'tvNextExpTip'");
    target.expLv = finder.castView(finder.findRequiredView(source, R.id.tv_exp_lv, "field 'expLv'"), R.id.tv_exp_lv, "field 'expLv'");
    View view;
    // The back icon has no field on the activity, so bindings.backView is its only stored
    // reference.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    bindings.backView = view;
    view.setOnClickListener(new MyExpBackClick(this, target));
    return bindings;
  }

  protected Bindings<T> createBindings(T target) {
    return new Bindings<T>(target);
  }

  /** Simple convenience class that provides a means to unbind. */
  protected static class Bindings<T extends MyExpActivity> implements Unbinder {
    private T target;
    View backView;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Clears the seven fields bind filled and removes the one listener it attached.
     */
    protected void releaseViews(T target) {
      target.toolbar = null;
      target.progressView = null;
      target.tvCurrLv = null;
      target.tvNextLv = null;
      target.expBarView = null;
      target.tvNextExpTip = null;
      target.expLv = null;
      backView.setOnClickListener(null);
    }
  }
}
