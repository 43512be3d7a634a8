/*
 * Wraps a layout whose root is a FrameLayout with no bound children, so getRoot is the binding's
 * only access point. Both inflate overloads load this layout and pass the result to bind. bind
 * rejects null and casts the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class ModelFavoriteGridCarouselFullscreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ModelFavoriteGridCarouselFullscreenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelFavoriteGridCarouselFullscreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelFavoriteGridCarouselFullscreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int rootId = R.layout.model_favorite_grid_carousel_fullscreen;
        // Inflated detached, so the optional attach happens only in the next step, which needs a
        // non-null parent.
        @NonNull final View root = inflater.inflate(rootId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root );
    }

    @NonNull
    public static ModelFavoriteGridCarouselFullscreenBinding bind(@NonNull View rootView) {
        // This check is needed because casting null would succeed and build a binding with a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type fails here with ClassCastException. No children are searched.
        return new ModelFavoriteGridCarouselFullscreenBinding((FrameLayout) rootView);
    }
}
