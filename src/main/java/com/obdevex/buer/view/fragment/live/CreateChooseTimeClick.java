/*
 * Debounced click handler that calls chooseLiveTime on the Create screen; the Butterknife base
 * class drops rapid repeat clicks before doClick runs.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateChooseTimeClick extends DebouncingOnClickListener {
  final Create$$ViewBinder binder;

  final Create create;

  CreateChooseTimeClick(Create$$ViewBinder binder, Create create) {
    this.binder = binder;
    this.create = create;
  }

  @Override public void doClick(View view) {
    create.chooseLiveTime();
  }
}
