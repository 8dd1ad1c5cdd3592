/*
 * Response for starting a stream, carrying the stream's id, group and upstream address.
 */
package com.obdevex.buer.model.domain.response;

import java.io.Serializable;

public class StartLiveData extends BaseResponse {

    public LiveInfo data;

    public static class LiveInfo implements Serializable{
        public String id;
        public String group;
        public String upstream;

        public LiveInfo(String id, String group, String upstream) {
            this.id = id;
            this.group = group;
            this.upstream = upstream;
        }

        /**
         * The no-argument constructor lets reflective parsers such as Gson create instances.
         */
        public LiveInfo() {
        }
    }
}
