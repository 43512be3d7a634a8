/*
 * Gives a screen for confirming a card payment typed access to every view in its layout, plus an
 * optional CardPaymentViewModel slot for the layout's bindings. Callers obtain an instance only
 * through the static inflate or bind methods, since the constructor is protected. Each inflate or
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to an
 * overload that takes one. Those overloads either inflate the
 * fragment_card_details_payment_validation layout or bind an existing view of it. Once a binding
 * exists, the view model is attached with setViewModel and read back with getViewModel, both
 * sharing the mViewModel field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton;
import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.dui.NestedScrollView;
import com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel;
import com.gardebex.mobile.ui.views.texts.BalanceText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because setViewModel has no body here: a concrete subclass supplies it along with the
 * work of pushing view model values into the views. The static factories below hand back that
 * subclass typed as this class.
 */
public abstract class FragmentCardDetailsPaymentValidationBinding extends ViewDataBinding {
  /**
   * Each view field is final, so it is set once in the constructor and keeps pointing at the same
   * view for the life of the binding. Adding a view to the layout therefore means adding both a
   * field and a matching constructor parameter.
   */
  @NonNull
  public final TextView cardDetPaymentValidationAccordDLabel;

  @NonNull
  public final TextView cardDetPaymentValidationAccountCaisse;

  @NonNull
  public final CardView cardDetPaymentValidationAccountDateCardView;

  @NonNull
  public final MaterialCardView cardDetPaymentValidationAccountFromCardView;

  @NonNull
  public final ConstraintLayout cardDetPaymentValidationAccountFromLayout;

  @NonNull
  public final CardView cardDetPaymentValidationAccountToCardView;

  @NonNull
  public final TextView cardDetPaymentValidationAccountToName;

  @NonNull
  public final TextView cardDetPaymentValidationAccountToNumber;

  @NonNull
  public final DsdAlert cardDetPaymentValidationAlertDescription;

  @NonNull
  public final BalanceText cardDetPaymentValidationAmount;

  @NonNull
  public final TextView cardDetPaymentValidationAmountLabel;

  @NonNull
  public final ImageView cardDetPaymentValidationCardIcon;

  @NonNull
  public final MaterialCardView cardDetPaymentValidationConfirmationCard;

  @NonNull
  public final ConstraintLayout cardDetPaymentValidationConfirmationLayout;

  @NonNull
  public final MaterialButton cardDetPaymentValidationConfirmationRetour;

  @NonNull
  public final AppCompatTextView cardDetPaymentValidationConfirmationText;

  @NonNull
  public final AppCompatTextView cardDetPaymentValidationConfirmationTextNumber;

  /**
   * The container is a MotionLayout rather than a plain ConstraintLayout, so code holding this
   * reference can start or jump between its motion transitions directly.
   */
  @NonNull
  public final MotionLayout cardDetPaymentValidationContainer;

  @NonNull
  public final LinearLayout cardDetPaymentValidationContent;

  @NonNull
  public final TextView cardDetPaymentValidationDate;

  @NonNull
  public final ImageView cardDetPaymentValidationDateIcon;

  @NonNull
  public final TextView cardDetPaymentValidationDateLabel;

  @NonNull
  public final TextView cardDetPaymentValidationDescription;

  @NonNull
  public final TextView cardDetPaymentValidationFromLabel;

  @NonNull
  public final AppCompatTextView cardDetPaymentValidationFundsAvailabilityReminder;

  @NonNull
  public final AppCompatTextView cardDetPaymentValidationFuturePayment;

  @NonNull
  public final ImageView cardDetPaymentValidationIcon;

  @NonNull
  public final ImageView cardDetPaymentValidationIconError;

  @NonNull
  public final TextView cardDetPaymentValidationInsufficientFunds;

  @NonNull
  public final TextView cardDetPaymentValidationNumFolioTypeAccountNumService;

  @NonNull
  public final AppCompatTextView cardDetPaymentValidationPaymentCcAddedMessage;

  @NonNull
  public final AppCompatTextView cardDetPaymentValidationPaymentScheduleMessage;

  /**
   * This NestedScrollView is the app's own class from com.gardebex.mobile.commun.dui, not the
   * androidx one. Code that casts this field or passes it on must expect that type.
   */
  @NonNull
  public final NestedScrollView cardDetPaymentValidationScrollView;

  @NonNull
  public final DsdSwipeButton cardDetPaymentValidationSlider;

  @NonNull
  public final TextView cardDetPaymentValidationSolde;

  @NonNull
  public final ImageView cardDetPaymentValidationSuccessCheck;

  @NonNull
  public final TextView cardDetPaymentValidationToLabel;

  @NonNull
  public final MaterialButton cardDetPaymentValidationUpdateAmount;

  @NonNull
  public final TextView cardDetPaymentValidationVerificationLabel;

  @NonNull
  public final ImageView paymentPostdateAccountEditIcon;

