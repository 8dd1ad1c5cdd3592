/*
 * Wires SettingActivity's views and click handlers from its layout, and removes that wiring on
 * unbind. bind looks up each required view, stores typed fields on the activity, and attaches
 * debounced listeners that call the matching activity methods. The clickable views are recorded in
 * a SettingBindings object. The Unbinder it returns later clears those listeners and fields, and
 * it can be used once per bind.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SettingActivity$$ViewBinder.SettingBindings<T> viewBinding = createBindings(target);
    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so a
    // broken id shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.hiv_clear_cache, "field 'hivClearCache' and method 'clearCache'");
    target.hivClearCache = finder.castView(view, R.id.hiv_clear_cache, "field 'hivClearCache'");
    viewBinding.clearCacheView = view;
    // Debounced, so a fast double tap runs clearCache once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    // tb_msg only gets a field here; SettingActivity sets its click listener itself.
    target.tbMsg = finder.castView(finder.<View>findRequiredView(source, R.id.tb_msg, "field 'tbMsg'"), R.id.tb_msg, "field 'tbMsg'");
    view = finder.findRequiredView(source, R.id.hiv_suggest, "method 'suggest'");
    viewBinding.suggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.suggest();
      }
    });
    view = finder.findRequiredView(source, R.id.hiv_about_us, "method 'aboutUs'");
    viewBinding.aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'logout'");
    viewBinding.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.logout();
      }
    });
    return viewBinding;
  }

  protected SettingActivity$$ViewBinder.SettingBindings<T> createBindings(T target) {
    return new SettingActivity$$ViewBinder.SettingBindings<T>(target);
  }

  /**
   * Holds the target and each view that got a listener, so unbindViews can detach them without
   * looking them up again.
   */
  protected static class SettingBindings<T extends SettingActivity> implements Unbinder {
    private T target;

    View clearCacheView;
    View suggestView;
    View aboutUsView;
    View logoutView;

    protected SettingBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Detaching the listeners drops the closures that capture the activity, and nulling the fields
     * releases the bound views.
     */
    protected void unbindViews(T target) {
      clearCacheView.setOnClickListener(null);
      target.hivClearCache = null;
      target.tbMsg = null;
      suggestView.setOnClickListener(null);
      aboutUsView.setOnClickListener(null);
      logoutView.setOnClickListener(null);
    }
  }
}
