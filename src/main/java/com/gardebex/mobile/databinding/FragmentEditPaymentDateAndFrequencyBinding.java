/*
 * Declares typed view fields and a bindable CardPaymentViewModel slot for the
 * fragment_edit_payment_date_and_frequency layout, and it works through the data binding library
 * rather than plain view binding. The class is abstract: setViewModel is left to a subclass, and
 * instances are made by ViewDataBinding's inflateInternal and bind, which receive this layout's
 * id. Each non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and delegates to
 * a deprecated overload that takes an explicit component. Every inflate and bind path therefore
 * ends in the same library call with the same layout resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.custom.ExtendedEditText;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because setViewModel has no body here; a concrete subclass supplies how a new view
 * model is pushed into the views.
 */
public abstract class FragmentEditPaymentDateAndFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView datePaymentLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatImageView endDateArrow;

  @NonNull
  public final View endDateDivider;

  @NonNull
  public final AppCompatTextView endDateLabel;

  @NonNull
  public final ConstraintLayout endDateSection;

  @NonNull
  public final AppCompatTextView frequency;

  @NonNull
  public final AppCompatTextView frequencyLabel;

  @NonNull
  public final AppCompatTextView numberOfPaymentGuidance;

  @NonNull
  public final ConstraintLayout numberPaymentErrorSection;

  @NonNull
  public final AppCompatImageView numberPaymentInputErrorIcon;

  @NonNull
  public final AppCompatTextView numberPaymentInputErrorText;

  @NonNull
  public final AppCompatImageView paymentDateCalendarIcon;

  @NonNull
  public final ConstraintLayout paymentDateErrorSection;

  @NonNull
  public final ExtendedEditText paymentDateInput;

  @NonNull
  public final AppCompatImageView paymentDateInputErrorIcon;

  @NonNull
  public final AppCompatTextView paymentDateInputErrorText;

  @NonNull
  public final AppCompatTextView paymentDateInputLabel;

  @NonNull
  public final AppCompatTextView paymentDateInputMask;

  @NonNull
  public final AppCompatTextView paymentDatePattern;

  @NonNull
  public final ConstraintLayout paymentDateSection;

  @NonNull
  public final Barrier paymentNumberBarrier;

  @NonNull
  public final ExtendedEditText paymentNumberInput;

  @NonNull
  public final AppCompatTextView paymentNumberLabel;

  @NonNull
  public final ConstraintLayout paymentNumberSection;

  /**
   * A binding object rather than a View, so the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final PostdatePaymentEndDateLayoutBinding postdatePaymentEndDate;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton validateButton;

  @Bindable
  protected CardPaymentViewModel mViewModel;

  /**
   * Receives views that have already been found, and unlike the view-binding classes' bind it does
   * no null checks of its own. The component, root and local field count pass unchanged to
   * ViewDataBinding.
   */
  protected FragmentEditPaymentDateAndFrequencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView datePaymentLabel, View divider,
      ConstraintLayout editLayout, AppCompatTextView endDate, AppCompatImageView endDateArrow,
      View endDateDivider, AppCompatTextView endDateLabel, ConstraintLayout endDateSection,
      AppCompatTextView frequency, AppCompatTextView frequencyLabel,
      AppCompatTextView numberOfPaymentGuidance, ConstraintLayout numberPaymentErrorSection,
      AppCompatImageView numberPaymentInputErrorIcon, AppCompatTextView numberPaymentInputErrorText,
      AppCompatImageView paymentDateCalendarIcon, ConstraintLayout paymentDateErrorSection,
      ExtendedEditText paymentDateInput, AppCompatImageView paymentDateInputErrorIcon,
      AppCompatTextView paymentDateInputErrorText, AppCompatTextView paymentDateInputLabel,
      AppCompatTextView paymentDateInputMask, AppCompatTextView paymentDatePattern,
      ConstraintLayout paymentDateSection, Barrier paymentNumberBarrier,
      ExtendedEditText paymentNumberInput, AppCompatTextView paymentNumberLabel,
      ConstraintLayout paymentNumberSection, PostdatePaymentEndDateLayoutBinding postdatePaymentEndDate,
      AppCompatImageView rightArrow, ConstraintLayout root, MaterialButton validateButton) {
    // Java requires the superclass constructor to run first, before any of the final view fields
    // below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePaymentLabel = datePaymentLabel;
    this.divider = divider;
    this.editLayout = editLayout;
    this.endDate = endDate;
    this.endDateArrow = endDateArrow;
    this.endDateDivider = endDateDivider;
    this.endDateLabel = endDateLabel;
    this.endDateSection = endDateSection;
    this.frequency = frequency;
    this.frequencyLabel = frequencyLabel;
    this.numberOfPaymentGuidance = numberOfPaymentGuidance;
    this.numberPaymentErrorSection = numberPaymentErrorSection;
    this.numberPaymentInputErrorIcon = numberPaymentInputErrorIcon;
    this.numberPaymentInputErrorText = numberPaymentInputErrorText;
    this.paymentDateCalendarIcon = paymentDateCalendarIcon;
    this.paymentDateErrorSection = paymentDateErrorSection;
    this.paymentDateInput = paymentDateInput;
    this.paymentDateInputErrorIcon = paymentDateInputErrorIcon;
    this.paymentDateInputErrorText = paymentDateInputErrorText;
    this.paymentDateInputLabel = paymentDateInputLabel;
    this.paymentDateInputMask = paymentDateInputMask;
    this.paymentDatePattern = paymentDatePattern;
    this.paymentDateSection = paymentDateSection;
    this.paymentNumberBarrier = paymentNumberBarrier;
    this.paymentNumberInput = paymentNumberInput;
    this.paymentNumberLabel = paymentNumberLabel;
    this.paymentNumberSection = paymentNumberSection;
    this.postdatePaymentEndDate = postdatePaymentEndDate;
    this.rightArrow = rightArrow;
    this.root = root;
    this.validateButton = validateButton;
  }

  @Nullable
  public CardPaymentViewModel getViewModel() {
    // Returns the stored field directly; it does not create or look up a view model.
    return mViewModel;
  }

  /**
   * Each subclass decides how assigning the view model updates the bound views.
   */
  public abstract void setViewModel(@Nullable CardPaymentViewModel viewModel);

  @NonNull
  public static FragmentEditPaymentDateAndFrequencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so most callers never handle the component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPaymentDateAndFrequencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is forwarded to the library, which handles attaching to root itself, unlike the
    // view-binding classes above, which always inflate detached and add the view by hand.
    return ViewDataBinding.<FragmentEditPaymentDateAndFrequencyBinding>inflateInternal(inflater, R.layout.fragment_edit_payment_date_and_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPaymentDateAndFrequencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same default-component shortcut as above, for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPaymentDateAndFrequencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false always give a detached view tree that the caller must place into a
    // container.
    return ViewDataBinding.<FragmentEditPaymentDateAndFrequencyBinding>inflateInternal(inflater, R.layout.fragment_edit_payment_date_and_frequency, null, false, component);
  }

  @NonNull
  public static FragmentEditPaymentDateAndFrequencyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPaymentDateAndFrequencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id so the library can build
    // the matching binding, then casts the result to this type.
    return (FragmentEditPaymentDateAndFrequencyBinding)bind(component, view, R.layout.fragment_edit_payment_date_and_frequency);
  }
}
