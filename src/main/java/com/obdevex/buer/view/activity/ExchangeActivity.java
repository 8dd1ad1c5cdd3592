/*
 * Screen that shows the user's coin and bean balances and a fixed list of exchange tiers, each
 * with a button that asks the presenter to exchange that tier's amounts. getContentView builds the
 * layout, binds the views, fills both balances from UserSession, adds one row per ExchangeTier,
 * hands the progress view to ApiClient.balance and puts a log entry in the toolbar. Between
 * onCreate and onDestroy the activity is registered on RxBus, so LiveEvent actions 2 and 1 refresh
 * the bean and coin labels from the session.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.view.ProgressView;
import com.hwangjr.rxbus.annotation.Subscribe;

import unnamed.ApiClient;
import unnamed.ButtonBackground;
import com.hwangjr.rxbus.RxBus;
import unnamed.ExchangePresenter;
import unnamed.ProgressShowingView;
import unnamed.BaseCallback;
import unnamed.UserSession;

public class ExchangeActivity extends RightDragBackBaseActivity implements ProgressShowingView {
    private ProgressView progressView;
    private ExchangePresenter presenter;
    @BindView(R.id.ll_exchange_list)
    LinearLayout llExchangeList;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.tv_coin)
    TextView tvCoin;

    public ExchangeActivity() {
        // The presenter is created in the constructor, before onCreate, so it already exists
        // whenever doExchange is called.
        presenter = new ExchangePresenter(this);
    }

    @Subscribe
    public void event(LiveEvent event) {
        // Action 2 refreshes the bean label and action 1 the coin label; any other action is
        // ignored.
        if (event.action == 2) {
            updateBean();
        } else if (event.action == 1) {
            addTitleView();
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

        FrameLayout layout = new FrameLayout(this);
        View inflate = View.inflate(this, R.layout.activity_exchange, null);
        // Binding must come before updateBean, addTitleView and populateExchangeList, because all
        // three use the bound fields.
        ButterKnife.bind(this, inflate);
        layout.addView(inflate);

        progressView = new ProgressView(this);
        layout.addView(progressView);
        // Both labels are filled from the values UserSession holds at this moment.
        updateBean();
        addTitleView();
        populateExchangeList();
        ApiClient.balance(progressView);
        addLogMenu();

        return layout;
    }

    private void addTitleView() {
        // Concatenating with "" turns the value into text, so setText never treats it as a string
        // resource id.
        tvCoin.setText(UserSession.getInstance().getCoin() + "");
    }

    private void updateBean() {
        tvBean.setText(UserSession.getInstance().getBean() + "");
    }

    private void addLogMenu() {
        TextView textView = new TextView(this);
        textView.setText(R.string.exchange_log);
        textView.setTextColor(0xffffffff);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        // A right padding of 15 dp, converted to pixels, keeps the label away from the toolbar
        // edge.
        textView.setPadding(0, 0, (int) App.dip2px(15), 0);

        // The TextView action view is shown in place of the "log" title, and SHOW_AS_ACTION_ALWAYS
        // keeps the item in the toolbar rather than in an overflow menu.
        getToolBar().getMenu().add("log").setActionView(textView).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setVisible(true);

        textView.setOnClickListener(new ExchangeBackClick(this));
    }


    /**
     * Package-private and final, so other classes in this package, such as click listeners, can
     * call it.
     */
    final void openDealLog() {
        Intent intent = new Intent(this, DealLogActivity.class);
        intent.putExtra(DealLogActivity.EXTRA_LOG_CATEGORY, DealLogActivity.CATEGORY_EXCHANGE);
        startActivity(intent);
    }

    private void populateExchangeList() {
        for (ExchangeTier tier : ExchangeTier.values()) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row is full width and as tall as
            // its content. The rows follow enum declaration order, so there are six rows, from 100
            // up to 10000 coins.
            llExchangeList.addView(createExchangeItem(tier), new LinearLayout.LayoutParams(-1, -2));
        }
    }

    private View createExchangeItem(ExchangeTier tier) {
        View v = View.inflate(this, R.layout.view_exchange_item, null);
        // These locals shadow the activity's bound tvCoin and tvBean; they are the row's own
        // views, found inside v.
        TextView tvCoin = (TextView) v.findViewById(R.id.tv_coin);
        TextView tvBean = (TextView) v.findViewById(R.id.tv_bean);

        tvCoin.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());

        // For example, E300_597 gives the coin label "300" followed by the coin string, and the
        // bean label the bean string, a space and "597".
        tvCoin.setText(tier.coin + App.getStr(R.string.coin));
        tvBean.setText(App.getStr(R.string.bean) + " " + tier.bean);
        tvCoin.setOnClickListener(new ExchangeOptionClick(this, tier));
        return v;
    }

    final void doExchange(ExchangeTier tier) {
        // Bean is passed before coin, the reverse of the enum constructor's order.
        presenter.exchange(tier.bean, tier.coin);
    }

    /**
     * Each constant pairs a coin amount with a bean amount. In every tier the bean amount is 1.99
     * times the coin amount, for example 300 coins to 597 beans.
     */
    enum ExchangeTier {
        E100_199(100, 199),
        E300_597(300, 597),
        E1000_1990(1000, 1990),
        E2000_3980(2000, 3980),
        E5000_9950(5000, 9950),
        E10000_19900(10000, 19900);

        int coin;
        int bean;

        ExchangeTier(int coin, int bean) {
            this.coin = coin;
            this.bean = bean;
        }
    }

    @Override
    public String getTitleStr() {
        return App.getStr(R.string.exchange);
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        // Returns the overlay added in getContentView; before that method runs, this is null.
        return progressView;
    }
}
