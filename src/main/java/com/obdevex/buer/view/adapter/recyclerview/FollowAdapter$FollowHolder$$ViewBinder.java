/*
 * Binds the five views of FollowAdapter.FollowHolder: the follow, level, name and count text
 * views, and the avatar image. Each is a required lookup by resource id, cast to the field type.
 * The returned Unbinder nulls the same five fields once, and throws if unbind is called again.
 */
package com.obdevex.buer.view.adapter.recyclerview;


import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class FollowAdapter$FollowHolder$$ViewBinder<T extends FollowAdapter.FollowHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ButterKnifeViewBinder<T> unbinder = this.createUnbinder(target);
        // Lookups run in this order. A missing id throws right there, after the earlier fields
        // have already been assigned.
        target.tvFollow = finder.castView(finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'"), R.id.tv_follow, "field 'tvFollow'");
        target.tvLv = finder.castView(finder.findRequiredView(source, R.id.tv_lv, "field 'tvLv'"), R.id.tv_lv, "field 'tvLv'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        // ivAvatar is found under the civ_photo id. The cast targets the field's ImageView type.
        target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.civ_photo, "field 'ivAvatar'"), R.id.civ_photo, "field 'ivAvatar'");
        return unbinder;
    }

    protected ButterKnifeViewBinder<T> createUnbinder(T target) {
        return new ButterKnifeViewBinder<>(target);
    }

    protected static class ButterKnifeViewBinder<T extends FollowAdapter.FollowHolder> implements Unbinder {
        private T target;

        protected ButterKnifeViewBinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run, so the bindings are not cleared twice.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls every field that bind assigned, including the avatar.
         */
        protected void clearViews(T target) {
            target.tvFollow = null;
            target.tvLv = null;
            target.tvName = null;
            target.tvCount = null;
            target.ivAvatar = null;
        }
    }
}
