/*
 * Holds typed references to the views of the
 * fragment_card_details_payment_validation_accessibility layout, plus a bindable
 * CardPaymentViewModel slot, so callers reach each view without lookups or casts. Instances come
 * from the static inflate and bind factories, which pass the layout id to ViewDataBinding. The
 * factories either inflate that resource or attach to a view tree that is already inflated. The
 * undeprecated overloads forward to the deprecated ones, supplying the default binding component.
 * The class is abstract: the view model setter has no body here, so a concrete subclass must store
 * the model and update the views, while getViewModel only reads the stored field.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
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
 * Extends ViewDataBinding, which keeps the root view and the binding component handed up by the
 * constructor. Every view field is final and set once during construction, so an instance stays
 * tied to the one view tree it was built from.
 */
public abstract class FragmentCardDetailsPaymentValidationAccessibilityBinding extends ViewDataBinding {
  /**
   * Fields are public and final so callers read them directly. The NonNull mark states that the
   * constructor receives a view for each, but this class does no check of its own.
   */
  @NonNull
  public final TextView cardDetPaymentValidationAccordDLabel;

  @NonNull
  public final TextView cardDetPaymentValidationAccountCaisse;

  @NonNull
  public final LinearLayout cardDetPaymentValidationAccountContainer;

  @NonNull
  public final CardView cardDetPaymentValidationAccountDateCardView;

  @NonNull
  public final MaterialCardView cardDetPaymentValidationAccountFromCardView;

  @NonNull
  public final RelativeLayout cardDetPaymentValidationAccountFromLayout;

  @NonNull
  public final CardView cardDetPaymentValidationAccountToCardView;

  @NonNull
  public final TextView cardDetPaymentValidationAccountToName;

  @NonNull
  public final TextView cardDetPaymentValidationAccountToNumber;

  /**
   * Typed as the design-system DsdAlert rather than a plain View, so callers use that widget's own
   * API without a cast.
   */
  @NonNull
  public final DsdAlert cardDetPaymentValidationAlertDescription;

  /**
   * BalanceText comes from the app's own texts package and is kept with its own type for the same
   * reason.
   */
  @NonNull
  public final BalanceText cardDetPaymentValidationAmount;

  @NonNull
  public final TextView cardDetPaymentValidationAmountLabel;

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
   * Typed as MotionLayout, so callers can drive its transitions, for example with
   * transitionToEnd(), without casting.
   */
  @NonNull
  public final MotionLayout cardDetPaymentValidationContainer;

  @NonNull
  public final LinearLayout cardDetPaymentValidationContent;

  @NonNull
  public final TextView cardDetPaymentValidationDate;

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
   * This NestedScrollView is the app's commun.dui class, not the androidx widget of the same name,
   * as the import shows.
   */
  @NonNull
  public final NestedScrollView cardDetPaymentValidationScrollView;

  /**
   * Kept as DsdSwipeButton, so callers can use its own API directly.
   */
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
   * Holds the model last stored by a subclass's setViewModel and starts as null, since the
   * constructor never sets it. The Bindable mark gives the data binding library a property id for
   * it.
   */
  @Bindable
  protected CardPaymentViewModel mViewModel;

