/*
 * Bottom popup that shows the gift list as three-column pages of nine and tracks the selected gift
 * through a GiftListManager. It sends gifts through the live-room presenter. A single send checks
 * the user's coin balance first and opens a charge prompt when the balance is too low. A double
 * send queues taps and flushes them as one batched call after a one-second delay. The constructor
 * binds views, builds the popup and pager, and hooks the bus listener, so callers use getInstance
 * and then show.
 */
package com.obdevex.buer.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.GiftListData;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.view.ProgressView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationStyle;
import unnamed.DialogBuilder;
import unnamed.GiftListManager;
import unnamed.GiftWindowView;
import unnamed.LiveRoomPresenter;
import unnamed.UiHelper;
import unnamed.UserSession;

/**
 * 礼物弹窗
 */

public class GiftWindow implements GiftWindowView {
    private final PopupWindow popupWindow;
    @BindView(R.id.vp_gift) ViewPager viewPager;
    @BindView(R.id.viewpagertab) SmartTabLayout smartTabLayout;
    @BindView(R.id.tv_double_send) TextView tvDoubleSend;
    @BindView(R.id.tv_send) TextView tvSend;
    @BindView(R.id.tv_coin) TextView tvCoin;
    @BindView(R.id.progress) ProgressView progressView;
    /**
     * Owns the selected index that sends and cell clicks read; it receives this window as its view
     * at construction.
     */
    GiftListManager presenter = new GiftListManager(this);
    private GiftPagerAdapter adapter;
    private static final int PAGE_SIZE = 30;
    private final View anchorView;
    final Activity activity;
    /**
     * True while a delayed batch flush is scheduled, so further taps only add to the queue.
     */
    private boolean busy = false;
    /**
     * 上次点击赠送的时间
     */
    private long lastSendTime = 0;
    /**
     * 待处理礼物
     */
    private List<GiftListData.Gift> pendingGifts = new ArrayList<>();
    /**
     * 锁定礼物选择
     */
    boolean selectionLocked = false;
    boolean singleSelectMode = false;
    /**
     * Performs the gift request; both the single send and the batch flush call sendGift with the
     * progress view.
     */
    private final LiveRoomPresenter sender;

    private GiftWindow(LiveRoomPresenter sender, Activity activity, View view) {
        this.sender = sender;
        this.anchorView = view;
        this.activity = activity;

        // Inflated with a null parent, so the popup sets its size to full width and content
        // height.
        View window = View.inflate(activity, R.layout.popup_gift, null);
        // Binding must come before setupPager, which uses viewPager, smartTabLayout and tvCoin.
        ButterKnife.bind(this, window);
        popupWindow = new PopupWindow(window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.bottomInOutAnim);
        // A transparent background lets the outside-touch setting take effect without drawing
        // anything behind the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // The bus subscription follows attachment, so gift-list events arrive only while the popup
        // is on screen.
        window.addOnAttachStateChangeListener(new GiftAttachListener(this));

        setupPager();
    }

    public static GiftWindow getInstance(LiveRoomPresenter presenter, Activity activity, View anchor) {
        return new GiftWindow(presenter, activity, anchor);
    }

    @OnClick(R.id.tv_send) public void send() {
        // Looks up the selected gift by absolute index in the shared gift list; List.get throws if
        // the selection lies outside that list.
        GiftListData.Gift gift = GiftListManager.getGiftWindowGifts().get(presenter.getSelectedPosition());
        // Compares the balance with one gift's price. For example, 50 coins against a 100-coin
        // gift opens the prompt and sends nothing.
        if (UserSession.getInstance().getCoin() < gift.coin) {
            final DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.title(App.getStr(R.string.tip))
                .content(App.getStr(R.string.coin_is_not_enough)).style(1)
                .titleTextSize(16.0F).showAnim(new AnimationStyle()).show();
            // The first button only closes the prompt; the second closes it and opens charging.
            dialogBuilder.setOnBtnClickL(new CloseDialogListener(this, dialogBuilder),
                new ChargeClickListener(this, dialogBuilder));
        } else {
            // A single send always passes a count of 1.
            sender.sendGift(gift.id, 1, progressView);
        }
    }

    /**
     * 发送待发礼物
     */
    private void sendPendingGifts() {
        // Copies and then clears the queue, so taps that arrive after this point start a fresh
        // batch.
        List<GiftListData.Gift> showList = new ArrayList<>(pendingGifts);
        pendingGifts.clear();

        if (showList.size() > 0) {
            // The batch goes out as the first queued gift's id with the queue size as the count,
            // so three taps give one request with count 3.
            sender.sendGift(showList.get(0).id, showList.size(), progressView);
        }
        if (App.isDebug()) {
            System.out.println("发送了" + showList.size() + "个礼物:" + showList);
        }
    }

