package unnamed;

import android.app.Activity;

/**
 * The login screen as LoginPresenter2 drives it.
 */
public interface LoginView extends ProgressView2 {
    void gotoSplash();

    /** false starts the countdown of the code button; true gives the button back. */
    void setCodeState(boolean canClick);

    void showErrorTip(String msg);

    Activity getActivity();
}
