/*
 * Opens PersonHomeActivity for a user from the search list and puts the user's id under
 * INTENT_UID. The holder's item view provides the Context used both to build the Intent and to
 * start it.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.content.Intent;
import android.view.View;

import com.obdevex.buer.view.activity.PersonHomeActivity;

import unnamed.UserSummary;

class SearchUserProfileClickListener implements View.OnClickListener {

    final SearchUserListAdapter.SearchUserItemHolder holder;
    final UserSummary user;

    SearchUserProfileClickListener(SearchUserListAdapter.SearchUserItemHolder holder, UserSummary user) {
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