  /**
   * Only a subclass can call this protected constructor. Arguments map one-to-one onto the fields
   * in a fixed order. Because many parameters share a type, such as the TextViews, swapping two of
   * them would compile but wire the wrong views.
   */
  protected FragmentCardDetailsPaymentValidationAccessibilityBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView cardDetPaymentValidationAccordDLabel,
      TextView cardDetPaymentValidationAccountCaisse,
      LinearLayout cardDetPaymentValidationAccountContainer,
      CardView cardDetPaymentValidationAccountDateCardView,
      MaterialCardView cardDetPaymentValidationAccountFromCardView,
      RelativeLayout cardDetPaymentValidationAccountFromLayout,
      CardView cardDetPaymentValidationAccountToCardView,
      TextView cardDetPaymentValidationAccountToName,
      TextView cardDetPaymentValidationAccountToNumber,
      DsdAlert cardDetPaymentValidationAlertDescription,
      BalanceText cardDetPaymentValidationAmount, TextView cardDetPaymentValidationAmountLabel,
      MaterialCardView cardDetPaymentValidationConfirmationCard,
      ConstraintLayout cardDetPaymentValidationConfirmationLayout,
      MaterialButton cardDetPaymentValidationConfirmationRetour,
      AppCompatTextView cardDetPaymentValidationConfirmationText,
      AppCompatTextView cardDetPaymentValidationConfirmationTextNumber,
      MotionLayout cardDetPaymentValidationContainer,
      LinearLayout cardDetPaymentValidationContent, TextView cardDetPaymentValidationDate,
      TextView cardDetPaymentValidationDateLabel, TextView cardDetPaymentValidationDescription,
      TextView cardDetPaymentValidationFromLabel,
      AppCompatTextView cardDetPaymentValidationFundsAvailabilityReminder,
      AppCompatTextView cardDetPaymentValidationFuturePayment,
      ImageView cardDetPaymentValidationIcon, ImageView cardDetPaymentValidationIconError,
      TextView cardDetPaymentValidationInsufficientFunds,
      TextView cardDetPaymentValidationNumFolioTypeAccountNumService,
      AppCompatTextView cardDetPaymentValidationPaymentCcAddedMessage,
      AppCompatTextView cardDetPaymentValidationPaymentScheduleMessage,
      NestedScrollView cardDetPaymentValidationScrollView,
      DsdSwipeButton cardDetPaymentValidationSlider, TextView cardDetPaymentValidationSolde,
      ImageView cardDetPaymentValidationSuccessCheck, TextView cardDetPaymentValidationToLabel,
      MaterialButton cardDetPaymentValidationUpdateAmount,
      TextView cardDetPaymentValidationVerificationLabel,
      ImageView paymentPostdateAccountEditIcon, ImageView paymentPostdateEditIcon,
      AppCompatTextView paymentScheduleInformation) {
    // Hands the component, root view and local field count to ViewDataBinding before any field is
    // assigned, as Java requires. The count tells the base class how many observable local fields
    // it must track.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments that follow copy each argument into its field, and the order has no effect
    // because no field reads another.
    this.cardDetPaymentValidationAccordDLabel = cardDetPaymentValidationAccordDLabel;
    this.cardDetPaymentValidationAccountCaisse = cardDetPaymentValidationAccountCaisse;
    this.cardDetPaymentValidationAccountContainer = cardDetPaymentValidationAccountContainer;
    this.cardDetPaymentValidationAccountDateCardView = cardDetPaymentValidationAccountDateCardView;
    this.cardDetPaymentValidationAccountFromCardView = cardDetPaymentValidationAccountFromCardView;
    this.cardDetPaymentValidationAccountFromLayout = cardDetPaymentValidationAccountFromLayout;
    this.cardDetPaymentValidationAccountToCardView = cardDetPaymentValidationAccountToCardView;
    this.cardDetPaymentValidationAccountToName = cardDetPaymentValidationAccountToName;
    this.cardDetPaymentValidationAccountToNumber = cardDetPaymentValidationAccountToNumber;
    this.cardDetPaymentValidationAlertDescription = cardDetPaymentValidationAlertDescription;
    this.cardDetPaymentValidationAmount = cardDetPaymentValidationAmount;
    this.cardDetPaymentValidationAmountLabel = cardDetPaymentValidationAmountLabel;
    this.cardDetPaymentValidationConfirmationCard = cardDetPaymentValidationConfirmationCard;
    this.cardDetPaymentValidationConfirmationLayout = cardDetPaymentValidationConfirmationLayout;
    this.cardDetPaymentValidationConfirmationRetour = cardDetPaymentValidationConfirmationRetour;
    this.cardDetPaymentValidationConfirmationText = cardDetPaymentValidationConfirmationText;
    this.cardDetPaymentValidationConfirmationTextNumber = cardDetPaymentValidationConfirmationTextNumber;
    this.cardDetPaymentValidationContainer = cardDetPaymentValidationContainer;
    this.cardDetPaymentValidationContent = cardDetPaymentValidationContent;
    this.cardDetPaymentValidationDate = cardDetPaymentValidationDate;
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
  }

  /**
   * No body here, so the concrete subclass decides how to store the model in mViewModel and when
   * to refresh the views. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable CardPaymentViewModel viewModel);

  @Nullable
  public CardPaymentViewModel getViewModel() {
    // Returns null until a subclass has stored a model, and after that returns whatever was last
    // set.
    return mViewModel;
  }

  /**
   * Preferred three-argument form; it forwards to the deprecated overload below.
   */
  @NonNull
  public static FragmentCardDetailsPaymentValidationAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app registered one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component. Callers use the overload above instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCardDetailsPaymentValidationAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true and
    // root is non-null, the new view is added to root. Otherwise root only supplies layout
    // parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCardDetailsPaymentValidationAccessibilityBinding>inflateInternal(inflater, R.layout.fragment_card_details_payment_validation_accessibility, root, attachToRoot, component);
  }

  /**
   * Form with no parent group, forwarding with the default component.
   */
  @NonNull
  public static FragmentCardDetailsPaymentValidationAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the other overload that takes a component.
   */
  @NonNull
  @Deprecated
  public static FragmentCardDetailsPaymentValidationAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the new view is detached and its root layout attributes are
    // not resolved against any parent. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentCardDetailsPaymentValidationAccessibilityBinding>inflateInternal(inflater, R.layout.fragment_card_details_payment_validation_accessibility, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one, for example a
   * fragment's view obtained elsewhere.
   */
  @NonNull
  public static FragmentCardDetailsPaymentValidationAccessibilityBinding bind(@NonNull View view) {
    // Uses the default component, which may be null, as in the inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentCardDetailsPaymentValidationAccessibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id and the existing view, and the result is cast
    // to this type. The view is expected to be the root inflated from this same layout.
    return (FragmentCardDetailsPaymentValidationAccessibilityBinding)bind(component, view, R.layout.fragment_card_details_payment_validation_accessibility);
  }
}
