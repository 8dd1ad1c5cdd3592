/*
 * Debounced click handler that opens the Create screen's photo-pick dialog via
 * showPhotoPickDialog; the Butterknife base class swallows rapid repeat clicks.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatePhotoPickClick extends DebouncingOnClickListener {
  final Create$$ViewBinder binder;

  final Create create;

  CreatePhotoPickClick(Create$$ViewBinder binder, Create create) {
    this.binder = binder;
    this.create = create;
  }

  @Override public void doClick(View view) {
    create.showPhotoPickDialog();
  }
}
