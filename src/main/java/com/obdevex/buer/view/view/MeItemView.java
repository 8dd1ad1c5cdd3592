/*
 * Clickable menu row that shows an icon and a label taken from XML attributes. It inflates item_me
 * detached, binds the text and icon fields through Butter Knife, fills them, and then adds the
 * inflated tree as its only child.
 */
package com.obdevex.buer.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;

public class MeItemView extends FrameLayout {
    @BindView(R.id.tv_text)
    TextView tv;
    @BindView(R.id.iv_icon)
    ImageView iv;

    public MeItemView(Context context) {
        this(context, null);
    }

    public MeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeItemView);
        // Index 1 holds the label text and index 0 holds the icon drawable.
        String text = ta.getString(1);
        Drawable drawable = ta.getDrawable(0);
        ta.recycle();
        View view = View.inflate(getContext(), R.layout.item_me, null);
        // Binding searches the detached inflated tree, so it must happen before tv and iv are used
        // below.
        ButterKnife.bind(this, view);
        tv.setText(text);
        // Without an icon attribute, the image from the layout stays in place.
        if (drawable != null) {
            iv.setImageDrawable(drawable);
        }
        addView(view);
        setBackgroundResource(R.drawable.s_pressed_gray);
        // Clickable so that the pressed-state background reacts to touches.
        setClickable(true);
    }
}