    /**
     * Queues the selected gift and sends the queue a second after the first tap. It is ignored
     * once selectionLocked is set, and it resets lastSendTime to 0.
     */
    @OnClick(R.id.tv_double_send) public void doubleSend() {
        if (selectionLocked) {
            return;
        }
        lastSendTime = 0;
        pendingGifts.add(GiftListManager.getGiftWindowGifts().get(presenter.getSelectedPosition()));
        // Taps within a second of the first one go out together as one batch.
        if (!busy) {
            busy = true;
            // The flush is posted through the button's view to the main thread, the same thread on
            // which taps update busy and the queue.
            tvDoubleSend.postDelayed(() -> {
                busy = false;
                lastSendTime = System.currentTimeMillis();
                sendPendingGifts();
            }, 1000);
        }
    }

    private void setupPager() {
        adapter = new GiftPagerAdapter();
        viewPager.setAdapter(adapter);
        // The tab strip takes its page count from the adapter, so it is attached after the adapter
        // is set.
        smartTabLayout.setViewPager(viewPager);
        flushCoin();
    }

    public void show() {
        popupWindow.update();
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    @Override public void notifyGiftsChanged() {
        // Together with POSITION_NONE this rebuilds every page; the tab strip is reset to match
        // the new page count.
        adapter.notifyDataSetChanged();
        smartTabLayout.setViewPager(viewPager);
    }

    public void flushCoin() {
        // tvCoin is null after unbind, so the call then does nothing.
        if (tvCoin != null) {
            tvCoin.setText(App.getStr(R.string.coin) + ":" + UserSession.getInstance().getCoin());
        }
    }

    class GiftPagerAdapter extends PagerAdapter {
        final GiftWindow window = GiftWindow.this;
        /**
         * Every cell built so far; item clicks walk it to repaint selection across pages.
         */
        List<View> pageViews = new ArrayList<>();

        // 每页9个礼物
        @Override public int getCount() {
            // Ceiling division: 20 gifts give 2 full pages plus one for the remaining 2, so 3. An
            // empty list gives 0 pages.
            int count = GiftListManager.getGiftWindowGifts().size() / 9;
            if (GiftListManager.getGiftWindowGifts().size() % 9 != 0) {
                count += 1;
            }
            return count;
        }

        @Override public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            GridLayout gridLayout = new GridLayout(activity);
            gridLayout.setColumnCount(3);

            int count;
            // count is the exclusive end index. Page 2 of 20 gifts runs from 18 to 20; a full page
            // runs from position*9 to position*9+9.
            if (GiftListManager.getGiftWindowGifts().size() < (position + 1) * 9) {
                count = GiftListManager.getGiftWindowGifts().size();
            } else {
                count = (position + 1) * 9;
            }

            for (int i = position * 9; i < count; i++) {
                View view = View.inflate(container.getContext(), R.layout.gl_item_gift, null);
                // The tag holds the absolute gift index that GiftItemClickListener compares with
                // the selection.
                view.setTag(i);
                pageViews.add(view);
                ImageView ivImg = ButterKnife.findById(view, R.id.iv_gift_img);
                ImageView ivCheck = ButterKnife.findById(view, R.id.checkbox);
                // Disabled so it acts only as an indicator; its checked look comes from
                // setSelected.
                ivCheck.setEnabled(false);
                TextView tvName = ButterKnife.findById(view, R.id.tv_gift_name);
                TextView tvCoin = ButterKnife.findById(view, R.id.tv_gift_coin);
                GiftListData.Gift gift = GiftListManager.getGiftWindowGifts().get(i);
                // An empty icon value leaves the image view as inflated.
                if (!TextUtils.isEmpty(gift.icon)) {
                    UiHelper.getPicasso().load(gift.icon).into(ivImg);
                }
                tvName.setText(gift.name);
                tvCoin.setText(gift.coin + "");

                // Selection is applied at build time so a rebuilt page shows the current pick.
                ivCheck.setSelected(presenter.getSelectedPosition() == i);
                view.setSelected(presenter.getSelectedPosition() == i);

                gridLayout.addView(view);
                view.setOnClickListener(new GiftItemClickListener(this, i));
            }

            container.addView(gridLayout);
            // Returning the grid itself is what lets isViewFromObject be an identity check.
            return gridLayout;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /** Every page is rebuilt when the gift list changes, so none keeps old gifts. */
        @Override public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override public CharSequence getPageTitle(int position) {
            // Titles are zero-based page numbers shown in the tab strip.
            return position + "";
        }
    }

    /**
     * Exposes the selection manager created together with this window.
     */
    public GiftListManager getP() {
        return presenter;
    }
}
