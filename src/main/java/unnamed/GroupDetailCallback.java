/*
 * Receives the IM group detail query for the room. It writes the first result's member count into
 * the presenter's groupMembers field and asks the view to redraw. Errors are only logged.
 */
package unnamed;

import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMValueCallBack;

import java.util.List;

/**
 * The room's group detail: its member count becomes the count shown.
 */
class GroupDetailCallback implements TIMValueCallBack<List<TIMGroupDetailInfo>> {
    final LiveRoomPresenter presenter;

    GroupDetailCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String desc) {
        AppLogger.e(LiveRoomPresenter.TAG, "group info error " + code + ": " + desc);
    }

    @Override
    public void onSuccess(List<TIMGroupDetailInfo> infos) {
        // An empty result keeps the previous count and does not refresh the view.
        if (!infos.isEmpty()) {
            presenter.groupMembers = infos.get(0).getMemberNum();
            presenter.view.flushGroupInfo();
        }
    }
}
