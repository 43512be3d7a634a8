/*
 * Holds a typed reference to each view with an ID in the card-details secondary info layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component argument fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass the layout resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which pick the concrete subclass, such
 * as FragmentCardDetailsSecondaryInfoBindingImpl, and build it. The fields are final and set once
 * in the constructor, so they point at the same views for the whole life of the binding.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

/**
 * Abstract because the factories return a subclass built from the mapped view tree; callers read
 * the public fields and never construct this type directly.
 */
public abstract class FragmentCardDetailsSecondaryInfoBinding extends ViewDataBinding {
  /**
   * Arrow image placed next to the authorized accord limit block in the layout.
   */
  @NonNull
  public final ImageView accordLimitRightArrow;

  @NonNull
  public final ConstraintLayout cardDetailsLayout;

  @NonNull
  public final LinearLayout infoBlockAnnualInterestRate;

  @NonNull
  public final LinearLayout infoBlockAnnualInterestRateCashAdvance;

  @NonNull
  public final LinearLayout infoBlockBalanceAtLastStatement;

  /**
   * Card holding the credit info rows; the rows below are LinearLayouts that each pair a title
   * TextView with an amount TextView.
   */
  @NonNull
  public final CardView infoBlockCredit;

  @NonNull
  public final LinearLayout infoBlockLimitAuthorizedAccord;

  @NonNull
  public final LinearLayout infoBlockLimitAuthorizedCredit;

  @NonNull
  public final LinearLayout infoBlockLimitAvailableCredit;

  @NonNull
  public final TextView infoDetailAmountAnnualInterestRate;

  @NonNull
  public final TextView infoDetailAmountAnnualInterestRateCashAdvance;

  @NonNull
  public final TextView infoDetailAmountAvailableCredit;

  @NonNull
  public final TextView infoDetailAmountBalanceAtLastStatement;

  @NonNull
  public final TextView infoDetailAmountLimitAuthorizedAccord;

  @NonNull
  public final TextView infoDetailAmountLimitAuthorizedCredit;

  @NonNull
  public final TextView infoDetailTitleAnnualInterestRate;

  @NonNull
  public final TextView infoDetailTitleAnnualInterestRateCashAdvance;

  @NonNull
  public final TextView infoDetailTitleAvailableCredit;

  @NonNull
  public final TextView infoDetailTitleBalanceAtLastStatement;

  @NonNull
  public final TextView infoDetailTitleLimitAuthorizedAccord;

  @NonNull
  public final TextView infoDetailTitleLimitAuthorizedCredit;

  /**
   * The five separators are plain Views, so only their IDs and positions distinguish them; their
   * names do not follow the order of the rows.
   */
  @NonNull
  public final View infoSeparatorAnnualInterestCashAdvance;

  @NonNull
  public final View infoSeparatorFirst;

  @NonNull
  public final View infoSeparatorFourth;

  @NonNull
  public final View infoSeparatorSecond;

  @NonNull
  public final View infoSeparatorThird;

  @NonNull
  public final TextView odysseyCard;

  @NonNull
  public final ImageView odysseyCardRightArrow;

  @NonNull
  public final TextView odysseyLoungeAmount;

  @NonNull
  public final TextView odysseyLoungeTxt;

  @NonNull
  public final CardView secondaryInfoBlockCard;

  /**
   * The two CardView blocks below group the odyssey fields, read here as the layout names them.
   */
  @NonNull
  public final CardView secondaryInfoBlockOdyssee;