  @NonNull
  public final ImageView paymentPostdateEditIcon;

  @NonNull
  public final AppCompatTextView paymentScheduleInformation;

  /**
   * A ConstraintLayout Barrier places itself at the outer edge of the views it references. Views
   * constrained to it follow whichever of those views is currently widest.
   */
  @NonNull
  public final Barrier validationAccountIconBarrier;

  @Bindable
  protected CardPaymentViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its tracking of observed
   * fields from it. The view arguments are the layout's views, passed in the same order as the
   * fields are declared.
   */
  protected FragmentCardDetailsPaymentValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardDetPaymentValidationAccordDLabel,
      TextView cardDetPaymentValidationAccountCaisse,
      CardView cardDetPaymentValidationAccountDateCardView,
      MaterialCardView cardDetPaymentValidationAccountFromCardView,
      ConstraintLayout cardDetPaymentValidationAccountFromLayout,
      CardView cardDetPaymentValidationAccountToCardView,
      TextView cardDetPaymentValidationAccountToName,
      TextView cardDetPaymentValidationAccountToNumber,
      DsdAlert cardDetPaymentValidationAlertDescription,
      BalanceText cardDetPaymentValidationAmount, TextView cardDetPaymentValidationAmountLabel,
      ImageView cardDetPaymentValidationCardIcon,
      MaterialCardView cardDetPaymentValidationConfirmationCard,
      ConstraintLayout cardDetPaymentValidationConfirmationLayout,
      MaterialButton cardDetPaymentValidationConfirmationRetour,
      AppCompatTextView cardDetPaymentValidationConfirmationText,
      AppCompatTextView cardDetPaymentValidationConfirmationTextNumber,
      MotionLayout cardDetPaymentValidationContainer, LinearLayout cardDetPaymentValidationContent,
      TextView cardDetPaymentValidationDate, ImageView cardDetPaymentValidationDateIcon,
      TextView cardDetPaymentValidationDateLabel,
      TextView cardDetPaymentValidationDescription, TextView cardDetPaymentValidationFromLabel,
      AppCompatTextView cardDetPaymentValidationFundsAvailabilityReminder,
      AppCompatTextView cardDetPaymentValidationFuturePayment, ImageView cardDetPaymentValidationIcon,
      ImageView cardDetPaymentValidationIconError,
      TextView cardDetPaymentValidationInsufficientFunds,
      TextView cardDetPaymentValidationNumFolioTypeAccountNumService,
      AppCompatTextView cardDetPaymentValidationPaymentCcAddedMessage,
      AppCompatTextView cardDetPaymentValidationPaymentScheduleMessage,
      NestedScrollView cardDetPaymentValidationScrollView, DsdSwipeButton cardDetPaymentValidationSlider,
      TextView cardDetPaymentValidationSolde, ImageView cardDetPaymentValidationSuccessCheck,
      TextView cardDetPaymentValidationToLabel,
      MaterialButton cardDetPaymentValidationUpdateAmount,
      TextView cardDetPaymentValidationVerificationLabel,
      ImageView paymentPostdateAccountEditIcon, ImageView paymentPostdateEditIcon,
      AppCompatTextView paymentScheduleInformation, Barrier validationAccountIconBarrier) {
    // The base class must be initialised first, as Java requires. The base keeps the root view and
    // binding component that the factories and the subclass rely on.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies with no checks, so a null argument would leave that field null despite its
    // @NonNull annotation.
    this.cardDetPaymentValidationAccordDLabel = cardDetPaymentValidationAccordDLabel;
    this.cardDetPaymentValidationAccountCaisse = cardDetPaymentValidationAccountCaisse;
    this.cardDetPaymentValidationAccountDateCardView = cardDetPaymentValidationAccountDateCardView;
    this.cardDetPaymentValidationAccountFromCardView = cardDetPaymentValidationAccountFromCardView;
    this.cardDetPaymentValidationAccountFromLayout = cardDetPaymentValidationAccountFromLayout;
    this.cardDetPaymentValidationAccountToCardView = cardDetPaymentValidationAccountToCardView;
    this.cardDetPaymentValidationAccountToName = cardDetPaymentValidationAccountToName;
    this.cardDetPaymentValidationAccountToNumber = cardDetPaymentValidationAccountToNumber;
    this.cardDetPaymentValidationAlertDescription = cardDetPaymentValidationAlertDescription;
    this.cardDetPaymentValidationAmount = cardDetPaymentValidationAmount;
    this.cardDetPaymentValidationAmountLabel = cardDetPaymentValidationAmountLabel;
    this.cardDetPaymentValidationCardIcon = cardDetPaymentValidationCardIcon;
    this.cardDetPaymentValidationConfirmationCard = cardDetPaymentValidationConfirmationCard;
    this.cardDetPaymentValidationConfirmationLayout = cardDetPaymentValidationConfirmationLayout;
    this.cardDetPaymentValidationConfirmationRetour = cardDetPaymentValidationConfirmationRetour;
    this.cardDetPaymentValidationConfirmationText = cardDetPaymentValidationConfirmationText;
    this.cardDetPaymentValidationConfirmationTextNumber = cardDetPaymentValidationConfirmationTextNumber;
    this.cardDetPaymentValidationContainer = cardDetPaymentValidationContainer;
    this.cardDetPaymentValidationContent = cardDetPaymentValidationContent;
    this.cardDetPaymentValidationDate = cardDetPaymentValidationDate;
    this.cardDetPaymentValidationDateIcon = cardDetPaymentValidationDateIcon;
    this.cardDetPaymentValidationDateLabel = cardDetPaymentValidationDateLabel;
    this.cardDetPaymentValidationDescription = cardDetPaymentValidationDescription;
    this.cardDetPaymentValidationFromLabel = cardDetPaymentValidationFromLabel;
    this.cardDetPaymentValidationFundsAvailabilityReminder = cardDetPaymentValidationFundsAvailabilityReminder;
    this.cardDetPaymentValidationFuturePayment = cardDetPaymentValidationFuturePayment;
    this.cardDetPaymentValidationIcon = cardDetPaymentValidationIcon;
    this.cardDetPaymentValidationIconError = cardDetPaymentValidationIconError;
    this.cardDetPaymentValidationInsufficientFunds = cardDetPaymentValidationInsufficientFunds;
    this.cardDetPaymentValidationNumFolioTypeAccountNumService = cardDetPaymentValidationNumFolioTypeAccountNumService;
    this.cardDetPaymentValidationPaymentCcAddedMessage = cardDetPaymentValidationPaymentCcAddedMessage;
    this.cardDetPaymentValidationPaymentScheduleMessage = cardDetPaymentValidationPaymentScheduleMessage;
    this.cardDetPaymentValidationScrollView = cardDetPaymentValidationScrollView;
    this.cardDetPaymentValidationSlider = cardDetPaymentValidationSlider;
    this.cardDetPaymentValidationSolde = cardDetPaymentValidationSolde;
    this.cardDetPaymentValidationSuccessCheck = cardDetPaymentValidationSuccessCheck;
    this.cardDetPaymentValidationToLabel = cardDetPaymentValidationToLabel;
    this.cardDetPaymentValidationUpdateAmount = cardDetPaymentValidationUpdateAmount;
    this.cardDetPaymentValidationVerificationLabel = cardDetPaymentValidationVerificationLabel;
    this.paymentPostdateAccountEditIcon = paymentPostdateAccountEditIcon;
    this.paymentPostdateEditIcon = paymentPostdateEditIcon;
    this.paymentScheduleInformation = paymentScheduleInformation;
    this.validationAccountIconBarrier = validationAccountIconBarrier;
  }

  /**
   * Left to the subclass, which is expected to store the model in mViewModel and refresh the bound
   * views. Passing null is allowed by the annotation and clears the model.
   */
  public abstract void setViewModel(@Nullable CardPaymentViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it was called with null. Callers
   * must check before using the result.
   */
  @Nullable
  public CardPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the new root view is not added to any
   * hierarchy. The caller must add it themselves, for example by returning it from a fragment's
   * onCreateView.
   */
  @NonNull
  public static FragmentCardDetailsPaymentValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated layout is added to root. If root is
   * null, the layout params declared on the layout's root element cannot be resolved and are
   * dropped.
   */
  @NonNull
  public static FragmentCardDetailsPaymentValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was already inflated from fragment_card_details_payment_validation. It uses
   * the default component, so it behaves the same as the two-argument bind with that component.
   */
  @NonNull
  public static FragmentCardDetailsPaymentValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component and the layout id fragment_card_details_payment_validation.
   * The base method returns a generic ViewDataBinding, which is cast here, so a binding of another
   * type would fail the cast with a ClassCastException.
   */
  @Deprecated
  public static FragmentCardDetailsPaymentValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardDetailsPaymentValidationBinding)bind(component, view, R.layout.fragment_card_details_payment_validation);
  }

  /**
   * Inflates with a null parent and attachToRoot set to false, the same case as the
   * single-argument inflate but with a caller-chosen component. The type argument tells
   * inflateInternal which binding type to return.
   */
  @Deprecated
  public static FragmentCardDetailsPaymentValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsPaymentValidationBinding>inflateInternal(inflater, R.layout.fragment_card_details_payment_validation, null, false, component);
  }

  /**
   * The most general inflate overload, and the one the three-argument inflate delegates to.
   * Parent, attach flag and component all pass through unchanged to inflateInternal.
   */
  @Deprecated
  public static FragmentCardDetailsPaymentValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsPaymentValidationBinding>inflateInternal(inflater, R.layout.fragment_card_details_payment_validation, root, attachToRoot, component);
  }
}
