/*
 * The profile screen of another user: which user it shows, the detail to keep and draw, and the
 * state of the follow button.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.UserDetailData;

/**
 * Shows one user's profile with a follow button.
 */
public interface UserInfoView extends ProgressShowingView {
    String getShownUserId();

    void setUserInfo(UserDetailData.UserDetail userDetail);

    void flushUI(UserDetailData.UserDetail userDetail);

    void setFollowed(boolean followed);
}
