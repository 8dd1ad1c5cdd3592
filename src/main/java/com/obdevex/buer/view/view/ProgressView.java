/*
 * Full-screen overlay that shows a loading spinner, an error message or a success message, and
 * acts as a progress listener for callbacks. Calls from any thread are routed to the main thread:
 * they run directly there, or are posted as ShowProgressTask, HideProgressTask, ShowErrorTask or
 * ShowOkTask, which call the package-private Now methods. A counter pairs shows with hides, so
 * nested requests keep the spinner up until the last one ends. Error and ok messages stay for 1000
 * ms through two handlers; while either delay runs, hiding progress leaves the overlay visible.
 */
package com.obdevex.buer.view.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.github.ybq.android.spinkit.SpinKitView;

import unnamed.BaseCallback;

public class ProgressView extends FrameLayout implements BaseCallback.ProgressListener {
    /**
     * Number of shows not yet matched by a hide. The spinner starts when the count goes from 0 to
     * 1, and the overlay may hide once it drops back to 0.
     */
    private int progressCount;
    private SpinKitView spinKitView;
    private ImageView errorIcon;
    private TextView errorText;
    /**
     * Both handlers bind to the Looper of the constructing thread, so the view must be built on
     * the main thread for their messages to update views there.
     */
    private ErrorDismissHandler errorDismissHandler = new ErrorDismissHandler();
    private OkDismissHandler okDismissHandler = new OkDismissHandler();
    /**
     * False while a message's 1000 ms delay is running. hideProgressNow leaves the overlay visible
     * until both flags are true.
     */
    private boolean errorDelayDone = true;
    private boolean okDelayDone = true;
    /**
     * Passed on to the App tips in showError.
     */
    private boolean hasStatusBar = true;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressCount = 0;
        initViews();
    }

    private void initViews() {
        View view = View.inflate(getContext(), R.layout.view_progress, null);
        spinKitView = (SpinKitView) view.findViewById(R.id.progress);
        errorIcon = (ImageView) view.findViewById(R.id.iv_error);
        errorText = (TextView) view.findViewById(R.id.tv_error);
        addView(view);
        setVisibility(INVISIBLE);
        // A clickable overlay consumes touches, so views beneath it do not respond while it is
        // visible.
        setClickable(true);
    }

    public void showProgressInMainThread() {
        if (App.isRunInMainThread()) {
            showProgressNow();
        } else {
            App.post(new ShowProgressTask(this));
        }
    }

    public void hideProgressInMainThread() {
        if (App.isRunInMainThread()) {
            hideProgressNow();
        } else {
            App.post(new HideProgressTask(this));
        }
    }

    public void hideKeyBoard() {
        App.hideInputMethodManager(this);
    }

    public void showErrorInMainThread(String msg) {
        if (App.isRunInMainThread()) {
            showErrorNow(msg);
        } else {
            App.post(new ShowErrorTask(this, msg));
        }
    }

    public void showOkInMainThread(String msg) {
        showOkInMainThread(msg, null);
    }

    public void showOkInMainThread(String msg, OkDismissCallback callback) {
        if (App.isRunInMainThread()) {
            showOkNow(msg, callback);
        } else {
            App.post(new ShowOkTask(this, msg, callback));
        }
    }

    final void showProgressNow() {
        // Only the first of several nested shows resets the view. For example, two shows leave the
        // count at 2, and only the second hide lets the overlay go.
        if (progressCount > 0) {
            progressCount++;
        } else {
            progressCount++;
            setVisibility(VISIBLE);
            spinKitView.setVisibility(VISIBLE);
            spinKitView.getIndeterminateDrawable().start();
            errorIcon.setImageDrawable(null);
            errorText.setVisibility(GONE);
        }
    }

    final void hideProgressNow() {
        progressCount--;
        if (progressCount <= 0) {
            // Extra hides would push the count below zero. Resetting it to 0 means a later single
            // show still starts the spinner.
            if (progressCount < 0) {
                progressCount = 0;
            }
            // While a message is on screen, its handler decides the final visibility when the
            // delay ends.
            if (errorDelayDone && okDelayDone) {
                setVisibility(INVISIBLE);
            }
        }
    }

    final void showErrorNow(String msg) {
        setVisibility(VISIBLE);
        spinKitView.setVisibility(GONE);
        spinKitView.getIndeterminateDrawable().stop();
        errorText.setVisibility(VISIBLE);
        errorText.setText(msg);
        errorDelayDone = false;
        // After 1000 ms, the handler restores the spinner if progress is still pending, or hides
        // the overlay otherwise. An earlier error's pending dismiss is dropped, so each message
        // gets its full second.
        errorDismissHandler.removeMessages(0);
        errorDismissHandler.sendEmptyMessageDelayed(0, 1000);
    }

    final void showOkNow(String msg, OkDismissCallback callback) {
        setVisibility(VISIBLE);
        spinKitView.setVisibility(GONE);
        spinKitView.getIndeterminateDrawable().stop();
        if (!TextUtils.isEmpty(msg)) {
            errorText.setVisibility(VISIBLE);
            errorText.setText(msg);
        } else {
            errorText.setVisibility(GONE);
        }
        okDelayDone = false;
        // The callback rides on the message so the handler can call it after the delay. Unlike
        // errors, earlier ok messages are not removed, so each queued message runs its own
        // dismissal.
        Message message = Message.obtain();
        message.obj = callback;
        okDismissHandler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void showProgress() {
        showProgressInMainThread();
    }

    @Override
    public void hideProgress() {
        hideProgressInMainThread();
    }

    @Override
    public void showError(String msg) {
        // Without a parent, the overlay shows the message itself. When attached, the message goes
        // to an App tip, anchored to the activity if the context is one and to the parent view
        // otherwise.
        if (getParent() == null) {
            showErrorInMainThread(msg);
        } else {
            if (getContext() instanceof Activity) {
                App.showTTip((Activity) getContext(), msg, hasStatusBar);
            } else {
                App.showTTipAtView((View) getParent(), msg, hasStatusBar);
            }
        }
    }

    public void setHasStatusBar(boolean hasStatusBar) {
        this.hasStatusBar = hasStatusBar;
    }

    public interface OkDismissCallback {
        void okDismiss();
    }

    private class ErrorDismissHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Progress that started during the error delay brings the spinner back instead of
            // hiding the overlay.
            if (progressCount > 0) {
                setVisibility(VISIBLE);
                spinKitView.setVisibility(VISIBLE);
                spinKitView.getIndeterminateDrawable().start();
                errorText.setVisibility(GONE);
            } else {
                setVisibility(INVISIBLE);
            }
            errorDelayDone = true;
        }
    }

    private class OkDismissHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (progressCount > 0) {
                setVisibility(VISIBLE);
                spinKitView.setVisibility(VISIBLE);
                spinKitView.getIndeterminateDrawable().start();
                errorText.setVisibility(GONE);
            } else {
                setVisibility(INVISIBLE);
                // The callback runs only when no progress is pending; if the spinner is restored
                // instead, it is not called.
                if (msg.obj != null) {
                    ((OkDismissCallback) msg.obj).okDismiss();
                }
            }
            okDelayDone = true;
        }
    }
}
