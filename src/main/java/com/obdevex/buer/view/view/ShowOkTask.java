/*
 * Runnable that carries a success message and an optional dismiss callback to the main thread,
 * then passes both to ProgressView.showOkNow. That method shows the message and calls the callback
 * after its delay if no progress is pending.
 */
package com.obdevex.buer.view.view;

class ShowOkTask implements Runnable {
    final ProgressView progressView;
    final String message;
    final ProgressView.OkDismissCallback callback;

    ShowOkTask(ProgressView progressView, String message, ProgressView.OkDismissCallback callback) {
        this.progressView = progressView;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        progressView.showOkNow(message, callback);
    }
}
