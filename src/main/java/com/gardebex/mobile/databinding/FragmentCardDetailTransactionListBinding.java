/*
 * Binds the fragment_card_detail_transaction_list layout, rooted at a LinearLayout, to a DsdAlert
 * and two RecyclerViews. Both inflate overloads end in bind. bind checks the three ids in
 * declaration order and either returns the binding or throws, naming the first id it could not
 * find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

public final class FragmentCardDetailTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up like any view, so a view with this id that is not a DsdAlert fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final DsdAlert alerteErreurServiceTransactions;

  @NonNull
  public final RecyclerView detailTransactionsRecyclerView;

  @NonNull
  public final RecyclerView detailTransactionsRecyclerViewSinceLastStatement;

  private FragmentCardDetailTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull DsdAlert alerteErreurServiceTransactions,
      @NonNull RecyclerView detailTransactionsRecyclerView,
      @NonNull RecyclerView detailTransactionsRecyclerViewSinceLastStatement) {
    this.rootView = rootView;
    this.alerteErreurServiceTransactions = alerteErreurServiceTransactions;
    this.detailTransactionsRecyclerView = detailTransactionsRecyclerView;
    this.detailTransactionsRecyclerViewSinceLastStatement = detailTransactionsRecyclerViewSinceLastStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDetailTransactionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDetailTransactionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_card_detail_transaction_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailTransactionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alerte_erreur_service_transactions;
      DsdAlert alerteErreurServiceTransactions = ViewBindings.findChildViewById(rootView, id);
      if (alerteErreurServiceTransactions == null) {
        break missingId;
      }

      // The lookup searches below the root, never the root itself; if two children share this id,
      // the first in child order is taken.
      id = R.id.detailTransactionsRecyclerView;
      RecyclerView detailTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailTransactionsRecyclerViewSinceLastStatement;
      RecyclerView detailTransactionsRecyclerViewSinceLastStatement = ViewBindings.findChildViewById(rootView, id);
      if (detailTransactionsRecyclerViewSinceLastStatement == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCardDetailTransactionListBinding((LinearLayout) rootView,
          alerteErreurServiceTransactions, detailTransactionsRecyclerView,
          detailTransactionsRecyclerViewSinceLastStatement);
    }
    // For example, if only detailTransactionsRecyclerViewSinceLastStatement is absent, the first
    // two lookups succeed, and the message names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
