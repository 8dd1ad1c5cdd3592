/*
 * Response body listing search prompt keywords.
 */
package com.obdevex.buer.model.domain.response;

import java.util.List;

public class SearchPromptData extends BaseResponse {

    public List<Prompt> data;

    public class Prompt {
        public String keyword;
    }

}
