/*
 * Wraps the restart and stop backend calls with the view's progress display and forwards their
 * results to the view.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.StartLiveData;
import com.obdevex.buer.model.domain.response.StopLiveData;

/**
 * Starts a created live again at the backend, and stops the host's live with its length.
 */
public class LivePublisher {
    private final LivePublishView view;

    public LivePublisher(LivePublishView view) {
        this.view = view;
    }

    public void restartPublish(String liveId) {
        ApiClient.restartLive(liveId, new BaseCallback<StartLiveData>(view.getProgress()) {
            @Override
            public void onSuccess(StartLiveData response) {
                view.restartLive(response);
            }
        });
    }

    public void stopPublish(String liveId, long liveTimeMs) {
        // The length is sent in whole seconds, truncated; for example, 65999 ms becomes 65.
        ApiClient.stopLive(liveId, liveTimeMs / 1000, new BaseCallback<StopLiveData>(view.getProgress()) {
            @Override
            public void onSuccess(StopLiveData response) {
                // The bean count is set before the end view is shown, so that view opens with the
                // count already filled in.
                view.setGetBean(response.data.bean);
                view.showLiveEndView();
            }
        });
    }
}
