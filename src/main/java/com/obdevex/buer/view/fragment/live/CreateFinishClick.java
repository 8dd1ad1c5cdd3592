/*
 * Click listener that calls finishSelf on the Create screen with no debouncing, so each click
 * reaches it.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

class CreateFinishClick implements View.OnClickListener {
  final Create create;

  CreateFinishClick(Create create) {
    this.create = create;
  }

  @Override
  public void onClick(View view) {
    create.finishSelf();
  }
}
