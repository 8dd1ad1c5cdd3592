/*
 * Receives the result of the Gift group message sent by sendGift. On either outcome it first hides
 * the progress indicator that sendGift showed, then shows an error tip, or on success draws the
 * gift locally and reloads the balance.
 */
package unnamed;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.view.ProgressView;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

class GiftCallback implements TIMValueCallBack<TIMMessage> {

    GiftCallback(LiveRoomPresenter presenter,ProgressView progressView,int giftId,int giftCount) {
        this.presenter = presenter;
        this.progressView=progressView;
        this.giftType=giftId;
        this.giftCount=giftCount;
    }

    final LiveRoomPresenter presenter;
    final ProgressView progressView;
    final int giftType;
    final int giftCount;

    @Override
    public void onError(int code, String desc) {
        progressView.hideProgress();
        if (code == 10016) { //余额不足
            presenter.view.showTip(App.getStr(R.string.your_coin_isnot_enough));
        } else {
            // Every error code other than 10016 gets the generic gift failure tip.
            presenter.view.showTip(App.getStr(R.string.gift_send_error));
        }
    }

    @Override
    public void onSuccess(TIMMessage t) {
        progressView.hideProgress();
        if (App.isDebug()) System.out.println("礼物发送成功");
        // The sender's own gift is drawn here with the session profile, because
        // handleCustomMessage skips Gift_OK messages sent by this user.
        presenter.view.flushGiftMsg(UserSession.getInstance().getUserProfile(), giftType, giftCount);
        presenter.loadBalance();
    }
}
