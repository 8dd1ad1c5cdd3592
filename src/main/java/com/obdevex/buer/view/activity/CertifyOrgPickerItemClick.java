/*
 * Handles a row tap in an action sheet opened for one CertifyOrgActivity image slot, sending row 0
 * to startCamera and row 1 to pickFromGallery for that slot, then closing the sheet.
 */
package com.obdevex.buer.view.activity;

import android.view.View;
import android.widget.AdapterView;

import unnamed.ActionSheet;
import unnamed.OnOperItemClickL;

class CertifyOrgPickerItemClick implements OnOperItemClickL {
    final CertifyOrgActivity activity;

    /**
     * Slot index fixed at construction; the row position parameter of onOperItemClick shadows it,
     * hence the explicit this.position in the calls.
     */
    final int position;

    final ActionSheet dialog;

    CertifyOrgPickerItemClick(CertifyOrgActivity activity, int position, ActionSheet dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            activity.startCamera(this.position);
        } else if (position == 1) {
            activity.pickFromGallery(this.position);
        }
        dialog.dismiss();
    }
}
