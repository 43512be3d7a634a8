/*
 * Binds the card_list_transaction_block_transaction_item layout, a transaction row rooted at a
 * ConstraintLayout, to typed fields. These include a nested TransactionIconCardBinding for the
 * included transaction_icon_card view. The inflate overloads inflate the layout and delegate to
 * bind, which resolves each child id in a fixed order. The first null lookup ends the search and
 * becomes a NullPointerException naming that id. The icon card view is found like the others and
 * then passed to TransactionIconCardBinding.bind, so callers reach it through that binding rather
 * than through the raw view.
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

public final class CardListTransactionBlockTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsdLabel boniPercentage;

  @NonNull
  public final ConstraintLayout cardTransactionSummary;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * This view is required like the others, so a layout without transaction_amount_accessibility
   * makes bind throw.
   */
  @NonNull
  public final TextView transactionAmountAccessibility;

  @NonNull
  public final TextView transactionAuthorizedNotPostedAmount;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDate;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDescription;

  @NonNull
  public final ConstraintLayout transactionBlock;

  /**
   * Holds a binding, not a View, because bind wraps the transaction_icon_card view with
   * TransactionIconCardBinding.bind before storing it.
   */
  @NonNull
  public final TransactionIconCardBinding transactionIconCard;

  @NonNull
  public final View transactionSeparator;

  /**
   * The constructor is private, so every instance comes from bind after all lookups have returned
   * non-null.
   */
  private CardListTransactionBlockTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DsdLabel boniPercentage, @NonNull ConstraintLayout cardTransactionSummary,
      @NonNull AppCompatImageView rightArrow,
      @NonNull TextView transactionAmountAccessibility,
      @NonNull TextView transactionAuthorizedNotPostedAmount,
      @NonNull TextView transactionAuthorizedNotPostedDate,
      @NonNull TextView transactionAuthorizedNotPostedDescription,
      @NonNull ConstraintLayout transactionBlock,
      @NonNull TransactionIconCardBinding transactionIconCard,
      @NonNull View transactionSeparator) {
    this.rootView = rootView;
    this.boniPercentage = boniPercentage;
    this.cardTransactionSummary = cardTransactionSummary;
    this.rightArrow = rightArrow;
    this.transactionAmountAccessibility = transactionAmountAccessibility;
    this.transactionAuthorizedNotPostedAmount = transactionAuthorizedNotPostedAmount;
    this.transactionAuthorizedNotPostedDate = transactionAuthorizedNotPostedDate;
    this.transactionAuthorizedNotPostedDescription = transactionAuthorizedNotPostedDescription;
    this.transactionBlock = transactionBlock;
    this.transactionIconCard = transactionIconCard;
    this.transactionSeparator = transactionSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToRoot stays false so that root is
    // the layout's own view, and attaching is left to addView.
    View root = inflater.inflate(R.layout.card_list_transaction_block_transaction_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out with id holding its constant, and a full success returns from
    // inside the block. For example, if transaction_amount_accessibility is missing,
    // boni_percentage and rightArrow pass, id is set to R.id.transaction_amount_accessibility, and
    // the message names that id.
    missingId: {
      id = R.id.boni_percentage;
      DsdLabel boniPercentage = ViewBindings.findChildViewById(rootView, id);
      if (boniPercentage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cardTransactionSummary = (ConstraintLayout) rootView;

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.transaction_amount_accessibility;
      TextView transactionAmountAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountAccessibility == null) {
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

      id = R.id.transaction_icon_card;
      // Looked up as a plain View because only its id is checked at this point. Its contents are
      // handled by the nested bind on the next line.
      View transactionIconCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionIconCard == null) {
        break missingId;
      }
      // This runs only after every earlier view was found and before the transactionSeparator
      // lookup. Any exception it throws therefore surfaces before the separator is checked.
      TransactionIconCardBinding binding_transactionIconCard = TransactionIconCardBinding.bind(transactionIconCard);

      id = R.id.transactionSeparator;
      View transactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeparator == null) {
        break missingId;
      }

      // rootView and cardTransactionSummary receive the same object.
      return new CardListTransactionBlockTransactionItemBinding((ConstraintLayout) rootView,
          boniPercentage, cardTransactionSummary, rightArrow, transactionAmountAccessibility,
          transactionAuthorizedNotPostedAmount, transactionAuthorizedNotPostedDate,
          transactionAuthorizedNotPostedDescription, transactionBlock,
          binding_transactionIconCard, transactionSeparator);
    }
    // Resolves the failed int id to its resource name, such as one ending in
    // id/transaction_icon_card, for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
