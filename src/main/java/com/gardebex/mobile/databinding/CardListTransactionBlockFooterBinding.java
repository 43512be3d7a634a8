/*
 * Binds the card_list_transaction_block_footer layout: a LinearLayout root holding two TextViews,
 * one for a label and one for a value. bind first aliases the root as
 * totalLayoutAuthorizedTransactions, then looks up the two text views in order and stops at the
 * first one missing, throwing with its resource name. getRoot and
 * totalLayoutAuthorizedTransactions return the same object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class CardListTransactionBlockFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout totalLayoutAuthorizedTransactions;

  @NonNull
  public final TextView totalLibelleAuthorizedTransactions;

  @NonNull
  public final TextView totalValueAuthorizedTransactions;

  private CardListTransactionBlockFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout totalLayoutAuthorizedTransactions,
      @NonNull TextView totalLibelleAuthorizedTransactions,
      @NonNull TextView totalValueAuthorizedTransactions) {
    this.rootView = rootView;
    this.totalLayoutAuthorizedTransactions = totalLayoutAuthorizedTransactions;
    this.totalLibelleAuthorizedTransactions = totalLibelleAuthorizedTransactions;
    this.totalValueAuthorizedTransactions = totalValueAuthorizedTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // parent only shapes the layout parameters during inflation. Attaching is a separate step, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.card_list_transaction_block_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockFooterBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout totalLayoutAuthorizedTransactions = (LinearLayout) rootView;

      id = R.id.total_libelle_authorized_transactions;
      TextView totalLibelleAuthorizedTransactions = ViewBindings.findChildViewById(rootView, id);
      if (totalLibelleAuthorizedTransactions == null) {
        break missingId;
      }

      // This is reached only if the label was found. If the label is missing, id still holds
      // total_libelle_authorized_transactions at the break, and this lookup never runs.
      id = R.id.total_value_authorized_transactions;
      TextView totalValueAuthorizedTransactions = ViewBindings.findChildViewById(rootView, id);
      if (totalValueAuthorizedTransactions == null) {
        break missingId;
      }

      return new CardListTransactionBlockFooterBinding((LinearLayout) rootView,
          totalLayoutAuthorizedTransactions, totalLibelleAuthorizedTransactions,
          totalValueAuthorizedTransactions);
    }
    // Only a break leads here, with id set to the last id tried. That id's resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
