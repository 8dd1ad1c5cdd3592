/*
 * Shows user search results as rows with an avatar, a level, a name, a code line and a follow
 * button. The button's label reflects whether the user is already followed. A callback given to
 * the adapter is passed on to each holder. Each bind attaches two listeners, one for the follow
 * button and one for the whole row, and both hold the current summary.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.ButtonBackground;
import unnamed.UiHelper;
import unnamed.UserListModel;
import unnamed.UserSummary;

/**
 * Search for user list
 */

public class SearchUserListAdapter extends BaseListAdapter<UserSummary, SearchUserListAdapter.SearchUserItemHolder> {

    /**
     * 39dp converted to pixels, computed once and shared by all holders.
     */
    private final int avatarSize;
    /**
     * Passed unchanged to every holder that is created.
     */
    private final UserListModel callback;

    public SearchUserListAdapter(List<UserSummary> datas, UserListModel callback) {
        super(datas);
        this.avatarSize = (int) App.dip2px(39.0F);
        this.callback = callback;
    }

    @Override
    public SearchUserItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchUserItemHolder(View.inflate(parent.getContext(), R.layout.rv_item_search_user, null), avatarSize,callback);
    }

    @Override
    public void onBindViewHolder(SearchUserItemHolder holder, int position) {
        holder.setData(items.get(position));
    }

    static class SearchUserItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_follow)
        public TextView tvFollow;
        @BindView(R.id.tv_lv)
        public TextView tvLv;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_count)
        public TextView tvCount;
        @BindView(R.id.civ_photo)
        public ImageView ivAvatar;
        private final int avatarSize;
        final UserListModel callback;

        public SearchUserItemHolder(View itemView,int avatarSize,UserListModel callback) {
            super(itemView);
            this.callback = callback;
            this.avatarSize = avatarSize;
            // The views must be bound before the backgrounds below are set, or those fields would
            // still be null.
            ButterKnife.bind(this, itemView);

            tvFollow.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
            tvLv.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        }

        public void setData(UserSummary summary) {
            UiHelper.loadAvatar(R.mipmap.icon_user_noface, summary.getImgUrl(), ivAvatar, avatarSize);
            // The code is appended directly after the prefix string from resources, with no
            // separator added.
            tvCount.setText(App.getStr(R.string.xml_buer_code)+summary.getCode());

            // The label switches on the followed flag at every bind, so a recycled row never keeps
            // an earlier user's label.
            tvFollow.setText(summary.isFollowed()? App.getStr(R.string.followed):App.getStr(R.string.follow));
            tvLv.setText(summary.getLv());
            tvName.setText(summary.getName());

            // Two separate listeners: a tap on follow is handled apart from a tap on the rest of
            // the row.
            tvFollow.setOnClickListener(new SearchUserFollowClickListener(this, summary));
            itemView.setOnClickListener(new SearchUserProfileClickListener(this, summary));
        }
    }
}
