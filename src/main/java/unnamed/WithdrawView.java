/*
 * View for withdrawal screens that reports success, closes itself and supplies a progress
 * listener.
 */
package unnamed;

public interface WithdrawView extends BaseView {

    BaseCallback.ProgressListener getProgress();

    void withdrawSuccess();

    void finish();
}
