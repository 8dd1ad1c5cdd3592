/*
 * Wires the publish screen's layout to its fields and click handlers, and undoes that wiring on
 * request. bind looks up each required view in the source, casts it to the field's type and
 * assigns it to the target. For the five clickable views it also keeps the view in a Binding and
 * attaches a debouncing listener that calls the matching Publish method. The returned Binding is
 * the way back: its unbind clears the target's fields, detaches those listeners, and may run only
 * once.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.obdevex.buer.R;
import com.obdevex.buer.view.view.liveviews.ChatListView;
import com.obdevex.buer.view.view.liveviews.InputTextView;
import com.obdevex.buer.view.view.liveviews.LiveTopArea;
import com.obdevex.buer.view.view.liveviews.biggiftview.BigGiftView;
import com.obdevex.buer.view.view.liveviews.giftview.GiftLayout;
import com.obdevex.buer.view.view.liveviews.heartview.HeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class Publish$$ViewBinder<T extends Publish> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Publish$$ViewBinder.Binding<T> viewBinding = createBinding(target);
    View view;
    // The text passed to findRequiredView and castView names the field or method in the error
    // raised when the view is missing or has the wrong type.
    target.videoView = finder.castView(finder.findRequiredView(source, R.id.video_view, "field 'videoView'"), R.id.video_view, "field 'videoView'");
    target.imList = finder.castView(finder.findRequiredView(source, R.id.im_msg_listview, "field 'imList'"), R.id.im_msg_listview, "field 'imList'");
    target.inputView = finder.castView(finder.findRequiredView(source, R.id.inputView, "field 'inputView'"), R.id.inputView, "field 'inputView'");
    target.unKeyBoardBottomArea = finder.findRequiredView(source, R.id.un_keyboard_bottom_area, "field 'unKeyBoardBottomArea'");
    target.liveTopArea = finder.castView(finder.findRequiredView(source, R.id.liveTopArea, "field 'liveTopArea'"), R.id.liveTopArea, "field 'liveTopArea'");
    // For a view that is both a field and a click target, one lookup serves both. The view is also
    // kept in the Binding so clearFields can detach its listener later.
    view = finder.findRequiredView(source, R.id.iv_light, "field 'ivLight' and method 'toggleLight'");
    target.ivLight = finder.castView(view, R.id.iv_light, "field 'ivLight'");
    viewBinding.lightView = view;
    view.setOnClickListener(new PublishLightClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_mic, "field 'ivMic' and method 'toggleMic'");
    target.ivMic = finder.castView(view, R.id.iv_mic, "field 'ivMic'");
    viewBinding.micView = view;
    view.setOnClickListener(new PublishMicClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_beauty, "field 'ivBeauty' and method 'toggleBeauty'");
    target.ivBeauty = finder.castView(view, R.id.iv_beauty, "field 'ivBeauty'");
    viewBinding.beautyView = view;
    view.setOnClickListener(new PublishBeautyClick(this, target));
    target.customView = finder.findRequiredView(source, R.id.rl_custom_view, "field 'customView'");
    target.tvCountdown = finder.castView(finder.findRequiredView(source, R.id.tv_countdown, "field 'tvCountdown'"), R.id.tv_countdown, "field 'tvCountdown'");
    target.giftArea = finder.castView(finder.findRequiredView(source, R.id.gift_area, "field 'giftArea'"), R.id.gift_area, "field 'giftArea'");
    target.heartLayout = finder.castView(finder.findRequiredView(source, R.id.heart_layout, "field 'heartLayout'"), R.id.heart_layout, "field 'heartLayout'");
    target.panelLayout = finder.castView(finder.findRequiredView(source, R.id.panel_root, "field 'panelLayout'"), R.id.panel_root, "field 'panelLayout'");
    target.bigGiftView = finder.castView(finder.findRequiredView(source, R.id.v_big_gift, "field 'bigGiftView'"), R.id.v_big_gift, "field 'bigGiftView'");
    // The camera and share buttons have no field on the target, so the Binding reference is the
    // only handle used to remove their listeners.
    view = finder.findRequiredView(source, R.id.iv_camera, "method 'toggleCamera'");
    viewBinding.cameraView = view;
    view.setOnClickListener(new ToggleCameraListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_share, "method 'share'");
    viewBinding.shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    return viewBinding;
  }

  /**
   * Protected so that a subclass binder can return its own Binding.
   */
  protected Publish$$ViewBinder.Binding<T> createBinding(T target) {
    return new Publish$$ViewBinder.Binding<>(target);
  }

  /**
   * Holds the target and the clickable views until unbind; a null target marks the binding as
   * spent.
   */
  protected static class Binding<T extends Publish> implements Unbinder {
    private T target;

    View lightView;

    View micView;

    View beautyView;

    View cameraView;

    View shareView;

    protected Binding(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws instead of clearing again, because the first call set target to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls each field that bind assigned and removes the five click listeners, so the views no
     * longer call into the fragment after unbinding.
     */
    protected void clearFields(T target) {
      target.videoView = null;
      target.imList = null;
      target.inputView = null;
      target.unKeyBoardBottomArea = null;
      target.liveTopArea = null;
      
      lightView.setOnClickListener(null);
      target.ivLight = null;
      
      micView.setOnClickListener(null);
      target.ivMic = null;
      
      beautyView.setOnClickListener(null);
      target.ivBeauty = null;
      target.customView = null;
      target.tvCountdown = null;
      target.giftArea = null;
      target.heartLayout = null;
      target.panelLayout = null;
      target.bigGiftView = null;
      
      cameraView.setOnClickListener(null);
      shareView.setOnClickListener(null);
    }
  }
}
