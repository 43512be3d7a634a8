/*
 * Measures a ViewPager so that, when its height is not fixed, it takes the height of its tallest
 * page.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height wraps its tallest page instead of filling its parent.
 */
public class DUIWrapContentViewPager extends ViewPager {

    public DUIWrapContentViewPager(final Context context) {
        super(context);
    }

    public DUIWrapContentViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        // Under wrap_content or an unspecified height, each page is measured at its natural height
        // with the pager's width; only pages currently held as children count.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // The tallest height is then fixed, e.g. pages of 200 and 350 px give 350.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
