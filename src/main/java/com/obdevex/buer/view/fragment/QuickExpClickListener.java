/*
 * Debounced click listener set by GuideFragment$$ViewBinder on the quick-experience button; each
 * click that DebouncingOnClickListener lets through calls the fragment's quickExp.
 */
package com.obdevex.buer.view.fragment;

import android.view.View;

class QuickExpClickListener extends butterknife.internal.DebouncingOnClickListener {
  final GuideFragment$$ViewBinder binder;
  final GuideFragment fragment;
  QuickExpClickListener(GuideFragment$$ViewBinder binder, GuideFragment fragment) {this.binder = binder; this.fragment = fragment;}
  @Override
  public void doClick(View view) {
    fragment.quickExp();
  }
}
