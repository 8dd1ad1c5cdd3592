/*
 * Loads any user's detail into userInfo and tells the view to redraw. It also uploads a local
 * image as the user's own avatar, then stores the returned address in UserSession and passes it to
 * the view.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.LoginData;
import com.obdevex.buer.model.domain.response.UserDetailData;

/**
 * The profile page: loads the user's detail and changes the own avatar.
 */
public class ProfileEditor {
    private final PersonalInfoView view;
    /**
     * Null until the first loadUserInfo succeeds; getUserInfo returns it as it is.
     */
    private UserDetailData.UserDetail userInfo;

    public ProfileEditor(PersonalInfoView view) {
        this.view = view;
    }

    public UserDetailData.UserDetail getUserInfo() {
        return userInfo;
    }

    public void loadUserInfo(String uid) {
        ApiClient.userDetail(uid, new BaseCallback<UserDetailData>(view.getProgress()) {
            @Override
            public void onSuccess(UserDetailData response) {
                userInfo = response.data;
                view.flushUI();
            }
        });
    }

    /** Uploads the picked image as the avatar; the session then posts LiveEvent 8. */
    public void modifyAvatar(String localPath) {
        ApiClient.uploadAvatar(localPath, new BaseCallback<LoginData>(view.getProgress()) {
            @Override
            public void onSuccess(LoginData response) {
                // The avatar address from the reply goes to the session and then to the view; the
                // local path itself is never shown.
                UserSession.getInstance().setAvatar(response.data.avatar);
                view.setAvatar(response.data.avatar);
            }
        });
    }
}
