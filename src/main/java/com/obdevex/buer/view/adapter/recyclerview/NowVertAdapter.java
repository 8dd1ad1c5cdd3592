/*
 * Feeds a RecyclerView with a mixed list in which each item is either a single live entry or a
 * group of users, and picks one of two row layouts per position. The list comes from the
 * PagingState passed in. getItemViewType maps each item's own type to a holder type, and
 * onCreateViewHolder and onBindViewHolder both rely on that mapping. Live rows show text, a cover,
 * an avatar and a status, and attach a click listener holding the item. User rows fill a grid with
 * one checkable avatar per user and wire a follow button for the whole group.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.HomeVertData;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.fragment.home.home.HomeItemFragment;
import com.obdevex.buer.view.view.ProgressView;
import com.obdevex.buer.view.view.checkboxs.AnimateCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.BaseListAdapter;
import unnamed.ButtonBackground;
import com.squareup.picasso.Picasso;
import unnamed.LiveInfo;
import unnamed.PagingState;
import unnamed.UiHelper;

public class NowVertAdapter extends BaseListAdapter<NowVertAdapter.VertItem, RecyclerView.ViewHolder> {
    private static final int LIVE_VIEW_TYPE = 1;
    private static final int USER_VIEW_TYPE = 2;
    /**
     * This is the same object whose item list is handed to the base class in the constructor.
     */
    final PagingState homeData;

    /**
     * The fragment's page is read once here and passed to every live row's setData.
     */
    private final Integer page;
    /**
     * 40dp converted to pixels, computed once and shared by all live holders as their avatar size.
     */
    private final int avatarSize;

    public NowVertAdapter(PagingState homeData, HomeItemFragment fragment) {
        super(homeData.getVertItemList());
        this.homeData = homeData;
        this.page = fragment.getPage();
        this.avatarSize = (int) App.dip2px(40.0F);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types that getItemViewType returns get a holder. Any other type returns
        // null.
        if (viewType == LIVE_VIEW_TYPE)
            return new LiveViewHolder(View.inflate(parent.getContext(), R.layout.home_now_item, null), avatarSize);
        else if (viewType == USER_VIEW_TYPE)
            return new UserViewHolder(View.inflate(parent.getContext(), R.layout.rv_home_item_users, null));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below depend on this type: the live type means the item is a LiveInfo, and the
        // user type means it is a HomeVertData.TypedList.
        int itemViewType = getItemViewType(position);
        if (itemViewType == LIVE_VIEW_TYPE) {
            ((LiveViewHolder) holder).setData((LiveInfo) items.get(position), page);
        } else if (itemViewType == USER_VIEW_TYPE) {
            ((UserViewHolder) holder).setData((HomeVertData.TypedList) items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both pairs share the values 1 and 2, so TYPE_LIVE maps to 1 and TYPE_USER maps to 2. Any
        // other item type falls back to the base class.
        if (items.get(position).getViewType() == VertItem.TYPE_LIVE) return LIVE_VIEW_TYPE;
        if (items.get(position).getViewType() == VertItem.TYPE_USER) return USER_VIEW_TYPE;
        return super.getItemViewType(position);
    }

    /**
     * This holder is static, so it holds no adapter reference. The avatar size is passed in from
     * the adapter, and the cover size is fixed at 300dp.
     */
    static class LiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_photo)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_username)
        TextView tv_username;
        @BindView(R.id.tv_lv)
        TextView tv_lv;
        @BindView(R.id.tv_location)
        TextView tv_location;
        @BindView(R.id.tv_topic)
        TextView tv_topic;
        @BindView(R.id.tv_vedio_name)
        TextView tv_vedio_name;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        private final int coverSize;
        private final int avatarSize;

        public LiveViewHolder(View itemView, int avatarSize) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Backgrounds are set once at creation because they do not change with the bound item.
            tv_lv.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
            coverSize = (int) App.dip2px(300.0F);
            this.avatarSize = avatarSize;
            tvStatus.setBackgroundDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable());
        }


        public void setData(LiveInfo liveInfo, Integer page) {
            tv_username.setText(liveInfo.getName());
            tv_location.setText(liveInfo.getLocation());
            tv_lv.setText(liveInfo.getLv());
            tv_topic.setText(liveInfo.getTopic());
            tv_vedio_name.setText(liveInfo.getVedioName());

            final String cover = liveInfo.getCover();
            // With an empty or null cover no load is started; a pending one is cancelled and the
            // cover cleared, so a recycled row drops the old cover.
            if (!TextUtils.isEmpty(cover))
                UiHelper.getPicasso().load(cover).resize(coverSize, coverSize).centerCrop().into(ivCover);
            else {
                UiHelper.getPicasso().cancelRequest(ivCover);
                ivCover.setImageDrawable(null);
            }
            // Passes the default face resource and the shared avatar size to the helper.
            // liveInfo.getUser() must not be null here.
            UiHelper.loadAvatar(R.mipmap.icon_user_noface, liveInfo.getUser().getAvatar(), ivAvatar, avatarSize);

            UiHelper.setLiveStatus(liveInfo.getStatus(), tvStatus);

            // A new listener is attached on each bind, so a recycled holder reacts with the item
            // it now shows.
            itemView.setOnClickListener(new LiveClickListener(this, liveInfo));
        }
    }

    /**
     * An inner class, so it can reach the enclosing adapter, which it also keeps in the adapter
     * field.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        final NowVertAdapter adapter = NowVertAdapter.this;
        @BindView(R.id.gl_user)
        GridLayout gridLayout;
        @BindView(R.id.v_follow)
        View follow;
        @BindView(R.id.progressView)
        ProgressView progressView;
        private final Picasso picasso;
        private final int avatarSize;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Grid avatars use 50dp, unlike the 40dp live-row avatars.
            avatarSize = (int) App.dip2px(50.0F);
            picasso = UiHelper.getPicasso();
            follow.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        }

        public void setData(HomeVertData.TypedList data) {
            // Removes cells left from an earlier bind, since the holder may be recycled. Without
            // this, users would pile up across binds.
            gridLayout.removeAllViews();
            for (HomeVertData.User user : data) {
                final View view = View.inflate(follow.getContext(), R.layout.gl_home_item_user, null);
                final ImageView avatarView = ButterKnife.findById(view, R.id.iv_avatar);
                final AnimateCheckBox checkBox = ButterKnife.findById(view, R.id.checkbox);
                // Each user starts checked. The checked-change listener is attached only
                // afterwards, so this initial set does not reach it.
                checkBox.setChecked(true);
                UiHelper.loadAvatar(R.mipmap.icon_user_noface_large, user.avatar, avatarView, avatarSize);
                gridLayout.addView(view);
                // A tap on the whole cell goes to a listener holding the checkbox, while checkbox
                // changes go to a listener holding the user.
                view.setOnClickListener(new CheckBoxClickListener(this, checkBox));
                checkBox.setOnCheckedChangeListener(new UserCheckedListener(this, user));
            }
            // The follow button receives the whole list rather than single users.
            follow.setOnClickListener(new FollowGroupClickListener(this, data));
        }
    }

    /**
     * Implemented by the list items. getViewType must return TYPE_LIVE or TYPE_USER for the item
     * to get one of the two rows.
     */
    public interface VertItem {
        int TYPE_LIVE = 1;
        int TYPE_USER = 2;

        int getViewType();
    }

}
