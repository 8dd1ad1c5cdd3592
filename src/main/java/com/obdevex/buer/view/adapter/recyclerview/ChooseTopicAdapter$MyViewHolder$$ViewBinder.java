/*
 * Binds the topic TextView of ChooseTopicAdapter.MyViewHolder by resource id, cast to the field
 * type, and returns an Unbinder that sets it back to null. The unbinder can be used once; calling
 * unbind a second time throws an IllegalStateException.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class ChooseTopicAdapter$MyViewHolder$$ViewBinder<T extends ChooseTopicAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ButterKnifeViewBinder<T> unbinder = this.createUnbinder(target);
        // Throws if tv_topic is not found in source. The field string is used in that error
        // message.
        target.tvTopic = finder.castView(finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'"), R.id.tv_topic, "field 'tvTopic'");
        return unbinder;
    }

    protected ButterKnifeViewBinder<T> createUnbinder(T target) {
        return new ButterKnifeViewBinder<>(target);
    }

    protected static class ButterKnifeViewBinder<T extends ChooseTopicAdapter.MyViewHolder> implements Unbinder {
        private T target;

        protected ButterKnifeViewBinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, and that null is what makes any later call
            // fail.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        protected void clearViews(T target) {
            target.tvTopic = null;
        }
    }
}
