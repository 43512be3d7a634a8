/*
 * Declares the typed view references and the two bindable variables, account data and a
 * SecondaryInfoViewModel, for the secondary account-details layout, and offers static helpers that
 * inflate or bind that layout. Each view field is final and is filled once by the protected
 * constructor, which a concrete subclass calls with views taken from the layout. Storing the
 * variables and refreshing the views is left to the abstract setters, while this class supplies
 * only the getters. Callers either inflate a new view hierarchy or bind one already inflated. The
 * public non-deprecated helpers pass DataBindingUtil's default component, while the deprecated
 * overloads take one explicitly.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountData;
import com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel;
import com.gardebex.mobile.ui.views.ConstraintLayoutClickable;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so instances come only from a subclass through inflate or bind; the fields mirror the
 * constructor parameters one for one, in the same alphabetical order.
 */
public abstract class FragmentEopDetailsSecondaryInfoBinding extends ViewDataBinding {
  /**
   * Each view field is annotated non-null, so each matching constructor argument is expected to be
   * a real view from the layout, not null.
   */
  @NonNull
  public final DsdAlert accountPlanErrorAlert;

  @NonNull
  public final ConstraintLayout accountPlanErrorBlock;

  @NonNull
  public final CardView accountPlanErrorCard;

  @NonNull
  public final TextView accountPlanErrorTitle;

  /**
   * A ConstraintLayout Barrier renders nothing itself; it gives other constraints an edge that
   * follows the furthest of the views it references.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Fields typed as plain View, like the separators and view1 to view3 further down, expose only
   * the base View API to callers.
   */
  @NonNull
  public final View eopAccountPlanSeperator;

  @NonNull
  public final TextView eopAtmDailyLimitAmount;

  @NonNull
  public final TextView eopAtmDailyLimitLabel;

  /**
   * The redirection icons use AppCompatImageView, while icChevronRight1 and icChevronRight2 below
   * are plain ImageView, so code that moves an icon between these fields must respect each
   * declared type.
   */
  @NonNull
  public final AppCompatImageView eopAtmDailyLimitRedirection;

  @NonNull
  public final View eopAtmDailyLimitSeperator;

  @NonNull
  public final CardView eopDailyLimitCard;

  @NonNull
  public final TextView eopDailyLimitTitle;

  @NonNull
  public final ConstraintLayout eopDetailInfoBlock;

  @NonNull
  public final TextView eopDirectDailyLimitAmount;

  @NonNull
  public final TextView eopDirectDailyLimitLabel;

  @NonNull
  public final AppCompatImageView eopDirectDailyLimitRedirection;

  @NonNull
  public final View eopDirectDailyLimitSeperator;

  @NonNull
  public final TextView eopInfoAccountNo;

  @NonNull
  public final TextView eopInfoAccountNoTitle;

  @NonNull
  public final TextView eopInfoAvailableBalanceDescription;

  @NonNull
  public final TextView eopInfoAvailableOverdraftAmount;

  @NonNull
  public final TextView eopInfoAvailableOverdraftDescription;

  @NonNull
  public final TextView eopInfoBalanceAmount;

  @NonNull
  public final TextView eopInfoBalanceAvailableBalanceAmount;

  /**
   * The one MaterialCardView in the class; the other cards are plain CardView.
   */
  @NonNull
  public final MaterialCardView eopInfoBalanceCalculationCard;

  @NonNull
  public final TextView eopInfoBalanceCalculationTitle;

  @NonNull
  public final TextView eopInfoBalanceDescription;

  @NonNull
  public final ConstraintLayout eopInfoBlockAccountBalance;

  @NonNull
  public final ConstraintLayout eopInfoBlockAccountNo;

  /**
   * Typed as the project's ConstraintLayoutClickable, unlike neighbouring blocks such as
   * eopInfoBlockAccountBalance that are plain ConstraintLayout; code working on the clickable
   * blocks needs these fields, not the plain ones.
   */
  @NonNull
  public final ConstraintLayoutClickable eopInfoBlockAtmDailyLimit;

  @NonNull
  public final ConstraintLayout eopInfoBlockAvailableBalance;

  @NonNull
  public final ConstraintLayoutClickable eopInfoBlockAvailableOverdraft;

  /**
   * The second DsdAlert after accountPlanErrorAlert; each sits in its own card, here
   * eopInfoBlockAvailableOverdraftErrorCard.
   */
  @NonNull
  public final DsdAlert eopInfoBlockAvailableOverdraftErrorAlert;

