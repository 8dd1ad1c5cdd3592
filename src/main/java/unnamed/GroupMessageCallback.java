/*
 * Reports the result of sending a room command message: failures are logged at error level and
 * success at debug level, under the presenter's tag. Nothing else reacts to it.
 */
package unnamed;

import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

/**
 * The outcome of a command message such as Join; only logged.
 */
class GroupMessageCallback implements TIMValueCallBack<TIMMessage> {
    final LiveRoomPresenter presenter;

    GroupMessageCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String desc) {
        AppLogger.e(LiveRoomPresenter.TAG, "group message error " + code + ": " + desc);
    }

    @Override
    public void onSuccess(TIMMessage message) {
        AppLogger.d(LiveRoomPresenter.TAG, "group message sent");
    }
}
