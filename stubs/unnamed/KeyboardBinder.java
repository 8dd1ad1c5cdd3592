/* Stand-in for the KPSwitch library's KPSwitchConflictUtil (not served): opens and closes the keyboard for the panel's input. */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

public class KeyboardBinder {

    public static void attach(KPSwitchFSPanelFrameLayout panel, View switchButton, View focusView) {
        // switchButton is ignored in this stub; KPSwitchConflictUtil makes it toggle between the
        // panel and the keyboard.
        focusView.setTag(panel);
    }

    private static void tell(View focusView, boolean showing) {
        Object panel = focusView.getTag();
        if (panel instanceof KPSwitchFSPanelFrameLayout
                && ((KPSwitchFSPanelFrameLayout) panel).keyboardListener instanceof PanelAttacher.OnKeyboardShowingListener) {
            ((PanelAttacher.OnKeyboardShowingListener) ((KPSwitchFSPanelFrameLayout) panel).keyboardListener).onKeyboardShowing(showing);
        }
    }

    public static void showKeyboard(View focusView) {
        focusView.requestFocus();
        ((InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(focusView, 0);
        tell(focusView, true);
    }

    public static void hideKeyboard(View focusView) {
        ((InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        focusView.clearFocus();
        tell(focusView, false);
    }
}
