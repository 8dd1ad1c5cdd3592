/*
 * Share listener for a Create screen that receives the result, error and cancel outcomes; each
 * handler has an empty body, so no outcome changes any state.
 */
package com.obdevex.buer.view.fragment.live;

import com.umeng.socialize.UMShareListener;

import com.umeng.socialize.bean.SHARE_MEDIA;

class CreateShareCallback implements UMShareListener {
  final Create create;

  CreateShareCallback(Create create) {
    this.create = create;
  }

  @Override
  public void onResult(SHARE_MEDIA platform) {
    
  }

  @Override
  public void onError(SHARE_MEDIA platform, Throwable throwable) {
    
  }

  @Override
  public void onCancel(SHARE_MEDIA platform) {
    
  }
}
