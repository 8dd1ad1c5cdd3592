/*
 * Handles a row chosen in an ActionSheet shown by PersonalInfoActivity: row 0 takes a picture with
 * the camera, row 1 picks one from the gallery, and any other row only closes the sheet.
 */
package com.obdevex.buer.view.activity;

import android.view.View;
import android.widget.AdapterView;

import unnamed.ActionSheet;
import unnamed.OnOperItemClickL;

class PersonalInfoDialogItemListener implements OnOperItemClickL {
    final PersonalInfoActivity activity;
    final ActionSheet dialog;

    PersonalInfoDialogItemListener(PersonalInfoActivity activity, ActionSheet actionSheet) {
        this.activity = activity;
        this.dialog = actionSheet;
    }

    @Override
    public void onOperItemClick(AdapterView<?> adapterView, View view, int position,
                                long id) {
        if (position == 0) {
            this.activity.pickImageFromCamera();
        } else if (position == 1) {
            this.activity.pickImageFromGallery();
        }
        // Runs after every choice, so the sheet closes whether or not a row started an image pick.
        this.dialog.dismiss();
    }
}
