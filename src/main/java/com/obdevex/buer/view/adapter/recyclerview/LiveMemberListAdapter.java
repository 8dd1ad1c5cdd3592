/*
 * Shows a row of member avatars for a live room from a list of profiles supplied by the caller.
 * The current user's id and the presenter go to each AvatarHolder when it is created, while the
 * dialog and the member at the position are passed on every bind. setData loads the avatar through
 * UiHelper.loadAvatar with R.mipmap.icon_user_noface and the face URL. It then installs a
 * LiveMemberClickListener built from the holder, the dialog and the profile.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.view.liveviews.UserInfoDialog;

import java.util.List;

import unnamed.LiveRoomPresenter;
import unnamed.UiHelper;

public class LiveMemberListAdapter<GUserProfile extends LiveMemberListAdapter.MemberProfile>
        extends RecyclerView.Adapter<LiveMemberListAdapter.AvatarHolder<GUserProfile>> {

    private final String currentUserId;
    private final List<GUserProfile> members;
    private final UserInfoDialog userInfoDialog;
    private final LiveRoomPresenter avatarListener;

    public LiveMemberListAdapter(String currentUserId, List<GUserProfile> members
            , UserInfoDialog userInfoDialog, LiveRoomPresenter avatarListener) {
        this.currentUserId = currentUserId;
        // The list is kept by reference, not copied, so the caller's later changes to it show once
        // the adapter is notified.
        this.members = members;
        this.userInfoDialog = userInfoDialog;
        this.avatarListener = avatarListener;
    }

    @Override
    public AvatarHolder<GUserProfile> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AvatarHolder<>(View.inflate(parent.getContext(), R.layout.rv_item_live_avatar, null)
                , currentUserId, avatarListener);
    }

    @Override
    public void onBindViewHolder(AvatarHolder<GUserProfile> holder, int position) {
        // Each bind replaces the row's click listener, so a recycled holder acts on the profile it
        // currently shows.
        holder.setData(members.get(position), userInfoDialog);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public static class AvatarHolder<UserProfile extends MemberProfile> extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_photo)
        ImageView photo;

        private final int avatarSize;
        final String userId;
        final LiveRoomPresenter listener;

        /**
         * userId and listener stay fixed for the holder's lifetime; only the profile changes
         * between binds.
         */
        public AvatarHolder(View itemView, String userId, LiveRoomPresenter listener) {
            super(itemView);
            this.userId = userId;
            ButterKnife.bind(this, itemView);
            // Avatar size in pixels from App.dip2px(30), truncated to int and computed once per
            // holder.
            avatarSize = (int) App.dip2px(30.0F);
            this.listener = listener;
        }

        public void setData(UserProfile profile, UserInfoDialog userInfoDialog) {
            UiHelper.loadAvatar(R.mipmap.icon_user_noface, profile.getFaceUrl(), photo, avatarSize);

            itemView.setOnClickListener(new LiveMemberClickListener(this, userInfoDialog, profile));
        }
    }

    public interface MemberProfile {

        String getFaceUrl();

        String getIdentifier();
    }
}
