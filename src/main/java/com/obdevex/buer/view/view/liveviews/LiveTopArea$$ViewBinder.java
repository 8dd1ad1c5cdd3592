/*
 * Binds LiveTopArea's annotated fields and click handlers in the Butter Knife style. bind() looks
 * up each required view by id in source, casts it to the field's type and assigns it. It also puts
 * click listeners on the host area and the close button. The returned binding keeps those two
 * views so that unbind() can remove their listeners and null the fields. unbind() may run only
 * once.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class LiveTopArea$$ViewBinder<T extends LiveTopArea> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    LiveTopAreaBinding<T> viewBinding = createHolder(target);
    View view;
    // findRequiredView throws when the id is absent; the quoted description names the field in
    // that error and in any cast failure.
    view = finder.findRequiredView(source, R.id.civ_photo, "field 'civAvatar'");
    target.civAvatar = finder.castView(view, R.id.civ_photo, "field 'civAvatar'");
    view = finder.findRequiredView(source, R.id.rv_user_list, "field 'userListRv'");
    target.userListRv = finder.castView(view, R.id.rv_user_list, "field 'userListRv'");
    view = finder.findRequiredView(source, R.id.tv_members, "field 'tvMember'");
    target.tvMember = finder.castView(view, R.id.tv_members, "field 'tvMember'");
    view = finder.findRequiredView(source, R.id.tv_bean, "field 'tvBean'");
    target.tvBean = finder.castView(view, R.id.tv_bean, "field 'tvBean'");
    // The host area is both a field and a click target, so the binding also keeps it in order to
    // remove the listener later.
    view = finder.findRequiredView(source, R.id.rl_host_area, "field 'hostArea' and method 'showHostInfo'");
    target.hostArea = view;
    viewBinding.hostAreaView = view;
    view.setOnClickListener(new HostAreaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_fudou_area, "field 'fudouArea'");
    target.fudouArea = view;
    // The close button has no field on the target, so the binding's stopButton is the only
    // reference used to detach its listener.
    view = finder.findRequiredView(source, R.id.iv_live_close, "method 'stopLive'");
    viewBinding.stopButton = view;
    view.setOnClickListener(new StopLiveClickListener(this, target));
    return viewBinding;
  }

  /**
   * This factory is overridable, so a subclass binder can return its own binding type.
   */
  protected LiveTopAreaBinding<T> createHolder(T target) {
    return new LiveTopAreaBinding<T>(target);
  }

  protected static class LiveTopAreaBinding<T extends LiveTopArea> implements Unbinder {
    private T target;

    View hostAreaView;

    View stopButton;

    protected LiveTopAreaBinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws; nulling target afterwards stops the binding from holding the
      // view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.civAvatar = null;
      target.userListRv = null;
      target.tvMember = null;
      target.tvBean = null;
      // Listeners are cleared through the views held by the binding, since the close button is not
      // stored on the target.
      hostAreaView.setOnClickListener(null);
      target.hostArea = null;
      target.fudouArea = null;
      stopButton.setOnClickListener(null);
    }
  }
}
