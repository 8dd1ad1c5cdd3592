/* Stand-in for the KPSwitch library's KeyboardUtil (not served): keeps who hears when the keyboard shows or hides. */
package unnamed;

import android.app.Activity;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

public class PanelAttacher {

    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    public static void attach(Activity activity, KPSwitchFSPanelFrameLayout panel, OnKeyboardShowingListener listener) {
        // Only stored in this stub; KeyboardUtil detects the keyboard from the window's layout.
        panel.keyboardListener = listener;
    }
}
