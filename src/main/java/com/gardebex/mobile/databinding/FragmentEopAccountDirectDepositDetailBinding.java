/*
 * Declares the typed handle for the direct-deposit detail layout. It holds one final reference per
 * view, filled once by the constructor, and two bindable variables: a DirectDepositViewModel and a
 * nullable Boolean accessibility flag. The setters for these two variables are abstract and left
 * to a subclass. The static inflate and bind factories all resolve to the same layout resource,
 * and the overloads without a component pass DataBindingUtil's default component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.directdeposit.DirectDepositViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Being abstract, it cannot be instantiated directly; instances come from the inflate and bind
 * factories below.
 */
public abstract class FragmentEopAccountDirectDepositDetailBinding extends ViewDataBinding {
  /**
   * Each view is a public final field, so callers reach it without findViewById, and none can be
   * reassigned after construction.
   */
  @NonNull
  public final ConstraintLayout directDepositAccountNumberBlock;

  @NonNull
  public final ConstraintLayout directDepositCaisseTransitNumberBlock;

  @NonNull
  public final ConstraintLayout directDepositCheckDigitBlock;

  @NonNull
  public final TextView directDepositFragmentTitle;

  @NonNull
  public final ConstraintLayout directDepositInstitutionNumberBlock;

  /**
   * Separators are held as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View directDepositInstitutionNumberSeparator;

  @NonNull
  public final MaterialCardView directDepositRequestAccountInformation;

  @NonNull
  public final TextView directDepositRequestAccountInformationTitle;

  @NonNull
  public final TextView directDepositRequestAccountNumber;

  @NonNull
  public final TextView directDepositRequestAccountNumberAcessibility;

  @NonNull
  public final View directDepositRequestAccountNumberSeparator;

  @NonNull
  public final TextView directDepositRequestAccountNumberTitle;

  @NonNull
  public final TextView directDepositRequestCaisseTransitNumber;

  @NonNull
  public final TextView directDepositRequestCaisseTransitNumberAccessibility;

  @NonNull
  public final View directDepositRequestCaisseTransitNumberSeparator;

  @NonNull
  public final TextView directDepositRequestCaisseTransitNumberTitle;

  @NonNull
  public final TextView directDepositRequestCheckDigit;

  @NonNull
  public final TextView directDepositRequestCheckDigitAccessibility;

  @NonNull
  public final View directDepositRequestCheckDigitSeparator;

  @NonNull
  public final TextView directDepositRequestCheckDigitTitle;

  @NonNull
  public final TextView directDepositRequestInstitutionNumber;

  @NonNull
  public final TextView directDepositRequestInstitutionNumberAccessibility;

  @NonNull
  public final TextView directDepositRequestInstitutionNumberTitle;

  @NonNull
  public final MaterialCardView directDepositRequestInstructions;

  @NonNull
  public final TextView directDepositVoidChequeHyperlink;

  @NonNull
  public final ImageButton directDepositVoidChequeHyperlinkIcon;

  @NonNull
  public final TextView fundsOnHoldAmount;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, which gives null
   * until a model is set.
   */
  @Bindable
  protected DirectDepositViewModel mViewModel;

