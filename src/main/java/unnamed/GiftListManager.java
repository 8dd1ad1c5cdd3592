/*
 * Keeps one static catalogue shared by all instances. loadGiftList replaces its contents in place
 * and posts the event, and getGiftById searches it linearly. Each instance holds only the selected
 * position, which starts at 0.
 */
package unnamed;

import com.hwangjr.rxbus.RxBus;
import com.obdevex.buer.model.domain.response.GiftListData;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift catalogue, loaded once at home and kept for every room (LiveEvent 22 tells it came),
 * and which gift the gift window has selected.
 */
public class GiftListManager {
    /**
     * Cleared and refilled but never reassigned, so lists already handed out by getGiftWindowGifts
     * see the new gifts.
     */
    private static final List<GiftListData.Gift> gifts = new ArrayList<>();
    private int selectedPosition;

    public GiftListManager(GiftWindowView view) {
    }

    public static void loadGiftList() {
        ApiClient.giftList(new BaseCallback<GiftListData>() {
            @Override
            public void onSuccess(GiftListData response) {
                gifts.clear();
                gifts.addAll(response.data);
                // Posted after the refill, so a subscriber that reads the catalogue finds it
                // complete.
                RxBus.get().post(new LiveEvent(22));
            }
        });
    }

    public static List<GiftListData.Gift> getGiftWindowGifts() {
        return gifts;
    }

    /** The gift with the id, or null when the catalogue has none. */
    public static GiftListData.Gift getGiftById(int id) {
        for (GiftListData.Gift gift : gifts) {
            if (gift.id == id) {
                return gift;
            }
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
