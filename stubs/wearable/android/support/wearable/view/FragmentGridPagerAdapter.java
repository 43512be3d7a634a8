/*
 * Stand-in for android.support.wearable.view.FragmentGridPagerAdapter (com.google.android.support:wearable
 * 2.9.0, not served by the registry). Each page is a platform Fragment, added to the pager (the
 * container) when shown and removed when the pager leaves it.
 */
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

public abstract class FragmentGridPagerAdapter extends GridPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentGridPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getFragment(int row, int column);

    @Override
    public Object instantiateItem(ViewGroup container, int row, int column) {
        Fragment fragment = getFragment(row, column);
        if (fragment != null) {
            fragmentManager.beginTransaction()
                    .add(container.getId(), fragment, "grid:" + row + ":" + column)
                    .commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int row, int column, Object object) {
        if (object != null) {
            fragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }
    }
}
