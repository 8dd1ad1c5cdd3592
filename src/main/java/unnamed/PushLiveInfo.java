/*
 * An immutable ILiveNeedInfo built from a play address, an IM group and a status alone.
 */
package unnamed;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;

/**
 * A live known only by its play address, IM group and status.
 */
public class PushLiveInfo implements ILiveNeedInfo {
    private final String playUrl;
    private final String group;
    private final int status;

    public PushLiveInfo(String playUrl, String group, int status) {
        this.playUrl = playUrl;
        this.group = group;
        this.status = status;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getLiveId() {
        // There is no live id: this always returns the empty string.
        return "";
    }

    @Override
    public String getLiveUrl() {
        return playUrl;
    }

    @Override
    public String getGroup() {
        return group;
    }

    @Override
    public IUser getUser() {
        // There is no user: this always returns null, so callers must check before using getUser.
        return null;
    }
}
