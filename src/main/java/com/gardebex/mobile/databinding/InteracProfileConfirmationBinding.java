/*
 * Holds direct references to the six child views of the interac_profile_confirmation layout and to
 * its ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind,
 * which looks up each child by ID in a fixed order and constructs the holder only if all six are
 * present. The constructor is private, so bind is the only place an instance is created.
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

public final class InteracProfileConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView profileConfirmationCardView;

  @NonNull
  public final MaterialButton profileConfirmationETransferButton;

  @NonNull
  public final ImageView profileConfirmationIcon;

  @NonNull
  public final TextView profileConfirmationMessage;

  @NonNull
  public final TextView profileConfirmationMessageTitle;

  @NonNull
  public final Space space;

  private InteracProfileConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView profileConfirmationCardView,
      @NonNull MaterialButton profileConfirmationETransferButton,
      @NonNull ImageView profileConfirmationIcon, @NonNull TextView profileConfirmationMessage,
      @NonNull TextView profileConfirmationMessageTitle, @NonNull Space space) {
    this.rootView = rootView;
    this.profileConfirmationCardView = profileConfirmationCardView;
    this.profileConfirmationETransferButton = profileConfirmationETransferButton;
    this.profileConfirmationIcon = profileConfirmationIcon;
    this.profileConfirmationMessage = profileConfirmationMessage;
    this.profileConfirmationMessageTitle = profileConfirmationMessageTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, not any parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static InteracProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is done by
    // hand below; attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.interac_profile_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteracProfileConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a view is missing the break
    // leaves id holding that view's ID for the error message.
    missingId: {
      id = R.id.profile_confirmation_card_view;
      MaterialCardView profileConfirmationCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileConfirmationCardView == null) {
        break missingId;
      }

      id = R.id.profile_confirmation_eTransfer_button;
      MaterialButton profileConfirmationETransferButton = ViewBindings.findChildViewById(rootView, id);
      if (profileConfirmationETransferButton == null) {
        break missingId;
      }

      // Example: if profile_confirmation_icon is absent, the first two lookups succeed, id holds
      // the icon's ID at the break, and the exception names that resource.
      id = R.id.profile_confirmation_icon;
      ImageView profileConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.profile_confirmation_message;
      TextView profileConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.profile_confirmation_message_title;
      TextView profileConfirmationMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileConfirmationMessageTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new InteracProfileConfirmationBinding((ConstraintLayout) rootView,
          profileConfirmationCardView, profileConfirmationETransferButton,
          profileConfirmationIcon, profileConfirmationMessage, profileConfirmationMessageTitle,
          space);
    }
    // Reached only through a break; the resource name of the first missing ID becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
