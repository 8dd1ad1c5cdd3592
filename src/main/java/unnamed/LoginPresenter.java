/*
 * Phone login first requests an SMS code, then sends the mobile number and the code. Third-party
 * login fetches the platform's profile through the share API and sends its uid, name, icon and
 * gender. Both paths share one callback, which saves the user and moves on to the splash screen,
 * or shows the error. initUserStatusListener registers a global IM listener. On forced offline or
 * an expired signature, that listener closes every activity, clears the session and starts login
 * in a new task with a message.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.BaseResponse;
import com.obdevex.buer.model.domain.response.LoginData;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.LoginActivity;
import com.obdevex.buer.view.activity.base.BaseActivity;
import com.tencent.TIMManager;
import com.tencent.TIMUserStatusListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Logs in by phone and SMS code or through a third-party account, and sends the user back to
 * login when the IM says the account went offline.
 */
public class LoginPresenter {
    private final LoginView view;
    /**
     * Set only by login3rd, so getShareApi returns null before any third-party login.
     */
    private UMShareAPI shareApi;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public UMShareAPI getShareApi() {
        return shareApi;
    }

    /** Stores the logged-in user and goes on to the splash screen. */
    static void saveLogin(LoginData.User user) {
        // The user is written to the cache before the session is marked as logged in with its id
        // and nickname.
        user.saveToCache();
        UserSession.getInstance().setLogin(user.id, user.nickname);
    }

    /**
     * A new callback is built for each request, tied to the view's progress; failures go to the
     * view's error tip.
     */
    private BaseCallback<LoginData> loginCallback() {
        return new BaseCallback<LoginData>(view.getProgress()) {
            @Override
            public void onSuccess(LoginData response) {
                saveLogin(response.data);
                view.gotoSplash();
            }

            @Override
            public void onError(String msg) {
                view.showErrorTip(msg);
            }
        };
    }

    public void initUserStatusListener() {
        // The listener calls only the static backToLogin, so it keeps working after this screen is
        // gone.
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                backToLogin("您的账号已在其他设备登录");
            }

            @Override
            public void onUserSigExpired() {
                backToLogin("登录已过期，请重新登录");
            }
        });
    }

    private static void backToLogin(String msg) {
        // Finishes every activity before clearing the session. The new-task flag is required
        // because the application context has no activity task to start login in.
        BaseActivity.finishAll();
        UserSession.getInstance().clearCache();
        Intent intent = new Intent(App.getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LoginActivity.EXTRA_SHOW_MSG, msg);
        App.getContext().startActivity(intent);
    }

    public void sendCode(String mobile) {
        // A null or empty number stops here with a tip; no format check is made.
        if (TextUtils.isEmpty(mobile)) {
            view.showErrorTip(App.getStr(R.string.please_input_mobile));
            return;
        }
        ApiClient.sendCode(mobile, new BaseCallback<BaseResponse>(view.getProgress()) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Called only after the backend has accepted the code request.
                view.setCodeState(false);
            }
        });
    }

    public void login(String mobile, String code) {
        // The number is checked before the code, so only one tip shows at a time.
        if (TextUtils.isEmpty(mobile)) {
            view.showErrorTip(App.getStr(R.string.please_input_mobile));
        } else if (TextUtils.isEmpty(code)) {
            view.showErrorTip(App.getStr(R.string.please_input_code));
        } else {
            ApiClient.login(mobile, code, loginCallback());
        }
    }

    public void login3rd(final SHARE_MEDIA platform) {
        // Stored before the request, so getShareApi returns it while authorization is in progress.
        shareApi = UMShareAPI.get(view.getActivity());
        shareApi.getPlatformInfo(view.getActivity(), platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // Sends the platform's enum name and the profile map's values; any key the
                // platform did not return is passed as null.
                ApiClient.login3rd(media.name(), data.get("uid"), data.get("name"), data.get("iconurl"),
                        data.get("gender"), loginCallback());
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                view.showErrorTip("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                view.showErrorTip("授权已取消");
            }
        });
    }
}
