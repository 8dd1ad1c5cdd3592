/*
 * The inputs and outputs of the create-a-live form: the title, the location search, closing the
 * form, and showing the publish or share step for the started live.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.StartLiveData;

/**
 * The create-a-live form as LiveStarter drives it.
 */
public interface PublishView extends ProgressShowingView {
    String getTitle();

    void setLocation(String location);

    void stopLocationSearch();

    void finishSelf();

    void showPublish(StartLiveData.LiveInfo liveInfo);

    void showShare(boolean publishAfterShare, StartLiveData.LiveInfo liveInfo);
}
