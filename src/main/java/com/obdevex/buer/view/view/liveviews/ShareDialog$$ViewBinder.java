/*
 * Binds the share dialog's four platform rows. bind finds each required view by id and casts it
 * into the dialog's matching LinearLayout field. It attaches no click listeners, because the
 * dialog sets those itself in setUiBeforShow. unbind nulls the four fields and may run only once;
 * a second call throws because the target has already been cleared.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder keeps only the target and no views, since no listener here ever needs removing.
    ShareViewHolder<T> result = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_wechat_friend_circle, "field 'llWXCircle'");
    target.llWXCircle = finder.castView(view, R.id.ll_wechat_friend_circle, "field 'llWXCircle'");
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWX'");
    target.llWX = finder.castView(view, R.id.ll_wechat, "field 'llWX'");
    view = finder.findRequiredView(source, R.id.ll_qq, "field 'llQQ'");
    target.llQQ = finder.castView(view, R.id.ll_qq, "field 'llQQ'");
    view = finder.findRequiredView(source, R.id.ll_sina, "field 'llSina'");
    target.llSina = finder.castView(view, R.id.ll_sina, "field 'llSina'");
    return result;
  }

  protected ShareViewHolder<T> createHolder(T target) {
    return new ShareViewHolder<T>(target);
  }

  protected static class ShareViewHolder<T extends ShareDialog> implements Unbinder {
    private T target;

    protected ShareViewHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.llWXCircle = null;
      target.llWX = null;
      target.llQQ = null;
      target.llSina = null;
    }
  }
}
