/*
 * Runnable posted from a background thread so that ProgressView.hideProgressNow runs later on the
 * main thread.
 */
package com.obdevex.buer.view.view;

class HideProgressTask implements Runnable {
    final ProgressView view;

    HideProgressTask(ProgressView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.hideProgressNow();
    }
}
