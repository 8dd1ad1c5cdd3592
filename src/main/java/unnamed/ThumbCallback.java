/*
 * Counts the user's own thumb only after the Thumb send succeeds, by raising the presenter's
 * shared thumbCount; failures change nothing.
 */
package unnamed;

import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

class ThumbCallback implements TIMValueCallBack<TIMMessage> {

    ThumbCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    final LiveRoomPresenter presenter;

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess(TIMMessage timMessage) {
        presenter.thumbCount++;
    }
}
