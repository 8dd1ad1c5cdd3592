/*
 * Debounced click handler that asks the create screen to let the user choose a topic.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateTopicClickListener extends DebouncingOnClickListener {
  final Create$$ViewBinder binder;
final Create create;
CreateTopicClickListener(  Create$$ViewBinder binder, Create create){
    this.binder = binder;
    this.create = create;
  }
@Override
public void doClick(View view){
    create.chooseTopic();
  }
}
