/*
 * Holds typed references to the views of the cancel-transfer confirmation layout, whose root is a
 * ConstraintLayout. inflate creates the layout and hands the root to bind. bind looks up each of
 * seven required children by id and builds the holder only if every lookup succeeds. If any child
 * is absent, bind throws a NullPointerException that names that view's resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class InteracCancelTransferConfirmationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelTransferCloseButton;

    @NonNull
    public final MaterialCardView cancelTransferConfirmationCard;

    @NonNull
    public final ConstraintLayout cancelTransferConfirmationLayout;

    @NonNull
    public final ImageView cancelTransferSuccessCheck;

    @NonNull
    public final TextView cancelTransferTextContent;

    @NonNull
    public final TextView cancelTransferTextTitle;

    @NonNull
    public final Space space;

    private InteracCancelTransferConfirmationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cancelTransferCloseButton,
            @NonNull MaterialCardView cancelTransferConfirmationCard,
            @NonNull ConstraintLayout cancelTransferConfirmationLayout,
            @NonNull ImageView cancelTransferSuccessCheck,
            @NonNull TextView cancelTransferTextContent,
            @NonNull TextView cancelTransferTextTitle, @NonNull Space space) {
        this.rootView = rootView;
        this.cancelTransferCloseButton = cancelTransferCloseButton;
        this.cancelTransferConfirmationCard = cancelTransferConfirmationCard;
        this.cancelTransferConfirmationLayout = cancelTransferConfirmationLayout;
        this.cancelTransferSuccessCheck = cancelTransferSuccessCheck;
        this.cancelTransferTextContent = cancelTransferTextContent;
        this.cancelTransferTextTitle = cancelTransferTextTitle;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to bind, not the child found by the
        // cancelTransferConfirmationLayout id.
        return rootView;
    }

    @NonNull
    public static InteracCancelTransferConfirmationLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InteracCancelTransferConfirmationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and then adds the root itself. When attachToParent is
        // true, parent must be non-null or parent.addView throws.
        View root = inflater.inflate(R.layout.interac_cancel_transfer_confirmation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InteracCancelTransferConfirmationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id in `id` before the lookup, so breaking out of the labelled block
        // leaves the id of the first missing view.
        missingId: {
            id = R.id.cancelTransferCloseButton;
            MaterialButton cancelTransferCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelTransferCloseButton == null) {
                break missingId;
            }

            id = R.id.cancelTransferConfirmationCard;
            MaterialCardView cancelTransferConfirmationCard = ViewBindings.findChildViewById(rootView, id);
            if (cancelTransferConfirmationCard == null) {
                break missingId;
            }

            id = R.id.cancelTransferConfirmationLayout;
            ConstraintLayout cancelTransferConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelTransferConfirmationLayout == null) {
                break missingId;
            }

            id = R.id.cancelTransferSuccessCheck;
            ImageView cancelTransferSuccessCheck = ViewBindings.findChildViewById(rootView, id);
            if (cancelTransferSuccessCheck == null) {
                break missingId;
            }

            id = R.id.cancelTransferTextContent;
            TextView cancelTransferTextContent = ViewBindings.findChildViewById(rootView, id);
            if (cancelTransferTextContent == null) {
                break missingId;
            }

            id = R.id.cancelTransferTextTitle;
            TextView cancelTransferTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancelTransferTextTitle == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // Casts the root, so binding any view whose root is not a ConstraintLayout throws
            // ClassCastException.
            return new InteracCancelTransferConfirmationLayoutBinding((ConstraintLayout) rootView,
                    cancelTransferCloseButton, cancelTransferConfirmationCard,
                    cancelTransferConfirmationLayout, cancelTransferSuccessCheck,
                    cancelTransferTextContent, cancelTransferTextTitle, space);
        }
        // getResourceName turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
