/*
 * Binds the prompt row's word text and divider into a SearchSpinner.PromptHolder and returns an
 * unbinder that clears both fields. No click listeners are wired here, so the unbinder keeps no
 * views of its own.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class SearchSpinner$PromptHolder$$ViewBinder<T extends SearchSpinner.PromptHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PromptHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvWord = finder.castView(finder.findRequiredView(source, R.id.tv_word, "field 'tvWord'"), R.id.tv_word, "field 'tvWord'");
    target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    return unbinder;
  }

  protected PromptHolderUnbinder<T> createUnbinder(T target) {
    return new PromptHolderUnbinder<T>(target);
  }

  protected static class PromptHolderUnbinder<T extends SearchSpinner.PromptHolder> implements Unbinder {
    private T target;

    protected PromptHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws, so each binding can be
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews(target);

      this.target = null;
    }

    protected void releaseViews(T target) {
      target.tvWord = null;
      target.divider = null;
    }
  }
}
