/*
 * Click handler that flips an AnimateCheckBox to the opposite of its current state, so a tap
 * anywhere on the view it is attached to toggles the box.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import com.obdevex.buer.view.view.checkboxs.AnimateCheckBox;

class CheckBoxClickListener implements View.OnClickListener {

    final NowVertAdapter.UserViewHolder holder;
    final AnimateCheckBox checkBox;

    CheckBoxClickListener(NowVertAdapter.UserViewHolder holder, AnimateCheckBox checkBox) {
        this.holder = holder;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
