/*
 * Adds to BaseView the progress listener that request callbacks are built with.
 */
package unnamed;

/**
 * A screen that only shows the progress of its requests.
 */
public interface ProgressShowingView extends BaseView {
    BaseCallback.ProgressListener getProgress();
}
