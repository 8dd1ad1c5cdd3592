/*
 * Result handler for startRecord: it logs the error code and description on failure and does
 * nothing on success.
 */
package unnamed;

import android.util.Log;

import com.tencent.TIMCallBack;

class RecordStartCallback implements TIMCallBack {

    RecordStartCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    final LiveRoomPresenter presenter;

    @Override
    public void onError(int code, String desc) {
        Log.e(LiveRoomPresenter.TAG, "Record error" + code + " : " + desc);
    }

    @Override
    public void onSuccess() {
    }
}
