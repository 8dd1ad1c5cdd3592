/*
 * Binds the follow button, level, name, count and avatar views of a user search row by ID, and
 * returns an unbinder that nulls them again. Each view is required and must match its field's
 * type, or bind fails naming the field. unbind may run only once.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class SearchUserListAdapter$SearchUserItemHolder$$ViewBinder<T extends SearchUserListAdapter.SearchUserItemHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SearchUserItemUnbinder<T> unbinder = createUnbinder(target);
    target.tvFollow = finder.castView(finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'"), R.id.tv_follow, "field 'tvFollow'");
    target.tvLv = finder.castView(finder.findRequiredView(source, R.id.tv_lv, "field 'tvLv'"), R.id.tv_lv, "field 'tvLv'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    // The avatar field is bound to the civ_photo ID, as in the holder's annotation.
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.civ_photo, "field 'ivAvatar'"), R.id.civ_photo, "field 'ivAvatar'");
    return unbinder;
  }

  protected SearchUserItemUnbinder<T> createUnbinder(T target) {
    return new SearchUserItemUnbinder<T>(target);
  }

  protected static class SearchUserItemUnbinder<T extends SearchUserListAdapter.SearchUserItemHolder> implements Unbinder {
    private T target;

    protected SearchUserItemUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is cleared after release, so a second call throws instead of touching the holder
     * again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls all five fields that bind set.
     */
    protected void releaseViews(T target) {
      target.tvFollow = null;
      target.tvLv = null;
      target.tvName = null;
      target.tvCount = null;
      target.ivAvatar = null;
    }
  }
}
