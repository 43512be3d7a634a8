/*
 * Binds the card_list_transaction_block_transaction_item_accessibility layout, one transaction row
 * rooted at a ConstraintLayout, to eight public view fields. Either inflate overload inflates that
 * layout and passes its root to bind, and bind can also be called on a root that is already
 * inflated. bind checks each child id in a fixed order and, on the first one not found, throws a
 * NullPointerException naming that id. A returned binding therefore always has every field set.
 * cardTransactionSummary is not looked up, because it is the root view itself.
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

public final class CardListTransactionBlockTransactionItemAccessibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsdLabel boniPercentage;

  /**
   * This refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout cardTransactionSummary;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final TextView transactionAuthorizedNotPostedAmount;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDate;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDescription;

  /**
   * A nested ConstraintLayout found through the transaction_block id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout transactionBlock;

  @NonNull
  public final View transactionSeparator;

  /**
   * The constructor is private because bind is its only caller, and bind passes only non-null
   * views.
   */
  private CardListTransactionBlockTransactionItemAccessibilityBinding(
      @NonNull ConstraintLayout rootView, @NonNull DsdLabel boniPercentage,
      @NonNull ConstraintLayout cardTransactionSummary, @NonNull AppCompatImageView rightArrow,
      @NonNull TextView transactionAuthorizedNotPostedAmount,
      @NonNull TextView transactionAuthorizedNotPostedDate,
      @NonNull TextView transactionAuthorizedNotPostedDescription,
      @NonNull ConstraintLayout transactionBlock, @NonNull View transactionSeparator) {
    this.rootView = rootView;
    this.boniPercentage = boniPercentage;
    this.cardTransactionSummary = cardTransactionSummary;
    this.rightArrow = rightArrow;
    this.transactionAuthorizedNotPostedAmount = transactionAuthorizedNotPostedAmount;
    this.transactionAuthorizedNotPostedDate = transactionAuthorizedNotPostedDate;
    this.transactionAuthorizedNotPostedDescription = transactionAuthorizedNotPostedDescription;
    this.transactionBlock = transactionBlock;
    this.transactionSeparator = transactionSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockTransactionItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a container's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockTransactionItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and attaching happens through addView instead.
    View root = inflater.inflate(R.layout.card_list_transaction_block_transaction_item_accessibility, parent, false);
    // A true attachToParent with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockTransactionItemAccessibilityBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any null lookup breaks out of this block with id still holding that lookup's constant, and
    // the code after the block is only reached on failure. For example, if transaction_block is
    // missing, the five earlier checks pass and id becomes R.id.transaction_block. That name is
    // reported even if transactionSeparator is also absent.
    missingId: {
      id = R.id.boni_percentage;
      // Only descendants of rootView are searched, and a match of the wrong class fails with
      // ClassCastException on this assignment.
      DsdLabel boniPercentage = ViewBindings.findChildViewById(rootView, id);
      if (boniPercentage == null) {
        break missingId;
      }

      // This is a cast, not a lookup, and it fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cardTransactionSummary = (ConstraintLayout) rootView;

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

      id = R.id.transaction_block;
      ConstraintLayout transactionBlock = ViewBindings.findChildViewById(rootView, id);
      if (transactionBlock == null) {
        break missingId;
      }

      id = R.id.transactionSeparator;
      View transactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeparator == null) {
        break missingId;
      }

      // rootView and cardTransactionSummary receive the same object.
      return new CardListTransactionBlockTransactionItemAccessibilityBinding(
          (ConstraintLayout) rootView, boniPercentage, cardTransactionSummary, rightArrow,
          transactionAuthorizedNotPostedAmount, transactionAuthorizedNotPostedDate,
          transactionAuthorizedNotPostedDescription, transactionBlock, transactionSeparator);
    }
    // Resolves the failed int id to its resource name, such as one ending in id/transaction_block,
    // for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
