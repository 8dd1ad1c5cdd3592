/*
 * Reports the result of the Pocket group message sent by sendPocket. Failure shows an error tip.
 * Success shows a tip, reloads the balance and draws the pocket locally with the session profile,
 * because handleCustomMessage skips Pocket_OK messages from this user.
 */
package unnamed;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

class PocketCallback implements TIMValueCallBack<TIMMessage> {

    PocketCallback(LiveRoomPresenter presenter, int coin) {
        this.presenter = presenter;
        this.pocketCount = coin;
    }

    final LiveRoomPresenter presenter;
    final int pocketCount;

    @Override
    public void onError(int code, String desc) {
        if (code == 10016) {  //余额不足
            presenter.view.showTip(App.getStr(R.string.your_coin_isnot_enough));
        } else {
            presenter.view.showTip(App.getStr(R.string.red_pocket_send_failure));
        }
    }

    @Override
    public void onSuccess(TIMMessage timMessage) {
        presenter.view.showTip(App.getStr(R.string.red_pocket_send_success));
        presenter.loadBalance();
        presenter.view.flushPocketMsg(pocketCount, UserSession.getInstance().getUserProfile());
    }
}
