/*
 * Pages through the users matching a keyword with a PagedList whose rows are the reply's data, and
 * follows or unfollows a listed user. A follow change is sent to the server. Once it succeeds, the
 * new state is written onto the same UserSummary object the list holds, so the row redraws with
 * it.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.BaseResponse;
import com.obdevex.buer.model.domain.response.FollowListData;

import java.util.List;

/**
 * The users found for a keyword, page by page, and following them from the list.
 */
public class UserListModel {
    private final UserListView view;
    private final PagedList<UserSummary, FollowListData> list;
    /**
     * Read each time a page request is built, and set before every load.
     */
    private String keyword;

    public UserListModel(final UserListView view) {
        this.view = view;
        list = new PagedList<UserSummary, FollowListData>(view) {
            @Override
            void request(int page, BaseCallback<FollowListData> callback) {
                ApiClient.searchUsers(keyword, page, callback);
            }

            @Override
            List<? extends UserSummary> rows(FollowListData response) {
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

    public List<UserSummary> getUserList() {
        return list.items;
    }

    public void initUserList(String keyword) {
        this.keyword = keyword;
        list.first();
    }

    /**
     * Paging continues from the last loaded page, so the keyword should be the one the list was
     * started with.
     */
    public void loadMore(String keyword) {
        this.keyword = keyword;
        list.next();
    }

    public void follow(UserSummary user) {
        setFollow(user, true);
    }

    public void unfollow(UserSummary user) {
        setFollow(user, false);
    }

    private void setFollow(final UserSummary user, final boolean follow) {
        ApiClient.follow(user.getId(), follow, new BaseCallback<BaseResponse>(view.getProgress()) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The flag changes only after success, so a failed request leaves the row as it
                // was.
                user.setIsFollowed(follow);
                // The whole list is refreshed, not only the changed row.
                view.notifyUserListDataChanged();
            }
        });
    }
}
