/*
 * Wires SimpleInputActionActivity's three input views and two gender buttons, and removes that
 * wiring on unbind. bind stores each required view in its activity field, then attaches debounced
 * listeners to the man and woman buttons that call modifyMan or modifyWomen. Those two views are
 * kept in a SimpleInputBindings object so unbind can detach them. All five views must exist in the
 * layout, even though the activity shows only some of them for a given input type.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class SimpleInputActionActivity$$ViewBinder<T extends SimpleInputActionActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SimpleInputActionActivity$$ViewBinder.SimpleInputBindings<T> viewBinding = createBindings(target);
    View view;
    // The description string names the field in the exception thrown when the id is missing or the
    // view has a different type.
    target.etInput = finder.castView(finder.<View>findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'");
    target.llModifyGender = finder.castView(finder.<View>findRequiredView(source, R.id.ll_modify_gender, "field 'llModifyGender'"), R.id.ll_modify_gender, "field 'llModifyGender'");
    target.etSign = finder.castView(finder.<View>findRequiredView(source, R.id.et_signature, "field 'etSign'"), R.id.et_signature, "field 'etSign'");
    view = finder.findRequiredView(source, R.id.tv_man, "method 'modifyMan'");
    viewBinding.manView = view;
    // Debouncing keeps a double tap from sending two gender requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.modifyMan();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_woman, "method 'modifyWomen'");
    viewBinding.womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.modifyWomen();
      }
    });
    return viewBinding;
  }

  protected SimpleInputActionActivity$$ViewBinder.SimpleInputBindings<T> createBindings(T target) {
    return new SimpleInputActionActivity$$ViewBinder.SimpleInputBindings<T>(target);
  }

  /**
   * Unbinder for a single bind: it keeps the target until unbind, which clears it.
   */
  protected static class SimpleInputBindings<T extends SimpleInputActionActivity> implements Unbinder {
    private T target;

    View manView;
    View womanView;

    protected SimpleInputBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Prevents a second unbind, since target is null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls the three fields and removes both button listeners, whose closures capture the
     * activity.
     */
    protected void unbindViews(T target) {
      target.etInput = null;
      target.llModifyGender = null;
      target.etSign = null;
      manView.setOnClickListener(null);
      womanView.setOnClickListener(null);
    }
  }
}
