/*
 * Each re* method calls modifyUserInfo with only its own argument set and the other four null. It
 * also wraps a Runnable that copies the value into UserSession. The shared callback shows progress
 * on the view, runs that Runnable only on success and then finishes the view. If the backend call
 * fails, the local session keeps its old value and the screen stays open.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.BaseResponse;

/**
 * Saves one field of the own profile at the backend, then in UserSession, then closes the screen.
 */
public class EditProfileModel {
    private final FinishableView view;

    public EditProfileModel(FinishableView view) {
        this.view = view;
    }

    /**
     * The session is updated before finish, so it already holds the new value when the screen
     * closes.
     */
    private BaseCallback<BaseResponse> saved(final Runnable store) {
        return new BaseCallback<BaseResponse>(view.getProgress()) {
            @Override
            public void onSuccess(BaseResponse response) {
                store.run();
                view.finish();
            }
        };
    }

    public void reNickname(final String nickname) {
        ApiClient.modifyUserInfo(null, nickname, null, null, null, saved(new Runnable() {
            @Override
            public void run() {
                UserSession.getInstance().setNickname(nickname);
            }
        }));
    }

    public void reGender(final int gender) {
        // Only the third argument is set; the positions must match modifyUserInfo's parameter
        // order.
        ApiClient.modifyUserInfo(null, null, gender, null, null, saved(new Runnable() {
            @Override
            public void run() {
                UserSession.getInstance().setGender(gender);
            }
        }));
    }

    public void reSign(final String signature) {
        ApiClient.modifyUserInfo(null, null, null, signature, null, saved(new Runnable() {
            @Override
            public void run() {
                UserSession.getInstance().setSignature(signature);
            }
        }));
    }

    public void reMobile(final String mobile) {
        ApiClient.modifyUserInfo(null, null, null, null, mobile, saved(new Runnable() {
            @Override
            public void run() {
                UserSession.getInstance().setMobile(mobile);
            }
        }));
    }
}
