/*
 * Debounced click handler on the share button. It calls the publish screen's share, which shows
 * the share dialog only if one was built.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final Publish$$ViewBinder binder;
final Publish publish;
ShareClickListener(  Publish$$ViewBinder binder, Publish publish){
    this.binder = binder;
    this.publish = publish;
  }
@Override
public void doClick(View view){
    publish.share();
  }
}
