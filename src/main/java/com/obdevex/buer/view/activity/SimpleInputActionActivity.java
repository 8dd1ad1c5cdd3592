/*
 * Edits one profile field per launch: nickname, gender, signature or mobile number, chosen by the
 * int extra ACTION_EXTRA_KEY. getTitleStr reads that extra into inputType and picks the title.
 * getContentView then reveals only the matching input, prefilled from UserSession, and adds a Done
 * action for the text fields. A gender choice is sent straight to EditProfileModel when its button
 * is tapped, while text edits go through the Done action's listener. The activity is handed to the
 * model as its FinishableView, and progress is shown through getProgress.
 */
package com.obdevex.buer.view.activity;

import android.graphics.Color;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.view.ProgressView;

import unnamed.EditProfileModel;
import unnamed.FinishableView;
import unnamed.BaseCallback;
import unnamed.UserSession;

/*
 *
 *  用户信息设置详情  Page
 *
 *  Nickname
 *  Gender
 *  Sign
 *  Mobile
 *
 * */
public class SimpleInputActionActivity extends RightDragBackBaseActivity implements FinishableView {

    public static final String ACTION_EXTRA_KEY = "INTENT_ACTION";//String key

    public static final int TYPE_NICKNAME = 0;//修改昵称
    public static final int TYPE_GENDER = 1;//修改性别
    public static final int TYPE_SIGN = 2;//修改签名
    public static final int TYPE_MOBILE = 3;//修改Mobile


    /**
     * -1 means no known type: the title falls back to the base one and no input is revealed.
     */
    int inputType = -1;

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_modify_gender)
    LinearLayout llModifyGender;
    @BindView(R.id.et_signature)
    EditText etSign;

    EditProfileModel presenter = new EditProfileModel(this);//修改用户信息数据逻辑Presenter


    @Override
    public String getTitleStr() {
        // Must run before getContentView, which branches on inputType. For example, extra 2 gives
        // the modify-signature title and shows etSign.
        inputType = getIntent().getIntExtra(ACTION_EXTRA_KEY, -1);
        return inputType == TYPE_NICKNAME ? getString(R.string.modify_nickname) :
                inputType == TYPE_GENDER ? getString(R.string.modify_gender) :
                        inputType == TYPE_SIGN ? getString(R.string.modify_sign) :
                                inputType == TYPE_MOBILE ? getString(R.string.modify_mobile) :
                                        super.getTitleStr();
    }

    @Override
    public View getContentView() {

        ViewGroup contentView = (ViewGroup) View.inflate(this, R.layout.activity_simple_input, null);

        // Binds all three fields before any branch below uses them.
        ButterKnife.bind(this, contentView);

        if (inputType == TYPE_NICKNAME) {
            etInput.setVisibility(View.VISIBLE);
            etInput.setText(UserSession.getInstance().getUserProfile().getRealNickname());
            etInput.setHint(R.string.please_input_nickname);
            // Places the cursor after the prefilled text, so typing appends to it.
            etInput.setSelection(etInput.getText().length());
            // Caps the nickname at 30 characters; setFilters replaces any filters already on the
            // field.
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            addTitleView();
        } else if (inputType == TYPE_GENDER) {
            llModifyGender.setVisibility(View.VISIBLE);
        } else if (inputType == TYPE_SIGN) {
            etSign.setVisibility(View.VISIBLE);
            etSign.setText(UserSession.getInstance().getSignature());
            etSign.setSelection(etSign.getText().length());
            addTitleView();
        } else if (inputType == TYPE_MOBILE) {
            etInput.setVisibility(View.VISIBLE);
            etInput.setText(UserSession.getInstance().getMobile());
            etInput.setHint(R.string.please_input_mobile);
            etInput.setSelection(etInput.getText().length());
            // Caps the mobile number at 11 characters. etInput is shared with the nickname case,
            // so only one length limit is active per launch.
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            addTitleView();
        }

        progressView = new ProgressView(this);
        // The inflated root is cast to ViewGroup above so the progress overlay can be added to it.
        contentView.addView(progressView);
        return contentView;
    }

    @OnClick(R.id.tv_man)
    public void modifyMan() {
        // modifyMan sends 1 and modifyWomen sends 2 to the same model call.
        presenter.reGender(1);
    }

    @OnClick(R.id.tv_woman)
    public void modifyWomen() {
        presenter.reGender(2);
    }

    /**
     * Adds a white "Done" text as an always-shown toolbar action. Because the listener sits on the
     * action view itself, taps go to SimpleInputSubmitClick rather than to onOptionsItemSelected.
     */
    private void addTitleView() {
        TextView textView = new TextView(this);
        textView.setText("Done");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        // A right padding of 15 dp, converted to pixels, keeps the text off the toolbar edge.
        textView.setPadding(0, 0, (int) App.dip2px(15), 0);

        getToolBar().getMenu().add("Done").setActionView(textView).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setVisible(true);

        textView.setOnClickListener(new SimpleInputSubmitClick(this));
    }

    ProgressView progressView;

    /**
     * Returns null until getContentView has created the overlay.
     */
    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }
}
