/*
 * Wires the red-pocket dialog's views. bind looks up each required view in source by id and casts
 * it into the matching field on the dialog. It gives the spark button, the background and the
 * click area a debounced click listener that calls dismiss. The returned holder keeps those three
 * listener views so that unbind can detach their listeners and null the dialog's fields. unbind
 * may run only once per bind.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class RedPocketDialog$$ViewBinder<T extends RedPocketDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is created first so that each view given a listener can be recorded in it while
    // it is being bound.
    RedPocketViewHolder<T> result = createHolder(target);
    View view;
    // The spark button is both a dialog field and a dismiss trigger, so it is stored in the target
    // and also in the holder.
    view = finder.findRequiredView(source, R.id.spark_button, "field 'sparkButton' and method 'dismiss'");
    target.sparkButton = finder.castView(view, R.id.spark_button, "field 'sparkButton'");
    result.sparkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = finder.findRequiredView(source, R.id.mtv_coin, "field 'etCoin'");
    target.etCoin = finder.castView(view, R.id.mtv_coin, "field 'etCoin'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    // The background and the click area only need the listener, so they go into the holder and
    // never into a dialog field.
    view = finder.findRequiredView(source, R.id.rl_bg, "method 'dismiss'");
    result.backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_click_area, "method 'dismiss'");
    result.clickAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    return result;
  }

  protected RedPocketViewHolder<T> createHolder(T target) {
    return new RedPocketViewHolder<T>(target);
  }

  protected static class RedPocketViewHolder<T extends RedPocketDialog> implements Unbinder {
    private T target;

    View sparkButtonView;

    View backgroundView;

    View clickAreaView;

    protected RedPocketViewHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here, because the first one clears target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      this.sparkButtonView.setOnClickListener(null);
      target.sparkButton = null;
      target.etCoin = null;
      target.ivAvatar = null;
      target.tvNickname = null;
      this.backgroundView.setOnClickListener(null);
      this.clickAreaView.setOnClickListener(null);
    }
  }
}
