/*
 * Binds the user info dialog. bind finds each required view by id and casts it into the dialog's
 * matching field. It gives four views a debounced click listener that calls openPersonHome, gag,
 * complain or exit. The holder keeps those four listener views so unbind can clear their listeners
 * along with every dialog field. unbind may run only once, since it clears its target and a second
 * call throws.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class UserInfoDialog$$ViewBinder<T extends UserInfoDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    UserInfoViewHolder<T> result = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.civ_photo, "field 'civAvatar'");
    target.civAvatar = finder.castView(view, R.id.civ_photo, "field 'civAvatar'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.tv_follower, "field 'tvFollower'");
    target.tvFollower = finder.castView(view, R.id.tv_follower, "field 'tvFollower'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.iv_gender, "field 'ivGender'");
    target.ivGender = finder.castView(view, R.id.iv_gender, "field 'ivGender'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_buer_code, "field 'tvBuerCode'");
    target.tvBuerCode = finder.castView(view, R.id.tv_buer_code, "field 'tvBuerCode'");
    // The certify area is held as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.ll_certify_area, "field 'certifyArea'");
    target.certifyArea = view;
    view = finder.findRequiredView(source, R.id.tv_certify, "field 'tvCertify'");
    target.tvCertify = finder.castView(view, R.id.tv_certify, "field 'tvCertify'");
    view = finder.findRequiredView(source, R.id.tv_action_follow, "field 'actionFollow'");
    target.actionFollow = finder.castView(view, R.id.tv_action_follow, "field 'actionFollow'");
    view = finder.findRequiredView(source, R.id.progressView, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.progressView, "field 'progressView'");
    // The home link is both a field, whose visibility the dialog toggles, and a click target, so
    // it goes into the target and also into the holder.
    view = finder.findRequiredView(source, R.id.tv_person_home, "field 'userHome' and method 'openPersonHome'");
    target.userHome = view;
    result.homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPersonHome();
      }
    });
    // The gag action follows the same pattern: the dialog shows or hides the field, while the
    // holder keeps it so its listener can be removed.
    view = finder.findRequiredView(source, R.id.tv_action_gag, "field 'gagView' and method 'gag'");
    target.gagView = view;
    result.gagRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gag();
      }
    });
    // Report and exit need only clicks, so they are kept in the holder and not in dialog fields.
    view = finder.findRequiredView(source, R.id.tv_report, "method 'complain'");
    result.reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complain();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_exit, "method 'exit'");
    result.exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    return result;
  }

  protected UserInfoViewHolder<T> createHolder(T target) {
    return new UserInfoViewHolder<T>(target);
  }

  protected static class UserInfoViewHolder<T extends UserInfoDialog> implements Unbinder {
    private T target;

    View homeView;

    View gagRootView;

    View reportView;

    View exitView;

    protected UserInfoViewHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the holder's references, because report and exit have no
     * dialog field to reach them by.
     */
    protected void releaseViews(T target) {
      target.civAvatar = null;
      target.tvLocation = null;
      target.tvFollow = null;
      target.tvFollower = null;
      target.tvNickname = null;
      target.ivGender = null;
      target.tvLevel = null;
      target.tvBuerCode = null;
      target.certifyArea = null;
      target.tvCertify = null;
      target.actionFollow = null;
      target.progressView = null;
      this.homeView.setOnClickListener(null);
      target.userHome = null;
      this.gagRootView.setOnClickListener(null);
      target.gagView = null;
      this.reportView.setOnClickListener(null);
      this.exitView.setOnClickListener(null);
    }
  }
}
