/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): a message dialog with a title, a text and one to three buttons; a button without a listener closes it. */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogBuilder extends BaseDialog<DialogBuilder> {
    private String title = "温馨提示";
    private String content = "";
    private int style;
    private float titleTextSize = 17;
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定", "确定"};
    private OnBtnClickL[] listeners = new OnBtnClickL[3];

    public DialogBuilder(Context context) {
        super(context);
        widthScale(0.85f);
    }

    public DialogBuilder title(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder content(String content) {
        this.content = content;
        return this;
    }

    /** 0: title on the left; 1: title and text centred. */
    public DialogBuilder style(int style) {
        this.style = style;
        return this;
    }

    public DialogBuilder titleTextSize(float size) {
        titleTextSize = size;
        return this;
    }

    public DialogBuilder btnNum(int num) {
        // Any value other than 1 or 2 gives three buttons in this stub; FlycoDialog's NormalDialog
        // throws IllegalStateException for a count outside 1 to 3.
        btnNum = num;
        return this;
    }

    /** Texts from left to right; with one button it is that button's text. */
    public DialogBuilder btnText(String... texts) {
        // An empty list or more than three texts is taken without complaint in this stub, where
        // NormalDialog throws IllegalStateException.
        if (btnNum == 1 && texts.length == 1) {
            btnTexts[2] = texts[0];
        } else {
            System.arraycopy(texts, 0, btnTexts, 0, Math.min(texts.length, 3));
        }
        return this;
    }

    /** One listener is the middle button's; two are the left and right ones; three add the middle. */
    public void setOnBtnClickL(OnBtnClickL... clickListeners) {
        // No count is checked in this stub: none leaves every button closing the dialog, and
        // extras past three are dropped, where NormalDialog throws IllegalStateException.
        if (clickListeners.length == 1) {
            listeners[2] = clickListeners[0];
        } else {
            System.arraycopy(clickListeners, 0, listeners, 0, Math.min(clickListeners.length, 3));
        }
    }

    private TextView text(String value, float size, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTextColor(color);
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(style == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        return view;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(text(title, titleTextSize, 0xFFF39B00));
        root.addView(text(content, 15, 0xFF333333));
        LinearLayout buttons = new LinearLayout(getContext());
        int[] order = btnNum == 1 ? new int[]{2} : btnNum == 2 ? new int[]{0, 1} : new int[]{0, 2, 1};
        for (final int i : order) {
            TextView button = text(btnTexts[i], 15, 0xFFF39B00);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listeners[i] != null) {
                        listeners[i].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        return root;
    }

    @Override
    public void setUiBeforShow() {
    }
}
