/*
 * Order state response holding an order number and a payment status that is compared against the
 * constants below.
 */
package com.obdevex.buer.model.domain.response;

public class OrderStateData extends BaseResponse {

    public OrderState data;

    public static class OrderState {
        public String order_num;
        public int status;//支付状态 1待支付 2成功 3失败
        public static final int STATUS_UNPAY = 1;
        public static final int STATUS_SUCCESS = 2;
        public static final int STATUS_FAILURE = 3;
    }

}