  /**
   * A boxed Boolean, so null (never set) stays distinct from false. getIsAccessible returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsAccessible;

  protected FragmentEopAccountDirectDepositDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout directDepositAccountNumberBlock,
      ConstraintLayout directDepositCaisseTransitNumberBlock,
      ConstraintLayout directDepositCheckDigitBlock, TextView directDepositFragmentTitle,
      ConstraintLayout directDepositInstitutionNumberBlock,
      View directDepositInstitutionNumberSeparator,
      MaterialCardView directDepositRequestAccountInformation,
      TextView directDepositRequestAccountInformationTitle,
      TextView directDepositRequestAccountNumber,
      TextView directDepositRequestAccountNumberAcessibility,
      View directDepositRequestAccountNumberSeparator,
      TextView directDepositRequestAccountNumberTitle,
      TextView directDepositRequestCaisseTransitNumber,
      TextView directDepositRequestCaisseTransitNumberAccessibility,
      View directDepositRequestCaisseTransitNumberSeparator,
      TextView directDepositRequestCaisseTransitNumberTitle,
      TextView directDepositRequestCheckDigit, TextView directDepositRequestCheckDigitAccessibility,
      View directDepositRequestCheckDigitSeparator, TextView directDepositRequestCheckDigitTitle,
      TextView directDepositRequestInstitutionNumber,
      TextView directDepositRequestInstitutionNumberAccessibility,
      TextView directDepositRequestInstitutionNumberTitle,
      MaterialCardView directDepositRequestInstructions,
      TextView directDepositVoidChequeHyperlink, ImageButton directDepositVoidChequeHyperlinkIcon,
      TextView fundsOnHoldAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directDepositAccountNumberBlock = directDepositAccountNumberBlock;
    this.directDepositCaisseTransitNumberBlock = directDepositCaisseTransitNumberBlock;
    this.directDepositCheckDigitBlock = directDepositCheckDigitBlock;
    this.directDepositFragmentTitle = directDepositFragmentTitle;
    this.directDepositInstitutionNumberBlock = directDepositInstitutionNumberBlock;
    this.directDepositInstitutionNumberSeparator = directDepositInstitutionNumberSeparator;
    this.directDepositRequestAccountInformation = directDepositRequestAccountInformation;
    this.directDepositRequestAccountInformationTitle = directDepositRequestAccountInformationTitle;
    this.directDepositRequestAccountNumber = directDepositRequestAccountNumber;
    this.directDepositRequestAccountNumberAcessibility = directDepositRequestAccountNumberAcessibility;
    this.directDepositRequestAccountNumberSeparator = directDepositRequestAccountNumberSeparator;
    this.directDepositRequestAccountNumberTitle = directDepositRequestAccountNumberTitle;
    this.directDepositRequestCaisseTransitNumber = directDepositRequestCaisseTransitNumber;
    this.directDepositRequestCaisseTransitNumberAccessibility = directDepositRequestCaisseTransitNumberAccessibility;
    this.directDepositRequestCaisseTransitNumberSeparator = directDepositRequestCaisseTransitNumberSeparator;
    this.directDepositRequestCaisseTransitNumberTitle = directDepositRequestCaisseTransitNumberTitle;
    this.directDepositRequestCheckDigit = directDepositRequestCheckDigit;
    this.directDepositRequestCheckDigitAccessibility = directDepositRequestCheckDigitAccessibility;
    this.directDepositRequestCheckDigitSeparator = directDepositRequestCheckDigitSeparator;
    this.directDepositRequestCheckDigitTitle = directDepositRequestCheckDigitTitle;
    this.directDepositRequestInstitutionNumber = directDepositRequestInstitutionNumber;
    this.directDepositRequestInstitutionNumberAccessibility = directDepositRequestInstitutionNumberAccessibility;
    this.directDepositRequestInstitutionNumberTitle = directDepositRequestInstitutionNumberTitle;
    this.directDepositRequestInstructions = directDepositRequestInstructions;
    this.directDepositVoidChequeHyperlink = directDepositVoidChequeHyperlink;
    this.directDepositVoidChequeHyperlinkIcon = directDepositVoidChequeHyperlinkIcon;
    this.fundsOnHoldAmount = fundsOnHoldAmount;
  }

  /**
   * Implemented by the concrete binding. getViewModel only reflects what that implementation
   * stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable DirectDepositViewModel viewModel);

  @Nullable
  public DirectDepositViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also implemented by the concrete binding, which is expected to store the value in
   * mIsAccessible for getIsAccessible to return.
   */
  public abstract void setIsAccessible(@Nullable Boolean isAccessible);

  @Nullable
  public Boolean getIsAccessible() {
    return mIsAccessible;
  }

  @NonNull
  public static FragmentEopAccountDirectDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopAccountDirectDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource. root supplies the layout parameters and, when
    // attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<FragmentEopAccountDirectDepositDetailBinding>inflateInternal(inflater, R.layout.fragment_eop_account_direct_deposit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEopAccountDirectDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent, this path ends up passing a null root and attachToRoot false
    // to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopAccountDirectDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEopAccountDirectDepositDetailBinding>inflateInternal(inflater, R.layout.fragment_eop_account_direct_deposit_detail, null, false, component);
  }

  /**
   * Binds to a view inflated elsewhere, using the default component.
   */
  public static FragmentEopAccountDirectDepositDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEopAccountDirectDepositDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create for view, and the result is cast to this
    // type.
    return (FragmentEopAccountDirectDepositDetailBinding)bind(component, view, R.layout.fragment_eop_account_direct_deposit_detail);
  }
}
