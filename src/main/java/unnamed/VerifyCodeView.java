/*
 * View for verification-code screens, with a wait state, a progress listener and a completion
 * hook.
 */
package unnamed;

public interface VerifyCodeView {
    void setCodeState(boolean wait);

    BaseCallback.ProgressListener getProgress();

    void verifyOver();

}
