/*
 * Shows a list of UserSummary items as rows with an avatar and a nickname. Each bind loads the
 * avatar, sets the name and attaches a UserClickListener that opens that user's profile.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.UiHelper;
import unnamed.UserSummary;

public class HomeSearchUserAdapter extends BaseListAdapter<UserSummary, HomeSearchUserAdapter.SearchUserViewHolder> {

    public HomeSearchUserAdapter(List<UserSummary> data) {
        super(data);
    }

    @Override
    public SearchUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with a null parent, so layout params from the XML root are not resolved against
        // the RecyclerView.
        return new SearchUserViewHolder(View.inflate(parent.getContext(), R.layout.rv_item_home_search_user, null));
    }

    @Override
    public void onBindViewHolder(SearchUserViewHolder holder, int position) {
        // Items come from the list held by BaseListAdapter, so the position must lie within that
        // list.
        holder.setData(items.get(position));
    }

    /**
     * Looks up its two views once with ButterKnife.findById when it is built, so later binds only
     * change their content.
     */
    static class SearchUserViewHolder extends RecyclerView.ViewHolder {

        private final ImageView avatar;

        private final TextView nickname;

        public SearchUserViewHolder(View itemView) {
            super(itemView);
            avatar = ButterKnife.findById(itemView, R.id.civ_photo);
            nickname = ButterKnife.findById(itemView, R.id.tv_nickname);
        }

        public void setData(final UserSummary user) {
            // Hands UiHelper.loadAvatar the default face resource, the user's image URL, the
            // target view and the search avatar size dimension.
            UiHelper.loadAvatar(R.mipmap.icon_user_noface,
                                user.getImgUrl(),
                                avatar,
                                App.getDimen(R.dimen.search_avatar_size));

            nickname.setText(user.getName());

            // A new listener is set on every bind, which replaces the previous user's listener
            // when the holder is recycled.
            itemView.setOnClickListener(new UserClickListener(this, user));
        }
    }
}
