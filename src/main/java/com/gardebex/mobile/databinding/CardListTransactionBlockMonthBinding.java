/*
 * Binds the card_list_transaction_block_month layout, one month's block of card transactions, to
 * typed fields. It holds the root ConstraintLayout and thirteen public view fields, one of which
 * (cardTransactionSummary) is the root itself. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also be called on a root that is already inflated. bind
 * looks up every child by id in a fixed order. It either builds the binding with all of them or
 * throws on the first one that is absent, so a binding never holds a partial set of views.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

public final class CardListTransactionBlockMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsdLabel boniPercentage;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout cardTransactionSummary;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final LinearLayout totalLayoutAuthorizedTransactions;

  @NonNull
  public final TextView totalLibelleAuthorizedTransactions;

  @NonNull
  public final TextView totalValueAuthorizedTransactions;

  @NonNull
  public final ImageButton transactionAuthorizedBlockInfoBulle;

  @NonNull
  public final TextView transactionAuthorizedNotPostedAmount;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDate;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDescription;

  @NonNull
  public final TextView transactionDetailDescriptionTitle;

  @NonNull
  public final LinearLayout transactionDetailTitle;

  @NonNull
  public final View transactionSeparator;

  /**
   * The constructor is private, so instances only come from bind, after every view has been
   * checked as non-null.
   */
  private CardListTransactionBlockMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull DsdLabel boniPercentage, @NonNull ConstraintLayout cardTransactionSummary,
      @NonNull AppCompatImageView rightArrow,
      @NonNull LinearLayout totalLayoutAuthorizedTransactions,
      @NonNull TextView totalLibelleAuthorizedTransactions,
      @NonNull TextView totalValueAuthorizedTransactions,
      @NonNull ImageButton transactionAuthorizedBlockInfoBulle,
      @NonNull TextView transactionAuthorizedNotPostedAmount,
      @NonNull TextView transactionAuthorizedNotPostedDate,
      @NonNull TextView transactionAuthorizedNotPostedDescription,
      @NonNull TextView transactionDetailDescriptionTitle,
      @NonNull LinearLayout transactionDetailTitle, @NonNull View transactionSeparator) {
    this.rootView = rootView;
    this.boniPercentage = boniPercentage;
    this.cardTransactionSummary = cardTransactionSummary;
    this.rightArrow = rightArrow;
    this.totalLayoutAuthorizedTransactions = totalLayoutAuthorizedTransactions;
    this.totalLibelleAuthorizedTransactions = totalLibelleAuthorizedTransactions;
    this.totalValueAuthorizedTransactions = totalValueAuthorizedTransactions;
    this.transactionAuthorizedBlockInfoBulle = transactionAuthorizedBlockInfoBulle;
    this.transactionAuthorizedNotPostedAmount = transactionAuthorizedNotPostedAmount;
    this.transactionAuthorizedNotPostedDate = transactionAuthorizedNotPostedDate;
    this.transactionAuthorizedNotPostedDescription = transactionAuthorizedNotPostedDescription;
    this.transactionDetailDescriptionTitle = transactionDetailDescriptionTitle;
    this.transactionDetailTitle = transactionDetailTitle;
    this.transactionSeparator = transactionSeparator;
  }

  /**
   * Returns the ConstraintLayout that the layout was inflated into, which is also the object
   * cardTransactionSummary refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a container and is not
   * attached. The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static CardListTransactionBlockMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies layout
    // parameters for the root, and attaching is done by the addView below. Because of this, root
    // is always the layout's own view rather than the parent, which LayoutInflater would return
    // when attaching.
    View root = inflater.inflate(R.layout.card_list_transaction_block_month, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Every failed check breaks out of this labeled block to the error path after it, and success
    // only returns from inside the block. Lookups run in a fixed order. For example, if both
    // rightArrow and transactionSeparator are absent, id equals R.id.rightArrow when the break
    // happens, and only that view is reported.
    missingId: {
      id = R.id.boni_percentage;
      // findChildViewById searches the root's descendants and returns the view typed as the
      // declared variable. A view with this id but a different class fails with ClassCastException
      // on this assignment, not with a null.
      DsdLabel boniPercentage = ViewBindings.findChildViewById(rootView, id);
      if (boniPercentage == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cardTransactionSummary = (ConstraintLayout) rootView;

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.total_layout_authorized_transactions;
      LinearLayout totalLayoutAuthorizedTransactions = ViewBindings.findChildViewById(rootView, id);
      if (totalLayoutAuthorizedTransactions == null) {
        break missingId;
      }

      id = R.id.total_libelle_authorized_transactions;
      TextView totalLibelleAuthorizedTransactions = ViewBindings.findChildViewById(rootView, id);
      if (totalLibelleAuthorizedTransactions == null) {
        break missingId;
      }

      id = R.id.total_value_authorized_transactions;
      TextView totalValueAuthorizedTransactions = ViewBindings.findChildViewById(rootView, id);
      if (totalValueAuthorizedTransactions == null) {
        break missingId;
      }

      id = R.id.transaction_authorized_block_info_bulle;
      ImageButton transactionAuthorizedBlockInfoBulle = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedBlockInfoBulle == null) {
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

      id = R.id.transaction_detail_description_title;
      TextView transactionDetailDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.transaction_detail_title;
      LinearLayout transactionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailTitle == null) {
        break missingId;
      }

      // transactionSeparator is typed as a plain View, so a view of any class with this id passes
      // the check.
      id = R.id.transactionSeparator;
      View transactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeparator == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so rootView and cardTransactionSummary end up as
      // the same instance.
      return new CardListTransactionBlockMonthBinding((ConstraintLayout) rootView, boniPercentage,
          cardTransactionSummary, rightArrow, totalLayoutAuthorizedTransactions,
          totalLibelleAuthorizedTransactions, totalValueAuthorizedTransactions,
          transactionAuthorizedBlockInfoBulle, transactionAuthorizedNotPostedAmount,
          transactionAuthorizedNotPostedDate, transactionAuthorizedNotPostedDescription,
          transactionDetailDescriptionTitle, transactionDetailTitle, transactionSeparator);
    }
    // getResourceName turns the recorded int id into a name of the form package:id/entry, for
    // example one ending in id/rightArrow when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so code that handles
    // binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
