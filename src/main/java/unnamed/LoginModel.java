/*
 * Checks the saved session first and goes straight to login if there is none. Otherwise it chains
 * two asynchronous steps: the backend signature request, then the IM login with the returned
 * identifier and signature. Success copies the nickname and avatar to the IM profile and goes
 * home. A failure at either step goes through fail.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.QCloudSign;
import com.tencent.TIMCallBack;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMManager;

/**
 * At start: with a saved session, gets the IM signature from the backend and logs in to the IM,
 * then home; without one, or when that fails, back to login.
 */
public class LoginModel {
    private final LoginNavigator navigator;

    public LoginModel(LoginNavigator navigator) {
        this.navigator = navigator;
    }

    public void loginIM() {
        if (!UserSession.getInstance().isLogin()) {
            navigator.gotoLogin();
            return;
        }
        ApiClient.qcloudSign(new BaseCallback<QCloudSign>() {
            @Override
            public void onSuccess(QCloudSign sign) {
                TIMManager.getInstance().login(sign.data.identifier, sign.data.signature, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        fail();
                    }

                    @Override
                    public void onSuccess() {
                        UserSession session = UserSession.getInstance();
                        // The profile updates pass null callbacks, and navigation does not wait
                        // for them.
                        TIMFriendshipManager.getInstance().setNickName(session.getUserProfile().getNickName(), null);
                        TIMFriendshipManager.getInstance().setFaceUrl(session.getAvatar(), null);
                        navigator.gotoHome();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                fail();
            }
        });
    }

    private void fail() {
        // Clears the saved session, so the next start does not try the same failed login again.
        UserSession.getInstance().clearCache();
        navigator.gotoLogin();
    }
}
