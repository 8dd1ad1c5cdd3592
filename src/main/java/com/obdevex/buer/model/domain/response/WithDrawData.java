/*
 * Holds the user's withdraw history as a list of entries. Each entry can sit in the shared
 * deal-log list and turns its numeric status into a label for display.
 */
package com.obdevex.buer.model.domain.response;

import com.obdevex.buer.view.adapter.recyclerview.DealLogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The withdraw log.
 */
public class WithDrawData extends BaseResponse {
    public List<Withdraw> data = new ArrayList<>();

    public static class Withdraw implements DealLogAdapter.DealLogItem {
        public static final int STATUS_DONE = 1;
        public static final int STATUS_WAITING = 2;
        public int id;
        public int bean;
        public String rmb;
        public String alipay;
        public String realname;
        /** 1 paid out, 2 waiting for review. */
        public int status;
        public String create;

        /**
         * Only status 1 reads as paid out (已到账). Any other value, including an unknown one, shows
         * as under review (审核中).
         */
        public String getStatusName() {
            return status == STATUS_DONE ? "已到账" : "审核中";
        }

        @Override
        public int getType() {
            // Fixed per class, not per entry: every withdraw row reports the same adapter type
            // whatever its status.
            return TYPE_WITHDRAW;
        }
    }
}
