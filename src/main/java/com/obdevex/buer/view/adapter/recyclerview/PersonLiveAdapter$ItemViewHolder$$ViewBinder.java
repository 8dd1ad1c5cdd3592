/*
 * Binds the cover image, status label and title of a published-live cell by ID, and returns an
 * unbinder that nulls those fields again. Each view is required and must match its field's type,
 * or bind fails with the field name in the error.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class PersonLiveAdapter$ItemViewHolder$$ViewBinder<T extends PersonLiveAdapter.ItemViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PersonItemUnbinder<T> unbinder = createUnbinder(target);
    target.ivCover = finder.castView(finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected PersonItemUnbinder<T> createUnbinder(T target) {
    return new PersonItemUnbinder<T>(target);
  }

  protected static class PersonItemUnbinder<T extends PersonLiveAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected PersonItemUnbinder(T target) {
      this.target = target;
    }

    /**
     * Usable once: target is nulled after release, so a repeat call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Mirrors bind field for field, so any field added to bind needs a matching line here.
     */
    protected void releaseViews(T target) {
      target.ivCover = null;
      target.tvStatus = null;
      target.tvTitle = null;
    }
  }
}
