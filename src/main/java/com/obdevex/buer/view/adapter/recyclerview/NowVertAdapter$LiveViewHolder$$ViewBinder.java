/*
 * Binds the eight views of a live row holder by ID onto its fields and returns an unbinder that
 * later nulls those same fields. bind must run before the holder uses any field. The unbinder can
 * be used only once.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class NowVertAdapter$LiveViewHolder$$ViewBinder<T extends NowVertAdapter.LiveViewHolder> implements ViewBinder<T> {

  /**
   * Each lookup is required, and each view must match its field's type. Otherwise bind fails, and
   * the quoted field name labels the error.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    LiveViewUnbinder<T> unbinder = createUnbinder(target);
    // The field named ivAvatar is bound to the civ_photo ID, which matches the holder's
    // annotation.
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.civ_photo, "field 'ivAvatar'"), R.id.civ_photo, "field 'ivAvatar'");
    target.tv_username = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'"), R.id.tv_username, "field 'tv_username'");
    target.tv_lv = finder.castView(finder.findRequiredView(source, R.id.tv_lv, "field 'tv_lv'"), R.id.tv_lv, "field 'tv_lv'");
    target.tv_location = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'"), R.id.tv_location, "field 'tv_location'");
    target.tv_topic = finder.castView(finder.findRequiredView(source, R.id.tv_topic, "field 'tv_topic'"), R.id.tv_topic, "field 'tv_topic'");
    target.tv_vedio_name = finder.castView(finder.findRequiredView(source, R.id.tv_vedio_name, "field 'tv_vedio_name'"), R.id.tv_vedio_name, "field 'tv_vedio_name'");
    target.ivCover = finder.castView(finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    return unbinder;
  }

  /**
   * This method is protected so a subclass can supply its own unbinder. bind returns whatever this
   * method creates.
   */
  protected LiveViewUnbinder<T> createUnbinder(T target) {
    return new LiveViewUnbinder<T>(target);
  }

  protected static class LiveViewUnbinder<T extends NowVertAdapter.LiveViewHolder> implements Unbinder {
    private T target;

    protected LiveViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the views are released, so a second call throws instead of clearing
     * the views again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * This must null exactly the fields that bind set, so the holder keeps no view references
     * after unbinding.
     */
    protected void releaseViews(T target) {
      target.ivAvatar = null;
      target.tv_username = null;
      target.tv_lv = null;
      target.tv_location = null;
      target.tv_topic = null;
      target.tv_vedio_name = null;
      target.ivCover = null;
      target.tvStatus = null;
    }
  }
}
