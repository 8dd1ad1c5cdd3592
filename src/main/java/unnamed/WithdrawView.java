package unnamed;

/**
 * withdrawSuccess is the success hook; finish closes the screen.
 */
public interface WithdrawView extends BaseView {

    ResponseSubscriber.LoadingView getProgress();

    void withdrawSuccess();

    void finish();
}
