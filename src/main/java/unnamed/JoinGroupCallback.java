/*
 * Logs both outcomes at debug level under the room presenter's tag. An error here never reaches
 * the user and changes no state.
 */
package unnamed;

import com.tencent.TIMCallBack;

/**
 * The second join of enterRoom, which the IM answers as already joined; only logged.
 */
class JoinGroupCallback implements TIMCallBack {
    final LiveRoomPresenter presenter;

    JoinGroupCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String desc) {
        AppLogger.d(LiveRoomPresenter.TAG, "JoinGroupCallback " + code + ": " + desc);
    }

    @Override
    public void onSuccess() {
        AppLogger.d(LiveRoomPresenter.TAG, "JoinGroupCallback succ");
    }
}