  @NonNull
  public final CardView eopInfoBlockAvailableOverdraftErrorCard;

  @NonNull
  public final ConstraintLayout eopInfoBlockAvailableOverdraftInfo;

  @NonNull
  public final ConstraintLayoutClickable eopInfoBlockDirectDailyLimit;

  @NonNull
  public final ConstraintLayoutClickable eopInfoBlockDirectDepositArc;

  @NonNull
  public final ConstraintLayoutClickable eopInfoBlockDirectDepositRequest;

  @NonNull
  public final ConstraintLayoutClickable eopInfoBlockDirectDepositRq;

  @NonNull
  public final ConstraintLayoutClickable eopInfoBlockFundsOnHold;

  @NonNull
  public final ConstraintLayoutClickable eopInfoBlockVoidCheque;

  @NonNull
  public final TextView eopInfoDirectDepositArcLabel;

  @NonNull
  public final AppCompatImageView eopInfoDirectDepositArcRedirection;

  @NonNull
  public final View eopInfoDirectDepositArcSeperator;

  @NonNull
  public final CardView eopInfoDirectDepositCard;

  @NonNull
  public final TextView eopInfoDirectDepositRequestLabel;

  @NonNull
  public final AppCompatImageView eopInfoDirectDepositRequestRedirection;

  @NonNull
  public final View eopInfoDirectDepositRequestSeperator;

  @NonNull
  public final TextView eopInfoDirectDepositRqLabel;

  @NonNull
  public final AppCompatImageView eopInfoDirectDepositRqRedirection;

  @NonNull
  public final View eopInfoDirectDepositRqSeperator;

  @NonNull
  public final TextView eopInfoDirectDepositTitle;

  @NonNull
  public final TextView eopInfoFundsOnHoldAmount;

  @NonNull
  public final TextView eopInfoFundsOnHoldDescription;

  @NonNull
  public final TextView eopInfoNomCompte;

  @NonNull
  public final View eopInfoSeparatorFirst;

  @NonNull
  public final View eopInfoSeparatorSecond;

  @NonNull
  public final View eopInfoSeparatorThird;

  @NonNull
  public final AppCompatImageView eopInfoVoidChequeArrow;

  @NonNull
  public final TextView eopInfoVoidChequeTitle;

  @NonNull
  public final CardView eopInformationAccountDetails;

  @NonNull
  public final TextView eopInformationAccountDetailsTitle;

  @NonNull
  public final CardView eopInformationAccountPlan;

  @NonNull
  public final AppCompatImageView eopInformationAccountPlanArrow;

  @NonNull
  public final ConstraintLayoutClickable eopInformationAccountPlanBlock;

  @NonNull
  public final TextView eopInformationAccountPlanDescription;

  @NonNull
  public final TextView eopInformationAccountPlanTitle;

  @NonNull
  public final TextView eopInformationAccountPlanTransaction;

  @NonNull
  public final ConstraintLayout eopInformationMonthlyFee;

  @NonNull
  public final CardView eopInformationMonthlyFeeCard;

  @NonNull
  public final TextView eopInformationMonthlyFeeTitle;

  @NonNull
  public final ConstraintLayout eopInformationPlanBlock;

  /**
   * DsdLabel type shared with transactionWarningLabel below, distinct from the TextView labels
   * elsewhere.
   */
  @NonNull
  public final DsdLabel eopTemporaryAtmLimitEnabled;

  @NonNull
  public final DsdLabel eopTemporaryDirectLimitEnabled;

  @NonNull
  public final ImageView icChevronRight1;

  @NonNull
  public final ImageView icChevronRight2;

  /**
   * Both tooltip icons are ImageButton, the only button-typed views here apart from none of the
   * blocks, which are layouts.
   */
  @NonNull
  public final ImageButton icTooltip;

  @NonNull
  public final ImageButton icTooltipAccountInfo;

  @NonNull
  public final TextView monthlyFeeDescription;

  @NonNull
  public final DsdLabel transactionWarningLabel;

