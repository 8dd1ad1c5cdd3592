/*
 * Collects the form's choices through setters. startLive then checks the title, the topic and the
 * cover, in that order, and shows the first one missing as an error. A valid form is sent together
 * with the location, the coordinates kept by searchLocation, and either null or the chosen start
 * time. On success the created live goes to the view along with whether it starts now.
 */
package unnamed;

import android.text.TextUtils;

import com.obdevex.buer.model.domain.response.StartLiveData;

/**
 * Creates a live from the form: checks it, uploads the cover with the title, topic, city and
 * start time, then hands the live to the form to share and start (now) or show as a preview.
 */
public class LiveStarter {
    /**
     * The startTime value that means start now; it is compared with equals, so its text only has
     * to match itself.
     */
    public static final String START_IMMEDIATE = "START_IMMDIATE";
    private final PublishView view;
    private String coverPath;
    private String topicId;
    /**
     * Starts as empty rather than null, so a live with no city chosen still passes a non-null
     * location.
     */
    private String location = "";
    private String startTime = START_IMMEDIATE;
    /**
     * Stays null until searchLocation runs, and is passed to startLive as it is.
     */
    private String coordinates;

    public LiveStarter(PublishView view) {
        this.view = view;
    }

    public void setCurrCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCurrTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setCurrLocation(String location) {
        this.location = location;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    /** Keeps the position found by the tracker; it is sent with the live. */
    public void searchLocation(double latitude, double longitude) {
        // Joins the two values with a comma, each written as Java's default string for a double.
        coordinates = latitude + "," + longitude;
        view.stopLocationSearch();
    }

    public void startLive() {
        if (TextUtils.isEmpty(view.getTitle().trim())) {
            view.getProgress().showError("请输入直播标题");
        } else if (TextUtils.isEmpty(topicId)) {
            view.getProgress().showError("请选择话题");
        } else if (TextUtils.isEmpty(coverPath)) {
            view.getProgress().showError("请设置直播封面");
        } else {
            // Computed once and captured, so the callback reports the mode this request used even
            // if setStartTime is called meanwhile.
            final boolean now = START_IMMEDIATE.equals(startTime);
            ApiClient.startLive(view.getTitle().trim(), topicId, coverPath, location, coordinates,
                    now ? null : startTime, new BaseCallback<StartLiveData>(view.getProgress()) {
                        @Override
                        public void onSuccess(StartLiveData response) {
                            view.showShare(now, response.data);
                        }
                    });
        }
    }
}
