/*
 * Gives typed access to a pager layout: a LinearLayout root holding a TabLayout and a ViewPager.
 * Each inflate overload loads the layout and hands the root to bind. bind looks up the two
 * children by id and either builds the binding or throws, naming the first id it could not find.
 * The root is exposed twice, through getRoot and through layoutPagerLayout, and both refer to the
 * same object.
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

public final class LayoutPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutPagerLayout;

    @NonNull
    public final TabLayout pagerTablayout;

    @NonNull
    public final ViewPager pagerViewpager;

    private LayoutPagerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutPagerLayout, @NonNull TabLayout pagerTablayout,
            @NonNull ViewPager pagerViewpager) {
        this.rootView = rootView;
        this.layoutPagerLayout = layoutPagerLayout;
        this.pagerTablayout = pagerTablayout;
        this.pagerViewpager = pagerViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static LayoutPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int rootId = R.layout.layout_pager;
        // Inflation never attaches, because attaching is done by addView below. parent must be
        // non-null when attachToParent is true.
        @NonNull final View root = inflater.inflate(rootId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root );
    }

    @NonNull
    public static LayoutPagerBinding bind(@NonNull View rootView) {
        // This cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when the children are present.
        LinearLayout layoutPagerLayout = (LinearLayout) rootView;

        int id;
        // The labelled block sends every failed lookup to one shared error path. id always holds
        // the id just tried, so the message names the first missing view. For example, if the tab
        // layout is found but the pager is not, id equals R.id.pager_viewpager when the break
        // runs.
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

            return new LayoutPagerBinding((LinearLayout) rootView, layoutPagerLayout, pagerTablayout,
                    pagerViewpager);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
