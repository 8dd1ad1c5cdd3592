/*
 * Shows a live room's top bar: the host avatar, a horizontal member list, the viewer count, the
 * bean balance and a close button. The constructor inflates the layout and binds the views. init()
 * then supplies the host data, presenter and info dialog, builds the member list and loads the
 * avatar and balance. The click handlers and the refresh methods depend on init() having run. The
 * view listens on RxBus only while it is attached to a window.
 */
package com.obdevex.buer.view.view.liveviews;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.adapter.recyclerview.LiveMemberListAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;

import unnamed.ChatView;
import unnamed.LiveRoomPresenter;
import unnamed.UiHelper;
import unnamed.UserSession;
import unnamed.ButtonBackground;
import com.hwangjr.rxbus.RxBus;

public class LiveTopArea extends FrameLayout {
    @BindView(R.id.civ_photo)
    ImageView civAvatar;
    @BindView(R.id.rv_user_list)
    RecyclerView userListRv;
    @BindView(R.id.tv_members)
    TextView tvMember;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.rl_host_area)
    View hostArea;
    @BindView(R.id.ll_fudou_area)
    View fudouArea;

    /**
     * Used only as the context of the member list's layout manager.
     */
    private Activity activity;

    private int liveStatus;
    private String nickName;
    private String avatarUrl;
    private String hostId;
    private LiveMemberListAdapter<LiveMemberListAdapter.MemberProfile> memberAdapter;
    LiveRoomPresenter chatPresenter;
    private UserInfoDialog infoDialog;

    public LiveTopArea(Context context) {
        this(context, null);
    }

    public LiveTopArea(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTopArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor preview, inflation and binding are skipped, so every bound field
        // stays null.
        if (isInEditMode()) {
            return;
        }
        View root = View.inflate(getContext(), R.layout.view_live_topview, null);
        // Because the layout was inflated without a parent, full width and wrapped height are
        // passed explicitly here.
        addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding must follow addView, because the required views are looked up among the inflated
        // children.
        ButterKnife.bind(this, this);
        hostArea.setBackgroundDrawable(ButtonBackground.LIVE_GRAY_GRAY_GRAY_GRAY.getDrawable());
        fudouArea.setBackgroundDrawable(ButtonBackground.LIVE_GRAY_GRAY_GRAY_GRAY.getDrawable());
    }

    @OnClick(R.id.iv_live_close)
    public void stopLive() {
        // Requires init(); there is no null check on chatPresenter here.
        chatPresenter.getIChatView().stopLive();
    }

    @OnClick(R.id.rl_host_area)
    public void showHostInfo() {
        // Clicks that arrive before init() supplies the presenter are ignored.
        if (chatPresenter == null) return;
        ChatView iChatView = chatPresenter.getIChatView();
        String string = iChatView.getHostId();
        // A null host id from the chat view makes isHost false. The dialog still receives the
        // hostId stored by init(), not the chat view's id.
        boolean isHost = string != null && string.equals(UserSession.getInstance().getIdentifier());
        infoDialog.show(isHost, nickName, hostId, iChatView.getGroup());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps the subscription to the time the
        // view is on screen.
        RxBus.get().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void action(LiveEvent event) {
        if (event.action == 2) {
            if (liveStatus != 1) {
                if (liveStatus == 2314) {
                    return;
                }

            }
        }
    }

    public void init(String hostId, int liveStatus, String nickName, String headImg, Activity activity, LiveRoomPresenter liveRoomPresenter, UserInfoDialog infoDialog) {
        this.hostId = hostId;
        this.liveStatus = liveStatus;
        this.nickName = nickName;
        this.avatarUrl = headImg;
        this.activity = activity;
        this.chatPresenter = liveRoomPresenter;
        this.infoDialog = infoDialog;
        // This order matters: the member list adapter is built from chatPresenter and infoDialog,
        // so both fields are assigned above before this call.
        initMemberList();
        loadAvatar();
        flushBean();
    }

    public void flushBean() {
        // tvBean is null in the editor preview, so the balance is written only after binding.
        if (this.tvBean != null) {
            // The label, a colon and the session balance are joined; a balance of 120 gives "<bean
            // label>:120".
            tvBean.setText(App.getStr(R.string.bean) + ":" + UserSession.getInstance().getBean());
        }
    }

    private void loadAvatar() {
        // Uses a 40dp size converted to pixels, with the no-face mipmap as the placeholder.
        UiHelper.loadAvatar(R.mipmap.icon_user_noface, avatarUrl, civAvatar, (int) App.dip2px(40));
    }

    private void initMemberList() {
        // memberAdapter is created only here, so notifyUserListChanged() before init() throws a
        // NullPointerException.
        memberAdapter = new LiveMemberListAdapter<>(hostId, chatPresenter.getUserList(),infoDialog,chatPresenter);
        userListRv.setAdapter(memberAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        userListRv.setLayoutManager(linearLayoutManager);
        // The scroll listener receives the same horizontal layout manager that is set on the list.
        userListRv.addOnScrollListener(new UserListScrollListener(this, linearLayoutManager));
    }

    /*刷新用户列表*/
    public void notifyUserListChanged() {
        memberAdapter.notifyDataSetChanged();
    }

    /*刷新群成员*/
    public void flushGroupInfo() {
        // The member count goes before the suffix string; 25 members give "25" followed by the
        // seeing text.
        tvMember.setText(chatPresenter.getGroupMembers() + App.getStr(R.string.seeing));
    }
}
