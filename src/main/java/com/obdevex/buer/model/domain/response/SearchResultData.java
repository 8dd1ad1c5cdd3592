/*
 * Search response holding matching users and streams, reusing the home feed's User and Live types.
 */
package com.obdevex.buer.model.domain.response;

import java.util.List;

public class SearchResultData extends BaseResponse {

    public SearchResult data;

    public class SearchResult {
        public List<HomeVertData.User> users;
        public List<HomeVertData.Live> lives;
    }

}
