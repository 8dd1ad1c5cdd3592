/*
 * Toggles the follow state of a searched user by calling unfollow or follow on the holder's
 * callback.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import unnamed.UserSummary;

class SearchUserFollowClickListener implements View.OnClickListener {
    final SearchUserListAdapter.SearchUserItemHolder holder;
    final UserSummary user;

    SearchUserFollowClickListener(SearchUserListAdapter.SearchUserItemHolder holder, UserSummary user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The choice rests on the user's isFollowed flag as it stands at click time.
        if (user.isFollowed()) {
            holder.callback.unfollow(user);
        } else {
            holder.callback.follow(user);
        }
    }
}
