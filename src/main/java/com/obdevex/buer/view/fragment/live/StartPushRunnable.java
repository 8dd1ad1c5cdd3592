/*
 * Deferred task that starts the stream push; onResume posts it to a Handler.
 */
package com.obdevex.buer.view.fragment.live;

class StartPushRunnable implements Runnable {
  final Publish publish;
StartPushRunnable(  Publish publish){
    this.publish = publish;
  }
@Override
public void run(){
    publish.startPush();
  }
}
