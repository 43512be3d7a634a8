/*
 * Declares the binding type for the funds-on-hold accessibility layout. Public final fields hold
 * the layout's views, and mViewModel holds the bound FundsOnHoldViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_eop_account_funds_on_hold_detail_accessibility. The bind overloads look up the
 * binding of a view already inflated from that layout. Subclasses implement setViewModel and write
 * values into the views, while this type only holds the references and exposes getViewModel.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract with a protected constructor: instances come from the static inflate and bind methods,
 * and a subclass supplies setViewModel.
 */
public abstract class FragmentEopAccountFundsOnHoldDetailAccessibilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton arrowRightFundsOnHold;

  @NonNull
  public final TextView authorizedTransitAmount;

  @NonNull
  public final TextView authorizedTransitLabel;

  @NonNull
  public final ConstraintLayout authorizedTransitRow;

  @NonNull
  public final RecyclerView availableFundsList;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton directDepositLearnMoreButton;

  @NonNull
  public final TextView directDepositLearnMoreLink;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialCardView fundsAvailableAmountCard;

  @NonNull
  public final TextView fundsAvailableAmountCardDescription;

  @NonNull
  public final TextView fundsAvailableAmountCardTitle;

  @NonNull
  public final TextView fundsDepositedAmount;

  @NonNull
  public final TextView fundsDepositedExplication;

  @NonNull
  public final TextView fundsDepositedLabel;

  @NonNull
  public final ConstraintLayout fundsDepositedRow;

  @NonNull
  public final TextView fundsOnHoldAmount;

  @NonNull
  public final MaterialCardView fundsOnHoldAmountCard;

  @NonNull
  public final MaterialCardView fundsOnHoldCalculationCard;

  @NonNull
  public final ConstraintLayout fundsOnHoldCalculationRow;

  @NonNull
  public final TextView fundsOnHoldCalculationTitle;

  @NonNull
  public final TextView fundsOnHoldCalculationTotalAmount;

  @NonNull
  public final TextView fundsOnHoldCalculationTotalLabel;

  @NonNull
  public final TextView fundsOnHoldFragmentTitle;

  @NonNull
  public final TextView fundsOnHoldLearnMore;

  @NonNull
  public final TextView fundsOnHoldPreventSectionDirectDepositDesc;

  @NonNull
  public final TextView fundsOnHoldPreventSectionDirectDepositTitle;

  @NonNull
  public final TextView fundsOnHoldPreventSectionInteracDesc;

  @NonNull
  public final TextView fundsOnHoldPreventSectionInteracTitle;

  @NonNull
  public final TextView fundsOnHoldPreventTitle;

  @NonNull
  public final ImageButton icTooltipAuthorizedTransit;

  @NonNull
  public final ImageButton interacLearnMoreButton;

  @NonNull
  public final TextView interacLearnMoreLink;

  @NonNull
  public final TextView interacLicence;

  @NonNull
  public final MaterialCardView sectionPreventFundsOnHold;

  @NonNull
  public final TextView totalFundsOnHoldLabel;

  /**
   * Protected so that a subclass's setViewModel can store the value. It stays null until a view
   * model is set, which is what getViewModel then returns.
   */
  @Bindable
  protected FundsOnHoldViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields they fill, so a subclass must pass them in
   * exactly this order. _localFieldCount is the number of observable fields to track and goes
   * straight to ViewDataBinding.
   */
  protected FragmentEopAccountFundsOnHoldDetailAccessibilityBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageButton arrowRightFundsOnHold,
      TextView authorizedTransitAmount, TextView authorizedTransitLabel,
      ConstraintLayout authorizedTransitRow, RecyclerView availableFundsList, Barrier barrier,
      ImageButton directDepositLearnMoreButton, TextView directDepositLearnMoreLink, View divider,
      View divider1, MaterialCardView fundsAvailableAmountCard,
      TextView fundsAvailableAmountCardDescription, TextView fundsAvailableAmountCardTitle,
      TextView fundsDepositedAmount, TextView fundsDepositedExplication,
      TextView fundsDepositedLabel, ConstraintLayout fundsDepositedRow, TextView fundsOnHoldAmount,
      MaterialCardView fundsOnHoldAmountCard, MaterialCardView fundsOnHoldCalculationCard,
      ConstraintLayout fundsOnHoldCalculationRow, TextView fundsOnHoldCalculationTitle,
      TextView fundsOnHoldCalculationTotalAmount, TextView fundsOnHoldCalculationTotalLabel,
      TextView fundsOnHoldFragmentTitle, TextView fundsOnHoldLearnMore,
      TextView fundsOnHoldPreventSectionDirectDepositDesc,
      TextView fundsOnHoldPreventSectionDirectDepositTitle,
      TextView fundsOnHoldPreventSectionInteracDesc,
      TextView fundsOnHoldPreventSectionInteracTitle, TextView fundsOnHoldPreventTitle,
      ImageButton icTooltipAuthorizedTransit, ImageButton interacLearnMoreButton,
      TextView interacLearnMoreLink, TextView interacLicence,
      MaterialCardView sectionPreventFundsOnHold, TextView totalFundsOnHoldLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightFundsOnHold = arrowRightFundsOnHold;
    this.authorizedTransitAmount = authorizedTransitAmount;
    this.authorizedTransitLabel = authorizedTransitLabel;
    this.authorizedTransitRow = authorizedTransitRow;
    this.availableFundsList = availableFundsList;
    this.barrier = barrier;
    this.directDepositLearnMoreButton = directDepositLearnMoreButton;
    this.directDepositLearnMoreLink = directDepositLearnMoreLink;
    this.divider = divider;
    this.divider1 = divider1;
    this.fundsAvailableAmountCard = fundsAvailableAmountCard;
    this.fundsAvailableAmountCardDescription = fundsAvailableAmountCardDescription;
    this.fundsAvailableAmountCardTitle = fundsAvailableAmountCardTitle;
    this.fundsDepositedAmount = fundsDepositedAmount;
    this.fundsDepositedExplication = fundsDepositedExplication;
    this.fundsDepositedLabel = fundsDepositedLabel;
    this.fundsDepositedRow = fundsDepositedRow;
    this.fundsOnHoldAmount = fundsOnHoldAmount;
    this.fundsOnHoldAmountCard = fundsOnHoldAmountCard;
    this.fundsOnHoldCalculationCard = fundsOnHoldCalculationCard;
    this.fundsOnHoldCalculationRow = fundsOnHoldCalculationRow;
    this.fundsOnHoldCalculationTitle = fundsOnHoldCalculationTitle;
    this.fundsOnHoldCalculationTotalAmount = fundsOnHoldCalculationTotalAmount;
    this.fundsOnHoldCalculationTotalLabel = fundsOnHoldCalculationTotalLabel;
    this.fundsOnHoldFragmentTitle = fundsOnHoldFragmentTitle;
    this.fundsOnHoldLearnMore = fundsOnHoldLearnMore;
    this.fundsOnHoldPreventSectionDirectDepositDesc = fundsOnHoldPreventSectionDirectDepositDesc;
    this.fundsOnHoldPreventSectionDirectDepositTitle = fundsOnHoldPreventSectionDirectDepositTitle;
    this.fundsOnHoldPreventSectionInteracDesc = fundsOnHoldPreventSectionInteracDesc;
    this.fundsOnHoldPreventSectionInteracTitle = fundsOnHoldPreventSectionInteracTitle;
    this.fundsOnHoldPreventTitle = fundsOnHoldPreventTitle;
    this.icTooltipAuthorizedTransit = icTooltipAuthorizedTransit;
    this.interacLearnMoreButton = interacLearnMoreButton;
    this.interacLearnMoreLink = interacLearnMoreLink;
    this.interacLicence = interacLicence;
    this.sectionPreventFundsOnHold = sectionPreventFundsOnHold;
    this.totalFundsOnHoldLabel = totalFundsOnHoldLabel;
  }

  /**
   * The subclass decides how storing a view model marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable FundsOnHoldViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public FundsOnHoldViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. If attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentEopAccountFundsOnHoldDetailAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component as a plain Object. The overloads that accept a
   * root end here.
   */
  @NonNull
  @Deprecated
  public static FragmentEopAccountFundsOnHoldDetailAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEopAccountFundsOnHoldDetailAccessibilityBinding>inflateInternal(inflater, R.layout.fragment_eop_account_funds_on_hold_detail_accessibility, root, attachToRoot, component);
  }

  /**
   * For a layout with no parent; delegates to the overload below with the default component.
   */
  @NonNull
  public static FragmentEopAccountFundsOnHoldDetailAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the layout is inflated detached, and any layout params its
   * XML root declares are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentEopAccountFundsOnHoldDetailAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEopAccountFundsOnHoldDetailAccessibilityBinding>inflateInternal(inflater, R.layout.fragment_eop_account_funds_on_hold_detail_accessibility, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentEopAccountFundsOnHoldDetailAccessibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must belong to
   * R.layout.fragment_eop_account_funds_on_hold_detail_accessibility.
   */
  @Deprecated
  public static FragmentEopAccountFundsOnHoldDetailAccessibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEopAccountFundsOnHoldDetailAccessibilityBinding)bind(component, view, R.layout.fragment_eop_account_funds_on_hold_detail_accessibility);
  }
}
