/*
 * Holds typed references to the views of the interac_transfer_validation layout, plus the
 * InteracTransferViewModel bound to it. One of these references is itself a binding object rather
 * than a view. The static inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and forward it to the overloads that take one, which pass
 * this layout's id to ViewDataBinding. A concrete subclass implements setViewmodel. Callers
 * inflate or bind first and then set the view model; until they do, getViewmodel returns null.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel;
import com.gardebex.mobile.ui.views.SelectionTileView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that the subclass decides how a new view model reaches the views; every field below
 * is final, is set once by the constructor and is declared non-null.
 */
public abstract class InteracTransferValidationBinding extends ViewDataBinding {
  @NonNull
  public final DsdAlert autoDepositAlertInfo;

  @NonNull
  public final MaterialCardView autoDepositCardView;

  @NonNull
  public final TextView autoDepositTransferText;

  @NonNull
  public final TextView autodepositCardTitle;

  /**
   * Unlike the other fields, this holds an InteracTransferValidationConfirmationBinding rather
   * than a view, though it is stored the same way.
   */
  @NonNull
  public final InteracTransferValidationConfirmationBinding confirmationFragment;

  @NonNull
  public final ConstraintLayout immediateTransferDate;

  @NonNull
  public final TextView immediateTransferDateTitle;

  @NonNull
  public final MaterialCardView sendTransferDetailCardView;

  @NonNull
  public final TextView sendTransferValidationRecipientName;

  @NonNull
  public final DsdSwipeButton sendTransferValidationSlider;

  @NonNull
  public final SelectionTileView transferValidationAccountTile;

  @NonNull
  public final SelectionTileView transferValidationAmountTile;

  @NonNull
  public final TextView transferValidationConditions;

  @NonNull
  public final TextView transferValidationConditionsTitle;

  @NonNull
  public final ImageView transferValidationDateIcon;

  @NonNull
  public final TextView transferValidationDateText;

  @NonNull
  public final SelectionTileView transferValidationDateTile;

  @NonNull
  public final DsdAlert transferValidationErrorAlert;

  @NonNull
  public final LinearLayout transferValidationLayout;

  @NonNull
  public final SelectionTileView transferValidationMessageTile;

  @NonNull
  public final MotionLayout transferValidationMotionLayout;

  @NonNull
  public final TextView transferValidationRecipientCourriel;

  @NonNull
  public final ImageView transferValidationRecipientCourrielIcon;

  @NonNull
  public final TextView transferValidationRecipientPhone;

  @NonNull
  public final ImageView transferValidationRecipientPhoneIcon;

  @NonNull
  public final ScrollView transferValidationScrollview;

  @NonNull
  public final SelectionTileView transferValidationSecurityQuestionTile;

  @NonNull
  public final ImageView transferValidationSuccessCheck;

  /**
   * Last value passed to setViewmodel, null until then; getViewmodel returns it as it is.
   */
  @Bindable
  protected InteracTransferViewModel mViewmodel;

  /**
   * Receives every view already located in the inflated layout, along with the number of
   * observable fields the subclass watches, and keeps each reference so callers need no
   * findViewById. The parameter order must match the order in which the subclass passes them,
   * since several neighbours share a type, such as the SelectionTileView and TextView runs, and a
   * swap would not be caught by the type checker.
   */
  protected InteracTransferValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DsdAlert autoDepositAlertInfo, MaterialCardView autoDepositCardView,
      TextView autoDepositTransferText, TextView autodepositCardTitle,
      InteracTransferValidationConfirmationBinding confirmationFragment,
      ConstraintLayout immediateTransferDate, TextView immediateTransferDateTitle,
      MaterialCardView sendTransferDetailCardView, TextView sendTransferValidationRecipientName,
      DsdSwipeButton sendTransferValidationSlider,
      SelectionTileView transferValidationAccountTile,
      SelectionTileView transferValidationAmountTile, TextView transferValidationConditions,
      TextView transferValidationConditionsTitle, ImageView transferValidationDateIcon,
      TextView transferValidationDateText, SelectionTileView transferValidationDateTile,
      DsdAlert transferValidationErrorAlert, LinearLayout transferValidationLayout,
      SelectionTileView transferValidationMessageTile, MotionLayout transferValidationMotionLayout,
      TextView transferValidationRecipientCourriel, ImageView transferValidationRecipientCourrielIcon,
      TextView transferValidationRecipientPhone, ImageView transferValidationRecipientPhoneIcon,
      ScrollView transferValidationScrollview,
      SelectionTileView transferValidationSecurityQuestionTile, ImageView transferValidationSuccessCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDepositAlertInfo = autoDepositAlertInfo;
    this.autoDepositCardView = autoDepositCardView;
    this.autoDepositTransferText = autoDepositTransferText;
    this.autodepositCardTitle = autodepositCardTitle;
    this.confirmationFragment = confirmationFragment;
    this.immediateTransferDate = immediateTransferDate;
    this.immediateTransferDateTitle = immediateTransferDateTitle;
    this.sendTransferDetailCardView = sendTransferDetailCardView;
    this.sendTransferValidationRecipientName = sendTransferValidationRecipientName;
    this.sendTransferValidationSlider = sendTransferValidationSlider;
    this.transferValidationAccountTile = transferValidationAccountTile;
    this.transferValidationAmountTile = transferValidationAmountTile;
    this.transferValidationConditions = transferValidationConditions;
    this.transferValidationConditionsTitle = transferValidationConditionsTitle;
    this.transferValidationDateIcon = transferValidationDateIcon;
    this.transferValidationDateText = transferValidationDateText;
    this.transferValidationDateTile = transferValidationDateTile;
    this.transferValidationErrorAlert = transferValidationErrorAlert;
    this.transferValidationLayout = transferValidationLayout;
    this.transferValidationMessageTile = transferValidationMessageTile;
    this.transferValidationMotionLayout = transferValidationMotionLayout;
    this.transferValidationRecipientCourriel = transferValidationRecipientCourriel;
    this.transferValidationRecipientCourrielIcon = transferValidationRecipientCourrielIcon;
    this.transferValidationRecipientPhone = transferValidationRecipientPhone;
    this.transferValidationRecipientPhoneIcon = transferValidationRecipientPhoneIcon;
    this.transferValidationScrollview = transferValidationScrollview;
    this.transferValidationSecurityQuestionTile = transferValidationSecurityQuestionTile;
    this.transferValidationSuccessCheck = transferValidationSuccessCheck;
  }

  /**
   * Implemented by the subclass; calling it after inflating gives the layout's expressions their
   * data.
   */
  public abstract void setViewmodel(@Nullable InteracTransferViewModel viewmodel);

  @Nullable
  public InteracTransferViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InteracTransferValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InteracTransferValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the returned view itself.
    return ViewDataBinding.<InteracTransferValidationBinding>inflateInternal(inflater, R.layout.interac_transfer_validation, root, attachToRoot, component);
  }

  @NonNull
  public static InteracTransferValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InteracTransferValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and without parent layout
    // parameters; the caller adds the returned root view.
    return ViewDataBinding.<InteracTransferValidationBinding>inflateInternal(inflater, R.layout.interac_transfer_validation, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example by a fragment that inflated it
   * earlier; the default component is used.
   */
  public static InteracTransferValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InteracTransferValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast, which assumes the view was
    // inflated from this layout.
    return (InteracTransferValidationBinding)bind(component, view, R.layout.interac_transfer_validation);
  }
}
