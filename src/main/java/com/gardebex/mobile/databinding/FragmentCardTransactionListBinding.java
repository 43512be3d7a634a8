/*
 * Binds the views of the fragment_card_transaction_list layout to typed public fields, so callers
 * reach them without their own lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind looks up all nineteen child views by id in a fixed order, then passes
 * them to the private constructor together with the root cast to LinearLayout. If any lookup
 * returns null, bind stops at that id and throws rather than returning a partly filled object. The
 * references are final and set once, so a binding stays tied to the single view tree it was built
 * from.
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
 * As a ViewBinding it can be passed to code that only knows the interface, which then reaches the
 * tree through getRoot.
 */
public final class FragmentCardTransactionListBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to one view that bind found under the root. The non-null annotation
   * holds because the constructor is only reached after every lookup returned a view.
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
  public final View messageDivider;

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

  /**
   * Private, so a binding can only be built through bind, either directly or via inflate; the
   * constructor just stores the references it is given.
   */
  private FragmentCardTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull DsdAlert alerteErreurAllTransactions,
      @NonNull DsdAlert alerteErreurAuthorizedTransactions,
      @NonNull CardView authorizedTransactionBlock,
      @NonNull RecyclerView authorizedTransactionsRecyclerView,
      @NonNull MaterialButton filterButton,
      @NonNull RecyclerView invoicedTransactionsRecyclerView, @NonNull View messageDivider,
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
    this.rootView = rootView;
    this.alerteErreurAllTransactions = alerteErreurAllTransactions;
    this.alerteErreurAuthorizedTransactions = alerteErreurAuthorizedTransactions;
    this.authorizedTransactionBlock = authorizedTransactionBlock;
    this.authorizedTransactionsRecyclerView = authorizedTransactionsRecyclerView;
    this.filterButton = filterButton;
    this.invoicedTransactionsRecyclerView = invoicedTransactionsRecyclerView;
    this.messageDivider = messageDivider;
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

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, which holds because bind cast the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so the root is
   * created without layout parameters from any container.
   */
  @NonNull
  public static FragmentCardTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; the caller decides whether the root is added to
   * parent right away.
   */
  @NonNull
  public static FragmentCardTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters for the root. It also
    // makes inflate return the root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_card_transaction_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // it is false, parent may be null and is only used for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even when the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a root that already exists. rootView must be a LinearLayout containing a
   * view for each of the nineteen ids checked below, or the call throws.
   */
  @NonNull
  public static FragmentCardTransactionListBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with a single
    // break. The success path returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in the order of the constructor parameters, so when several views are missing
      // only the first one in this order is reported.
      id = R.id.alerte_erreur_all_transactions;
      // The lookup result is cast to the declared variable type. A view of another class under
      // this id therefore fails here with ClassCastException instead of reaching the null check.
      DsdAlert alerteErreurAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (alerteErreurAllTransactions == null) {
        break missingId;
      }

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

      // Declared as plain View, so a view of any class under message_divider passes this lookup.
      id = R.id.message_divider;
      View messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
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

      // Example: if every view except view_button is present, the first eighteen checks pass. This
      // one then breaks with id still equal to R.id.view_button, and the error message names that
      // id.
      id = R.id.view_button;
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a root of another class throws
      // ClassCastException even after all nineteen lookups succeed.
      return new FragmentCardTransactionListBinding((LinearLayout) rootView,
          alerteErreurAllTransactions, alerteErreurAuthorizedTransactions,
          authorizedTransactionBlock, authorizedTransactionsRecyclerView, filterButton,
          invoicedTransactionsRecyclerView, messageDivider, noAuthorizedTransactionText,
          noTransactionFiltersMessage, noTransactionFiltersMessageBlock,
          totalLayoutAuthorizedTransactions, totalLibelleAuthorizedTransactions,
          totalValueAuthorizedTransactions, transactionAuthorizedBlockInfoBulle,
          transactionAuthorizedLayout, transactionDetailDescriptionTitle, transactionListViewTitle,
          transactionSearchButton, viewButton);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the failure
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name; in the example above it ends in
    // id/view_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
