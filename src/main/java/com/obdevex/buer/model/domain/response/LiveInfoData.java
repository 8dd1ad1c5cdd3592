/*
 * Response body carrying only a stream's integer status code.
 */
package com.obdevex.buer.model.domain.response;

public class LiveInfoData extends BaseResponse {

    public LiveInfo data;

    public class LiveInfo {
        public int status;
    }

}
