/*
 * Stop-stream response with a bean count plus gift and pocket values held as strings.
 */
package com.obdevex.buer.model.domain.response;

public class StopLiveData extends BaseResponse {

    public StopLiveInfo data;

    public static class StopLiveInfo {
        public int bean;
        public String gift;
        public String pocket;
    }
}
