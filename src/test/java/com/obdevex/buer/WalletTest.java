/*
 * Runs the wallet screens against the in-process backend. Each test logs in with the same mobile
 * and then writes that account's coins and beans straight into the backend before opening a
 * screen. The checks compare what the screens show with the backend's state after each action: the
 * balance view, a WeChat charge, a bean-to-coin exchange and a withdrawal, followed by the
 * matching deal log.
 */
package com.obdevex.buer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.ChargeActivity;
import com.obdevex.buer.view.activity.DealLogActivity;
import com.obdevex.buer.view.activity.ExchangeActivity;
import com.obdevex.buer.view.activity.MyAccountActivity;
import com.obdevex.buer.view.activity.WithDrawActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;

import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalletTest extends AppTest {

    /**
     * The logged-in account's identifier; it is set by loggedInWith, which every test calls first.
     */
    private String me;

    private void loggedInWith(int coin, int bean) {
        loginAndOpenHome("13800138000");
        me = UserSession.getInstance().getIdentifier();
        backend.setCoinsAndBeans(me, coin, bean);
    }

    @Test
    public void accountShowsTheBalanceFromTheBackend() {
        loggedInWith(30, 400);
        // The backend's user/balance returns this as frozen_bean, together with coin and bean.
        backend.user(me).frozenBean = 5;
        MyAccountActivity account = start(MyAccountActivity.class, null);
        waitFor(() -> text(account, R.id.tv_coin).contains("30"));
        assertTrue(text(account, R.id.tv_bean).contains("400"));
        assertTrue(text(account, R.id.tv_frozen_bean).contains("5"));
    }

    @Test
    public void chargeStaysUnpaidUntilPaidThenTheCoinsRise() {
        loggedInWith(0, 0);
        ChargeActivity charge = start(ChargeActivity.class, null);
        click(charge, R.id.tv_charge);
        waitFor(() -> tipShown(charge, App.getStr(R.string.pay_not_done)));
        assertEquals(0, backend.coins(me));
        assertEquals("0", text(charge, R.id.tv_coin));

        GridLayout amounts = charge.findViewById(R.id.gl_money);
        tap(((ViewGroup) amounts.getChildAt(1)).findViewById(R.id.tv_coin_count));
        // When pay/notify marks an order paid, the backend adds that order's coins, ten per rmb.
        // So 300 coins means the tapped tile ordered 30 rmb.
        WXAPIFactory.payNext(backend.getBase() + "pay/notify");
        click(charge, R.id.tv_charge);
        waitFor(() -> text(charge, R.id.tv_coin).equals("300"));
        assertEquals(300, UserSession.getInstance().getCoin());

        DealLogActivity log = start(DealLogActivity.class, new Intent().putExtra(DealLogActivity.EXTRA_LOG_CATEGORY, DealLogActivity.CATEGORY_CHARGE));
        RecyclerView rows = SearchTest.findList(log.getWindow().getDecorView());
        // Two orders are expected, the unpaid one and the paid one. The backend lists a user's
        // orders newest first, so row 0 is the paid order, with status 2.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("成功", text(SearchTest.laidOut(rows).findViewHolderForAdapterPosition(0).itemView, R.id.tv_status));
    }

    @Test
    public void exchangeMovesBeansToCoinsOrSaysTheyAreTooFew() {
        loggedInWith(0, 700);
        ExchangeActivity exchange = start(ExchangeActivity.class, null);
        LinearLayout tiers = exchange.findViewById(R.id.ll_exchange_list);
        tap(tiers.getChildAt(1).findViewById(R.id.tv_coin));
        idle(500);
        // The second tier spends 597 of the 700 beans, which leaves 103. The backend accepts the
        // exchange because the coins equal round(597 × 100 / 199) = 300.
        waitFor(() -> backend.coins(me) == 300);
        assertEquals(103, backend.beans(me));
        waitFor(() -> UserSession.getInstance().getBean() == 103);

        // Now the 103 beans are fewer than the tier's 597, so the backend refuses with its
        // low-beans message and the coins stay at 300.
        tap(tiers.getChildAt(1).findViewById(R.id.tv_coin));
        idle(500);
        waitFor(() -> tipShown(exchange, "您的不二豆不足"));
        assertEquals(300, backend.coins(me));
    }

    @Test
    public void withdrawChecksItsInputsInOrderThenFreezesTheBeans() {
        loggedInWith(0, 500);
        UserSession.getInstance().setBean(500);
        WithDrawActivity withdraw = start(WithDrawActivity.class, null);
        // Each row holds the beans, the alipay account, the real name and the tip expected. The
        // rows are ordered so that each one passes every earlier check and fails only the next.
        String[][] steps = {
                {"abc", "", "", App.getStr(R.string.please_input_correct_bean)},
                {"0", "", "", App.getStr(R.string.please_input_bean_count)},
                {"100", "", "", App.getStr(R.string.min_bean_199)},
                {"300", "", "", App.getStr(R.string.please_input_alipay_account)},
                {"300", "a@b.c", "", App.getStr(R.string.please_input_realname)}};
        for (String[] step : steps) {
            type(withdraw, R.id.et_bean_num, step[0]);
            type(withdraw, R.id.et_alipay, step[1]);
            type(withdraw, R.id.et_realname, step[2]);
            click(withdraw, R.id.tv_withdraw);
            assertTrue(step[3], tipShown(withdraw, step[3]));
            idle(3000);
        }
        type(withdraw, R.id.et_realname, "张三");
        click(withdraw, R.id.tv_withdraw);
        waitFor(() -> tipShown(withdraw, App.getStr(R.string.withdraw_success_wait)));
        // The 300 beans move from bean to frozenBean, leaving 500 − 300 = 200.
        assertEquals(200, backend.beans(me));
        assertEquals(300, backend.user(me).frozenBean);

        DealLogActivity log = start(DealLogActivity.class, new Intent().putExtra(DealLogActivity.EXTRA_LOG_CATEGORY, DealLogActivity.CATEGORY_WITHDRAW));
        RecyclerView rows = SearchTest.findList(log.getWindow().getDecorView());
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The withdrawal's rmb is 300 / 19.9 = 15.075…, which the backend formats with two
        // decimals as 15.08.
        assertTrue(text(SearchTest.laidOut(rows).findViewHolderForAdapterPosition(0).itemView, R.id.tv_title).contains("15.08"));

        // The row reused for a withdrawal without an alipay account shows no account.
        com.obdevex.buer.model.domain.response.WithDrawData.Withdraw noAccount = new com.obdevex.buer.model.domain.response.WithDrawData.Withdraw();
        noAccount.alipay = "";
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // onBindViewHolder is called directly on the holder already laid out, so no new layout
        // pass is needed to read its views.
        new com.obdevex.buer.view.adapter.recyclerview.DealLogAdapter(java.util.Collections.singletonList(noAccount)).onBindViewHolder(row, 0);
        assertEquals("", text(row.itemView, R.id.tv_method));
    }
}
