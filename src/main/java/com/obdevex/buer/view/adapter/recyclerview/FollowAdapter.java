/*
 * RecyclerView adapter that lists users for the follow screens. The mode passed to the
 * constructor, not the per-position view type, decides whether a row holder is created. Each bound
 * row shows the avatar, level, name and a code line, with the follow button hidden. Row clicks go
 * to a FollowClickListener built from the holder and that row's user.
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
import com.obdevex.buer.model.domain.response.HomeVertData;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.FollowActivity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.ButtonBackground;
import unnamed.UiHelper;

public class FollowAdapter extends BaseListAdapter<HomeVertData.User, RecyclerView.ViewHolder> {

    /**
     * Fixed at construction. Only FollowActivity.TYPE_FOLLOW and TYPE_FOLLOWER produce holders.
     */
    private final int viewType;
    private final int avatarSize;

    public FollowAdapter(List<HomeVertData.User> users, int viewType) {
        super(users);
        this.viewType = viewType;
        // Computed once through App.dip2px(40) and reused for every avatar load.
        avatarSize = (int) App.dip2px(40);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not consulted; the adapter-wide mode decides.
        if (this.viewType == FollowActivity.TYPE_FOLLOW || this.viewType == FollowActivity.TYPE_FOLLOWER) {
            return new FollowHolder(View.inflate(parent.getContext(), R.layout.rv_item_search_user, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeVertData.User user = items.get(position);
        // The cast holds because onCreateViewHolder only ever returns a FollowHolder or null.
        FollowHolder followHolder = (FollowHolder) holder;
        followHolder.setData(user, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FollowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_photo)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_lv)
        public TextView tvLv;
        @BindView(R.id.tv_follow)
        public TextView tvFollow;
        @BindView(R.id.tv_count)
        public TextView tvCount;


        public FollowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The level background is set once per holder rather than on every bind.
            tvLv.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        }

        public void setData(HomeVertData.User user, int viewType) {
            UiHelper.loadAvatar(R.mipmap.icon_user_noface, user.getImgUrl(), ivAvatar, avatarSize);
            tvCount.setText(App.getStr(R.string.xml_buer_code) + user.getCode());
            // Hidden on every bind, so a recycled row never shows the follow button.
            tvFollow.setVisibility(View.GONE);
            tvLv.setText(user.getLv());
            tvName.setText(user.getName());
            // A new listener on each bind, so a click refers to the user this recycled row now
            // shows.
            itemView.setOnClickListener(new FollowClickListener(this, user));
        }

    }


}
