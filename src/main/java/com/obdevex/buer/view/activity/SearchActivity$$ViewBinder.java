/*
 * Connects SearchActivity's layout to its fields and click handlers. bind looks up each required
 * view, assigns the clear-history button, history area and tag view to fields, and attaches click
 * listeners to the clear-history, cancel, more-user and more-topic views, recording each of those
 * in SearchBindings. unbind removes those four listeners and nulls the three fields, and throws if
 * it is called again.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SearchBindings<T> bindings = createBinding(target);
        View view;
        // The clear-history view is both a field and a click target, so it is stored on the target
        // and in the bindings.
        view = finder.findRequiredView(source, R.id.tv_clear_history, "field 'clearHistoryBut' and method 'onClearHistoryClick'");
        target.clearHistoryBut = view;
        bindings.clearHistoryView = view;
        view.setOnClickListener(new SearchClearHistoryClick(this, target));
        // The history area and tag view are fields only; they get no listener and are not kept in
        // the bindings.
        target.historyArea = finder.castView(finder.findRequiredView(source, R.id.ll_history_area, "field 'historyArea'"), R.id.ll_history_area, "field 'historyArea'");
        target.tagView = finder.castView(finder.findRequiredView(source, R.id.tagview, "field 'tagView'"), R.id.tagview, "field 'tagView'");
        // Cancel, more-user and more-topic have handlers but no field, so the bindings hold the
        // only reference used to detach their listeners.
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
        bindings.cancelView = view;
        view.setOnClickListener(new SearchCancelClick(this, target));
        view = finder.findRequiredView(source, R.id.tv_more_user, "method 'onMoreUserClick'");
        bindings.moreUserView = view;
        view.setOnClickListener(new SearchMoreUserClick(this, target));
        view = finder.findRequiredView(source, R.id.tv_more_topic, "method 'onMoreTopicClick'");
        bindings.moreTopicView = view;
        view.setOnClickListener(new SearchMoreTopicClick(this, target));
        return bindings;
    }

    protected SearchBindings<T> createBinding(T target) {
        return new SearchBindings<>(target);
    }

    protected static class SearchBindings<T extends SearchActivity> implements Unbinder {
        private T target;
        View clearHistoryView;
        View cancelView;
        View moreUserView;
        View moreTopicView;

        protected SearchBindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran; a repeat call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }

        protected void unbindViews(T target) {
            clearHistoryView.setOnClickListener(null);
            target.clearHistoryBut = null;
            target.historyArea = null;
            target.tagView = null;
            cancelView.setOnClickListener(null);
            moreUserView.setOnClickListener(null);
            moreTopicView.setOnClickListener(null);
        }
    }
}
