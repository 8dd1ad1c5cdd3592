/*
 * Response body listing gifts, each with an id, name, icon and coin value.
 */
package com.obdevex.buer.model.domain.response;

import java.util.List;

public class GiftListData extends BaseResponse {

    public List<Gift> data;

    public static class Gift {
        public int id;
        public String name;
        public String icon;
        public int coin;

        /**
         * Debug text with every field, e.g. Gift{id=1, name='x', icon='y', coin=5}.
         */
        @Override
        public String toString() {
            return "Gift{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", coin=" + coin +
                    '}';
        }
    }

}
