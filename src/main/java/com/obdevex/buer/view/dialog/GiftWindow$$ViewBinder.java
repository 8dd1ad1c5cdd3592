/*
 * Binds the gift popup's views into a GiftWindow and wires its send and double-send views to
 * debounced listeners. The returned unbinder later clears those fields and detaches the listeners,
 * and it can be used only once.
 */
package com.obdevex.buer.view.dialog;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;
import com.obdevex.buer.view.view.ProgressView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class GiftWindow$$ViewBinder<T extends GiftWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so it can keep each clicked view for later listener removal.
    GiftWindowUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.vp_gift, "field 'viewPager'"), R.id.vp_gift, "field 'viewPager'");
    target.smartTabLayout = finder.castView(finder.findRequiredView(source, R.id.viewpagertab, "field 'smartTabLayout'"), R.id.viewpagertab, "field 'smartTabLayout'");
    // The description string is only used to name the field and method when the required view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_double_send, "field 'tvDoubleSend' and method 'doubleSend'");
    target.tvDoubleSend = finder.castView(view, R.id.tv_double_send, "field 'tvDoubleSend'");
    // The raw view is kept so releaseViews can detach its listener even though target.tvDoubleSend
    // is nulled in the same pass.
    unbinder.tvDoubleSendView = view;
    view.setOnClickListener(new DoubleSendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'send'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    unbinder.tvSendView = view;
    view.setOnClickListener(new SendClickListener(this, target));
    target.tvCoin = finder.castView(finder.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'"), R.id.tv_coin, "field 'tvCoin'");
    target.progressView = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progressView'"), R.id.progress, "field 'progressView'");
    return unbinder;
  }

  protected GiftWindowUnbinder<T> createUnbinder(T target) {
    return new GiftWindowUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; a second unbind finds it null and throws.
   */
  protected static class GiftWindowUnbinder<T extends GiftWindow> implements Unbinder {
    private T target;

    View tvDoubleSendView;

    View tvSendView;

    protected GiftWindowUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews(target);

      this.target = null;
    }

    /**
     * Listeners are removed through the saved views rather than the target's fields, which are set
     * to null here as well.
     */
    protected void releaseViews(T target) {
      target.viewPager = null;
      target.smartTabLayout = null;
      tvDoubleSendView.setOnClickListener(null);
      target.tvDoubleSend = null;
      tvSendView.setOnClickListener(null);
      target.tvSend = null;
      target.tvCoin = null;
      target.progressView = null;
    }
  }
}
