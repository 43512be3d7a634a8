/*
 * Maps the accessibility variant of the transaction filters layout onto a typed holder with twelve
 * required children: two MaterialButtons, a LinearLayout, four ChipGroups, four TextViews and a
 * scroll container. It uses the same ids and field names as the filters binding below and differs
 * from it in the layout resource and in filterScrollContainer, which is the app's
 * com.gardebex.mobile.commun.dui.NestedScrollView rather than the androidx one. inflate builds the
 * tree from R.layout.fragment_card_details_transaction_filters_accessibility and passes its root
 * to bind. bind finds every child or throws, so any returned instance has all fields set and
 * shares one ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.dui.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FragmentCardDetailsTransactionFiltersAccessibilityBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout; bind casts the view it receives to
   * this type.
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
   * The lookup's result is assigned to this app-specific class, so if the view with id
   * filter_scroll_container is of another class, bind fails with ClassCastException at that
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
   * Only bind calls this. It takes its arguments by position, so swapping two parameters of the
   * same type, such as the four ChipGroups, would compile and silently mislabel fields.
   */
  private FragmentCardDetailsTransactionFiltersAccessibilityBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton applyButton,
      @NonNull LinearLayout buttonsLinearLayout, @NonNull MaterialButton deleteAllButton,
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
   * With no parent, the root's own layout attributes get no LayoutParams until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentCardDetailsTransactionFiltersAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's LayoutParams; attaching is
   * left to the explicit addView below.
   */
  @NonNull
  public static FragmentCardDetailsTransactionFiltersAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_details_transaction_filters_accessibility, parent, false);
    // A true attachToParent requires a non-null parent. The root is attached before bind, so a
    // bind failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere; the twelve lookups run in declaration order, and the first
   * one that returns null decides which id the exception reports.
   */
  @NonNull
  public static FragmentCardDetailsTransactionFiltersAccessibilityBinding bind(
      @NonNull View rootView) {
    int id;
    // Each break carries control past the constructor call with id still set to the failing
    // lookup. For example, if filtersPeriodsGroup is absent, the six lookups before it succeed, id
    // is R.id.filtersPeriodsGroup at the break, and the last five lookups are skipped.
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

      // Requires the bound root to be a ConstraintLayout; any other root fails here with
      // ClassCastException, after all twelve children have been found.
      return new FragmentCardDetailsTransactionFiltersAccessibilityBinding((ConstraintLayout) rootView,
          applyButton, buttonsLinearLayout, deleteAllButton, detenteursTransactionsChipsGroup,
          detenteursTransactionsLabel, filterScrollContainer, filtersPeriodsGroup,
          filtersSubTypesGroup, filtersTypesGroup, transactionsPeriodsTitle,
          transactionsSubtypeTitle, transactionsTypeTitle);
    }
    // Converts the numeric id into its resource name for the message; only the first missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
