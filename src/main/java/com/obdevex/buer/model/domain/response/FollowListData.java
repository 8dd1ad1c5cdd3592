/*
 * Response body listing followed users, reusing the home feed's User type.
 */
package com.obdevex.buer.model.domain.response;

import java.util.List;

public class FollowListData extends BaseResponse {

    public List<HomeVertData.User> data;

}
