/*
 * Gives typed access to a card layout: a LinearLayout root holding a MaterialButton, an ImageView
 * and a TextView. Each inflate overload loads the layout and passes the root to bind. bind checks
 * the views in a fixed order: button, image, root cast, description. If a child is missing, it
 * throws a NullPointerException naming the first missing one. The root is exposed both through
 * getRoot and as manageFavoritesCardRoot, and both refer to the same object.
 */
package com.gardebex.mobile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class ManageFavoritesCardLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton manageFavoritesButton;

    @NonNull
    public final ImageView manageFavoritesCardImage;

    @NonNull
    public final LinearLayout manageFavoritesCardRoot;

    @NonNull
    public final TextView manageFavoritesDescription;

    private ManageFavoritesCardLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton manageFavoritesButton,
            @NonNull ImageView manageFavoritesCardImage,
            @NonNull LinearLayout manageFavoritesCardRoot,
            @NonNull TextView manageFavoritesDescription) {
        this.rootView = rootView;
        this.manageFavoritesButton = manageFavoritesButton;
        this.manageFavoritesCardImage = manageFavoritesCardImage;
        this.manageFavoritesCardRoot = manageFavoritesCardRoot;
        this.manageFavoritesDescription = manageFavoritesDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageFavoritesCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ManageFavoritesCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int rootId = R.layout.manage_favorites_card_layout;
        // Inflated detached and attached by addView only on request; parent must then be non-null.
        @NonNull final View root = inflater.inflate(rootId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root );
    }

    @NonNull
    public static ManageFavoritesCardLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break reports the view that was actually missing.
        missingId: {
            id = R.id.manageFavoritesButton;
            MaterialButton manageFavoritesButton = ViewBindings.findChildViewById(rootView, id);
            if (manageFavoritesButton == null) {
                break missingId;
            }

            id = R.id.manage_favorites_card_image;
            ImageView manageFavoritesCardImage = ViewBindings.findChildViewById(rootView, id);
            if (manageFavoritesCardImage == null) {
                break missingId;
            }

            // The root cast sits between lookups. A missing button or image is reported before a
            // wrong root type. A missing description is reported only after the cast has
            // succeeded.
            LinearLayout manageFavoritesCardRoot = (LinearLayout) rootView;

            id = R.id.manage_favorites_description;
            TextView manageFavoritesDescription = ViewBindings.findChildViewById(rootView, id);
            if (manageFavoritesDescription == null) {
                break missingId;
            }

            // rootView is cast again for the private root field. It is the same object as
            // manageFavoritesCardRoot.
            return new ManageFavoritesCardLayoutBinding((LinearLayout) rootView,
                    manageFavoritesButton, manageFavoritesCardImage, manageFavoritesCardRoot,
                    manageFavoritesDescription);
        }
        // Reached only through a break. getResourceName turns the stored id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
