/*
 * ButterKnife binder for SearchVertAdapter.ItemViewHolder. The bind method finds each required
 * view by id and casts it into the matching holder field. It returns an Unbinder that can later
 * null those same fields once.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class SearchVertAdapter$ItemViewHolder$$ViewBinder<T extends SearchVertAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and returned at the end, and its clearFields names
    // the same five fields assigned below.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted field
    // description names the missing view in the error.
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tv_topic'");
    target.tv_topic = finder.castView(view, R.id.tv_topic, "field 'tv_topic'");
    view = finder.findRequiredView(source, R.id.tv_vedio_name, "field 'tv_vedio_name'");
    target.tv_vedio_name = finder.castView(view, R.id.tv_vedio_name, "field 'tv_vedio_name'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    return unbinder;
  }

  /** Unbinder that clears the bound fields of the target. */
  protected static class BindingUnbinder<T extends SearchVertAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the five fields assigned in bind, so the holder no longer holds references to those
     * views.
     */
    protected void clearFields(T target) {
      target.tv_topic = null;
      target.tv_vedio_name = null;
      target.tv_date = null;
      target.ivCover = null;
      target.tvStatus = null;
    }
  }

  /**
   * A protected factory, so a subclass binder can supply its own unbinder.
   */
  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }
}
