/*
 * Binds HomeActivity's views. The home and me tabs are stored in fields and given click listeners,
 * the shadow view is only stored, and the create-live view only gets a listener. The unbinder
 * keeps its own references to the three clickable views, so releaseViews can detach their
 * listeners, including the create-live view, which has no activity field. A second unbind throws.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Typed as HomeViewUnbinder rather than Unbinder because its view fields are filled in
        // below.
        HomeViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.ll_home, "field 'homeBut' and method 'showHome'");
        target.homeBut = view;
        unbinder.homeButView = view;
        view.setOnClickListener(new HomeShowHomeClick(this, target));
        view = finder.findRequiredView(source, R.id.ll_me, "field 'meBut' and method 'showMe'");
        target.meBut = view;
        unbinder.meButView = view;
        view.setOnClickListener(new HomeShowMeClickListener(this, target));
        target.vCircleShadow = finder.findRequiredView(source, R.id.v_circle_shadow, "field 'vCircleShadow'");
        // No activity field receives this view, so the unbinder's createLiveView is the only
        // reference kept for detaching its listener later.
        view = finder.findRequiredView(source, R.id.v_create_live, "method 'showCreateLiveActivity'");
        unbinder.createLiveView = view;
        view.setOnClickListener(new HomeCreateLiveClickListener(this, target));
        return unbinder;
    }

    protected HomeViewUnbinder<T> createUnbinder(T target) {
        return new HomeViewUnbinder<>(target);
    }

    protected static class HomeViewUnbinder<T extends HomeActivity> implements Unbinder {
        View homeButView;
        View meButView;
        View createLiveView;

        private T activity;

        protected HomeViewUnbinder(T target) {
            this.activity = target;
        }

        @Override
        public final void unbind() {
            if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(this.activity);
            this.activity = null;
        }

        /**
         * Listeners are removed along with the fields, so the views no longer call into the
         * unbound activity.
         */
        protected void releaseViews(T target) {
            this.homeButView.setOnClickListener(null);
            target.homeBut = null;
            this.meButView.setOnClickListener(null);
            target.meBut = null;
            target.vCircleShadow = null;
            this.createLiveView.setOnClickListener(null);
        }

    }
}
