/*
 * Maps the transaction filters layout onto a typed holder of twelve required children, with the
 * same ids and field names as the accessibility variant above, except that filterScrollContainer
 * is an androidx.core NestedScrollView. inflate builds the tree from
 * R.layout.fragment_card_details_transaction_filters, may add it to a parent, and passes the root
 * to bind. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first missing id, so a returned instance always has every field set. All fields point into one
 * tree rooted at the ConstraintLayout that getRoot returns.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FragmentCardDetailsTransactionFiltersBinding implements ViewBinding {
  /**
   * The root bind received, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final LinearLayout buttonsLinearLayout;

  @NonNull
  public final MaterialButton deleteAllButton;

  @NonNull
  public final ChipGroup detenteursTransactionsChipsGroup;

  @NonNull
  public final TextView detenteursTransactionsLabel;

  /**
   * Typed as the androidx NestedScrollView, so the view with id filter_scroll_container in this
   * layout must be an instance of that class or bind fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final NestedScrollView filterScrollContainer;

  @NonNull
  public final ChipGroup filtersPeriodsGroup;

  @NonNull
  public final ChipGroup filtersSubTypesGroup;

  @NonNull
  public final ChipGroup filtersTypesGroup;

  @NonNull
  public final TextView transactionsPeriodsTitle;

  @NonNull
  public final TextView transactionsSubtypeTitle;

  @NonNull
  public final TextView transactionsTypeTitle;

  /**
   * Reachable only from bind, which has already null-checked every argument; the order of the
   * parameters must match the call in bind, since several share a type.
   */
  private FragmentCardDetailsTransactionFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull LinearLayout buttonsLinearLayout,
      @NonNull MaterialButton deleteAllButton,
      @NonNull ChipGroup detenteursTransactionsChipsGroup,
      @NonNull TextView detenteursTransactionsLabel,
      @NonNull NestedScrollView filterScrollContainer, @NonNull ChipGroup filtersPeriodsGroup,
      @NonNull ChipGroup filtersSubTypesGroup, @NonNull ChipGroup filtersTypesGroup,
      @NonNull TextView transactionsPeriodsTitle, @NonNull TextView transactionsSubtypeTitle,
      @NonNull TextView transactionsTypeTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.deleteAllButton = deleteAllButton;
    this.detenteursTransactionsChipsGroup = detenteursTransactionsChipsGroup;
    this.detenteursTransactionsLabel = detenteursTransactionsLabel;
    this.filterScrollContainer = filterScrollContainer;
    this.filtersPeriodsGroup = filtersPeriodsGroup;
    this.filtersSubTypesGroup = filtersSubTypesGroup;
    this.filtersTypesGroup = filtersTypesGroup;
    this.transactionsPeriodsTitle = transactionsPeriodsTitle;
    this.transactionsSubtypeTitle = transactionsSubtypeTitle;
    this.transactionsTypeTitle = transactionsTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes are not turned into LayoutParams until the
   * caller adds the root with its own.
   */
  @NonNull
  public static FragmentCardDetailsTransactionFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation, optional attachment and binding happen in that order; a layout missing a required
   * child fails here rather than on first field use.
   */
  @NonNull
  public static FragmentCardDetailsTransactionFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but passing false lets the inflater derive the root's LayoutParams without
    // adding it; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_card_details_transaction_filters, parent, false);
    // Calling with attachToParent true and a null parent is not supported, since addView is called
    // on parent directly. A bind failure after this leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root created elsewhere by running the same twelve lookups that inflate would trigger.
   */
  @NonNull
  public static FragmentCardDetailsTransactionFiltersBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the failing id, skipping every later
    // lookup. For example, if transactions_type_title is the only missing child, all eleven
    // earlier lookups succeed, id ends as R.id.transactions_type_title, and the message names that
    // id.
    missingId: {
      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.buttons_linear_layout;
      LinearLayout buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.delete_all_button;
      MaterialButton deleteAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.detenteurs_transactions_chips_group;
      ChipGroup detenteursTransactionsChipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detenteursTransactionsChipsGroup == null) {
        break missingId;
      }

      id = R.id.detenteurs_transactions_label;
      TextView detenteursTransactionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detenteursTransactionsLabel == null) {
        break missingId;
      }

      id = R.id.filter_scroll_container;
      NestedScrollView filterScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollContainer == null) {
        break missingId;
      }

      id = R.id.filtersPeriodsGroup;
      ChipGroup filtersPeriodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersPeriodsGroup == null) {
        break missingId;
      }

      id = R.id.filtersSubTypesGroup;
      ChipGroup filtersSubTypesGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersSubTypesGroup == null) {
        break missingId;
      }

      id = R.id.filtersTypesGroup;
      ChipGroup filtersTypesGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersTypesGroup == null) {
        break missingId;
      }

      id = R.id.transactions_periods_title;
      TextView transactionsPeriodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionsPeriodsTitle == null) {
        break missingId;
      }

      id = R.id.transactions_subtype_title;
      TextView transactionsSubtypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionsSubtypeTitle == null) {
        break missingId;
      }

      id = R.id.transactions_type_title;
      TextView transactionsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTypeTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a
      // ConstraintLayout, even when all twelve children were found.
      return new FragmentCardDetailsTransactionFiltersBinding((ConstraintLayout) rootView,
          applyButton, buttonsLinearLayout, deleteAllButton, detenteursTransactionsChipsGroup,
          detenteursTransactionsLabel, filterScrollContainer, filtersPeriodsGroup,
          filtersSubTypesGroup, filtersTypesGroup, transactionsPeriodsTitle,
          transactionsSubtypeTitle, transactionsTypeTitle);
    }
    // Resolves the failing numeric id to its resource name so the thrown message identifies which
    // required child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
