/*
 * Holds direct references to the eighteen child views of the
 * fragment_card_transaction_list_accessibility layout, plus its LinearLayout root. The children
 * include two alerts, two transaction RecyclerViews, total and empty-state texts, and several
 * buttons. Unlike the data binding classes alongside it, this class only implements ViewBinding,
 * so getRoot is its sole inherited contract. Inflation runs through inflate, which builds the view
 * tree and passes the inflated root to bind. bind then looks up every child by ID and either calls
 * the private constructor or throws, naming the first ID it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * Final, with a private constructor that only bind calls, after bind has checked every view for
 * null. So each instance has all eighteen fields set to real views.
 */
public final class FragmentCardTransactionListAccessibilityBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. getRoot returns it with that narrower type in place of
   * ViewBinding's View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and holds the child that bind found under the matching R.id name.
   */
  @NonNull
  public final DsdAlert alerteErreurAllTransactions;

  @NonNull
  public final DsdAlert alerteErreurAuthorizedTransactions;

  @NonNull
  public final CardView authorizedTransactionBlock;

  @NonNull
  public final RecyclerView authorizedTransactionsRecyclerView;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final RecyclerView invoicedTransactionsRecyclerView;

  @NonNull
  public final TextView noAuthorizedTransactionText;

  @NonNull
  public final TextView noTransactionFiltersMessage;

  @NonNull
  public final CardView noTransactionFiltersMessageBlock;

  @NonNull
  public final LinearLayout totalLayoutAuthorizedTransactions;

  @NonNull
  public final TextView totalLibelleAuthorizedTransactions;

  @NonNull
  public final TextView totalValueAuthorizedTransactions;

  @NonNull
  public final ImageButton transactionAuthorizedBlockInfoBulle;

  @NonNull
  public final LinearLayout transactionAuthorizedLayout;

  @NonNull
  public final TextView transactionDetailDescriptionTitle;

  @NonNull
  public final TextView transactionListViewTitle;

  @NonNull
  public final MaterialButton transactionSearchButton;

  @NonNull
  public final MaterialButton viewButton;

  private FragmentCardTransactionListAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull DsdAlert alerteErreurAllTransactions,
      @NonNull DsdAlert alerteErreurAuthorizedTransactions,
      @NonNull CardView authorizedTransactionBlock,
      @NonNull RecyclerView authorizedTransactionsRecyclerView,
      @NonNull MaterialButton filterButton,
      @NonNull RecyclerView invoicedTransactionsRecyclerView,
      @NonNull TextView noAuthorizedTransactionText, @NonNull TextView noTransactionFiltersMessage,
      @NonNull CardView noTransactionFiltersMessageBlock,
      @NonNull LinearLayout totalLayoutAuthorizedTransactions,
      @NonNull TextView totalLibelleAuthorizedTransactions,
      @NonNull TextView totalValueAuthorizedTransactions,
      @NonNull ImageButton transactionAuthorizedBlockInfoBulle,
      @NonNull LinearLayout transactionAuthorizedLayout,
      @NonNull TextView transactionDetailDescriptionTitle,
      @NonNull TextView transactionListViewTitle,
      @NonNull MaterialButton transactionSearchButton, @NonNull MaterialButton viewButton) {
    // Stores the arguments without checks, since bind, the only caller, has already rejected any
    // null view.
    this.rootView = rootView;
    this.alerteErreurAllTransactions = alerteErreurAllTransactions;
    this.alerteErreurAuthorizedTransactions = alerteErreurAuthorizedTransactions;
    this.authorizedTransactionBlock = authorizedTransactionBlock;
    this.authorizedTransactionsRecyclerView = authorizedTransactionsRecyclerView;
    this.filterButton = filterButton;
    this.invoicedTransactionsRecyclerView = invoicedTransactionsRecyclerView;
    this.noAuthorizedTransactionText = noAuthorizedTransactionText;
    this.noTransactionFiltersMessage = noTransactionFiltersMessage;
    this.noTransactionFiltersMessageBlock = noTransactionFiltersMessageBlock;
    this.totalLayoutAuthorizedTransactions = totalLayoutAuthorizedTransactions;
    this.totalLibelleAuthorizedTransactions = totalLibelleAuthorizedTransactions;
    this.totalValueAuthorizedTransactions = totalValueAuthorizedTransactions;
    this.transactionAuthorizedBlockInfoBulle = transactionAuthorizedBlockInfoBulle;
    this.transactionAuthorizedLayout = transactionAuthorizedLayout;
    this.transactionDetailDescriptionTitle = transactionDetailDescriptionTitle;
    this.transactionListViewTitle = transactionListViewTitle;
    this.transactionSearchButton = transactionSearchButton;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as rootView, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentCardTransactionListAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTransactionListAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns the layout's own root rather than
    // the parent, and that root is what bind needs. The parent still supplies the root's layout
    // params during inflation.
    View root = inflater.inflate(R.layout.fragment_card_transaction_list_accessibility, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same tree as attaching inside inflate. parent must be non-null
      // when attachToParent is true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every listed ID among its descendants. A missing ID
   * ends in NullPointerException, and a root of another type fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentCardTransactionListAccessibilityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block gives one shared exit for all eighteen checks. A break leaves id holding
    // the ID that failed, and the block can only be left by break because its last statement
    // returns.
    missingId: {
      id = R.id.alerte_erreur_all_transactions;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. Its
      // generic result is cast at assignment, so a view of another class under this ID throws
      // ClassCastException.
      DsdAlert alerteErreurAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (alerteErreurAllTransactions == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order. If several views are missing, only the
      // first in this order is reported; for example, with filter_button and view_button both
      // absent, the error names filter_button.
      id = R.id.alerte_erreur_authorized_transactions;
      DsdAlert alerteErreurAuthorizedTransactions = ViewBindings.findChildViewById(rootView, id);
      if (alerteErreurAuthorizedTransactions == null) {
        break missingId;
      }

      id = R.id.authorized_transaction_block;
      CardView authorizedTransactionBlock = ViewBindings.findChildViewById(rootView, id);
      if (authorizedTransactionBlock == null) {
        break missingId;
      }

      // This ID is written in camelCase, as is invoicedTransactionsRecyclerView, so an error for
      // it shows the name in that form.
      id = R.id.authorizedTransactionsRecyclerView;
      RecyclerView authorizedTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (authorizedTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_button;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.invoicedTransactionsRecyclerView;
      RecyclerView invoicedTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoicedTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_authorized_transaction_text;
      TextView noAuthorizedTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedTransactionText == null) {
        break missingId;
      }

      id = R.id.no_transaction_filters_message;
      TextView noTransactionFiltersMessage = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionFiltersMessage == null) {
        break missingId;
      }

      // The message text and this block are separate IDs, and both the TextView and the CardView
      // must be present for binding to succeed.
      id = R.id.no_transaction_filters_message_block;
      CardView noTransactionFiltersMessageBlock = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionFiltersMessageBlock == null) {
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

      // The view under this ID must be an ImageButton or a subclass of it; any other type fails at
      // this assignment.
      id = R.id.transaction_authorized_block_info_bulle;
      ImageButton transactionAuthorizedBlockInfoBulle = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedBlockInfoBulle == null) {
        break missingId;
      }

      id = R.id.transaction_authorized_layout;
      LinearLayout transactionAuthorizedLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedLayout == null) {
        break missingId;
      }

      id = R.id.transaction_detail_description_title;
      TextView transactionDetailDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.transaction_list_view_title;
      TextView transactionListViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionListViewTitle == null) {
        break missingId;
      }

      id = R.id.transaction_search_button;
      MaterialButton transactionSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionSearchButton == null) {
        break missingId;
      }

      id = R.id.view_button;
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view, so the constructor never receives
      // null. The cast of rootView is the one step not checked above.
      return new FragmentCardTransactionListAccessibilityBinding((LinearLayout) rootView,
          alerteErreurAllTransactions, alerteErreurAuthorizedTransactions,
          authorizedTransactionBlock, authorizedTransactionsRecyclerView, filterButton,
          invoicedTransactionsRecyclerView, noAuthorizedTransactionText,
          noTransactionFiltersMessage, noTransactionFiltersMessageBlock,
          totalLayoutAuthorizedTransactions, totalLibelleAuthorizedTransactions,
          totalValueAuthorizedTransactions, transactionAuthorizedBlockInfoBulle,
          transactionAuthorizedLayout, transactionDetailDescriptionTitle, transactionListViewTitle,
          transactionSearchButton, viewButton);
    }
    // getResourceName returns the full package:type/entry form, so a missing filter button yields
    // a message ending in id/filter_button after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind return either a complete binding
    // or nothing at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
