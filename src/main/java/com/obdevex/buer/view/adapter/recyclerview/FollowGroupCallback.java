/*
 * Callback for a group follow request. Progress reporting goes to the view handed to BaseCallback,
 * and on success it reaches back through the click listener and its holder to the adapter's home
 * data.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import com.obdevex.buer.model.domain.response.BaseResponse;

import unnamed.BaseCallback;

class FollowGroupCallback extends BaseCallback<BaseResponse> {

    final FollowGroupClickListener parent;

    FollowGroupCallback(FollowGroupClickListener parent, BaseCallback.ProgressListener view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Reload the list after following
        parent.holder.adapter.homeData.initVertData();
    }
}
