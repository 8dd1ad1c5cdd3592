/*
 * Opens PersonHomeActivity for the UserSummary behind a home search row and passes its id as
 * INTENT_UID. HomeSearchUserAdapter attaches it on each bind.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.content.Intent;
import android.view.View;

import com.obdevex.buer.view.activity.PersonHomeActivity;

import unnamed.UserSummary;

class UserClickListener implements View.OnClickListener {

    final HomeSearchUserAdapter.SearchUserViewHolder holder;
    final UserSummary user;

    UserClickListener(HomeSearchUserAdapter.SearchUserViewHolder holder, UserSummary user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(holder.itemView.getContext(), PersonHomeActivity.class);
        intent.putExtra(PersonHomeActivity.INTENT_UID, user.getId());
        holder.itemView.getContext().startActivity(intent);
    }
}
