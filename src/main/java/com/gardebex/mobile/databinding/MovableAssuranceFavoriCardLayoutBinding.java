/*
 * Gives typed access to a movable favourites card: a MaterialCardView root holding a nested
 * drag-icon view, three TextViews and an ImageView. Each inflate overload loads the layout and
 * calls bind. bind first casts the root, which it exposes as cardFavori. It then finds the
 * drag-icon view and wraps it with MovableCardDragIconLayoutBinding.bind. Finally it looks up the
 * other children in order and throws, naming the first missing id. getRoot and cardFavori refer to
 * the same object.
 */
package com.gardebex.mobile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class MovableAssuranceFavoriCardLayoutBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardFavori;

    /**
     * This field holds a nested binding, not a view. The drag handle is reached through its
     * getRoot or its movableFavoriCardDragHandle field.
     */
    @NonNull
    public final MovableCardDragIconLayoutBinding dragIconLayout;

    @NonNull
    public final TextView movableFavoriCardAccountDescription;

    @NonNull
    public final ImageView movableFavoriCardActionIcon;

    @NonNull
    public final TextView movableFavoriCardInsurranceAccount;

    @NonNull
    public final TextView movableFavoriCardInsurranceType;

    private MovableAssuranceFavoriCardLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardFavori,
            @NonNull MovableCardDragIconLayoutBinding dragIconLayout,
            @NonNull TextView movableFavoriCardAccountDescription,
            @NonNull ImageView movableFavoriCardActionIcon,
            @NonNull TextView movableFavoriCardInsurranceAccount,
            @NonNull TextView movableFavoriCardInsurranceType) {
        this.rootView = rootView;
        this.cardFavori = cardFavori;
        this.dragIconLayout = dragIconLayout;
        this.movableFavoriCardAccountDescription = movableFavoriCardAccountDescription;
        this.movableFavoriCardActionIcon = movableFavoriCardActionIcon;
        this.movableFavoriCardInsurranceAccount = movableFavoriCardInsurranceAccount;
        this.movableFavoriCardInsurranceType = movableFavoriCardInsurranceType;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MovableAssuranceFavoriCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static MovableAssuranceFavoriCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int rootId = R.layout.movable_assurance_favori_card_layout;
        // Attach is never done during inflation. addView below does it on request, and parent must
        // then be non-null.
        @NonNull final View root = inflater.inflate(rootId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root );
    }

    @NonNull
    public static MovableAssuranceFavoriCardLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type fails with
            // ClassCastException before any missing child is reported.
            MaterialCardView cardFavori = (MaterialCardView) rootView;

            id = R.id.dragIconLayout;
            // The view is found as a plain View because the nested binding does its own type
            // check.
            View dragIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (dragIconLayout == null) {
                break missingId;
            }
            // The nested bind casts this view to ImageView. A view of another type throws
            // ClassCastException rather than the missing-id message. That nested binding is built
            // before the remaining children are checked.
            MovableCardDragIconLayoutBinding binddragIconLayout = MovableCardDragIconLayoutBinding.bind(dragIconLayout);

            // From here on id is set before each lookup, so a break reports exactly the child that
            // was not found.
            id = R.id.movable_favori_card_account_description;
            TextView movableFavoriCardAccountDescription = ViewBindings.findChildViewById(rootView, id);
            if (movableFavoriCardAccountDescription == null) {
                break missingId;
            }

            id = R.id.movable_favori_card_action_icon;
            ImageView movableFavoriCardActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (movableFavoriCardActionIcon == null) {
                break missingId;
            }

            id = R.id.movable_favori_card_insurrance_account;
            TextView movableFavoriCardInsurranceAccount = ViewBindings.findChildViewById(rootView, id);
            if (movableFavoriCardInsurranceAccount == null) {
                break missingId;
            }

            id = R.id.movable_favori_card_insurrance_type;
            TextView movableFavoriCardInsurranceType = ViewBindings.findChildViewById(rootView, id);
            if (movableFavoriCardInsurranceType == null) {
                break missingId;
            }

            // The root is cast again for the private field. It is the same object as cardFavori.
            return new MovableAssuranceFavoriCardLayoutBinding((MaterialCardView) rootView,
                    cardFavori, binddragIconLayout, movableFavoriCardAccountDescription,
                    movableFavoriCardActionIcon, movableFavoriCardInsurranceAccount,
                    movableFavoriCardInsurranceType);
        }
        // Reached only by a break. The message gives the resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
