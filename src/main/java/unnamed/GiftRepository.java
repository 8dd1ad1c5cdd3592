/*
 * Pages the user's gift records through a PagedList. initGiftsList and loadMoreGifts store type
 * before each load. type is then read both when requesting a page and when tagging its rows.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.MyGiftData;
import com.obdevex.buer.view.adapter.recyclerview.GiftAdapter;

import java.util.List;

/**
 * The gifts the user received (type 1) or sent (type 2), page by page.
 */
public class GiftRepository {
    private final PagedList<GiftAdapter.GiftItem, MyGiftData> list;
    /**
     * 1 means received and 2 means sent; it must be set before the first request.
     */
    private int type;

    public GiftRepository(final GiftListCallbacks view) {
        list = new PagedList<GiftAdapter.GiftItem, MyGiftData>(view) {
            @Override
            void request(int page, BaseCallback<MyGiftData> callback) {
                ApiClient.myGifts(type, page, callback);
            }

            @Override
            List<? extends GiftAdapter.GiftItem> rows(MyGiftData response) {
                for (MyGiftData.Gift gift : response.data) {
                    // Type 1 rows are tagged TYPE_GIFT and every other type TYPE_GIFT_SECONDARY,
                    // so the adapter can tell them apart.
                    gift.setType(type == 1 ? GiftAdapter.GiftItem.TYPE_GIFT : GiftAdapter.GiftItem.TYPE_GIFT_SECONDARY);
                }
                return response.data;
            }

            @Override
            void notifyChanged() {
                view.notifyTopicListDataChanged();
            }

            @Override
            Class<MyGiftData> responseType() {
                return MyGiftData.class;
            }
        };
    }

    public List<GiftAdapter.GiftItem> getGifts() {
        return list.items;
    }

    public void initGiftsList(int type) {
        this.type = type;
        list.first();
    }

    /**
     * The type is given again with each page; it should match the one passed to initGiftsList,
     * because all pages fill the same list.
     */
    public void loadMoreGifts(int type) {
        this.type = type;
        list.next();
    }
}
