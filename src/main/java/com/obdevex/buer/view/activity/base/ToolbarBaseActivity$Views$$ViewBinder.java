/*
 * Binds the three fields of ToolbarBaseActivity.Views from a source by resource id and returns an
 * Unbinder that sets them back to null. Each id is looked up as a required view and cast where the
 * field type needs it. The returned unbinder works once; a second unbind throws.
 */
package com.obdevex.buer.view.activity.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class ToolbarBaseActivity$Views$$ViewBinder<T extends ToolbarBaseActivity.Views> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ButterKnifeViewBinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView throws when the id is missing from source, and the field description is
        // used in that error. Fields assigned before a failing lookup keep their views.
        target.mainContainer = finder.castView(finder.findRequiredView(source, R.id.fl_toolbar_main_container, "field 'mainContainer'"), R.id.fl_toolbar_main_container, "field 'mainContainer'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // mainView is a plain View, so no cast is needed.
        target.mainView = finder.findRequiredView(source, R.id.ll_main_content_view, "field 'mainView'");
        return unbinder;
    }

    protected ButterKnifeViewBinder<T> createUnbinder(T target) {
        return new ButterKnifeViewBinder<>(target);
    }

    protected static class ButterKnifeViewBinder<T extends ToolbarBaseActivity.Views> implements Unbinder {
        private T target;

        protected ButterKnifeViewBinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag. It is null after the first unbind, so a repeat
            // call throws instead of clearing again.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        protected void clearViews(T target) {
            target.mainContainer = null;
            target.toolbar = null;
            target.mainView = null;
        }
    }
}
