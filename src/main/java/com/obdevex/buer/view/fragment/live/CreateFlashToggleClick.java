/*
 * Click listener for one entry of a single-choice list on the Create screen; it flips
 * selectedShareIndex and then redraws.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

class CreateFlashToggleClick implements View.OnClickListener {
  final Create create;

  final int index;

  CreateFlashToggleClick(Create create, int index) {
    this.create = create;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    // Clicking the selected entry again clears the selection
    if (create.selectedShareIndex == index) {
      create.selectedShareIndex = -1;
    } else {
      create.selectedShareIndex = index;
    }
    // Runs on both branches so the view matches the updated index.
    create.refreshShareSelection();
  }
}
