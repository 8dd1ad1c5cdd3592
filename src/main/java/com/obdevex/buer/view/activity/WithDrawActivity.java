/*
 * Withdrawal page: shows the user's bean balance, collects a bean count, an Alipay account and a
 * real name, and hands a valid request to WithdrawModel. getContentView binds the layout, styles
 * the button, fills in the balance from UserSession, adds a toolbar action for the withdraw log
 * and asks ApiClient for the balance. While the activity is registered on RxBus (onCreate to
 * onDestroy), a LiveEvent with action 2 refreshes the balance view. The model reports progress
 * through getProgress and success through withdrawSuccess.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.view.ProgressView;
import com.hwangjr.rxbus.annotation.Subscribe;

import unnamed.ApiClient;
import unnamed.ButtonBackground;
import com.hwangjr.rxbus.RxBus;
import unnamed.BaseCallback;
import unnamed.UserSession;
import unnamed.WithdrawModel;
import unnamed.WithdrawView;

/*
 *
 *  提现 Page
 *
 * */
public class WithDrawActivity extends RightDragBackBaseActivity implements WithdrawView {


    @BindView(R.id.tv_withdraw)
    View tvWithdraw;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.et_alipay)
    EditText etAlipay;
    @BindView(R.id.et_bean_num)
    EditText etBeanNum;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.tv_tormb)
    TextView tvToRmb;

    @OnClick(R.id.tv_withdraw)
    public void withDraw() {
        // Validation stops at the first failing check and shows its message on progressView; only
        // input that passes every check reaches the model.
        String aliPay = etAlipay.getText().toString();
        String realName = etRealname.getText().toString();
        int beanCount;
        try {
            // Integer.valueOf throws on empty text, non-digits or values beyond int range. All of
            // these are caught and reported as an invalid count, for example "" or "12a".
            beanCount = Integer.valueOf(etBeanNum.getText().toString());
        } catch (Exception e) {
            progressView.showError(App.getStr(R.string.please_input_correct_bean));
            return;
        }

        // For example, 0 or -5 end here.
        if (beanCount <= 0) {
            progressView.showError(App.getStr(R.string.please_input_bean_count));
            return;
        }

        // Counts from 1 to 198 are rejected as below the minimum; 199 passes this check.
        if (beanCount < 199 && beanCount > 0) {
            progressView.showError(App.getStr(R.string.min_bean_199));
            return;
        }

        if (TextUtils.isEmpty(aliPay)) {
            progressView.showError(App.getStr(R.string.please_input_alipay_account));
            return;
        }

        if (TextUtils.isEmpty(realName)) {
            progressView.showError(App.getStr(R.string.please_input_realname));
            return;
        }

        // The account and name strings are sent exactly as typed, without trimming.
        presenter.withDraw(beanCount, aliPay, realName);
    }


    private WithdrawModel presenter = new WithdrawModel(this);
    private ProgressView progressView;

    /**
     * RxBus calls this for each posted LiveEvent; only action 2 redraws the balance.
     */
    @Subscribe
    public void event(LiveEvent event) {
        switch (event.action) {
            case 2:
                addTitleView();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public View getContentView() {

        FrameLayout frameLayout = new FrameLayout(this);

        View contentView = View.inflate(this, R.layout.activity_withdraw, null);

        // Must come before the lines below, which use the bound views.
        ButterKnife.bind(this, contentView);

        frameLayout.addView(contentView);

        progressView = new ProgressView(this);
        frameLayout.addView(progressView);

        tvWithdraw.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());

        addTitleView();

        addLogAction();

        // Requests the balance with the overlay as its progress listener.
        ApiClient.balance(progressView);

        // BeanNumTextWatcher is given the activity and reacts to edits of the count field.
        etBeanNum.addTextChangedListener(new BeanNumTextWatcher(this));

        return frameLayout;
    }

    // Shows the bean balance and enables input only from 200 beans on
    private void addTitleView() {
        int bean = UserSession.getInstance().getBean();
        tvBean.setText(bean + "");

        // For example, a balance of 150 disables the field and clears any typed count, so withDraw
        // then fails the number check; a balance of 200 or more enables it.
        if (bean >= 200) {
            etBeanNum.setHint(App.getStr(R.string.please_input_bean_count));
            etBeanNum.setEnabled(true);

        } else {
            etBeanNum.setHint(App.getStr(R.string.you_bean_not_enough_200));
            etBeanNum.setEnabled(false);
            etBeanNum.setText("");
        }
    }

    private void addLogAction() {
        TextView textView = new TextView(this);
        textView.setText(R.string.withdraw_log);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 0, (int) App.dip2px(15), 0);

        // Always shown. The click listener sits on the action view, so a tap goes to
        // WithDrawSubmitClick.
        getToolBar().getMenu().add("log").setActionView(textView).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setVisible(true);

        textView.setOnClickListener(new WithDrawSubmitClick(this));
    }

    /**
     * Opens DealLogActivity with the withdraw category. It is package-private, so other classes in
     * this package can call it.
     */
    final void openDealLog() {//提现列表
        Intent intent = new Intent(this, DealLogActivity.class);
        intent.putExtra(DealLogActivity.EXTRA_LOG_CATEGORY, DealLogActivity.CATEGORY_WITHDRAW);
        startActivity(intent);
    }

    @Override
    public String getTitleStr() {
        return App.getStr(R.string.withdraw);
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }


    @Override
    public void withdrawSuccess() {
        // Displays the success message through showError, the overlay's message call.
        progressView.showError(getString(R.string.withdraw_success_wait));
    }
}
