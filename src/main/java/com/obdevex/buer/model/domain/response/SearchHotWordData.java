/*
 * Response body listing hot search keywords, each usable as a tag item.
 */
package com.obdevex.buer.model.domain.response;

import java.util.List;

import unnamed.TagItem;

public class SearchHotWordData extends BaseResponse {

    public List<HotWord> data;

    public class HotWord implements TagItem {
        public String keyword;

        @Override
        public int getId() {
            // Every hot word reports id 0, so ids cannot tell hot words apart.
            return 0;
        }

        @Override
        public String getTagName() {
            return keyword;
        }
    }

}
