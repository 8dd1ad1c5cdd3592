/*
 * Loads a shown user's details into the view and follows or unfollows them, each request reporting
 * through the view's progress object. A successful follow change also adjusts the logged-in user's
 * stored following count.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.BaseResponse;
import com.obdevex.buer.model.domain.response.UserDetailData;

/**
 * One user's profile and following them.
 */
public class UserProfilePresenter {
    private final UserInfoView view;

    public UserProfilePresenter(UserInfoView view) {
        this.view = view;
    }

    public void loadUserInfo(String uid) {
        ApiClient.userDetail(uid, new BaseCallback<UserDetailData>(view.getProgress()) {
            @Override
            public void onSuccess(UserDetailData response) {
                view.setUserInfo(response.data);
                view.flushUI(response.data);
            }
        });
    }

    public void follow() {
        setFollow(true);
    }

    public void unfollow() {
        setFollow(false);
    }

    /**
     * Both follow and unfollow come here. The user id is read from the view when the call is made,
     * not kept.
     */
    private void setFollow(final boolean follow) {
        ApiClient.follow(view.getShownUserId(), follow, new BaseCallback<BaseResponse>(view.getProgress()) {
            @Override
            public void onSuccess(BaseResponse response) {
                view.setFollowed(follow);
                UserSession session = UserSession.getInstance();
                // Counts are stored as strings. Following "0" plus an unfollow gives -1, which max
                // clamps back to "0"; followers is written back unchanged.
                int following = Integer.parseInt(session.getFollowing()) + (follow ? 1 : -1);
                session.setFollow(String.valueOf(Math.max(0, following)), session.getFollowers());
            }
        });
    }
}
