package unnamed;

/**
 * A screen that only shows the progress of its requests.
 */
public interface ProgressView2 extends BaseView {
    BaseCallback.ProgressListener getProgress();
}
