/*
 * Two steps drive a VerifyCodeView. sendCode requests an SMS code and, on success, calls
 * setCodeState(false). verify submits the mobile and code and, on success, stores the number in
 * UserSession before calling verifyOver. Progress and failures reach the view's ProgressListener
 * through BaseCallback.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.BaseResponse;

/**
 * Binds a mobile number to the account with an SMS code.
 */
public class BindMobilePresenter {
    private final VerifyCodeView view;

    public BindMobilePresenter(VerifyCodeView view) {
        this.view = view;
    }

    public void sendCode(String mobile) {
        ApiClient.sendCode(mobile, new BaseCallback<BaseResponse>(view.getProgress()) {
            @Override
            public void onSuccess(BaseResponse response) {
                view.setCodeState(false);
            }
        });
    }

    public void verify(final String mobile, String code) {
        ApiClient.bindMobile(mobile, code, new BaseCallback<BaseResponse>(view.getProgress()) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The session is updated before verifyOver, so the view already sees the new
                // number when it reacts.
                UserSession.getInstance().setMobile(mobile);
                view.verifyOver();
            }
        });
    }
}
