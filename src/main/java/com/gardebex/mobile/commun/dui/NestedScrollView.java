/*
 * A ScrollView that claims each touch gesture from its parent and hands it back only on certain
 * moves. Every event first asks the parent not to intercept. A down event records the start point,
 * and a move event compares the current point with it. If the move is mainly sideways, the
 * content's bottom is in view, or the view sits at the top while the finger moves down, the parent
 * may intercept again. The event then goes on to the normal ScrollView dispatch.
 */
package com.gardebex.mobile.commun.dui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * Implementation simple de NestedScrollView.
 */
public class NestedScrollView extends ScrollView {

    private float intialMotionY = 0f;
    private float intialMotionX = 0f;
    /**
     * Thresholds in the event's coordinate units: 25 for a sideways move and 100 for a vertical
     * one.
     */
    private static final int MIN_DELTA_X = 25, MIN_DELTA_Y = 100;

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX,
                                 float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y =  event.getY();
        float x = event.getX();
        ViewParent parentView = getParent();
        // Set again on every event, so a release granted by an earlier move is withdrawn at the
        // next one.
        parentView.requestDisallowInterceptTouchEvent(true);


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intialMotionY = y;
                intialMotionX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved up from the start point, and a negative dy
                // means it moved down.
                final float dy = intialMotionY - y;
                final float dx = intialMotionX - x;
                boolean hasOnlySwitchingOffsets = false;
                // Example: dx 40 with dy 10 counts as sideways, while a dx of 20 never does,
                // whatever dy is.
                if (Math.abs(dx) > MIN_DELTA_X && Math.abs(dy) < Math.abs(dx)) {
                    // user is scrolling recycler view horizontally
                    hasOnlySwitchingOffsets = true;
                }
                boolean reachLowerEnd = false;
                View firstChild = getChildAt(0);
                // The bottom is in view when the first child's height is no more than the scroll
                // offset plus the view height; the direction of dy is not checked here.
                if (firstChild.getMeasuredHeight() <= getScrollY() + getHeight() && Math.abs(dy) > Math.abs(MIN_DELTA_Y)) {
                    reachLowerEnd = true;
                }
                boolean isAbleToScrollUp = false;
                // The view is scrolled to the top (offset 0 or less) and the finger has moved down
                // more than 100.
                if (dy < 0 && Math.abs(dy) > Math.abs(MIN_DELTA_Y)) {
                    if (getScrollY() <= 0) {
                        isAbleToScrollUp = true;
                    }
                }

                if (reachLowerEnd || isAbleToScrollUp || hasOnlySwitchingOffsets) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        // Up, cancel and other actions only pass through the disallow call above.
        return super.dispatchTouchEvent(event);
    }


}
