/*
 * ButterKnife binder for ToolbarBaseFragment.Views. bind finds the toolbar, the content
 * FrameLayout and the main view as required views and stores them on the Views object rather than
 * on the fragment. unbind nulls those three fields and may run only once.
 */
package com.obdevex.buer.view.fragment.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class ToolbarBaseFragment$Views$$ViewBinder<T extends ToolbarBaseFragment.Views> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder keeps only the target, because no listeners are attached that would need
    // detaching.
    ViewsBindingHolder<T> viewBinding = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fl_toolbar_main_container, "field 'mainContainer'");
    target.mainContainer = finder.castView(view, R.id.fl_toolbar_main_container, "field 'mainContainer'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_main_content_view, "field 'mainView'");
    // mainView is assigned without castView because the field is declared as a plain View.
    target.mainView = view;
    return viewBinding;
  }

  protected ViewsBindingHolder<T> createHolder(T target) {
    return new ViewsBindingHolder<T>(target);
  }

  protected static class ViewsBindingHolder<T extends ToolbarBaseFragment.Views> implements Unbinder {
    private T target;

    protected ViewsBindingHolder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds the target already cleared and throws instead of nulling fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mainContainer = null;
      target.toolbar = null;
      target.mainView = null;
    }
  }
}
