/*
 * Pages a user's follow list through a PagedList. Its request reads the user id and the type from
 * the view on every call. It passes each response's rows through unchanged and tells the view
 * after each change.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.FollowListData;
import com.obdevex.buer.model.domain.response.HomeVertData;

import java.util.List;

/**
 * A user's followings (type 0) or followers (type 1), page by page.
 */
public class FollowPresenter {
    private final PagedList<HomeVertData.User, FollowListData> list;

    public FollowPresenter(final FollowListView view) {
        list = new PagedList<HomeVertData.User, FollowListData>(view) {
            @Override
            void request(int page, BaseCallback<FollowListData> callback) {
                ApiClient.followList(view.getFollowUserId(), view.getType(), page, callback);
            }

            @Override
            List<? extends HomeVertData.User> rows(FollowListData response) {
                return response.data;
            }

            @Override
            void notifyChanged() {
                view.notifyUserListDataChanged();
            }

            @Override
            Class<FollowListData> responseType() {
                return FollowListData.class;
            }
        };
    }

    /**
     * The PagedList's own items list, returned by reference, so an adapter holding it sees the
     * pages loaded later.
     */
    public List<HomeVertData.User> getFollows() {
        return list.items;
    }

    public void initFollowData() {
        list.first();
    }

    public void loadMoreFollowData() {
        list.next();
    }
}
