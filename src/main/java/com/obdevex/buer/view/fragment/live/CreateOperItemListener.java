/*
 * Maps action-sheet rows to cover sources on the Create screen: row 0 takes a photo and row 1
 * opens the gallery.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;
import android.widget.AdapterView;

import unnamed.ActionSheet;
import unnamed.OnOperItemClickL;

class CreateOperItemListener implements OnOperItemClickL {
  final Create create;

  final ActionSheet dialog;

  CreateOperItemListener(Create create, ActionSheet dialog) {
    this.create = create;
    this.dialog = dialog;
  }

  @Override
  public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (position == 0) {
      create.takePhotoForCover();
    } else if (position == 1) {
      create.pickCoverFromGallery();
    }
    // Runs for every position, even ones with no action, so the sheet always closes.
    dialog.dismiss();
  }
}
