/*
 * Binds DealLogActivity's single crv list field and returns an Unbinder that nulls it again. There
 * are no click handlers, so the Binding holds only the target.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class DealLogActivity$$ViewBinder<T extends DealLogActivity> implements ViewBinder<T> {
      @Override public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder binding = createBinding(target);
        View view;
    view = finder.findRequiredView(source, R.id.crv, "field 'crv'");
    target.crv = finder.castView(view, R.id.crv, "field 'crv'");
    return binding;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends DealLogActivity> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because the target was already cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);

      target = null;
    }

    protected void releaseViews(T target) {
      target.crv = null;
    }
  }
}
