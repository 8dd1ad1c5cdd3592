/*
 * Runnable that carries an error message to the main thread and passes it to
 * ProgressView.showErrorNow when run.
 */
package com.obdevex.buer.view.view;

class ShowErrorTask implements Runnable {
    final ProgressView view;
    final String message;

    ShowErrorTask(ProgressView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void run() {
        view.showErrorNow(message);
    }
}
