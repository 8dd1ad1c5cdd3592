/*
 * Copies a checkbox's new state into its User, and FollowGroupClickListener later reads that state
 * to build the follow request. In debug builds it also prints a line to standard output.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import com.obdevex.buer.model.domain.response.HomeVertData;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.view.checkboxs.AnimateCheckBox;

class UserCheckedListener implements AnimateCheckBox.OnCheckedChangeListener {
    final NowVertAdapter.UserViewHolder holder;
    final HomeVertData.User user;

    UserCheckedListener(NowVertAdapter.UserViewHolder holder, HomeVertData.User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onCheckedChanged(View checkBox, boolean isChecked) {
        // Without this write, the User's checked flag would not match the box, and the group
        // follow would miss the selection.
        user.setChecked(isChecked);
        if (App.isDebug()) {
            System.out.println("选中了一个");
        }
    }
}
