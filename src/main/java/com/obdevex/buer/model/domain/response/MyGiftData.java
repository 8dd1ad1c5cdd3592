/*
 * Response body listing gift records, each with a user, name, icon, count and create time,
 * displayed by a gift list adapter.
 */
package com.obdevex.buer.model.domain.response;

import com.obdevex.buer.view.adapter.recyclerview.GiftAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyGiftData extends BaseResponse {

    public List<Gift> data;

    {
        data = new ArrayList<>();
    }

    public class Gift implements GiftAdapter.GiftItem {
        public HomeVertData.User user;
        public String name;
        public String icon;
        public int count;
        public String create;

        /**
         * Stays -1 until setType assigns an adapter view type.
         */
        private int type = -1;

        @Override
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
