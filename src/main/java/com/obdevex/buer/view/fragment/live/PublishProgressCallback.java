/*
 * Lets the presenter drive the publish screen's progress overlay and show errors as tips. It reads
 * the fragment's progressView, so that view must exist before showProgress or hideProgress is
 * called.
 */
package com.obdevex.buer.view.fragment.live;

import com.obdevex.buer.view.App;

import unnamed.BaseCallback;

class PublishProgressCallback implements BaseCallback.ProgressListener {
  final Publish publish;
PublishProgressCallback(  Publish publish){
    this.publish = publish;
  }
@Override
public void showProgress(){
    publish.progressView.showProgress();
  }
@Override
public void hideProgress(){
    publish.progressView.hideProgress();
  }
@Override
public void showError(java.lang.String msg){
    App.showTTip(publish.getActivity(), msg, false);
  }
}
