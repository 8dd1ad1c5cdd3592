/*
 * Binds twelve required views of the person home layout into the target's fields and wires three
 * clickable areas to listeners. The unbinder keeps those three views, so unbind can clear their
 * listeners as well as null the fields. Any required id missing from the source makes bind fail.
 */
package com.obdevex.buer.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdevex.buer.R;
import com.obdevex.buer.view.view.ProgressView;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

public class PersonHomeActivity$$ViewBinder<T extends PersonHomeActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // Created first so each click view can be stored on it while binding goes on.
    PersonHomeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_lv, "field 'tvLv'");
    target.tvLv = finder.castView(view, R.id.tv_lv, "field 'tvLv'");
    view = finder.findRequiredView(source, R.id.progressView, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.progressView, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.civ_photo, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.civ_photo, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.rl_actionbar_area, "field 'actionArea'");
    // actionArea is declared as a plain View, so it is assigned without a cast.
    target.actionArea = view;
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_follow_count, "field 'tvFollowCount'");
    target.tvFollowCount = finder.castView(view, R.id.tv_follow_count, "field 'tvFollowCount'");
    view = finder.findRequiredView(source, R.id.tv_follower_count, "field 'tvFollowerCount'");
    target.tvFollowerCount = finder.castView(view, R.id.tv_follower_count, "field 'tvFollowerCount'");
    view = finder.findRequiredView(source, R.id.gl_vedio_grid, "field 'cxrv'");
    target.cxrv = finder.castView(view, R.id.gl_vedio_grid, "field 'cxrv'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.tv_signature, "field 'tvSignature'");
    target.tvSignature = finder.castView(view, R.id.tv_signature, "field 'tvSignature'");
    // These click areas are not fields of the target; each one is kept on the unbinder only so
    // that its listener can be removed later.
    view = finder.findRequiredView(source, R.id.ll_followings, "method 'startFollowings'");
    unbinder.followingsView = view;
    view.setOnClickListener(new PersonHomeFollowingsClick(this, target));
    view = finder.findRequiredView(source, R.id.ll_followers, "method 'startFollowers'");
    unbinder.followersView = view;
    view.setOnClickListener(new PersonHomeFollowersClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new PersonHomeBackClick(this, target));
    return unbinder;
  }

  protected PersonHomeUnbinder<T> createUnbinder(T target) {
    return new PersonHomeUnbinder<>(target);
  }

  protected static class PersonHomeUnbinder<T extends PersonHomeActivity> implements Unbinder {
    private T target;

    /**
     * Set during bind; unbindViews dereferences all three without a null check, so they must have
     * been bound first.
     */
    View followingsView;

    View followersView;

    View backView;

    protected PersonHomeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvLv = null;
      target.progressView = null;
      target.ivAvatar = null;
      target.actionArea = null;
      target.tvCode = null;
      target.tvNickname = null;
      target.tvFollowCount = null;
      target.tvFollowerCount = null;
      target.cxrv = null;
      target.tvFollow = null;
      target.tvSignature = null;
      // Removes the listeners that were built with the target in bind, so these views stop holding
      // them.
      followingsView.setOnClickListener(null);
      followersView.setOnClickListener(null);
      backView.setOnClickListener(null);
    }
  }
}
