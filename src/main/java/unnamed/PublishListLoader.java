/*
 * Wraps a PagedList of one user's lives. Each page is requested with the user id last given, the
 * reply's data is taken as the rows, and the view is told through notifyTopicListDataChanged.
 */
package unnamed;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.model.domain.response.MyLiveData;

import java.util.List;

/**
 * The lives a user published, page by page.
 */
public class PublishListLoader {
    private final PagedList<MyLiveData.Live, MyLiveData> list;
    /**
     * Set before every load, because the anonymous list reads it when the request is built.
     */
    private String userId;

    public PublishListLoader(final LiveListView view) {
        list = new PagedList<MyLiveData.Live, MyLiveData>(view) {
            @Override
            void request(int page, BaseCallback<MyLiveData> callback) {
                ApiClient.userLives(userId, page, callback);
            }

            @Override
            List<? extends MyLiveData.Live> rows(MyLiveData response) {
                return response.data;
            }

            @Override
            void notifyChanged() {
                view.notifyTopicListDataChanged();
            }

            @Override
            Class<MyLiveData> responseType() {
                return MyLiveData.class;
            }
        };
    }

    public List<MyLiveData.Live> getPublishes() {
        return list.items;
    }

    public void initPublishes(ILiveNeedInfo.IUser user) {
        userId = user.getId();
        list.first();
    }

    public void loadMorePublishes(ILiveNeedInfo.IUser user) {
        // Paging continues from the last loaded page number, so the user passed here should be the
        // one given to initPublishes.
        userId = user.getId();
        list.next();
    }
}
