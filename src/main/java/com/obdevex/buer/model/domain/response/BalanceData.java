/*
 * Response body holding the user's bean, coin and frozen-bean balances.
 */
package com.obdevex.buer.model.domain.response;

public class BalanceData extends BaseResponse {

    public Balance data;

    public class Balance {
        public int bean;
        public int coin;
        public int frozen_bean;
    }

}
