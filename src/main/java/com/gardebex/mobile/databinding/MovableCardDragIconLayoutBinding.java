/*
 * Gives typed access to a layout made of a single ImageView, exposed both through getRoot and as
 * movableFavoriCardDragHandle; both refer to the same object. It can be built on its own through
 * inflate. MovableAssuranceFavoriCardLayoutBinding.bind also uses it, passing the view it finds
 * under R.id.dragIconLayout.
 */
package com.gardebex.mobile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class MovableCardDragIconLayoutBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView movableFavoriCardDragHandle;

    private MovableCardDragIconLayoutBinding(@NonNull ImageView rootView,
            @NonNull ImageView movableFavoriCardDragHandle) {
        this.rootView = rootView;
        this.movableFavoriCardDragHandle = movableFavoriCardDragHandle;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MovableCardDragIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static MovableCardDragIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int rootId = R.layout.movable_card_drag_icon_layout;
        // Inflated detached. The next step attaches it only on request, and then needs a non-null
        // parent.
        @NonNull final View root = inflater.inflate(rootId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root );
    }

    @NonNull
    public static MovableCardDragIconLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave both fields null, so null is rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view that is not an ImageView, including one handed in by the enclosing card binding,
        // throws ClassCastException here.
        ImageView movableFavoriCardDragHandle = (ImageView) rootView;

        return new MovableCardDragIconLayoutBinding((ImageView) rootView,
                movableFavoriCardDragHandle);
    }
}
