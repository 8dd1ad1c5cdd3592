/*
 * Forwards a debounced click to CertifyIndividualActivity.certify(); ButterKnife's
 * DebouncingOnClickListener drops repeat taps that arrive while the first click is still being
 * handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertifyClickListener extends DebouncingOnClickListener {
  final CertifyIndividualActivity$$ViewBinder binder;

  final CertifyIndividualActivity activity;

  CertifyClickListener(CertifyIndividualActivity$$ViewBinder binder,
      CertifyIndividualActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.certify();
  }
}
