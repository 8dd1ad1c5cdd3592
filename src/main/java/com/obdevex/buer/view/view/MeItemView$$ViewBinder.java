/*
 * Butter Knife binder for MeItemView. bind looks up the text and icon views inside the given
 * source and assigns them to the target's fields. It returns an unbinder that later clears those
 * fields, and that unbinder is the only link between binding and unbinding.
 */
package com.obdevex.buer.view.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class MeItemView$$ViewBinder<T extends MeItemView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        MeItemViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is absent from the source, and the quoted field name
        // appears in that error.
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv_text, "field 'tv'");
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv_icon, "field 'iv'");
        return unbinder;
    }

    protected MeItemViewUnbinder<T> createUnbinder(T target) {
        return new MeItemViewUnbinder<T>(target);
    }

    /**
     * Holds the bound target until unbind. createUnbinder can be overridden to supply a subclass
     * that clears further fields.
     */
    protected static class MeItemViewUnbinder<T extends MeItemView> implements Unbinder {
        private T target;

        protected MeItemViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind fails loudly instead of clearing the fields twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.tv = null;
            target.iv = null;
        }
    }
}