  /**
   * view1 to view3 are untyped View fields with no widget-specific API.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewAvailableBalance;

  @Bindable
  protected EopAccountData mAccountData;

  /**
   * Backing field for getViewModel, likewise written only by the subclass implementation of
   * setViewModel.
   */
  @Bindable
  protected SecondaryInfoViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its tracking of observable local
   * fields; the view arguments follow in the same alphabetical order as the fields, so a subclass
   * must pass them positionally in that order.
   */
  protected FragmentEopDetailsSecondaryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DsdAlert accountPlanErrorAlert, ConstraintLayout accountPlanErrorBlock,
      CardView accountPlanErrorCard, TextView accountPlanErrorTitle, Barrier barrier,
      View eopAccountPlanSeperator, TextView eopAtmDailyLimitAmount, TextView eopAtmDailyLimitLabel,
      AppCompatImageView eopAtmDailyLimitRedirection, View eopAtmDailyLimitSeperator,
      CardView eopDailyLimitCard, TextView eopDailyLimitTitle, ConstraintLayout eopDetailInfoBlock,
      TextView eopDirectDailyLimitAmount, TextView eopDirectDailyLimitLabel,
      AppCompatImageView eopDirectDailyLimitRedirection, View eopDirectDailyLimitSeperator,
      TextView eopInfoAccountNo, TextView eopInfoAccountNoTitle,
      TextView eopInfoAvailableBalanceDescription, TextView eopInfoAvailableOverdraftAmount,
      TextView eopInfoAvailableOverdraftDescription, TextView eopInfoBalanceAmount,
      TextView eopInfoBalanceAvailableBalanceAmount, MaterialCardView eopInfoBalanceCalculationCard,
      TextView eopInfoBalanceCalculationTitle, TextView eopInfoBalanceDescription,
      ConstraintLayout eopInfoBlockAccountBalance, ConstraintLayout eopInfoBlockAccountNo,
      ConstraintLayoutClickable eopInfoBlockAtmDailyLimit,
      ConstraintLayout eopInfoBlockAvailableBalance,
      ConstraintLayoutClickable eopInfoBlockAvailableOverdraft,
      DsdAlert eopInfoBlockAvailableOverdraftErrorAlert,
      CardView eopInfoBlockAvailableOverdraftErrorCard,
      ConstraintLayout eopInfoBlockAvailableOverdraftInfo,
      ConstraintLayoutClickable eopInfoBlockDirectDailyLimit,
      ConstraintLayoutClickable eopInfoBlockDirectDepositArc,
      ConstraintLayoutClickable eopInfoBlockDirectDepositRequest,
      ConstraintLayoutClickable eopInfoBlockDirectDepositRq,
      ConstraintLayoutClickable eopInfoBlockFundsOnHold,
      ConstraintLayoutClickable eopInfoBlockVoidCheque, TextView eopInfoDirectDepositArcLabel,
      AppCompatImageView eopInfoDirectDepositArcRedirection, View eopInfoDirectDepositArcSeperator,
      CardView eopInfoDirectDepositCard, TextView eopInfoDirectDepositRequestLabel,
      AppCompatImageView eopInfoDirectDepositRequestRedirection,
      View eopInfoDirectDepositRequestSeperator, TextView eopInfoDirectDepositRqLabel,
      AppCompatImageView eopInfoDirectDepositRqRedirection, View eopInfoDirectDepositRqSeperator,
      TextView eopInfoDirectDepositTitle, TextView eopInfoFundsOnHoldAmount,
      TextView eopInfoFundsOnHoldDescription, TextView eopInfoNomCompte, View eopInfoSeparatorFirst,
      View eopInfoSeparatorSecond, View eopInfoSeparatorThird,
      AppCompatImageView eopInfoVoidChequeArrow, TextView eopInfoVoidChequeTitle,
      CardView eopInformationAccountDetails, TextView eopInformationAccountDetailsTitle,
      CardView eopInformationAccountPlan, AppCompatImageView eopInformationAccountPlanArrow,
      ConstraintLayoutClickable eopInformationAccountPlanBlock,
      TextView eopInformationAccountPlanDescription, TextView eopInformationAccountPlanTitle,
      TextView eopInformationAccountPlanTransaction, ConstraintLayout eopInformationMonthlyFee,
      CardView eopInformationMonthlyFeeCard, TextView eopInformationMonthlyFeeTitle,
      ConstraintLayout eopInformationPlanBlock, DsdLabel eopTemporaryAtmLimitEnabled,
      DsdLabel eopTemporaryDirectLimitEnabled, ImageView icChevronRight1, ImageView icChevronRight2,
      ImageButton icTooltip, ImageButton icTooltipAccountInfo, TextView monthlyFeeDescription,
      DsdLabel transactionWarningLabel, View view1, View view2, View view3,
      View viewAvailableBalance) {
    // The parent constructor has to run before any field assignment; each final view field is then
    // assigned exactly once from its parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPlanErrorAlert = accountPlanErrorAlert;
    this.accountPlanErrorBlock = accountPlanErrorBlock;
    this.accountPlanErrorCard = accountPlanErrorCard;
    this.accountPlanErrorTitle = accountPlanErrorTitle;
    this.barrier = barrier;
    this.eopAccountPlanSeperator = eopAccountPlanSeperator;
    this.eopAtmDailyLimitAmount = eopAtmDailyLimitAmount;
    this.eopAtmDailyLimitLabel = eopAtmDailyLimitLabel;
    this.eopAtmDailyLimitRedirection = eopAtmDailyLimitRedirection;
    this.eopAtmDailyLimitSeperator = eopAtmDailyLimitSeperator;
    this.eopDailyLimitCard = eopDailyLimitCard;
    this.eopDailyLimitTitle = eopDailyLimitTitle;
    this.eopDetailInfoBlock = eopDetailInfoBlock;
    this.eopDirectDailyLimitAmount = eopDirectDailyLimitAmount;
    this.eopDirectDailyLimitLabel = eopDirectDailyLimitLabel;
    this.eopDirectDailyLimitRedirection = eopDirectDailyLimitRedirection;
    this.eopDirectDailyLimitSeperator = eopDirectDailyLimitSeperator;
    this.eopInfoAccountNo = eopInfoAccountNo;
    this.eopInfoAccountNoTitle = eopInfoAccountNoTitle;
    this.eopInfoAvailableBalanceDescription = eopInfoAvailableBalanceDescription;
    this.eopInfoAvailableOverdraftAmount = eopInfoAvailableOverdraftAmount;
    this.eopInfoAvailableOverdraftDescription = eopInfoAvailableOverdraftDescription;
    this.eopInfoBalanceAmount = eopInfoBalanceAmount;
    this.eopInfoBalanceAvailableBalanceAmount = eopInfoBalanceAvailableBalanceAmount;
    this.eopInfoBalanceCalculationCard = eopInfoBalanceCalculationCard;
    this.eopInfoBalanceCalculationTitle = eopInfoBalanceCalculationTitle;
    this.eopInfoBalanceDescription = eopInfoBalanceDescription;
    this.eopInfoBlockAccountBalance = eopInfoBlockAccountBalance;
    this.eopInfoBlockAccountNo = eopInfoBlockAccountNo;
    this.eopInfoBlockAtmDailyLimit = eopInfoBlockAtmDailyLimit;
    this.eopInfoBlockAvailableBalance = eopInfoBlockAvailableBalance;
    this.eopInfoBlockAvailableOverdraft = eopInfoBlockAvailableOverdraft;
    this.eopInfoBlockAvailableOverdraftErrorAlert = eopInfoBlockAvailableOverdraftErrorAlert;
    this.eopInfoBlockAvailableOverdraftErrorCard = eopInfoBlockAvailableOverdraftErrorCard;
    this.eopInfoBlockAvailableOverdraftInfo = eopInfoBlockAvailableOverdraftInfo;
    this.eopInfoBlockDirectDailyLimit = eopInfoBlockDirectDailyLimit;
    this.eopInfoBlockDirectDepositArc = eopInfoBlockDirectDepositArc;
    this.eopInfoBlockDirectDepositRequest = eopInfoBlockDirectDepositRequest;
    this.eopInfoBlockDirectDepositRq = eopInfoBlockDirectDepositRq;
    this.eopInfoBlockFundsOnHold = eopInfoBlockFundsOnHold;
    this.eopInfoBlockVoidCheque = eopInfoBlockVoidCheque;
    this.eopInfoDirectDepositArcLabel = eopInfoDirectDepositArcLabel;
    this.eopInfoDirectDepositArcRedirection = eopInfoDirectDepositArcRedirection;
    this.eopInfoDirectDepositArcSeperator = eopInfoDirectDepositArcSeperator;
    this.eopInfoDirectDepositCard = eopInfoDirectDepositCard;
    this.eopInfoDirectDepositRequestLabel = eopInfoDirectDepositRequestLabel;
    this.eopInfoDirectDepositRequestRedirection = eopInfoDirectDepositRequestRedirection;
    this.eopInfoDirectDepositRequestSeperator = eopInfoDirectDepositRequestSeperator;
    this.eopInfoDirectDepositRqLabel = eopInfoDirectDepositRqLabel;
    this.eopInfoDirectDepositRqRedirection = eopInfoDirectDepositRqRedirection;
    this.eopInfoDirectDepositRqSeperator = eopInfoDirectDepositRqSeperator;
    this.eopInfoDirectDepositTitle = eopInfoDirectDepositTitle;
    this.eopInfoFundsOnHoldAmount = eopInfoFundsOnHoldAmount;
    this.eopInfoFundsOnHoldDescription = eopInfoFundsOnHoldDescription;
    this.eopInfoNomCompte = eopInfoNomCompte;
    this.eopInfoSeparatorFirst = eopInfoSeparatorFirst;
    this.eopInfoSeparatorSecond = eopInfoSeparatorSecond;
    this.eopInfoSeparatorThird = eopInfoSeparatorThird;
    this.eopInfoVoidChequeArrow = eopInfoVoidChequeArrow;
    this.eopInfoVoidChequeTitle = eopInfoVoidChequeTitle;
    this.eopInformationAccountDetails = eopInformationAccountDetails;
    this.eopInformationAccountDetailsTitle = eopInformationAccountDetailsTitle;
    this.eopInformationAccountPlan = eopInformationAccountPlan;
    this.eopInformationAccountPlanArrow = eopInformationAccountPlanArrow;
    this.eopInformationAccountPlanBlock = eopInformationAccountPlanBlock;
    this.eopInformationAccountPlanDescription = eopInformationAccountPlanDescription;
    this.eopInformationAccountPlanTitle = eopInformationAccountPlanTitle;
    this.eopInformationAccountPlanTransaction = eopInformationAccountPlanTransaction;
    this.eopInformationMonthlyFee = eopInformationMonthlyFee;
    this.eopInformationMonthlyFeeCard = eopInformationMonthlyFeeCard;
    this.eopInformationMonthlyFeeTitle = eopInformationMonthlyFeeTitle;
    this.eopInformationPlanBlock = eopInformationPlanBlock;
    this.eopTemporaryAtmLimitEnabled = eopTemporaryAtmLimitEnabled;
    this.eopTemporaryDirectLimitEnabled = eopTemporaryDirectLimitEnabled;
    this.icChevronRight1 = icChevronRight1;
    this.icChevronRight2 = icChevronRight2;
    this.icTooltip = icTooltip;
    this.icTooltipAccountInfo = icTooltipAccountInfo;
    this.monthlyFeeDescription = monthlyFeeDescription;
    this.transactionWarningLabel = transactionWarningLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewAvailableBalance = viewAvailableBalance;
  }

  /**
   * Abstract, so storing the value and refreshing dependent views is the subclass's job; nothing
   * in this class writes mAccountData.
   */
  public abstract void setAccountData(@Nullable EopAccountData accountData);

  @Nullable
  public EopAccountData getAccountData() {
    return mAccountData;
  }

  /**
   * Abstract counterpart for the view model, paired with the getter below in the same way as the
   * account data.
   */
  public abstract void setViewModel(@Nullable SecondaryInfoViewModel viewModel);

  @Nullable
  public SecondaryInfoViewModel getViewModel() {
    // Returns the stored model as is, or null when none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEopDetailsSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, fetching
    // DataBindingUtil.getDefaultComponent() at each call rather than caching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopDetailsSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_eop_details_secondary_info and casts the binding to this
    // type; under LayoutInflater rules, a non-null root supplies layout params even when
    // attachToRoot is false, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEopDetailsSecondaryInfoBinding>inflateInternal(inflater, R.layout.fragment_eop_details_secondary_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEopDetailsSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument component form, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopDetailsSecondaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view detached and without
    // parent layout params; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentEopDetailsSecondaryInfoBinding>inflateInternal(inflater, R.layout.fragment_eop_details_secondary_info, null, false, component);
  }

  public static FragmentEopDetailsSecondaryInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEopDetailsSecondaryInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id, which is passed so the base
    // class can match the view to this binding type.
    return (FragmentEopDetailsSecondaryInfoBinding)bind(component, view, R.layout.fragment_eop_details_secondary_info);
  }
}
