/*
 * Finishes the applyJoinGroup call made by joinLiveRoom. Success, or error code 10013, enters the
 * room and sets the shared roomJoined flag. Any other error closes the room without sending a Quit
 * message.
 */
package unnamed;

import android.util.Log;

import com.obdevex.buer.view.App;
import com.tencent.TIMCallBack;

class JoinRoomCallback implements TIMCallBack {

    JoinRoomCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    final LiveRoomPresenter presenter;

    @Override
    public void onError(int code, String desc) {
        if (code == 10013) {
            // 错误码 10013 按加入成功处理
            if (App.isDebug())
                Log.i(LiveRoomPresenter.TAG, "joinLiveRoom joinIMChatRoom callback succ ");
            presenter.enterRoom();
            // Set after enterRoom has issued its setup calls, so quiteIMChatRoom sees true from
            // here on.
            LiveRoomPresenter.roomJoined = true;
        } else {
            if (App.isDebug())
                Log.i(LiveRoomPresenter.TAG, "joinLiveRoom joinIMChatRoom callback failure:" + desc + ";code:" + code);
            // With roomJoined still false, perpareQuitRoom(false) skips leaving the chat room,
            // removes the listener and shows the end view.
            presenter.perpareQuitRoom(false);
        }
    }

    @Override
    public void onSuccess() {
        if (App.isDebug())
            Log.i(LiveRoomPresenter.TAG, "joinLiveRoom joinIMChatRoom callback succ ");
        presenter.enterRoom();
        LiveRoomPresenter.roomJoined = true;
    }
}
