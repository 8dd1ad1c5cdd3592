/*
 * Provides the live room's text chat input overlay. The constructor inflates the input layout and
 * attaches listeners to the confirm button, the edit field and the area around the input box.
 * setup() must run before show() or sendText(), because it supplies the presenter, the live room
 * root and the trigger view. It also links the switch panel and the keyboard to the edit field.
 * sendText() checks the text's length, wraps it in a TIMMessage and passes it to the presenter.
 */
package com.obdevex.buer.view.view.liveviews;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.BaseActivity;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import java.io.UnsupportedEncodingException;

import unnamed.KeyboardBinder;
import unnamed.PanelAttacher;
import unnamed.LiveRoomPresenter;

public class InputTextView extends FrameLayout {
    private static final String TAG = InputTextView.class.getSimpleName();
    private LiveRoomPresenter chatPresenter;
    private View parentView;
    private Activity activity;
    private View editTrigger;
    EditText editText;
    private KPSwitchFSPanelFrameLayout switchPanel;
    private TextView confirmButton;
    InputMethodManager inputMethodManager;
    Context context;

    public InputTextView(Context context) {
        this(context, null);
    }

    public InputTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public InputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated without a parent and then added, so the findViewById calls below
        // search this view's new children and only work after addView.
        View root = View.inflate(getContext(), R.layout.view_input_text, null);
        addView(root);
        // 输入文本框
        editText = (EditText) findViewById(R.id.input_message);
        // 确定按钮
        confirmButton = (TextView) findViewById(R.id.confrim_btn);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        editText.setOnKeyListener(new InputKeyListener(this));
        final LinearLayout outLayout = (LinearLayout) findViewById(R.id.rl_inputdlg_view);
        // The listener goes on the parent of the input row, so taps on the surrounding area reach
        // OutsideClickListener rather than the input box.
        View cancelView = (View) outLayout.getParent();
        cancelView.setOnClickListener(new OutsideClickListener(this));
    }

    /**
     * 初始化KPSwitchFSPanelFrameLayout 的参数
     */
    public void setup(Activity rootActivity, LiveRoomPresenter chatPresenter, View liveRoomRoot, KPSwitchFSPanelFrameLayout switchPanel) {
        // Only this method sets activity, chatPresenter, parentView and switchPanel, so show() and
        // sendText() fail with a NullPointerException if they are called first.
        this.activity = rootActivity;
        this.chatPresenter = chatPresenter;
        this.parentView = liveRoomRoot;
        // liveRoomRoot must contain an R.id.et_chat view; otherwise editTrigger is null and the
        // listener call below throws.
        this.editTrigger = liveRoomRoot.findViewById(R.id.et_chat);
        this.switchPanel = switchPanel;
        PanelAttacher.attach(rootActivity, switchPanel, new InputKeyboardListener(this, liveRoomRoot));
        KeyboardBinder.attach(switchPanel, null, getEditView());
        editTrigger.setOnClickListener(new ChatTriggerClickListener(this, liveRoomRoot));
    }

    public void setMessageText(String msg) {
        editText.setText(msg);
        // Puts the cursor after the last character, so msg must be non-null.
        editText.setSelection(msg.length());
    }

    /**
     * 发送文本消息
     */
    final void sendText(String text) {
        // Only an empty string is rejected here; whitespace-only text continues.
        if (text.length() == 0) {
            return;
        }
        try {
            // The limit counts UTF-8 bytes, not characters: 160 ASCII letters pass, but 54 Chinese
            // characters at 3 bytes each make 162 bytes and are rejected. The field keeps the text
            // so it can be shortened.
            if (text.getBytes("utf8").length > 160) {
                // The tip is shown only when a current activity exists; the message is dropped
                // either way.
                BaseActivity ac = BaseActivity.getCurrentActivity();
                if (ac != null) {
                    App.showTTip(ac, App.getStr(R.string.msg_is_too_long));
                }
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        TIMMessage msg = new TIMMessage();

        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        // A non-zero result from addElement ends the send without calling the presenter and leaves
        // the typed text in place.
        if (msg.addElement(elem) != 0) {
            return;
        }
        chatPresenter.sendGroupText(msg);
        // The field is cleared only after the message has been handed to the presenter.
        editText.setText("");
    }


    public void dismiss() {
        // Only the keyboard is hidden; the visibility set by show() is left unchanged.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public View getEditView() {
        return editText;
    }

    public void show() {
        this.setVisibility(VISIBLE);
        // The live room root is made INVISIBLE rather than GONE, so it keeps its place in the
        // layout while the input overlay is up.
        parentView.setVisibility(INVISIBLE);
        editText.requestFocus();
    }
}
