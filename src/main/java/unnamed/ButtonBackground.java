/*
 * Each constant holds a normal and a pressed pair of border and fill colours plus a stroke width.
 * getDrawable turns them into StrokedRoundRectDrawable instances, wrapped in a StateListDrawable
 * when the pairs differ. Views in either the selected or the pressed state get the pressed look.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.obdevex.buer.view.App;

/**
 * 辅助类,创建不同样式的背景
 */
public enum ButtonBackground {
    /**
     * Constant names list colours in constructor order: border, background, pressed border,
     * pressed background.
     */
    WHITE_TRAN_WHITE_TRAN(0xFFFFFFFF, 0x00000000, 0xFFFFFFFF, 0x00000000, (int) App.dip2px(1)),
    ORANGE_ORANGE_ORANGE_ORANGE(0xFFF39B00, 0xFFF39B00, 0xFFE39204, 0xFFE39204, 0),
    WHITE_WHITE_WHITE_WHITE(0xFFF1EEE5, 0xFFF1EEE5, 0xFFEDE6D0, 0xFFEDE6D0, 0),
    GRAY_TRAN_LGRAY_LGRAY(0xFF9FA0A0, 0x00000000, 0x889FA0A0, 0x889FA0A0, (int) App.dip2px(1)),
    ORANGE_TRAN_ORANGE_ORANGE(0xFFF39B00, 0x00000000, 0xFFF39B00, 0xFFF39B00, (int) App.dip2px(1)),
    /**
     * All four colours match, so getDrawable returns a plain drawable with no state list.
     */
    LIVE_GRAY_GRAY_GRAY_GRAY(0x33000000, 0x33000000, 0x33000000, 0x33000000, 0),
    GRAY_TRAN_ORANGE_ORANGE(0xFF9FA0A0, 0x00000000, 0xFFF39B00, 0xFFF39B00, (int) App.dip2px(1));

    private final int pressedBorderColor;
    private final int pressedBackColor;
    private final int borderColor;
    private final int backColor;
    /**
     * A width of 0 is passed only for the constants whose border colour equals their fill colour.
     */
    private final int strokeWidth;

    //静止状态和按下状态的颜色
    ButtonBackground(int borderColor, int backColor, int pressedBorderColor, int pressedBackColor, int mWidth) {
        this.borderColor = borderColor;
        this.backColor = backColor;

        this.pressedBorderColor = pressedBorderColor;
        this.pressedBackColor = pressedBackColor;

        this.strokeWidth = mWidth;
    }

    public Drawable getDrawable() {
        // Builds new drawables on every call, so no two views share one drawable or its bounds.
        Drawable drawable = new StrokedRoundRectDrawable(borderColor, backColor, strokeWidth);

        // A state list is only built when the pressed look differs from the normal one.
        if (borderColor != pressedBorderColor || backColor != pressedBackColor) {
            // The pressed drawable uses the same stroke width as the normal one, so the outline
            // keeps its size when the state changes.
            Drawable pressedDrawable = new StrokedRoundRectDrawable(pressedBorderColor, pressedBackColor, strokeWidth);

            StateListDrawable mDrawable = new StateListDrawable();
            // Selected and pressed map to the same drawable, so either state alone, or both
            // together, shows the pressed look.
            mDrawable.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
            mDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            // The empty state comes last as the fallback. Earlier states are matched first.
            mDrawable.addState(new int[]{}, drawable);
            drawable = mDrawable;
        }
        return drawable;
    }
}
