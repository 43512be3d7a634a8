/*
 * Binds the card_list_transaction_block_footer_total layout: a ConstraintLayout root holding a
 * line view, a space view, and three TextViews for a label, an amount and the amount's
 * accessibility text. bind looks up the five children in a fixed order and stops at the first one
 * missing, throwing with its resource name. It aliases the root as
 * totalLayoutAuthorizedTransactions only after every lookup has succeeded.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class CardListTransactionBlockFooterTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View footerLineView;

  @NonNull
  public final View footerSpaceView;

  @NonNull
  public final TextView footerTotalAmount;

  @NonNull
  public final TextView footerTotalAmountAccessibility;

  @NonNull
  public final TextView footerTotalLabel;

  @NonNull
  public final ConstraintLayout totalLayoutAuthorizedTransactions;

  private CardListTransactionBlockFooterTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View footerLineView, @NonNull View footerSpaceView,
      @NonNull TextView footerTotalAmount, @NonNull TextView footerTotalAmountAccessibility,
      @NonNull TextView footerTotalLabel,
      @NonNull ConstraintLayout totalLayoutAuthorizedTransactions) {
    this.rootView = rootView;
    this.footerLineView = footerLineView;
    this.footerSpaceView = footerSpaceView;
    this.footerTotalAmount = footerTotalAmount;
    this.footerTotalAmountAccessibility = footerTotalAmountAccessibility;
    this.footerTotalLabel = footerTotalLabel;
    this.totalLayoutAuthorizedTransactions = totalLayoutAuthorizedTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockFooterTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockFooterTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // parent is used only for layout parameters here; the view is added to it below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_list_transaction_block_footer_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockFooterTotalBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // The lookup order decides which missing id gets reported. For example, if footerLineView
      // and footerSpaceView exist but footerTotalAmount does not, the exception names
      // footerTotalAmount, and the last two ids are never searched.
      id = R.id.footerLineView;
      View footerLineView = ViewBindings.findChildViewById(rootView, id);
      if (footerLineView == null) {
        break missingId;
      }

      id = R.id.footerSpaceView;
      View footerSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (footerSpaceView == null) {
        break missingId;
      }

      id = R.id.footerTotalAmount;
      TextView footerTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (footerTotalAmount == null) {
        break missingId;
      }

      // The accessibility amount is a required child just like the visible amount, so a layout
      // without it cannot be bound.
      id = R.id.footerTotalAmountAccessibility;
      TextView footerTotalAmountAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (footerTotalAmountAccessibility == null) {
        break missingId;
      }

      id = R.id.footerTotalLabel;
      TextView footerTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerTotalLabel == null) {
        break missingId;
      }

      // This cast comes after all the lookups, so a root of the wrong type that is also missing a
      // child reports the missing child rather than a ClassCastException.
      ConstraintLayout totalLayoutAuthorizedTransactions = (ConstraintLayout) rootView;

      return new CardListTransactionBlockFooterTotalBinding((ConstraintLayout) rootView,
          footerLineView, footerSpaceView, footerTotalAmount, footerTotalAmountAccessibility,
          footerTotalLabel, totalLayoutAuthorizedTransactions);
    }
    // Only a break reaches this point, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
