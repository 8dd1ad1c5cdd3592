/*
 * Handles the result of leaving the chat room. A failure is logged under LiveRoomPresenter's tag,
 * and a success clears the static roomJoined flag.
 */
package unnamed;

import com.tencent.TIMCallBack;

/**
 * Leaving the chat room: once left, quitting again is skipped.
 */
class QuitChatRoomCallback implements TIMCallBack {
    final LiveRoomPresenter presenter;

    QuitChatRoomCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String desc) {
        AppLogger.d(LiveRoomPresenter.TAG, "quit chat room " + code + ": " + desc);
    }

    @Override
    public void onSuccess() {
        // roomJoined is static, so this flag is shared by every LiveRoomPresenter.
        LiveRoomPresenter.roomJoined = false;
    }
}
