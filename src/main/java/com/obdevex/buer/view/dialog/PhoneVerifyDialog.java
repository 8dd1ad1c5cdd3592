/*
 * Dialog that collects a mobile number and a verification code and passes them to
 * BindMobilePresenter, which reports back through the VerifyCodeView callbacks. Sending a code
 * disables the code button and runs a 120-second countdown on it. A finished verification closes
 * the dialog and shows a success tip. Views are bound only inside onCreateView, so the click
 * handlers rely on it having run.
 */
package com.obdevex.buer.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.view.ProgressView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.AnimationStyle;
import unnamed.BaseCallback;
import unnamed.BaseDialog;
import unnamed.BindMobilePresenter;
import unnamed.UserSession;
import unnamed.VerifyCodeView;

/**
 * 手机验证Dialog
 */

public class PhoneVerifyDialog extends BaseDialog<PhoneVerifyDialog> implements VerifyCodeView {
    @BindView(R.id.tv_send_code) TextView tvSendCode;
    @BindView(R.id.et_mobile) EditText etMobile;
    @BindView(R.id.et_code) EditText etCode;
    /**
     * Created in onCreateView and stacked over the form inside the same frame.
     */
    ProgressView progressView;

    private final Activity activity;
    private BindMobilePresenter presenter = new BindMobilePresenter(this);

    public PhoneVerifyDialog(Activity activity) {
        super(activity);
        this.activity = activity;

        showAnim(new AnimationStyle());
        widthScale(0.8f);
    }

    public static PhoneVerifyDialog getInstance(Activity activity) {
        return new PhoneVerifyDialog(activity);
    }

    @Override public View onCreateView() {
        FrameLayout frameLayout = new FrameLayout(getContext());
        View view = View.inflate(getContext(), R.layout.view_phone_verify_dialog, null);
        frameLayout.addView(view);
        ButterKnife.bind(this, view);
        progressView = new ProgressView(activity);
        frameLayout.addView(progressView);

        // Prefills the stored mobile number and places the cursor after it.
        etMobile.setText(UserSession.getInstance().getMobile());
        etMobile.setSelection(etMobile.getText().length());
        return frameLayout;
    }

    @Override public void setUiBeforShow() {
    }

    @OnClick(R.id.tv_cancel) @Override public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.tv_ok) public void verify() {
        String mobile = etMobile.getText().toString();
        String code = etCode.getText().toString();
        // An empty mobile is checked before an empty code, so when both are empty only the mobile
        // error shows.
        if (TextUtils.isEmpty(mobile)) {
            getProgress().showError(App.getStr(R.string.please_input_mobile));
            return;
        } else if (TextUtils.isEmpty(code)) {
            getProgress().showError(App.getStr(R.string.please_input_code));
            return;
        }
        presenter.verify(mobile, code);
    }

    @OnClick(R.id.tv_send_code) public void sendCode() {
        String mobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            getProgress().showError(App.getStr(R.string.please_input_mobile));
            return;
        }
        presenter.sendCode(mobile);
    }

    /**
     * true re-enables the button with the send-code text; false disables it and starts the
     * countdown that later re-enables it.
     */
    @Override public void setCodeState(boolean available) {
        tvSendCode.setEnabled(available);
        if (available) {
            tvSendCode.setText(App.getStr(R.string.send_code));
        } else {
            // Ticks start at 0 at once and then come every second. They are observed on the main
            // thread because CountdownSubscriber changes the button.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));
        }
    }

    /**
     * Each call builds a new listener around this dialog rather than reusing one.
     */
    @Override public BaseCallback.ProgressListener getProgress() {
        return new PhoneVerifyCallback(this);
    }

    @Override public void verifyOver() {
        // The dialog is dismissed first; the success tip is shown on the host activity, not the
        // dialog.
        dismiss();
        App.showTTip(activity, App.getStr(R.string.bind_success));
    }
}
