/*
 * What a user list row needs: picture, name, code, level and a follow flag that can be changed.
 */
package unnamed;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;

/**
 * A user as a list row shows it.
 */
public interface UserSummary extends ILiveNeedInfo.IUser {
    String getImgUrl();

    String getName();

    String getCode();

    String getLv();

    boolean isFollowed();

    void setIsFollowed(boolean isFollowed);
}
