/*
 * Snaps a RecyclerView so that the child nearest the layout's start edge lines up with it, and on
 * a fling chooses a target position some children away. findSnapView picks the child whose
 * decorated start is closest to the start, calculateDistanceToFinalSnap gives the pixels still to
 * scroll, and findTargetSnapPosition turns fling velocity into a position jump through
 * estimateNextPositionDiffForFling and computeDistancePerChild. The two OrientationHelper fields
 * are created on first use and then reused for later calls.
 */
package com.gardebex.mobile.ui.util;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import timber.log.Timber;

public class StartSnapHelper extends SnapHelper {

    /**
     * Fallback per-child size from computeDistancePerChild when children cannot be measured; being
     * above zero, it gets past the check in estimateNextPositionDiffForFling that returns 0.
     */
    private static final float INVALID_DISTANCE = 1f;
    /**
     * A fling at least this fast still moves one child, or one grid row, even when its estimated
     * distance covers less than that.
     */
    private static final int MINIMUM_VELOCITY_TO_CHANGE_CHILD = 500;

    /**
     * Each helper is bound to the layout manager passed on its first use.
     */
    private OrientationHelper mVerticalHelper = null, mHorizontalHelper = null;

    @Override
    public View findSnapView(final RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        // Vertical is checked first, so a layout manager that scrolls both ways snaps vertically.
        if (layoutManager.canScrollVertically()) {
            snapView = findFirstView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            snapView = findFirstView(layoutManager, getHorizontalHelper(layoutManager));
        }
        // Null when there are no children or the last item is completely visible, meaning there is
        // nothing to snap to.
        return snapView;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(final RecyclerView.LayoutManager layoutManager, final View targetView) {
        // out[0] holds the horizontal pixel offset and out[1] the vertical one; an axis that
        // cannot scroll stays 0.
        final int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        }

        return out;
    }

    /**
     * Called when a fling event occurs, to find the position of the view to smooth scroll to and
     * returns its value.
     *
     * @param layoutManager The layout manager.
     * @param velocityX     The velocity for scrolling horizontally.
     * @param velocityY     The velocity for scrolling vertically.
     *
     * @return The target position, or {@link RecyclerView#NO_POSITION} if none has been found.
     */
    @Override
    public int findTargetSnapPosition(final RecyclerView.LayoutManager layoutManager, final int velocityX, final int velocityY) {
        // The scroll vector is needed to learn in which direction positions grow.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        final RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // Points from the current position toward the last item; a negative component means
        // positions grow toward the negative direction, so the jump sign is flipped below.
        final PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            // cannot get a vector for the given position.
            return RecyclerView.NO_POSITION;
        }

