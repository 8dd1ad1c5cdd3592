/*
 * Calls for the host's screen: the restarted live's data, the beans earned, and then the end view.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.StartLiveData;

/**
 * The host's screen as LivePublisher drives it.
 */
public interface LivePublishView extends ProgressShowingView {
    void restartLive(StartLiveData liveData);

    /** The beans the stopped live earned. */
    void setGetBean(int count);

    void showLiveEndView();
}
