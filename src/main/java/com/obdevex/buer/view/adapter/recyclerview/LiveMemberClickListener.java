/*
 * Shows the user info dialog for a tapped live member. It passes whether the current chat view is
 * the host, the member's identifier, the holder's userId and the chat group.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

import com.obdevex.buer.view.view.liveviews.UserInfoDialog;

import unnamed.ChatView;

class LiveMemberClickListener implements View.OnClickListener {
    final LiveMemberListAdapter.AvatarHolder holder;
    final UserInfoDialog dialog;
    final LiveMemberListAdapter.MemberProfile member;

    LiveMemberClickListener(LiveMemberListAdapter.AvatarHolder holder, UserInfoDialog dialog,
                            LiveMemberListAdapter.MemberProfile member) {
        this.holder = holder;
        this.dialog = dialog;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        // Fetches the chat view at click time instead of bind time, so host status and group
        // reflect the moment of the tap.
        ChatView chatView = holder.listener.getIChatView();
        dialog.show(chatView.isHost(), member.getIdentifier(), holder.userId, chatView.getGroup());
    }
}
