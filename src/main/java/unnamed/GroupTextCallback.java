/*
 * When sending succeeds, echoes the message's first element into the own chat, with the session's
 * profile as sender. When it fails, shows a tip.
 */
package unnamed;

import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

/**
 * A chat line that was sent shows in the own chat list; one that failed shows why.
 */
class GroupTextCallback implements TIMValueCallBack<TIMMessage> {
    final LiveRoomPresenter presenter;

    GroupTextCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String desc) {
        // Error code 10017 gets a fixed message; every other code shows the IM's own description.
        presenter.view.showTip(code == 10017 ? "您已被禁言" : desc);
    }

    @Override
    public void onSuccess(TIMMessage message) {
        presenter.flushTextMsg(message.getElement(0), UserSession.getInstance().getUserProfile());
    }
}
