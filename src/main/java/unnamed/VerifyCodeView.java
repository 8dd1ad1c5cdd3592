package unnamed;

/**
 * Callbacks for a verification code screen and its loading indicator.
 */
public interface VerifyCodeView {
    void setCodeState(boolean wait);

    ResponseSubscriber.LoadingView getProgress();

    void verifyOver();

}
