/*
 * Runnable posted from a background thread so that ProgressView.showProgressNow runs later on the
 * main thread and raises its progress count.
 */
package com.obdevex.buer.view.view;

class ShowProgressTask implements Runnable {
    final ProgressView view;

    ShowProgressTask(ProgressView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showProgressNow();
    }
}
