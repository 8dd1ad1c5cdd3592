/*
 * Builds a full-width row from the view_horz_item layout with a main label, a secondary label, a
 * trailing arrow and a divider. The constructor sets the initial text and visibility from XML
 * attributes, and the public setters let code change each part afterwards.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdevex.buer.R;

public class HorzItemView extends FrameLayout {
    private final TextView textView;
    private final TextView secondTextView;
    private final ImageView arrowView;

    public HorzItemView(Context context) {
        this(context, null);
    }

    public HorzItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorzItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HorzItemView);
        // Attribute indices: 0 is the main text, 2 the secondary text, 1 divider visibility and 3
        // arrow visibility; both flags default to true.
        String firstText = ta.getString(0);
        String secondText = ta.getString(2);
        boolean divider = ta.getBoolean(1, true);
        boolean arrow = ta.getBoolean(3, true);
        ta.recycle();
        // Inflating with this as root attaches the row's children directly, so the lookups below
        // search this view.
        View.inflate(getContext(), R.layout.view_horz_item, this);
        // This runs before the fields are assigned, which works because it looks up the divider
        // itself rather than using a field.
        showDivider(divider);
        textView = (TextView) findViewById(R.id.tv_text);
        secondTextView = (TextView) findViewById(R.id.tv_second_text);
        arrowView = (ImageView) findViewById(R.id.iv_arrow);
        setFirstText(firstText);
        setSecondText(secondText);
        showArrow(arrow);
        setBackgroundResource(R.drawable.s_pressed_gray);
        // Default params for a vertical list. They apply only when the row is added without params
        // of its own, because explicit params given to the parent replace them.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void showDivider(boolean visible) {
        // INVISIBLE rather than GONE keeps the divider's space, so the row height stays the same
        // whether or not the divider shows.
        findViewById(R.id.v_divider).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFirstText(String text) {
        textView.setText(text);
    }

    public void setSecondText(String text) {
        secondTextView.setText(text);
    }

    public void showArrow(boolean visible) {
        // GONE frees the arrow's space entirely, unlike the divider.
        arrowView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
