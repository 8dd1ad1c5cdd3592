/*
 * Looks up each required view of the live-creation layout by id, casts it into the matching field
 * of a Create fragment, and attaches click listeners to four of them. The returned unbinder keeps
 * those four clickable views so that unbind can drop their listeners and null every field bind
 * set. It then forgets the fragment, so a second unbind call fails.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class Create$$ViewBinder<T extends Create> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing, and its description string names the field or
   * method that needed it, so the layout must contain each of these ten ids.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as its
    // listener is set.
    CreateUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_choose_topic, "field 'tvChooseTopic' and method 'chooseTopic'");
    target.tvChooseTopic = finder.castView(view, R.id.tv_choose_topic, "field 'tvChooseTopic'");
    viewBinding.chooseTopicView = view;
    view.setOnClickListener(new com.obdevex.buer.view.fragment.live.CreateTopicClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_live_time, "field 'tvLiveTime' and method 'chooseLiveTime'");
    target.tvLiveTime = finder.castView(view, R.id.tv_live_time, "field 'tvLiveTime'");
    viewBinding.liveTimeView = view;
    view.setOnClickListener(new CreateChooseTimeClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_start_live, "field 'tvStartLive' and method 'startLive'");
    target.tvStartLive = finder.castView(view, R.id.tv_start_live, "field 'tvStartLive'");
    viewBinding.startLiveView = view;
    view.setOnClickListener(new CreateStartLiveClick(this, target));
    target.progressView = finder.castView(finder.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'");
    target.ivCover = finder.castView(finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'");
    target.flBg = finder.castView(finder.findRequiredView(source, R.id.fl_bg, "field 'flBg'"), R.id.fl_bg, "field 'flBg'");
    target.llShareArea = finder.castView(finder.findRequiredView(source, R.id.ll_share_area, "field 'llShareArea'"), R.id.ll_share_area, "field 'llShareArea'");
    // No castView here, because the target field is declared as a plain View.
    target.pllMainView = finder.findRequiredView(source, R.id.pll_main_view, "field 'pllMainView'");
    // The cover area has no field; it is looked up only to receive the photo-pick click.
    view = finder.findRequiredView(source, R.id.ll_set_cover, "method 'showPhotoPickDialog'");
    viewBinding.coverView = view;
    view.setOnClickListener(new CreatePhotoPickClick(this, target));
    return viewBinding;
  }

  /**
   * An overridable factory, so a subclass binder can return its own unbinder type.
   */
  protected CreateUnbinder<T> createUnbinder(T target) {
    return new CreateUnbinder<>(target);
  }

  protected static class CreateUnbinder<T extends Create> implements Unbinder {
    private T target;

    View chooseTopicView;

    View liveTimeView;

    View startLiveView;

    View coverView;

    protected CreateUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks the bindings as released, so a repeated unbind ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Relies on bind having stored all four clickable views before their listeners are cleared.
     */
    protected void clearFields(T target) {
      target.tvTitle = null;
      chooseTopicView.setOnClickListener(null);
      target.tvChooseTopic = null;
      liveTimeView.setOnClickListener(null);
      target.tvLiveTime = null;
      startLiveView.setOnClickListener(null);
      target.tvStartLive = null;
      target.progressView = null;
      target.ivCover = null;
      target.flBg = null;
      target.llShareArea = null;
      target.pllMainView = null;
      coverView.setOnClickListener(null);
    }
  }
}