  /**
   * Every view arrives by position, and most parameters share a type (sixteen are TextViews), so
   * swapping two parameters would still compile but bind the wrong view to a field; the subclass's
   * argument order must change together with this list.
   */
  protected FragmentCardDetailsSecondaryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accordLimitRightArrow,
      ConstraintLayout cardDetailsLayout, LinearLayout infoBlockAnnualInterestRate,
      LinearLayout infoBlockAnnualInterestRateCashAdvance,
      LinearLayout infoBlockBalanceAtLastStatement, CardView infoBlockCredit,
      LinearLayout infoBlockLimitAuthorizedAccord,
      LinearLayout infoBlockLimitAuthorizedCredit, LinearLayout infoBlockLimitAvailableCredit,
      TextView infoDetailAmountAnnualInterestRate,
      TextView infoDetailAmountAnnualInterestRateCashAdvance,
      TextView infoDetailAmountAvailableCredit,
      TextView infoDetailAmountBalanceAtLastStatement,
      TextView infoDetailAmountLimitAuthorizedAccord,
      TextView infoDetailAmountLimitAuthorizedCredit,
      TextView infoDetailTitleAnnualInterestRate,
      TextView infoDetailTitleAnnualInterestRateCashAdvance,
      TextView infoDetailTitleAvailableCredit,
      TextView infoDetailTitleBalanceAtLastStatement,
      TextView infoDetailTitleLimitAuthorizedAccord,
      TextView infoDetailTitleLimitAuthorizedCredit,
      View infoSeparatorAnnualInterestCashAdvance, View infoSeparatorFirst,
      View infoSeparatorFourth, View infoSeparatorSecond, View infoSeparatorThird,
      TextView odysseyCard, ImageView odysseyCardRightArrow, TextView odysseyLoungeAmount,
      TextView odysseyLoungeTxt, CardView secondaryInfoBlockCard,
      CardView secondaryInfoBlockOdyssee) {
    // The super call must come first; it records the component and root and sizes the observer
    // slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.accordLimitRightArrow = accordLimitRightArrow;
    this.cardDetailsLayout = cardDetailsLayout;
    this.infoBlockAnnualInterestRate = infoBlockAnnualInterestRate;
    this.infoBlockAnnualInterestRateCashAdvance = infoBlockAnnualInterestRateCashAdvance;
    this.infoBlockBalanceAtLastStatement = infoBlockBalanceAtLastStatement;
    this.infoBlockCredit = infoBlockCredit;
    this.infoBlockLimitAuthorizedAccord = infoBlockLimitAuthorizedAccord;
    this.infoBlockLimitAuthorizedCredit = infoBlockLimitAuthorizedCredit;
    this.infoBlockLimitAvailableCredit = infoBlockLimitAvailableCredit;
    this.infoDetailAmountAnnualInterestRate = infoDetailAmountAnnualInterestRate;
    this.infoDetailAmountAnnualInterestRateCashAdvance = infoDetailAmountAnnualInterestRateCashAdvance;
    this.infoDetailAmountAvailableCredit = infoDetailAmountAvailableCredit;
    this.infoDetailAmountBalanceAtLastStatement = infoDetailAmountBalanceAtLastStatement;
    this.infoDetailAmountLimitAuthorizedAccord = infoDetailAmountLimitAuthorizedAccord;
    this.infoDetailAmountLimitAuthorizedCredit = infoDetailAmountLimitAuthorizedCredit;
    this.infoDetailTitleAnnualInterestRate = infoDetailTitleAnnualInterestRate;
    this.infoDetailTitleAnnualInterestRateCashAdvance = infoDetailTitleAnnualInterestRateCashAdvance;
    this.infoDetailTitleAvailableCredit = infoDetailTitleAvailableCredit;
    this.infoDetailTitleBalanceAtLastStatement = infoDetailTitleBalanceAtLastStatement;
    this.infoDetailTitleLimitAuthorizedAccord = infoDetailTitleLimitAuthorizedAccord;
    this.infoDetailTitleLimitAuthorizedCredit = infoDetailTitleLimitAuthorizedCredit;
    this.infoSeparatorAnnualInterestCashAdvance = infoSeparatorAnnualInterestCashAdvance;
    this.infoSeparatorFirst = infoSeparatorFirst;
    this.infoSeparatorFourth = infoSeparatorFourth;
    this.infoSeparatorSecond = infoSeparatorSecond;
    this.infoSeparatorThird = infoSeparatorThird;
    this.odysseyCard = odysseyCard;
    this.odysseyCardRightArrow = odysseyCardRightArrow;
    this.odysseyLoungeAmount = odysseyLoungeAmount;
    this.odysseyLoungeTxt = odysseyLoungeTxt;
    this.secondaryInfoBlockCard = secondaryInfoBlockCard;
    this.secondaryInfoBlockOdyssee = secondaryInfoBlockOdyssee;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the returned root
   * view is left detached.
   */
  @NonNull
  public static FragmentCardDetailsSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailsSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_card_details_secondary_info and binds the tree;
    // the type argument only fixes the declared return type.
    return ViewDataBinding.<FragmentCardDetailsSecondaryInfoBinding>inflateInternal(inflater, R.layout.fragment_card_details_secondary_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailsSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<FragmentCardDetailsSecondaryInfoBinding>inflateInternal(inflater, R.layout.fragment_card_details_secondary_info, null, false, component);
  }

  /**
   * Used when the view was inflated without this class; the view must come from
   * fragment_card_details_secondary_info for the mapped fields to exist.
   */
  public static FragmentCardDetailsSecondaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailsSecondaryInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding.bind pick the matching binding subclass; the cast narrows
    // its general ViewDataBinding result.
    return (FragmentCardDetailsSecondaryInfoBinding)bind(component, view, R.layout.fragment_card_details_secondary_info);
  }
}
