/*
 * Top-up order response holding an id plus signature, nonce, timestamp and prepay id.
 */
package com.obdevex.buer.model.domain.response;

public class OderData extends BaseResponse {

    public Order data;

    public static class Order {
        public int topup_id;
        public String sign;
        public String noncestr;
        public long timestamp;
        public String prepay_id;
    }

}
