/*
 * Bottom sheet for sending a red pocket. The user types a coin amount, and CoinTextWatcher keeps
 * that text a whole number no greater than 5000. Pressing Enter runs validateAndConfirm, which
 * asks for confirmation before passing the amount to the live-room presenter. onCreateView binds
 * the views that show later fills with the current user's avatar and nickname, so it has to run
 * before show touches them. The spark button, the background and the click area all close the
 * sheet through dismiss.
 */
package com.obdevex.buer.view.view.liveviews;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.varunest.sparkbutton.SparkButton;

import unnamed.LiveRoomPresenter;
import unnamed.UiHelper;
import unnamed.UserSession;
import unnamed.AnimationStyle;
import unnamed.SlideBottomEnter;
import unnamed.DialogBuilder;
import unnamed.BottomBaseDialog;

public class RedPocketDialog extends BottomBaseDialog<RedPocketDialog> {
    final LiveRoomPresenter callback;
    private final Activity activity;

    public RedPocketDialog(Activity context, LiveRoomPresenter callback) {
        super(context,null);
        this.callback = callback;
        this.activity = context;
    }

    private int avatarSize;
    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(null);
        // Cached here because show loads the avatar at this size in pixels.
        avatarSize = (int) App.dip2px(50);
        View view = View.inflate(context, R.layout.view_redpocket, null);
        ButterKnife.bind(this, view);
        // The spark button is disabled and only changes through the show listener below, which
        // sets it to checked each time the sheet appears.
        sparkButton.setEnabled(false);
        setOnShowListener(s->{
            sparkButton.setChecked(true);
        });
        etCoin.addTextChangedListener(new CoinTextWatcher());
        // Enter's key down runs the same check as confirming. Returning true consumes the key
        // once the confirm prompt is up.
        etCoin.setOnKeyListener((v, keyCode, event)->{
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                return validateAndConfirm();
            }
            return false;
        });
        return view;
    }

    /**
     * Returns false, with a tip anchored on the window, when the text is not an int or is below
     * 100. Returns true once the confirm prompt is up. Example: "50" shows coin_too_less and
     * returns false, while "200" opens the prompt.
     */
    boolean validateAndConfirm() {
        int target;
        try {
            target = Integer.valueOf(etCoin.getText().toString());
        }catch (Exception e){
            App.showTTipAtView(getWindow().getDecorView(), App.getStr(R.string.please_input_correct_coin),false);
            return false;
        }
        if (target < 100){
            App.showTTipAtView(getWindow().getDecorView(), App.getStr(R.string.coin_too_less),false);
            return false;
        }else{
            final DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.title("提醒")
                    .content("确定发送福包?\n消耗福币:\n"+etCoin.getText().toString())
                    .style(1)
                    .titleTextSize(16)
                    .showAnim(new AnimationStyle()).show();
            // The first callback only closes the prompt. The second closes the prompt and this
            // sheet, then calls sendPocket with the parsed amount, so nothing is sent unless the
            // user confirms.
            dialogBuilder.setOnBtnClickL(()->{dialogBuilder.dismiss();},()->{
                dialogBuilder.dismiss();
                dismiss();
                callback.sendPocket(target);
            });
            return true;
        }
    }

    @BindView(R.id.spark_button)SparkButton sparkButton;
    @BindView(R.id.mtv_coin)
    EditText etCoin;
    @BindView(R.id.iv_avatar)ImageView ivAvatar;
    @BindView(R.id.tv_nickname)TextView tvNickname;

    /**
     * Overridden only to carry the click binding; the binder routes the three listed views to this
     * method.
     */
    @OnClick({R.id.fl_click_area, R.id.rl_bg, R.id.spark_button})
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Moves the cursor to the end of any text already in the field.
        etCoin.setSelection(etCoin.getText().length());
        UiHelper.loadAvatar(R.mipmap.icon_user_noface, UserSession.getInstance().getAvatar(),ivAvatar,avatarSize);
        tvNickname.setText(UserSession.getInstance().getUserProfile().getNickName());
    }

    @Override
    public void setUiBeforShow() {

    }

    private class CoinTextWatcher implements TextWatcher {
        private static final int MAX_COIN = 5000;
        /**
         * Set just before this watcher rewrites the text itself. The nested afterTextChanged call
         * caused by setText then returns early and clears the flag instead of reprocessing.
         */
        private boolean ignoreChange = false;
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override public void afterTextChanged(Editable s) {
            if (ignoreChange) {
                ignoreChange = false;
                return;
            }
            // An empty or non-numeric string, or one beyond int range, fails to parse and clears
            // the field. For example, "6000" parses, exceeds MAX_COIN and is rewritten to "5000".
            int coinDigit = 0;
            try {
                coinDigit = Integer.valueOf(s.toString());
            } catch (Exception e) {
                ignoreChange = true;
                etCoin.setText("");
            }
            if (coinDigit > MAX_COIN) {
                ignoreChange = true;
                etCoin.setText(MAX_COIN+"");
            }

            // Keeps the cursor at the end after either rewrite, and after ordinary typing too.
            etCoin.setSelection(etCoin.getText().length());
        }


    }
}
