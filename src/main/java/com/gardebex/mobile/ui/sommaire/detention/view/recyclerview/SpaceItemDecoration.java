/*
 * Gives each RecyclerView item fixed spacing, with per-view-type rules that switch individual
 * sides off. The four offsets are fixed at construction, while SpaceException rules may be added
 * or cleared later. During layout, getItemOffsets looks up the item's view type among the rules
 * and writes only the enabled sides into outRect. A view type with no rule gets all four sides.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public static final String TAG = "SpaceItemDecoration";

    private final int mLeft, mRight, mTop, mBottom;

    private final ArrayList<SpaceException> mSpaceExceptions = new ArrayList<>();

    public static class SpaceException {

        private final int viewType;
        private final boolean showLeft, showRight, showBottom, showTop;

        /**
         * Flag order is left, right, bottom, top, the same order the decoration's constructor
         * uses.
         */
        public SpaceException(final int viewType, final boolean showLeft, final boolean showRight,
                              final boolean showBottom, final boolean showTop) {
            this.viewType = viewType;

            this.showLeft = showLeft;
            this.showRight = showRight;
            this.showBottom = showBottom;
            this.showTop = showTop;
        }

    }

    /**
     * Argument order is left, right, bottom, top, not the usual left, top, right, bottom.
     */
    public SpaceItemDecoration(final int left, final int right, final int bottom, final int top) {
        mLeft = left;
        mRight = right;
        mTop = top;
        mBottom = bottom;
    }

    public void clearSpaceExceptions() {
        mSpaceExceptions.clear();
    }

    /**
     * There is no duplicate check, and lookup returns the first rule for a view type, so a later
     * rule for the same type has no effect.
     */
    public void addSpaceException(final SpaceException exception) {
        mSpaceExceptions.add(exception);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
                               final RecyclerView.State state) {
        boolean showLeft, showRight, showBottom, showTop;

        if (!mSpaceExceptions.isEmpty()) {
            final int viewType = parent.getChildViewHolder(view).getItemViewType();
            SpaceException exception = findSpaceExceptionForViewType(viewType);
            if (exception != null) {
                showLeft = exception.showLeft;
                showRight = exception.showRight;
                showBottom = exception.showBottom;
                showTop = exception.showTop;
            } else {
                showLeft = true;
                showRight = true;
                showBottom = true;
                showTop = true;
            }
        } else {
            showLeft = true;
            showRight = true;
            showBottom = true;
            showTop = true;
        }

        // A disabled side is not written, so it keeps its current outRect value. Example: offsets
        // (8, 8, 4, 4) with a type-2 rule whose showTop is false give a type-2 item left 8, right
        // 8, bottom 4 and an untouched top.
        if (showLeft) {
            outRect.left = mLeft;
        }

        if (showRight) {
            outRect.right = mRight;
        }

        if (showBottom) {
            outRect.bottom = mBottom;
        }

        if (showTop) {
            outRect.top = mTop;
        }
    }

    private SpaceException findSpaceExceptionForViewType(final int viewType) {
        for (SpaceException exception : mSpaceExceptions) {
            if (exception.viewType == viewType) {
                return exception;
            }
        }
        return null;
    }

}
