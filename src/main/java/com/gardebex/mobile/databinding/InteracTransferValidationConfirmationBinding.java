/*
 * Declares the binding type for the transfer confirmation layout: public final references to its
 * views, a bindable viewmodel field and static factories that inflate or bind that layout. The
 * constructor only stores the view references it receives, and subclasses must implement
 * setViewmodel. getViewmodel returns whatever was last stored in mViewmodel. Every inflate and
 * bind overload ends in a ViewDataBinding call using
 * R.layout.interac_transfer_validation_confirmation, and the forms without a component supply
 * DataBindingUtil's default component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.banners.DsdBanner;
import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.dui.NestedScrollView;
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class InteracTransferValidationConfirmationBinding extends ViewDataBinding {
  public final Space space;

  public final DsdBanner tranferSecurityAnswerAdviceBanner;

  public final MaterialButton transferValidationConfirmationButton;

  public final MaterialCardView transferValidationConfirmationCard;

  public final ConstraintLayout transferValidationConfirmationLayout;

  public final LinearLayout transferValidationConfirmationLinearLayout;

  public final NestedScrollView transferValidationConfirmationScrollView;

  public final ImageView transferValidationConfirmationSuccessIcon;

  public final TextView transferValidationConfirmationText;

  public final TextView transferValidationConfirmationTextTitle;

  @Bindable
  protected InteracTransferViewModel mViewmodel;

  /**
   * _localFieldCount is passed to ViewDataBinding, where it sizes the observed-field slots a
   * subclass may register.
   */
  protected InteracTransferValidationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space space, DsdBanner tranferSecurityAnswerAdviceBanner,
      MaterialButton transferValidationConfirmationButton,
      MaterialCardView transferValidationConfirmationCard,
      ConstraintLayout transferValidationConfirmationLayout,
      LinearLayout transferValidationConfirmationLinearLayout,
      NestedScrollView transferValidationConfirmationScrollView,
      ImageView transferValidationConfirmationSuccessIcon,
      TextView transferValidationConfirmationText,
      TextView transferValidationConfirmationTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.tranferSecurityAnswerAdviceBanner = tranferSecurityAnswerAdviceBanner;
    this.transferValidationConfirmationButton = transferValidationConfirmationButton;
    this.transferValidationConfirmationCard = transferValidationConfirmationCard;
    this.transferValidationConfirmationLayout = transferValidationConfirmationLayout;
    this.transferValidationConfirmationLinearLayout = transferValidationConfirmationLinearLayout;
    this.transferValidationConfirmationScrollView = transferValidationConfirmationScrollView;
    this.transferValidationConfirmationSuccessIcon = transferValidationConfirmationSuccessIcon;
    this.transferValidationConfirmationText = transferValidationConfirmationText;
    this.transferValidationConfirmationTextTitle = transferValidationConfirmationTextTitle;
  }

  /**
   * The validation screen's binding calls this whenever its own viewmodel is set or fully
   * invalidated.
   */
  public abstract void setViewmodel(@Nullable InteracTransferViewModel viewmodel);

  @Nullable
  public InteracTransferViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InteracTransferValidationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferValidationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type.
    return ViewDataBinding.<InteracTransferValidationConfirmationBinding>inflateInternal(inflater, R.layout.interac_transfer_validation_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static InteracTransferValidationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferValidationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root view is standalone.
    return ViewDataBinding.<InteracTransferValidationConfirmationBinding>inflateInternal(inflater, R.layout.interac_transfer_validation_confirmation, null, false, component);
  }

  public static InteracTransferValidationConfirmationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracTransferValidationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (InteracTransferValidationConfirmationBinding)bind(component, view, R.layout.interac_transfer_validation_confirmation);
  }
}
