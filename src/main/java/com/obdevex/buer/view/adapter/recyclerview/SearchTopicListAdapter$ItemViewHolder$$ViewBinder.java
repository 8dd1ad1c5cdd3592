/*
 * Binds the topic, video name, date, cover image and status views of a topic search row by ID. It
 * returns an unbinder that nulls them again, and calling unbind twice throws.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class SearchTopicListAdapter$ItemViewHolder$$ViewBinder<T extends SearchTopicListAdapter.ItemViewHolder> implements ViewBinder<T> {

  /**
   * Every lookup is required, and each view must match its field's type. Otherwise bind fails,
   * naming the field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SearchTopicItemUnbinder<T> unbinder = createUnbinder(target);
    target.tv_topic = finder.castView(finder.findRequiredView(source, R.id.tv_topic, "field 'tv_topic'"), R.id.tv_topic, "field 'tv_topic'");
    target.tv_vedio_name = finder.castView(finder.findRequiredView(source, R.id.tv_vedio_name, "field 'tv_vedio_name'"), R.id.tv_vedio_name, "field 'tv_vedio_name'");
    target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    // The field named ivAvatar is bound to the iv_cover view, as in the holder's annotation.
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_cover, "field 'ivAvatar'"), R.id.iv_cover, "field 'ivAvatar'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    return unbinder;
  }

  protected SearchTopicItemUnbinder<T> createUnbinder(T target) {
    return new SearchTopicItemUnbinder<T>(target);
  }

  protected static class SearchTopicItemUnbinder<T extends SearchTopicListAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected SearchTopicItemUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind assigned, leaving the holder without view references.
     */
    protected void releaseViews(T target) {
      target.tv_topic = null;
      target.tv_vedio_name = null;
      target.tv_date = null;
      target.ivAvatar = null;
      target.tvStatus = null;
    }
  }
}
