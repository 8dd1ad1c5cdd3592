/*
 * Binds the follow button, user grid and progress view of a user row holder by ID. It returns an
 * unbinder that nulls them again, and calling unbind twice throws.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class NowVertAdapter$UserViewHolder$$ViewBinder<T extends NowVertAdapter.UserViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    UserViewUnbinder<T> unbinder = createUnbinder(target);
    // follow is typed as a plain View, so the found view is assigned without a cast. The other two
    // views are checked against their field types.
    target.follow = finder.findRequiredView(source, R.id.v_follow, "field 'follow'");
    target.gridLayout = finder.castView(finder.findRequiredView(source, R.id.gl_user, "field 'gridLayout'"), R.id.gl_user, "field 'gridLayout'");
    target.progressView = finder.castView(finder.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'");
    return unbinder;
  }

  protected UserViewUnbinder<T> createUnbinder(T target) {
    return new UserViewUnbinder<T>(target);
  }

  protected static class UserViewUnbinder<T extends NowVertAdapter.UserViewHolder> implements Unbinder {
    private T target;

    protected UserViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after release, so a repeat call hits the guard and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears the three fields that bind set.
     */
    protected void releaseViews(T target) {
      target.follow = null;
      target.gridLayout = null;
      target.progressView = null;
    }
  }
}
