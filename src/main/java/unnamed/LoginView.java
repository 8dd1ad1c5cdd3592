/*
 * The operations LoginPresenter calls on the login screen: leaving for the splash screen, the
 * state of the code button, error tips and the hosting Activity.
 */
package unnamed;

import android.app.Activity;

/**
 * The login screen as LoginPresenter drives it.
 */
public interface LoginView extends ProgressShowingView {
    void gotoSplash();

    /** false starts the countdown of the code button; true gives the button back. */
    void setCodeState(boolean canClick);

    void showErrorTip(String msg);

    Activity getActivity();
}
