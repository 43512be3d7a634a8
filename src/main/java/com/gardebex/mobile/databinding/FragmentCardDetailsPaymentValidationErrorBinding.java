/*
 * Wraps the payment validation error layout with view binding. inflate creates the layout without
 * attaching it and adds it to the parent only on request. bind then finds four required child
 * views by id and builds the binding, treating the root as a ConstraintLayout. If any of those
 * views is missing, it throws a NullPointerException that names the missing resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCardDetailsPaymentValidationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cardDetPaymentValidationErrorBack;

  @NonNull
  public final ImageView cardDetPaymentValidationErrorIcon;

  @NonNull
  public final TextView cardDetPaymentValidationErrorText;

  @NonNull
  public final MaterialCardView cardView;

  private FragmentCardDetailsPaymentValidationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cardDetPaymentValidationErrorBack,
      @NonNull ImageView cardDetPaymentValidationErrorIcon,
      @NonNull TextView cardDetPaymentValidationErrorText, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardDetPaymentValidationErrorBack = cardDetPaymentValidationErrorBack;
    this.cardDetPaymentValidationErrorIcon = cardDetPaymentValidationErrorIcon;
    this.cardDetPaymentValidationErrorText = cardDetPaymentValidationErrorText;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDetailsPaymentValidationErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDetailsPaymentValidationErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so that the parent can supply
    // layout params while bind receives the layout root itself instead of the parent.
    View root = inflater.inflate(R.layout.fragment_card_details_payment_validation_error, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailsPaymentValidationErrorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so breaking out of the labeled block leaves it
    // pointing at the first view that was not found, in the order back, icon, text, card.
    missingId: {
      id = R.id.cardDetPaymentValidationError_back;
      MaterialButton cardDetPaymentValidationErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentValidationErrorBack == null) {
        break missingId;
      }

      id = R.id.cardDetPaymentValidationError_icon;
      ImageView cardDetPaymentValidationErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentValidationErrorIcon == null) {
        break missingId;
      }

      id = R.id.cardDetPaymentValidationError_text;
      TextView cardDetPaymentValidationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentValidationErrorText == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCardDetailsPaymentValidationErrorBinding((ConstraintLayout) rootView,
          cardDetPaymentValidationErrorBack, cardDetPaymentValidationErrorIcon,
          cardDetPaymentValidationErrorText, cardView);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
