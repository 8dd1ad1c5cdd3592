/*
 * Shows the user's coin, bean and frozen-bean balances, with buttons that open the charge,
 * withdraw and exchange screens. getContentView builds the screen, fills the balances from
 * UserSession and starts a balance request through ApiClient. The activity registers with RxBus in
 * onCreate and unregisters in onDestroy. In between, LiveEvent posts refresh single balances from
 * UserSession.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import unnamed.UserSession;

public class MyAccountActivity extends RightDragBackBaseActivity {

    private ProgressView progressView;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_frozen_bean)
    TextView tvFrozenBean;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_charge)
    TextView tvCharge;

    /**
     * Action 1 refreshes the coin text, 2 the bean text and 3 the frozen-bean text; any other
     * value changes nothing. An event carries one action, so at most one branch runs. The handler
     * writes to bound views, so it depends on getContentView having bound them.
     */
    @Subscribe
    public void event(LiveEvent event) {
        if (event.action == 1) {
            tvCoin.setText("" + UserSession.getInstance().getCoin());
        }
        if (event.action == 2) {
            tvBean.setText("" + UserSession.getInstance().getBean());
        } else if (event.action == 3) {
            tvFrozenBean.setText(App.getStr(R.string.frozen_bean) + ":" + UserSession.getInstance().getFrozenBean());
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
        // The layout is placed inside a FrameLayout so the progress view, added second, is drawn
        // over the content.
        FrameLayout root = new FrameLayout(this);
        View contentView = View.inflate(this, R.layout.activity_my_account, null);
        // Binding against contentView must happen before any of the text views below are used.
        ButterKnife.bind(this, contentView);
        root.addView(contentView);
        progressView = new ProgressView(this);
        root.addView(progressView);
        tvCharge.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        tvWithdraw.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        tvExchange.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        tvCoin.setText("" + UserSession.getInstance().getCoin());
        tvBean.setText("" + UserSession.getInstance().getBean());
        tvFrozenBean.setText(App.getStr(R.string.frozen_bean) + ":" + UserSession.getInstance().getFrozenBean());
        // The cached session values are shown first. This call then starts the balance request and
        // is given progressView.
        ApiClient.balance(progressView);
        return root;
    }

    @OnClick(R.id.tv_charge)
    public void charge() {
        startActivity(new Intent(this, ChargeActivity.class));
    }

    @OnClick(R.id.tv_withdraw)
    public void withdraw() {
        startActivity(new Intent(this, WithDrawActivity.class));
    }

    @OnClick(R.id.tv_exchange)
    public void exchange() {
        startActivity(new Intent(this, ExchangeActivity.class));
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.my_account);
    }
}
