/*
 * Top-up screen: the user picks one of the fixed Amount tiers from a grid and pays through a
 * WxPayManager. getContentView builds the layout, initializes the pay API, adds a toolbar "log"
 * entry, fills the grid, shows the cached coin balance and requests a fresh balance. A LiveEvent
 * with action 1 re-reads the coin count afterwards. The activity registers on RxBus in onCreate
 * and unregisters in onDestroy, which also tears down the pay manager.
 */
package com.obdevex.buer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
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
import unnamed.WxPayManager;
import unnamed.WxPayView;

public class ChargeActivity extends RightDragBackBaseActivity implements WxPayView {

    @BindView(R.id.tv_charge)
    View tvCharge;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.gl_money)
    GridLayout glCategory;

    /**
     * Starts on the smallest tier, so charge always has a selection.
     */
    Amount selectedAmount = Amount.C6;
    private WxPayManager presenter = new WxPayManager(this);
    /**
     * Set only in finish() and reported through isFinished.
     */
    private boolean finished = false;
    private ProgressView progressView;

    @Subscribe
    public void event(LiveEvent event) {
        // Action 1 re-reads the coin count from UserSession.
        if (event.action == 1) {
            tvCoin.setText(UserSession.getInstance().getCoin() + "");
        } else if (event.action == 12) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public View getContentView() {
        FrameLayout fl = new FrameLayout(this);
        final View v = View.inflate(this, R.layout.activity_purchase, null);
        fl.addView(v);
        ButterKnife.bind(this, v);
        progressView = new ProgressView(this);
        fl.addView(progressView);
        presenter.initWXAPI();
        initToolbarLog();
        tvCharge.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        addTitleView();
        tvCoin.setText(UserSession.getInstance().getCoin() + "");
        // The cached balance is shown first; this request uses progressView as its progress
        // listener.
        ApiClient.balance(progressView);
        return fl;
    }

    private void addTitleView() {
        Amount[] categories = Amount.values();
        // Tiles are added in enum declaration order, C6 through C588.
        for (Amount category : categories) {
            glCategory.addView(createCategoryView(category));
        }
        updateSelection();
    }

    /**
     * 更新选中效果
     */
    final void updateSelection() {
        for (int i = 0; i < glCategory.getChildCount(); i += 1) {
            View view = glCategory.getChildAt(i);
            // Enum constants are unique instances, so == matches only the tile created for
            // selectedAmount.
            view.setSelected(view.getTag() == selectedAmount);
        }
    }

    private View createCategoryView(Amount category) {
        final View itemView = View.inflate(this, R.layout.view_charge_category, null);
        TextView tvCoinCount = (TextView) ButterKnife.findById(itemView, R.id.tv_coin_count);
        TextView tvRmb = (TextView) ButterKnife.findById(itemView, R.id.tv_rmb);
        tvCoinCount.setBackgroundDrawable(ButtonBackground.GRAY_TRAN_ORANGE_ORANGE.getDrawable());
        // Example: C30 shows 300 followed by the coin label, and "￥ 30.00" as its price.
        tvCoinCount.setText("" + category.coin + App.getStr(R.string.coin));
        tvRmb.setText("￥ " + category.rmb + ".00");
        // The tag lets updateSelection find which tile belongs to which tier.
        itemView.setTag(category);
        // The click listener sits on the coin label, not on the whole tile.
        tvCoinCount.setOnClickListener(new ChargeOptionClick(this, category));
        return itemView;
    }

    private void initToolbarLog() {
        TextView tv = new TextView(this);
        tv.setText(R.string.charge_log);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 0, (int) App.dip2px(15), 0);
        getToolBar().getMenu().add("log").setActionView(tv).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setVisible(true);
        tv.setOnClickListener(new ChargeBackClick(this));
    }

    final void openChargeLog() {
        Intent intent = new Intent(this, DealLogActivity.class);
        intent.putExtra(DealLogActivity.EXTRA_LOG_CATEGORY, DealLogActivity.CATEGORY_CHARGE);
        startActivity(intent);
    }

    @Override
    public String getTitleStr() {
        return App.getStr(R.string.charge);
    }

    @OnClick(R.id.tv_charge)
    public void charge() {
        // Only the rmb price is sent; the coin count is derived from it.
        presenter.purchase(selectedAmount.rmb);
    }

    public enum Amount {
        C6(6),
        C30(30),
        C88(88),
        C188(188),
        C388(388),
        C588(588);

        private int rmb;
        private final int coin;

        /**
         * Coins are always ten per rmb, e.g. C88 gives 880 coins.
         */
        Amount(int rmb) {
            this.rmb = rmb;
            //1:10
            coin = rmb * 10;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The flag is set after super.finish() and stays true from then on.
        finished = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }
}
