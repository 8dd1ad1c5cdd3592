/*
 * Handles a row tap in the photo-source action sheet of CertifyIndividualActivity, where row 0
 * takes a camera photo and row 1 picks from the gallery.
 */
package com.obdevex.buer.view.activity;

import android.view.View;
import android.widget.AdapterView;

import unnamed.ActionSheet;
import unnamed.OnOperItemClickL;

class CertifyIndividualPickerItemClick implements OnOperItemClickL {
    final CertifyIndividualActivity activity;

    final ActionSheet dialog;

    CertifyIndividualPickerItemClick(CertifyIndividualActivity activity, ActionSheet dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            activity.takeCameraPhoto();
        } else if (position == 1) {
            activity.pickGalleryPhoto();
        }
        // Dismissal sits outside the branches, so the sheet closes for every row, including an
        // index other than 0 or 1 that triggers nothing else.
        dialog.dismiss();
    }
}
