/*
 * Stand-in for android.support.wearable.view.GridViewPager (com.google.android.support:wearable 2.9.0,
 * not served by the registry). A simple pager: it shows one page of its adapter at a time, with the
 * page's background; a horizontal swipe moves to the next or previous column of the row, a vertical
 * swipe to the next or previous row (its first column). No scroll animation.
 */
package android.support.wearable.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Shows one adapter page at a time, replacing it after setCurrentItem or a swipe past the touch
 * slop, and rebuilding it when the adapter reports a change. Only onPageSelected ever reaches the
 * listener: the library's pager animates the move between pages and reports onPageScrolled and
 * onPageScrollStateChanged along the way, whereas this stub jumps straight to the new page and
 * never calls those two methods.
 */
public class GridViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    private final int touchSlop;
    private GridPagerAdapter adapter;
    private OnPageChangeListener listener;
    private int row;
    private int column;
    private Object page;
    private float downX;
    private float downY;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(row, column);
        }
    };

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(GridPagerAdapter newAdapter) {
        if (adapter != null) {
            removePage();
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            showPage(0, 0);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int newRow, int newColumn) {
        if (adapter == null || adapter.getRowCount() == 0) {
            return;
        }
        int targetRow = clamp(newRow, adapter.getRowCount());
        int targetColumn = clamp(newColumn, adapter.getColumnCount(targetRow));
        if (targetRow == row && targetColumn == column) {
            return;
        }
        showPage(targetRow, targetColumn);
        if (listener != null) {
            listener.onPageSelected(row, column);
        }
    }

    /** Shows (row, column), kept within the adapter's rows and columns. */
    private void showPage(int newRow, int newColumn) {
        removePage();
        if (adapter.getRowCount() == 0) {
            setBackground(null);
            return;
        }
        row = clamp(newRow, adapter.getRowCount());
        column = clamp(newColumn, adapter.getColumnCount(row));
        page = adapter.instantiateItem(this, row, column);
        setBackground(adapter.getBackgroundForPage(row, column));
    }

    private void removePage() {
        if (page != null) {
            adapter.destroyItem(this, row, column, page);
            page = null;
        }
    }

    private static int clamp(int value, int count) {
        return Math.max(0, Math.min(value, count - 1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipe(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (isSwipe(event)) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (Math.abs(dx) > Math.abs(dy)) {
                        setCurrentItem(row, column + (dx < 0 ? 1 : -1));
                    } else {
                        setCurrentItem(row + (dy < 0 ? 1 : -1), 0);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isSwipe(MotionEvent event) {
        return Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop;
    }
}
