/* Stand-in for the KPSwitch library (not served): the panel that takes the soft keyboard's place. */
package cn.dreamtobe.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KPSwitchFSPanelFrameLayout extends FrameLayout {
    public Object keyboardListener;

    public KPSwitchFSPanelFrameLayout(Context context) {
        this(context, null);
    }

    public KPSwitchFSPanelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
