/*
 * Result handler for stopRecord: failures are logged with code and description, and the string
 * list passed on success is not read.
 */
package unnamed;

import android.util.Log;

import com.tencent.TIMValueCallBack;

import java.util.List;

class RecordStopCallback implements TIMValueCallBack<List<String>> {

    RecordStopCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    final LiveRoomPresenter presenter;

    @Override
    public void onError(int code, String desc) {
        Log.e(LiveRoomPresenter.TAG, "stop record error " + code + " : " + desc);
    }

    @Override
    public void onSuccess(List<String> fileList) {

    }
}
