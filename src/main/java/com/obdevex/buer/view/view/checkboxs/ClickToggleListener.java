/*
 * Toggles an AnimateCheckBox on click, taking the untick path when its checked flag is set and the
 * check path otherwise.
 */
package com.obdevex.buer.view.view.checkboxs;

import android.view.View;

/*package*/ class ClickToggleListener implements View.OnClickListener {
    final AnimateCheckBox checkBox;

    ClickToggleListener(AnimateCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (checkBox.checked) {
            checkBox.startUntickAnimation();
        } else {
            checkBox.startCheckAnimation();
        }
    }
}