        int hDeltaJump = 0, vDeltaJump = 0;

        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = estimateNextPositionDiffForFling(currentPosition,
                    layoutManager,
                    getHorizontalHelper(layoutManager),
                    velocityX,
                    0);
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        }

        if (layoutManager.canScrollVertically()) {
            vDeltaJump = estimateNextPositionDiffForFling(currentPosition,
                    layoutManager,
                    getVerticalHelper(layoutManager),
                    0,
                    velocityY);
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump;
            }
        }

        // When both axes scroll, the vertical jump wins.
        final int deltaJump = layoutManager.canScrollVertically() ? vDeltaJump : hDeltaJump;
        // A zero jump gives NO_POSITION, meaning this fling has no snap target.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // Clamped to the adapter range; current position 8 with a jump of 5 and 10 items gives 13,
        // clamped to 9.
        int targetPos = currentPosition + deltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    private View findFirstView(final RecyclerView.LayoutManager layoutManager, final OrientationHelper helper) {
        if (layoutManager.getChildCount() == 0) {
            return null;
        }

        if (layoutManager instanceof LinearLayoutManager) {
            // With the last item fully in view, no child is returned and nothing is scrolled
            // further.
            if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                return null;
            }
        }

        View closestChild = null;
        // The reference edge is the start after padding only when clipping to padding, otherwise
        // 0.
        final int start = layoutManager.getClipToPadding()
                ? helper.getStartAfterPadding()
                : 0;
        int absClosest = Integer.MAX_VALUE;
        // Every attached child is considered, including the last one.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);

            // Absolute distance lets a child partly past the start compete with one after it;
            // starts of -30 and 50 against 0 pick the first.
            final int absDistance = Math.abs(childStart - start);
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * Returns the distance of a view to the start position of the layout manager.
     *
     * @param targetView        The target view.
     * @param orientationHelper The orientation helper.
     *
     * @return The distance of a view to the start position of the layout manager.
     */
    private int distanceToStart(final View targetView, final OrientationHelper orientationHelper) {
        // Positive when the view lies past the start, so scrolling forward by this amount aligns
        // it.
        return orientationHelper.getDecoratedStart(targetView) - orientationHelper.getStartAfterPadding();
    }

    /**
     * Returns the vertical orientation helper.
     *
     * @param layoutManager The layout manager.
     *
     * @return The vertical orientation helper.
     */
    private OrientationHelper getVerticalHelper(final RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    /**
     * Returns the horizontal orientation helper.
     *
     * @param layoutManager The layout manager.
     *
     * @return The horizontal orientation helper.
     */
    private OrientationHelper getHorizontalHelper(final RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    private int estimateNextPositionDiffForFling(final int currentPosition, final RecyclerView.LayoutManager layoutManager,
                                                 final OrientationHelper helper, final int velocityX,
                                                 final int velocityY) {
        // Only velocityX is logged, which is 0 in the vertical call.
        Timber.d("VELOCITY: %d", velocityX);
        // SnapHelper's calculateScrollDistance estimates the fling's final x and y distances in
        // pixels.
        final int[] distances = calculateScrollDistance(velocityX, velocityY);
        final float distancePerChild = computeDistancePerChild(layoutManager, helper);
        if (distancePerChild <= 0) {
            return 0;
        }

        // Each caller passes 0 for the other axis, so this follows the estimated axis; when both
        // distances are 0, y is used.
        final boolean useX = Math.abs(distances[0]) > Math.abs(distances[1]);
        final boolean isGrid = layoutManager instanceof GridLayoutManager;
        final GridLayoutManager gridLayoutManager = isGrid ? (GridLayoutManager) layoutManager : null;

        final int currentDistance = useX ? distances[0] : distances[1];
        // A distance of 900 with 300 per child gives a jump of 3.
        int deltaJump = Math.round(currentDistance / distancePerChild);

        // && binds tighter than ||: this runs when the jump is zero or, in a grid, smaller than
        // one row; a slow fling falls through and may return 0.
        if (deltaJump == 0 || isGrid && Math.abs(deltaJump) < gridLayoutManager.getSpanCount()) {
            final int velocity = useX ? velocityX : velocityY;
            if (Math.abs(velocity) >= MINIMUM_VELOCITY_TO_CHANGE_CHILD) {
                if (isGrid) {
                    return velocity >= 0
                            ? gridLayoutManager.getSpanCount()
                            : -gridLayoutManager.getSpanCount();
                }
                return velocity < 0
                        ? -1
                        : 1;
            }
        }
        // Limit the jump to the number of children fitting in the total space.
        final int maxDeltaJump = (int) Math.ceil(helper.getTotalSpace() / distancePerChild);
        deltaJump = Math.min(Math.abs(deltaJump),
                maxDeltaJump);
        // The cap uses the absolute value, so the sign is taken back from the fling distance.
        if (currentDistance < 0) {
            deltaJump = -deltaJump;
        }
        return deltaJump;
    }

    /**
     * Averages the size per adapter position over attached children: the span from the earliest
     * start to the latest end of the lowest and highest positions, divided by the positions
     * covered; positions 4 to 7 spanning 800 pixels give 200.
     */
    private float computeDistancePerChild(final RecyclerView.LayoutManager layoutManager, final OrientationHelper helper) {
        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return INVALID_DISTANCE;
        }
        int minPosition = Integer.MAX_VALUE;
        View minPositionView = null;
        int maxPosition = Integer.MIN_VALUE;
        View maxPositionView = null;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            // Children that are null or have no adapter position are skipped.
            if (child == null) {
                continue;
            }
            final int position = layoutManager.getPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position < minPosition) {
                minPosition = position;
                minPositionView = child;
            }
            if (position > maxPosition) {
                maxPosition = position;
                maxPositionView = child;
            }
        }
        if (minPositionView == null || maxPositionView == null) {
            return INVALID_DISTANCE;
        }
        // Min and max make the span correct whichever way positions run on screen.
        final int start = Math.min(helper.getDecoratedStart(minPositionView),
                helper.getDecoratedStart(maxPositionView));
        final int end = Math.max(helper.getDecoratedEnd(minPositionView),
                helper.getDecoratedEnd(maxPositionView));
        final int distance = end - start;
        if (distance == 0) {
            return INVALID_DISTANCE;
        }
        return 1f * distance / ((maxPosition - minPosition) + 1);
    }
}
