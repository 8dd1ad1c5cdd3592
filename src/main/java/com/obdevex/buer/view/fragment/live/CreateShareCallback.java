package com.obdevex.buer.view.fragment.live;

import com.umeng.socialize.UMShareListener;

import unnamed.SharePlatform;

/**
 * Share outcomes are received here; success, error and cancel all leave the screen state
 * unchanged.
 */
class CreateShareCallback implements UMShareListener {
  final Create create;

  CreateShareCallback(Create create) {
    this.create = create;
  }

  @Override
  public void onResult(SharePlatform platform) {
    
  }

  @Override
  public void onError(SharePlatform platform, Throwable throwable) {
    
  }

  @Override
  public void onCancel(SharePlatform platform) {
    
  }
}
