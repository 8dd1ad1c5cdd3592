/*
 * Response body listing top-up records, each displayed as an item of a deal-log list adapter; the
 * list starts empty rather than null.
 */
package com.obdevex.buer.model.domain.response;

import com.obdevex.buer.view.adapter.recyclerview.DealLogAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChargeData extends BaseResponse {

    public List<ChargeLog> data = new ArrayList<>();

    public class ChargeLog implements DealLogAdapter.DealLogItem {
        public static final int STATUS_WAITPAY = 1;
        public static final int STATUS_SUCCESS = 2;
        public static final int STATUS_FAILURE = 3;

        public int id;
        public String platform;
        public String rmb;
        public int coin;
        public int bean;
        public int category;
        public int status;//支付状态 1待支付 2成功 3失败
        public String create;

        /**
         * Stays -1 until setType assigns an adapter view type.
         */
        private int type = -1;

        /**
         * Maps status to a Chinese label meaning awaiting payment, success or failure; any code
         * other than 1, 2 or 3 gives an empty string.
         */
        public String getStatusName() {
            switch (status) {
                case STATUS_WAITPAY:
                    return "待付款";
                case STATUS_SUCCESS:
                    return "成功";
                case STATUS_FAILURE:
                    return "失败";
                default:
                    return "";
            }
        }

        @Override
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
