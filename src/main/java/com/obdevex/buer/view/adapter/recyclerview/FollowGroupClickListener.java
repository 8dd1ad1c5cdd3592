/*
 * Collects the checked users of one typed list and sends their ids in a single follow request,
 * with FollowGroupCallback handling the reply. When no user is checked, it shows an error on the
 * holder's progress view.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.HomeVertData;
import com.obdevex.buer.view.App;

import unnamed.ApiClient;

class FollowGroupClickListener implements View.OnClickListener {

    final HomeVertData.TypedList list;
    final NowVertAdapter.UserViewHolder holder;

    FollowGroupClickListener(NowVertAdapter.UserViewHolder holder, HomeVertData.TypedList list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // Comma-separated ids of the checked users
        StringBuilder builder = new StringBuilder();
        for (HomeVertData.User user : list) {
            // Reads the flag that UserCheckedListener writes on each User, so the checkbox state
            // and this loop stay in step.
            if (user.isChecked()) {
                builder.append(user.id).append(",");
            }
        }
        if (builder.length() > 0) {
            // Drops the trailing comma, so checked ids 7 and 9 build "7,9," and then send "7,9".
            builder.deleteCharAt(builder.length() - 1);
            ApiClient.followGroup(builder.toString(), new FollowGroupCallback(this, holder.progressView));
        } else {
            holder.progressView.showError(App.getStr(R.string.please_select_follow_atleast_one));
        }
    }
}
