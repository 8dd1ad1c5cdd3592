/*
 * Binds the five view fields of a HomeItemFragment from a root view and clears them again. bind
 * looks up each required id through the Finder, casts all but the header view to its field's type,
 * and returns an unbinder that holds the target. unbind nulls the same five fields and then drops
 * the target, so calling it a second time throws IllegalStateException.
 */
package com.obdevex.buer.view.fragment.home.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;
import com.obdevex.buer.view.view.recyclerviewpulltorefresh.PullRefreshLayout;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

public class HomeItemFragment$$ViewBinder<T extends HomeItemFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is passed along so a missing id can be reported by the field it
    // was meant for.
    view = finder.findRequiredView(source, R.id.rv_vert, "field 'rvVert'");
    target.rvVert = finder.castView(view, R.id.rv_vert, "field 'rvVert'");
    view = finder.findRequiredView(source, R.id.pullrefresh, "field 'pullRefreshLayout'");
    target.pullRefreshLayout = finder.castView(view, R.id.pullrefresh, "field 'pullRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.home_header, "field 'homeHeaderView'");
    // homeHeaderView is declared as a plain View, so no cast is needed.
    target.homeHeaderView = view;
    view = finder.findRequiredView(source, R.id.rv_home_header, "field 'rvHeader'");
    target.rvHeader = finder.castView(view, R.id.rv_home_header, "field 'rvHeader'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more fields.
   */
  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends HomeItemFragment> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, which makes a repeated call detectable here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.rvVert = null;
      target.pullRefreshLayout = null;
      target.flContent = null;
      target.homeHeaderView = null;
      target.rvHeader = null;
    }
  }
}
