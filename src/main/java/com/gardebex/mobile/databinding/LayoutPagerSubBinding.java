/*
 * Gives typed access to a LinearLayout holding a TabLayout and a ViewPager, exposed as two public
 * fields, with the root reachable only through getRoot. Each inflate overload loads the layout and
 * passes the root to bind. bind finds the tab layout and then the pager by id, and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.gardebex.mobile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gardebex.mobile.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutPagerSubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout pagerTablayout;

    @NonNull
    public final ViewPager pagerViewpager;

    private LayoutPagerSubBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout pagerTablayout, @NonNull ViewPager pagerViewpager) {
        this.rootView = rootView;
        this.pagerTablayout = pagerTablayout;
        this.pagerViewpager = pagerViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPagerSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static LayoutPagerSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int rootId = R.layout.layout_pager_sub;
        // The view is inflated detached and then added by hand when attachToParent is true. That
        // path needs a non-null parent.
        @NonNull final View root = inflater.inflate(rootId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root );
    }

    @NonNull
    public static LayoutPagerSubBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.pager_tablayout;
            TabLayout pagerTablayout = ViewBindings.findChildViewById(rootView, id);
            if (pagerTablayout == null) {
                break missingId;
            }

            id = R.id.pager_viewpager;
            ViewPager pagerViewpager = ViewBindings.findChildViewById(rootView, id);
            if (pagerViewpager == null) {
                break missingId;
            }

            // The root is cast only after both children are found. If the children are missing,
            // that is reported first, before any ClassCastException.
            return new LayoutPagerSubBinding((LinearLayout) rootView, pagerTablayout,
                    pagerViewpager);
        }
        // This runs only when a break left the block. A successful lookup returns from inside the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
