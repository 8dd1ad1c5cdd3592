/*
 * Logs the outcome of leaving the live group under LiveRoomPresenter's tag, with the error code
 * and description on failure. Nothing else changes.
 */
package unnamed;

import com.tencent.TIMCallBack;

/**
 * Leaving the live group; only logged.
 */
class QuitGroupCallback implements TIMCallBack {
    final LiveRoomPresenter presenter;

    QuitGroupCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String desc) {
        AppLogger.d(LiveRoomPresenter.TAG, "QuitGroupCallback " + code + ": " + desc);
    }

    @Override
    public void onSuccess() {
        AppLogger.d(LiveRoomPresenter.TAG, "QuitGroupCallback succ");
    }
}
