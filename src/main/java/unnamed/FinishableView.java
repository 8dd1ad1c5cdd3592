/*
 * View that can close itself and supplies a progress listener for requests.
 */
package unnamed;

public interface FinishableView extends BaseView {

    void finish();

    BaseCallback.ProgressListener getProgress();
}
