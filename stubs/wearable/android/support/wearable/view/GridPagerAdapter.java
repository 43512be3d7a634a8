/*
 * Stand-in for android.support.wearable.view.GridPagerAdapter (com.google.android.support:wearable
 * 2.9.0, not served by the registry). Supplies the pages of a GridViewPager, row by row; the pager
 * listens for notifyDataSetChanged and rebuilds its page.
 */
package android.support.wearable.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public abstract class GridPagerAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    /** Adds the page at (row, column) to the container and returns what stands for it. */
    public abstract Object instantiateItem(ViewGroup container, int row, int column);

    public abstract void destroyItem(ViewGroup container, int row, int column, Object object);

    /** Background shown behind the page; none by default. */
    public Drawable getBackgroundForPage(int row, int column) {
        return null;
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
