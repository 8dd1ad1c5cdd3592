/*
 * Contract for a serializable stream record giving its status code, id, playback URL, group and
 * owner, with status taken from the constants below.
 */
package com.obdevex.buer.model.domain.intf;

import java.io.Serializable;

public interface ILiveNeedInfo extends Serializable {

    int STATUS_PREVIEW = 1;
    int STATUS_LIVE = 2;
    int STATUS_VOD = 3;
    int STATUS_PUBLISH = 2314;

    int getStatus();

    String getLiveId();

    String getLiveUrl();

    String getGroup();

    IUser getUser();

    interface IUser extends Serializable {
        String getId();

        String getAvatar();
    }

}
