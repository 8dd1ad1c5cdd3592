/*
 * Logs the outcome of sendC2CMessage: an error line with code and description, or a success line.
 * No room state changes.
 */
package unnamed;

import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

class PraiseCallback implements TIMValueCallBack<TIMMessage> {

    PraiseCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    final LiveRoomPresenter presenter;

    @Override
    public void onError(int code, String desc) {
        AppLogger.e(LiveRoomPresenter.TAG, "enter error" + code + ": " + desc);
    }

    @Override
    public void onSuccess(TIMMessage t) {
        AppLogger.i(LiveRoomPresenter.TAG, "send praise succ !");
    }
}
