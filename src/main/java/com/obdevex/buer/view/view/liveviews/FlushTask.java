/*
 * Ends the chat list's flush window. A timer thread runs this task, so the flush is posted to the
 * view's thread before it touches the list.
 */
package com.obdevex.buer.view.view.liveviews;

import java.util.TimerTask;

/**
 * Ends the chat list's flush window: on the main thread, shows what arrived meanwhile.
 */
class FlushTask extends TimerTask {
    final ChatListView view;

    FlushTask(ChatListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // TimerTask runs on the Timer's background thread, and the view may only be changed on the
        // UI thread, hence the post.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.flushPendingMessages();
            }
        });
    }
}
