/*
 * Gives typed access to a layout made of a single EpoxyRecyclerView. That view is both the root
 * and the public recyclerview field, so the two references are the same object. The inflate
 * overloads load the layout and pass it to bind, which needs no child lookups.
 */
package com.gardebex.mobile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.gardebex.mobile.R;

public final class LayoutRecyclerviewContentBinding implements ViewBinding {
    @NonNull
    private final EpoxyRecyclerView rootView;

    @NonNull
    public final EpoxyRecyclerView recyclerview;

    private LayoutRecyclerviewContentBinding(@NonNull EpoxyRecyclerView rootView,
            @NonNull EpoxyRecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public EpoxyRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static LayoutRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource always has an EpoxyRecyclerView as its root, and bind depends on
        // that for its cast.
        int rootId = R.layout.layout_recyclerview_content;
        @NonNull final View root = inflater.inflate(rootId, parent, false);
        // The attach step happens here rather than inside inflation, and it needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root );
    }

    @NonNull
    public static LayoutRecyclerviewContentBinding bind(@NonNull View rootView) {
        // Casting null does not fail, so without this check a binding holding null views could be
        // built. The check throws first, with the parameter name as its message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        EpoxyRecyclerView recyclerview = (EpoxyRecyclerView) rootView;

        return new LayoutRecyclerviewContentBinding((EpoxyRecyclerView) rootView, recyclerview);
    }
}
