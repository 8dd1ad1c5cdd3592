package com.obdevex.buer.view.adapter.recyclerview;

import com.obdevex.buer.model.domain.response.BaseResponse;

import unnamed.ResponseSubscriber;

/**
 * Reloads the home vertical data after a successful group follow; the base subscriber gets the
 * progress view.
 */
class FollowGroupCallback extends ResponseSubscriber<BaseResponse> {

    final FollowGroupClickListener parent;

    FollowGroupCallback(FollowGroupClickListener parent, ResponseSubscriber.LoadingView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Reload the list after following
        parent.holder.adapter.homeData.initVertData();
    }
}
