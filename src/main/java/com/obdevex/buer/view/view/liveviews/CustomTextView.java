/*
 * A TextView whose measured height comes from an assumed width rather than the laid-out one. The
 * text's single-line pixel width is divided by the usable width to get a line count, which is
 * multiplied by the font's line height. The assumed width starts as the display width and can be
 * replaced with fixViewWidth.
 */
package com.obdevex.buer.view.view.liveviews;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A custom text view for expand list view when free max lines size
 */
public class CustomTextView extends TextView {
	// fix view width
	private float viewWidth = 0f;

	public CustomTextView(Context context) {
		this(context, null, 0);
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		// This constructor skips the display lookup, so viewWidth stays 0 until fixViewWidth is
		// called.
		super(context, attrs, 0);

	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The context must be an Activity here, or the cast fails.
		WindowManager manager = ((Activity)context).getWindowManager();
		Display display = manager.getDefaultDisplay();
		viewWidth = display.getWidth();
		
	}
	
	/**
	 * set custom text view width
	 */
	public void fixViewWidth(float width) {
		viewWidth = width;
	}

	/**
	 * Measure text height
	 * 
	 * @param text
	 *            measure text
	 * @return measure text total height
	 */
	private float measureTextHeight(CharSequence text) {
		// The parent must be a LinearLayout; its horizontal padding and this view's padding are
		// taken off the assumed width.
		float margin = ((LinearLayout) getParent()).getPaddingLeft()
				+ ((LinearLayout) getParent()).getPaddingRight();
		float measureWidth = viewWidth - margin - getPaddingLeft()
				- getPaddingRight();
		float totalHeight = getPaint().getFontMetrics().descent
				- getPaint().getFontMetrics().ascent;
		// For example, text 500 px wide in 240 px of usable width gives ceil(2.08) = 3 lines.
		int numoflne = (int) Math.ceil(getPaint().measureText(text, 0,
				text.length())
				/ measureWidth);
		return numoflne * (totalHeight);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Before a layout exists the measurement from super is kept.
		if (getLayout() == null) {
			return;
		}
		int height = (int) Math.ceil(measureTextHeight(getText()))
				+ getCompoundPaddingTop() + getCompoundPaddingBottom();
		setMeasuredDimension(getMeasuredWidth(), height);
	}
}
