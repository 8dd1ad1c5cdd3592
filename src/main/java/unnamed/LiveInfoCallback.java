/*
 * Passes the data field of a live-info response to the room view. The no-argument super
 * constructor is used, so no progress listener is involved.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.LiveInfoData;

class LiveInfoCallback extends BaseCallback<LiveInfoData> {

    LiveInfoCallback(LiveRoomPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    final LiveRoomPresenter presenter;

    @Override
    public void onSuccess(LiveInfoData liveInfoData) {
        presenter.view.onLiveInfoLoaded(liveInfoData.data);
    }
}
