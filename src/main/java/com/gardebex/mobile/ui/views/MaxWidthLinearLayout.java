package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.gardebex.mobile.R;

/**
 * A {@link LinearLayout} that will not be any wider than the value specified in
 * the layout xml file. if the screen is wider than the specified value, this
 * layout will "shrink wrap" to that value
 */
public class MaxWidthLinearLayout extends LinearLayout {
	private int mMaxWidth = Integer.MAX_VALUE;

	/**
	 * Created from code, the layout has no width cap.
	 */
	public MaxWidthLinearLayout(Context context) {
		super(context);
	}

	public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaxWidthLinearLayout);
		// Without the attribute, the cap stays at Integer.MAX_VALUE, meaning no limit.
		mMaxWidth = a.getDimensionPixelSize(0, Integer.MAX_VALUE);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// The cap applies only when it is positive and narrower than the offered width, and the
		// mode is kept. For example, 1080 offered with a max of 600 measures at 600.
		if (mMaxWidth > 0 && mMaxWidth < width) {
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, widthMode);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
