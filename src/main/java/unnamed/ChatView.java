/*
 * Defines the calls through which the room presenter reads the host or viewer role and the group.
 * It also pushes lifecycle changes (start, stop, end, quit), member and info refreshes, and each
 * kind of incoming room message to the screen.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.LiveInfoData;
import com.tencent.TIMUserProfile;

/**
 * The live room that LiveRoomPresenter drives, as host or as viewer.
 */
public interface ChatView extends BaseView {
    boolean isHost();

    String getHostId();

    String getGroup();

    boolean isDestroyed();

    void showTip(String msg);

    void startLive();

    void stopLive();

    void readyToQuit();

    void showLiveEndView();

    void flushGroupInfo();

    void notifyUserListChanged();

    /** type 0 text, 2 thumb, 3 red pocket. */
    void flushNormalMsg(String msg, TIMUserProfile sender, int type);

    /**
     * A thumb message carries no text, only its sender.
     */
    void flushThumbMsg(TIMUserProfile sender);

    void flushGiftMsg(TIMUserProfile sender, int giftId, int giftNum);

    void flushPocketMsg(int coins, TIMUserProfile sender);

    void onLiveInfoLoaded(LiveInfoData.LiveInfo info);
}
