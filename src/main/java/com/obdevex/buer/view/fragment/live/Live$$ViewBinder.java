/*
 * Wires the Live fragment's layout into its fields and click handlers. bind looks up each required
 * view in the source by resource id, casts it where the field has a narrower type than View, and
 * attaches a click listener to the views that trigger fragment methods. The returned LiveUnbinder
 * keeps its own reference to every clickable view, so unbind can still clear their listeners after
 * the fragment's fields are nulled. bind must run before any bound field is read, and unbind may
 * run only once per bind.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;


import com.obdevex.buer.R;

public class Live$$ViewBinder<T extends Live> implements ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the description string when an id is absent from
   * source, so a layout lacking any one of these ids breaks the whole bind. Fields declared as
   * plain View skip castView because no cast is needed.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    LiveUnbinder<T> unbinder = createBinding(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_chat, "field 'etChat'");
    target.etChat = view;
    view = finder.findRequiredView(source, R.id.im_msg_listview, "field 'imList'");
    target.imList = finder.castView(view, R.id.im_msg_listview, "field 'imList'");
    view = finder.findRequiredView(source, R.id.inputView, "field 'inputView'");
    target.inputView = finder.castView(view, R.id.inputView, "field 'inputView'");
    view = finder.findRequiredView(source, R.id.un_keyboard_bottom_area, "field 'unKeyBoardBottomArea'");
    target.unKeyBoardBottomArea = view;
    view = finder.findRequiredView(source, R.id.rl_main_ui, "field 'mainUI'");
    target.mainUI = view;
    view = finder.findRequiredView(source, R.id.iv_good, "field 'ivGood' and method 'thumb'");
    target.ivGood = view;
    // Stored on the unbinder as well as on the fragment, because unbindViews nulls target.ivGood
    // and still needs the view to remove its listener.
    unbinder.ivGoodView = view;
    view.setOnClickListener(new LiveThumbClick(this, target));
    view = finder.findRequiredView(source, R.id.liveTopArea, "field 'liveTopArea'");
    target.liveTopArea = finder.castView(view, R.id.liveTopArea, "field 'liveTopArea'");
    view = finder.findRequiredView(source, R.id.in_bottom_area, "field 'bottomArea'");
    target.bottomArea = finder.castView(view, R.id.in_bottom_area, "field 'bottomArea'");
    view = finder.findRequiredView(source, R.id.fl_uiView, "field 'flUIView'");
    target.flUIView = finder.castView(view, R.id.fl_uiView, "field 'flUIView'");
    view = finder.findRequiredView(source, R.id.heart_layout, "field 'heartLayout'");
    target.heartLayout = finder.castView(view, R.id.heart_layout, "field 'heartLayout'");
    view = finder.findRequiredView(source, R.id.gift_area, "field 'giftArea'");
    target.giftArea = finder.castView(view, R.id.gift_area, "field 'giftArea'");
    view = finder.findRequiredView(source, R.id.panel_root, "field 'panelLayout'");
    target.panelLayout = finder.castView(view, R.id.panel_root, "field 'panelLayout'");
    view = finder.findRequiredView(source, R.id.v_big_gift, "field 'bigGiftView'");
    target.bigGiftView = finder.castView(view, R.id.v_big_gift, "field 'bigGiftView'");
    view = finder.findRequiredView(source, R.id.view_playback_area, "field 'playbackArea'");
    target.playbackArea = view;
    view = finder.findRequiredView(source, R.id.iv_playback_pause, "field 'ivPlaybackPause' and method 'playPause'");
    target.ivPlaybackPause = finder.castView(view, R.id.iv_playback_pause, "field 'ivPlaybackPause'");
    unbinder.ivPlaybackPauseView = view;
    view.setOnClickListener(new LivePlayPauseClick(this, target));
    // iv_share and iv_playback_share fill no field on the target, only a listener, so the
    // unbinder's reference is the only handle left for clearing it.
    view = finder.findRequiredView(source, R.id.iv_share, "method 'share'");
    unbinder.shareView = view;
    view.setOnClickListener(new LiveShareClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_playback_share, "method 'share'");
    unbinder.playbackShareView = view;
    view.setOnClickListener(new LivePlaybackShareClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_pocket, "method 'sendPocket'");
    unbinder.pocketView = view;
    view.setOnClickListener(new LiveSendPocketClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_gift, "method 'gift'");
    unbinder.giftView = view;
    view.setOnClickListener(new LiveGiftClick(this, target));
    return unbinder;
  }

  /**
   * Subclasses can override this to return a subclass of LiveUnbinder, and bind then fills that
   * object's view references.
   */
  protected LiveUnbinder<T> createBinding(T target) {
    return new LiveUnbinder<T>(target);
  }

  /** Unbinder that clears the click listeners and nulls-out all views. */
  protected static class LiveUnbinder<T extends Live> implements Unbinder {
    /**
     * Nulled by unbind, so a null target marks the bindings as already cleared.
     */
    private T target;

    View ivGoodView;

    View ivPlaybackPauseView;

    View shareView;

    View playbackShareView;

    View pocketView;

    View giftView;

    protected LiveUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Nulls every field that bind set on the target and sets each listener that bind attached back
     * to null, so none of the views still points at the fragment through a click handler.
     */
    protected void unbindViews(T target) {
      target.etChat = null;
      target.imList = null;
      target.inputView = null;
      target.unKeyBoardBottomArea = null;
      target.mainUI = null;
      ivGoodView.setOnClickListener(null);
      target.ivGood = null;
      target.liveTopArea = null;
      target.bottomArea = null;
      target.flUIView = null;
      target.heartLayout = null;
      target.giftArea = null;
      target.panelLayout = null;
      target.bigGiftView = null;
      target.playbackArea = null;
      ivPlaybackPauseView.setOnClickListener(null);
      target.ivPlaybackPause = null;
      shareView.setOnClickListener(null);
      playbackShareView.setOnClickListener(null);
      pocketView.setOnClickListener(null);
      giftView.setOnClickListener(null);
    }
  }
}
