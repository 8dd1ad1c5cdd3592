/*
 * Runs the login screen. On start it shows the first-run guide, or jumps to the splash screen when
 * a session exists, or else waits for a phone-and-code login or a WeChat, QQ or Sina login. Clicks
 * read the two text fields and hand them to LoginPresenter. The presenter calls back through the
 * LoginView methods here to switch screens, start the code countdown, report errors and drive the
 * progress view. The presenter is created by the field initialiser, so it exists before onCreate
 * binds any view.
 */
package com.obdevex.buer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.BaseActivity;
import com.obdevex.buer.view.fragment.GuideFragment;
import com.obdevex.buer.view.view.ProgressView;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.BaseCallback;
import unnamed.ButtonBackground;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import unnamed.UserGuideHelper;
import unnamed.UserSession;

/**
 * Login screen. It shows the first-run guide, skips straight to the splash screen when a session
 * already exists, and otherwise handles phone-plus-code and third-party login through
 * LoginPresenter.
 */
public class LoginActivity extends BaseActivity implements LoginView {
    private View rootView;
    @BindView(R.id.fl_username)
    View unFl;

    @BindView(R.id.fl_code)
    View pwdFl;
    @BindView(R.id.tv_getcode)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    View tvLogin;

    @BindView(R.id.et_username)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.progressView)
    ProgressView progressView;

    @BindView(R.id.fl_login_area)
    View loginArea;
    @BindView(R.id.et_focus)
    View et_focus;//未防止登录时EditText自动获得焦点。而设置的隐藏控件

    //三方登录
    public static final String WX_LOGIN_STATE_KEY = "buer_wx_login_state";

    private LoginPresenter presenter = new LoginPresenter(this);
    private IWXAPI wxApi;
    public static final String EXTRA_SHOW_MSG = "INTENT_SHOWMSG";//用于展示接口等其他重要信息

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, and the background calls below need the bound
        // fields.
        rootView = View.inflate(this, R.layout.activity_login, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        unFl.setBackgroundDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable());
        pwdFl.setBackgroundDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable());
        tvGetCode.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        tvLogin.setBackgroundDrawable(ButtonBackground.WHITE_WHITE_WHITE_WHITE.getDrawable());
        // Even when this reaches gotoSplash and finishes the activity, the listener setup and
        // message display below still run in this call.
        checkGuideOrLogin();
        presenter.initUserStatusListener();
        showIntentMessage();
    }

    @OnClick(R.id.iv_wx_login)
    public void loginWx() {
        presenter.login3rd(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.iv_qq_login)
    public void loginQQ() {
        presenter.login3rd(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.iv_sina_login)
    public void loginSina() {
        presenter.login3rd(SHARE_MEDIA.SINA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
    }

    private void showIntentMessage() {
        // A message passed in the launch intent under EXTRA_SHOW_MSG is shown as an error in the
        // progress view; a missing or empty extra shows nothing.
        String msg = getIntent().getStringExtra(EXTRA_SHOW_MSG);
        if (!TextUtils.isEmpty(msg)) {
            progressView.showError(msg);
        }
    }

    private void checkGuideOrLogin() {
        // The guide check comes first, so a first access shows the guide even if a session is
        // already logged in.
        if (UserGuideHelper.isFirstAccess()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_guide_area, new GuideFragment()).commit();
        } else if (UserSession.getInstance().isLogin()) {
            gotoSplash();
        }
    }

    @OnClick(R.id.tv_login)
    public void login() {
        // In debug builds the settings screen is opened as well, and the login attempt below still
        // runs.
        if (App.isDebug()) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        // Focus moves to the hidden view before each request, so neither text field keeps it.
        focusHiddenView();
        presenter.login(etMobile.getText().toString(), etCode.getText().toString());
    }

    private void focusHiddenView() {
        et_focus.requestFocus();
    }

    @OnClick(R.id.tv_getcode)
    public void sendCode() {
        focusHiddenView();
        presenter.sendCode(etMobile.getText().toString());
    }

    @Override
    public void gotoSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    public void setCodeState(boolean canClick) {
        tvGetCode.setEnabled(canClick);
        // true restores the default label. false leaves the button disabled and starts a tick
        // every second, the first at once, emitted on an io thread and delivered to
        // CountdownSubscriber on the main thread.
        if (canClick) {
            tvGetCode.setText(App.getStr(R.string.get_verify_code));
        } else {
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountdownSubscriber(this));
        }
    }


    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    @Override
    public void showErrorTip(String msg) {
        App.showTTip(this, msg);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public LoginPresenter getLoginPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the presenter's share API when it has one, so it can receive the
        // outcome of the external login screens; with no share API the result is only handled by
        // the base class.
        if (presenter.getShareApi() != null) {
            presenter.getShareApi().onActivityResult(requestCode, resultCode, data);
        }
    }
}
