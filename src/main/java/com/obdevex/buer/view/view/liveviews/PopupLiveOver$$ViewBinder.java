/*
 * Binds PopupLiveOver's annotated fields and its back-home click handler in the Butter Knife
 * style. bind() looks up each required view by id in the popup's content view and casts it to the
 * declared field type, or assigns it as a plain View. It puts a click listener on the back-home
 * view. The returned binding keeps the back-home view so that unbind() can remove the listener
 * before nulling every field. A second unbind() throws IllegalStateException.
 */
package com.obdevex.buer.view.view.liveviews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class PopupLiveOver$$ViewBinder<T extends PopupLiveOver> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PopupLiveOverBinding<T> viewBinding = createHolder(target);
    View view;
    // The back-home view is both a field and a click target, so the binding keeps its own
    // reference to detach the listener.
    view = finder.findRequiredView(source, R.id.tv_back_home, "field 'backHome' and method 'backHome'");
    target.backHome = view;
    viewBinding.backHomeView = view;
    view.setOnClickListener(new BackHomeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The cast targets the field's ViewGroup type; a mismatched view in the layout fails here with
    // the quoted description.
    view = finder.findRequiredView(source, R.id.ll_share_area, "field 'llShareArea'");
    target.llShareArea = finder.castView(view, R.id.ll_share_area, "field 'llShareArea'");
    // llInfo is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
    target.llInfo = view;
    view = finder.findRequiredView(source, R.id.tv_mem_num, "field 'tvMemNum'");
    target.tvMemNum = finder.castView(view, R.id.tv_mem_num, "field 'tvMemNum'");
    // This tv_bean lookup runs against the popup's content view, separately from the top bar's
    // view of the same id name.
    view = finder.findRequiredView(source, R.id.tv_bean, "field 'tvBean'");
    target.tvBean = finder.castView(view, R.id.tv_bean, "field 'tvBean'");
    view = finder.findRequiredView(source, R.id.tv_livetime, "field 'tvLiveTime'");
    target.tvLiveTime = finder.castView(view, R.id.tv_livetime, "field 'tvLiveTime'");
    view = finder.findRequiredView(source, R.id.tv_custom_info, "field 'tvCustomInfo'");
    target.tvCustomInfo = finder.castView(view, R.id.tv_custom_info, "field 'tvCustomInfo'");
    view = finder.findRequiredView(source, R.id.tv_thumb, "field 'tvThumb'");
    target.tvThumb = finder.castView(view, R.id.tv_thumb, "field 'tvThumb'");
    return viewBinding;
  }

  /**
   * This factory is overridable, so a subclass binder can supply its own binding.
   */
  protected PopupLiveOverBinding<T> createHolder(T target) {
    return new PopupLiveOverBinding<T>(target);
  }

  protected static class PopupLiveOverBinding<T extends PopupLiveOver> implements Unbinder {
    private T target;

    View backHomeView;

    protected PopupLiveOverBinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the release, so a repeated call reaches this exception instead of
      // touching null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      // The listener is removed through the binding's reference before the target's field is
      // cleared.
      backHomeView.setOnClickListener(null);
      target.backHome = null;
      target.tvTitle = null;
      target.llShareArea = null;
      target.llInfo = null;
      target.tvMemNum = null;
      target.tvBean = null;
      target.tvLiveTime = null;
      target.tvCustomInfo = null;
      target.tvThumb = null;
    }
  }
}
