/*
 * Connects MeFragment to its inflated layout through Butter Knife. bind looks up each required
 * view in source, casts it and stores it in the fragment's fields, and gives each clickable view a
 * listener that calls the matching fragment method. The clickable views are also kept in a
 * ViewBindings holder, returned as the Unbinder. Through that holder, unbind later nulls the
 * fragment's fields and detaches every listener.
 */
package com.obdevex.buer.view.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The holder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    ViewBindings<T> viewBinding = createBindings(target);
    // findRequiredView fails with the description string when the id is missing, so every bound id
    // must exist in the layout.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvLv = finder.castView(finder.findRequiredView(source, R.id.tv_lv, "field 'tvLv'"), R.id.tv_lv, "field 'tvLv'");
    target.progressView = finder.castView(finder.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'");
    // civ_photo is both a field and a click target, so it is looked up once and used for both.
    View view = finder.findRequiredView(source, R.id.civ_photo, "field 'ivAvatar' and method 'showPersonalInfo'");
    target.ivAvatar = finder.castView(view, R.id.civ_photo, "field 'ivAvatar'");
    viewBinding.avatarView = view;
    view.setOnClickListener(new AvatarClickListener(this, target));
    target.actionArea = finder.findRequiredView(source, R.id.rl_actionbar_area, "field 'actionArea'");
    target.tvCode = finder.castView(finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'"), R.id.tv_code, "field 'tvCode'");
    target.tvNickname = finder.castView(finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'");
    target.tvFollowCount = finder.castView(finder.findRequiredView(source, R.id.tv_follow_count, "field 'tvFollowCount'"), R.id.tv_follow_count, "field 'tvFollowCount'");
    target.tvFollowerCount = finder.castView(finder.findRequiredView(source, R.id.tv_follower_count, "field 'tvFollowerCount'"), R.id.tv_follower_count, "field 'tvFollowerCount'");
    target.tvSignature = finder.castView(finder.findRequiredView(source, R.id.tv_signature, "field 'tvSignature'"), R.id.tv_signature, "field 'tvSignature'");
    // The chained assignment keeps the view in the holder for unbinding and in the local for
    // attaching its listener; these click targets have no fragment field.
    viewBinding.myAccountView = view = finder.findRequiredView(source, R.id.miv_myaccount, "method 'startMyAccount'");
    view.setOnClickListener(new AccountClickListener(this, target));
    viewBinding.myGiftView = view = finder.findRequiredView(source, R.id.miv_mygift, "method 'startMyGift'");
    view.setOnClickListener(new GiftClickListener(this, target));
    viewBinding.myExpView = view = finder.findRequiredView(source, R.id.miv_myexp, "method 'startMyExp'");
    view.setOnClickListener(new ExpClickListener(this, target));
    viewBinding.publishView = view = finder.findRequiredView(source, R.id.miv_publish, "method 'startMyPublish'");
    view.setOnClickListener(new PublishClickListener(this, target));
    viewBinding.followingsView = view = finder.findRequiredView(source, R.id.ll_followings, "method 'startFollowings'");
    view.setOnClickListener(new FollowingsClickListener(this, target));
    viewBinding.followersView = view = finder.findRequiredView(source, R.id.ll_followers, "method 'startFollowers'");
    view.setOnClickListener(new FollowersClickListener(this, target));
    return viewBinding;
  }

  /**
   * Overridable hook so a subclass can return its own holder.
   */
  protected ViewBindings<T> createBindings(T target) {
    return new ViewBindings<>(target);
  }

  protected static class ViewBindings<T extends MeFragment> implements Unbinder {
    private T target;

    View avatarView;

    View myAccountView;

    View myGiftView;

    View myExpView;

    View publishView;

    View followingsView;

    View followersView;

    protected ViewBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.tvLv = null;
      target.progressView = null;
      // Listeners are removed through the holder's views because the fragment's fields for them
      // are nulled here too, or never existed.
      avatarView.setOnClickListener(null);

      target.ivAvatar = null;
      target.actionArea = null;
      target.tvCode = null;
      target.tvNickname = null;
      target.tvFollowCount = null;
      target.tvFollowerCount = null;
      target.tvSignature = null;

      myAccountView.setOnClickListener(null);

      myGiftView.setOnClickListener(null);

      myExpView.setOnClickListener(null);

      publishView.setOnClickListener(null);

      followingsView.setOnClickListener(null);

      followersView.setOnClickListener(null);

    }
  }
}
