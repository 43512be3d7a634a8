/*
 * Gives typed access to the six views of the accessible transaction row layout. inflate creates
 * the layout detached or attached and passes its root to bind. bind resolves each child by ID in a
 * fixed order and stops at the first gap, throwing an exception that names it. The constructor is
 * reached only after every lookup succeeds.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

public final class ItemTransactionsAccessibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsdLabel boniPercentage;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final TextView transactionAuthorizedNotPostedAmount;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDate;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDescription;

  @NonNull
  public final View transactionSeparator;

  /**
   * Private: instances come only from bind, which guarantees all six arguments are non-null before
   * this runs.
   */
  private ItemTransactionsAccessibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DsdLabel boniPercentage, @NonNull AppCompatImageView rightArrow,
      @NonNull TextView transactionAuthorizedNotPostedAmount,
      @NonNull TextView transactionAuthorizedNotPostedDate,
      @NonNull TextView transactionAuthorizedNotPostedDescription,
      @NonNull View transactionSeparator) {
    this.rootView = rootView;
    this.boniPercentage = boniPercentage;
    this.rightArrow = rightArrow;
    this.transactionAuthorizedNotPostedAmount = transactionAuthorizedNotPostedAmount;
    this.transactionAuthorizedNotPostedDate = transactionAuthorizedNotPostedDate;
    this.transactionAuthorizedNotPostedDescription = transactionAuthorizedNotPostedDescription;
    this.transactionSeparator = transactionSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the row's root, not the parent.
    // When attaching, the parent is still passed so the root receives the parent's LayoutParams
    // type. The root is then added explicitly.
    View root = inflater.inflate(R.layout.item_transactions_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsAccessibilityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id left on the failing view, so the error
    // message always names the first absent child in lookup order.
    missingId: {
      id = R.id.boni_percentage;
      DsdLabel boniPercentage = ViewBindings.findChildViewById(rootView, id);
      if (boniPercentage == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.transactionAuthorizedNotPostedAmount;
      TextView transactionAuthorizedNotPostedAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedNotPostedAmount == null) {
        break missingId;
      }

      id = R.id.transactionAuthorizedNotPostedDate;
      TextView transactionAuthorizedNotPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedNotPostedDate == null) {
        break missingId;
      }

      id = R.id.transactionAuthorizedNotPostedDescription;
      TextView transactionAuthorizedNotPostedDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedNotPostedDescription == null) {
        break missingId;
      }

      id = R.id.transactionSeparator;
      View transactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast of rootView is the last check
      // that can fail.
      return new ItemTransactionsAccessibilityBinding((ConstraintLayout) rootView, boniPercentage,
          rightArrow, transactionAuthorizedNotPostedAmount, transactionAuthorizedNotPostedDate,
          transactionAuthorizedNotPostedDescription, transactionSeparator);
    }
    // Converts the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
