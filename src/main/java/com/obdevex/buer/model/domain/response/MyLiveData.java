/*
 * Response body listing the user's own streams, each usable as player input.
 */
package com.obdevex.buer.model.domain.response;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class MyLiveData extends BaseResponse implements Serializable{

    public ArrayList<Live> data;

    /**
     * Inner class, so Java serialization of a Live also writes its enclosing MyLiveData.
     */
    public class Live implements ILiveNeedInfo, Serializable {
        public int id;
        public String title;
        public String cover;
        public int status;
        public ILiveNeedInfo.IUser user;
        public String start;
        public String status_name;
        public String vod_flv;
        public String tag;
        public String location;
        public String group;

        @Override
        public int getStatus() {
            return status;
        }

        @Override
        public String getLiveId() {
            // Turns the numeric id into text, e.g. 42 gives "42".
            return id + "";
        }

        @Override
        public String getLiveUrl() {
            // Always the recorded URL whatever the status, unlike the home feed's Live, which
            // chooses by status.
            return vod_flv;
        }

        @Override
        public String getGroup() {
            return group;
        }

        @Override
        public ILiveNeedInfo.IUser getUser() {
            return user;
        }
    }

}
