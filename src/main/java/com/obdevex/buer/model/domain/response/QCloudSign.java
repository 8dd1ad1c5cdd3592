/*
 * Response body with an identifier, signature and expiry.
 */
package com.obdevex.buer.model.domain.response;

public class QCloudSign extends BaseResponse {

    public Data data;

    public class Data {

        public String identifier;
        public String signature;
        private long expire;

        public long getExpire() {
            // Scales the stored expire by 1000, e.g. 1500 gives 1500000.
            return expire * 1000;
        }

    }

}
