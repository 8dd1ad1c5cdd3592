/*
 * Chooses an immediate start in the time picker: it sets the controller's start-time marker, shows
 * the matching label with an arrow, then closes the picker dialog.
 */
package com.obdevex.buer.view.fragment.live;

import android.view.View;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

class CreateStartImmediateClick implements View.OnClickListener {
  final Create create;

  CreateStartImmediateClick(Create create) {
    this.create = create;
  }

  @Override
  public void onClick(View view) {
    create.liveController.setStartTime("START_IMMDIATE");
    create.tvLiveTime.setText(App.getStr(R.string.start_immdiate) + " >");
    create.timePickerDialog.dismiss();
  }
}
