/*
 * Opens PersonHomeActivity for the user behind a follow row and passes the user's id as the
 * INTENT_UID extra.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.content.Intent;
import android.view.View;

import com.obdevex.buer.model.domain.response.HomeVertData;
import com.obdevex.buer.view.activity.PersonHomeActivity;

class FollowClickListener implements View.OnClickListener {
    final FollowAdapter.FollowHolder holder;
    final HomeVertData.User user;

    FollowClickListener(FollowAdapter.FollowHolder holder, HomeVertData.User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The row's item view supplies the Context, which is used both to build the Intent and to
        // start the activity.
        Intent intent = new Intent(holder.itemView.getContext(), PersonHomeActivity.class);
        intent.putExtra(PersonHomeActivity.INTENT_UID, user.getId());
        holder.itemView.getContext().startActivity(intent);
    }
}
