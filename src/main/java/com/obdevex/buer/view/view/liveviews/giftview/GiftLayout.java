/*
 * Lays out the room's gift banners in a vertical stack. Banners are keyed by sender and gift so
 * repeats add to one count, with at most two on screen. Extra gifts wait in order until a banner's
 * three-second timer removes it and frees a slot. Nothing is accepted until start() is called. All
 * timers run on the main-thread handler.
 */
package com.obdevex.buer.view.view.liveviews.giftview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.GiftListData;
import com.obdevex.buer.view.view.liveviews.UserInfoDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.GiftListManager;
import unnamed.UiHelper;

/**
 * The gift banners of a room: at most two at a time, each for three seconds; the same sender
 * sending the same gift again adds to its banner's count. A tap on a banner opens the sender's
 * card.
 */
public class GiftLayout extends LinearLayout {
    private static final int MAX_BANNERS = 2;
    private static final long SHOW_MS = 3000;
    /**
     * Keyed by the gift's generated id; the linked map keeps insertion order.
     */
    private final Map<String, Banner> banners = new LinkedHashMap<>();
    /**
     * A FIFO of gifts that arrived while both slots were full.
     */
    private final List<GiftInfo> waiting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UserInfoDialog userDialog;
    private boolean started;

    private class Banner {
        final View view;
        final TextView count;
        int num;
        final Runnable remove;

        /**
         * Each banner owns its removal task, so its timer can be cancelled and restarted on its
         * own.
         */
        Banner(View view, TextView count, final String id) {
            this.view = view;
            this.count = count;
            remove = new Runnable() {
                @Override
                public void run() {
                    // The view and the map entry go first, freeing a slot before the next waiting
                    // gift comes in.
                    removeView(Banner.this.view);
                    banners.remove(id);
                    if (!waiting.isEmpty()) {
                        // The waiting gift goes through addGift again. If its id already has a
                        // banner by then, it adds to that count instead of taking the freed slot.
                        addGift(waiting.remove(0));
                    }
                }
            };
        }
    }

    public GiftLayout(Context context) {
        this(context, null);
    }

    public GiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void start() {
        started = true;
    }

    public void setUserDialog(UserInfoDialog dialog) {
        userDialog = dialog;
    }

    public void addGift(final GiftInfo gift) {
        // Gifts that arrive before start() are dropped, not queued.
        if (!started) {
            return;
        }
        Banner banner = banners.get(gift.generateId());
        if (banner == null) {
            // A new id with both slots taken waits. A repeat of a shown id always merges, even at
            // the cap.
            if (banners.size() >= MAX_BANNERS) {
                waiting.add(gift);
                return;
            }
            banner = newBanner(gift);
            banners.put(gift.generateId(), banner);
            addView(banner.view);
        }
        // Counts add up. For example, 3 then 2 of the same gift from the same sender shows "x5".
        banner.num += gift.getNum();
        banner.count.setText("x" + banner.num);
        // Each repeat restarts the three-second timer, so a busy banner stays up.
        handler.removeCallbacks(banner.remove);
        handler.postDelayed(banner.remove, SHOW_MS);
    }

    private Banner newBanner(final GiftInfo gift) {
        Context context = getContext();
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(0x66000000);
        ImageView avatar = new ImageView(context);
        UiHelper.loadAvatar(R.mipmap.icon_user_noface, gift.getFaceUrl(), avatar, size);
        row.addView(avatar, new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        GiftListData.Gift item = GiftListManager.getGiftById(gift.getGiftId());
        // Red pockets read "发了一个红包"; gifts read "送出" plus the gift name, or "礼物" when the id is
        // not in the gift list.
        text.setText(gift.getName() + (gift.getType() == 2 ? " 发了一个红包" : " 送出 " + (item != null ? item.name : "礼物")));
        row.addView(text);
        // With no list entry there is no icon, and the count follows the text directly.
        if (item != null) {
            ImageView icon = new ImageView(context);
            UiHelper.loadAvatar(R.drawable.sp_rect_white, item.icon, icon, size);
            row.addView(icon, new LayoutParams(size, size));
        }
        TextView count = new TextView(context);
        count.setTextColor(0xFFF39B00);
        count.setTextSize(18);
        row.addView(count);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a dialog set, taps do nothing. The dialog gets host status and group
                // from the gift's chat view.
                if (userDialog != null) {
                    userDialog.show(gift.getIChatView().isHost(), gift.getUserId(), gift.getName(), gift.getIChatView().getGroup());
                }
            }
        });
        // The id is taken again here so the removal task drops the same key the banner was stored
        // under.
        return new Banner(row, count, gift.generateId());
    }
}
