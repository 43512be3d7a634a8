/*
 * Gives typed access to the loading layout, whose root is a FrameLayout and also its only bound
 * view. Both inflate overloads load the layout and then call bind, which casts the root and stores
 * that one object in two places: the private rootView returned by getRoot, and the public content
 * field.
 */
package com.gardebex.mobile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the new view is left detached and is not given
        // layout params from any container.
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int rootId = R.layout.layout_loading;
        // Attach is always false here so that the attach step happens only through addView below.
        // The parent is still passed so the root gets layout params built for it. When
        // attachToParent is true, parent must be non-null.
        @NonNull final View root = inflater.inflate(rootId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root );
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the only bound view. The cast throws
        // ClassCastException if the view is not a FrameLayout.
        FrameLayout content = (FrameLayout) rootView;

        return new LayoutLoadingBinding(content, content);
    }
}
