/*
 * Shows a gift large in the middle of the room. Gifts whose single-send value is too low, and
 * non-gift types, are ignored. The icon scales up over half a second and hides two seconds after
 * the latest qualifying gift.
 */
package com.obdevex.buer.view.view.liveviews.biggiftview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.GiftListData;
import com.obdevex.buer.view.view.liveviews.giftview.GiftInfo;

import unnamed.GiftListManager;
import unnamed.UiHelper;

/**
 * Shows a big gift (worth 100 coins or more in one send) large across the room for two seconds.
 */
public class BigGiftView extends FrameLayout {
    /**
     * The threshold is coin price times count. For example, price 20 sent 5 times gives 100, which
     * shows, while sent 4 times gives 80, which does not.
     */
    public static final int BIG_GIFT_COINS = 100;
    private final ImageView image;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared instance, so removeCallbacks can cancel a pending hide before a new one is
     * scheduled.
     */
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            image.setVisibility(GONE);
        }
    };

    public BigGiftView(Context context) {
        this(context, null);
    }

    public BigGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setVisibility(GONE);
        // The square image is 200 dp, turned into pixels with the screen density.
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        addView(image, new LayoutParams(size, size, Gravity.CENTER));
    }

    public boolean isShowing() {
        return image.getVisibility() == VISIBLE;
    }

    public void addGift(GiftInfo gift) {
        GiftListData.Gift item = GiftListManager.getGiftById(gift.getGiftId());
        // Only type 1 qualifies, so red pockets never show here. A gift id missing from the gift
        // list is skipped too.
        if (gift.getType() != 1 || item == null || item.coin * gift.getNum() < BIG_GIFT_COINS) {
            return;
        }
        // The load size is the image's layout width, the same 200 dp set in the constructor.
        UiHelper.loadAvatar(R.drawable.sp_rect_white, item.icon, image, image.getLayoutParams().width);
        image.setVisibility(View.VISIBLE);
        // Grows from 20% to full size around the image's own center.
        ScaleAnimation grow = new ScaleAnimation(0.2f, 1, 0.2f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(500);
        image.startAnimation(grow);
        // A gift arriving while one shows replaces its icon and restarts the 2 s timer, measured
        // from the newest gift.
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, 2000);
    }
}
