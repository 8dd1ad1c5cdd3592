/*
 * Waits for the Quit message sent by perpareQuitRoom(true). Whether that send succeeds or fails,
 * it calls onQuitFinished, so the listener is removed and the view can close.
 */
package unnamed;

import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

class QuitRoomCallback implements TIMValueCallBack<TIMMessage> {

    QuitRoomCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    final LiveRoomPresenter presenter;

    @Override
    public void onError(int code, String desc) {
        presenter.onQuitFinished();
    }

    @Override
    public void onSuccess(TIMMessage msg) {
        presenter.onQuitFinished();
    }
}
