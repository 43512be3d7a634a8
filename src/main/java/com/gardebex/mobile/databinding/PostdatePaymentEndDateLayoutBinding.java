/*
 * Declares the data binding for the postdated payment end-date layout. It holds final references
 * to the layout's nine views and a bindable CardPaymentViewModel. Setting the view model is left
 * abstract, for the implementing subclass that connects the model to the views. All the static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource ID. When the caller gives no binding component, they use
 * DataBindingUtil's default component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.custom.ExtendedEditText;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel;

/**
 * Abstract so that only the data binding library's concrete subclass, which holds the dirty-flag
 * and rebind logic, gets instantiated.
 */
public abstract class PostdatePaymentEndDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView untilDateCalendarIcon;

  @NonNull
  public final ConstraintLayout untilDateErrorSection;

  @NonNull
  public final ExtendedEditText untilDateInput;

  @NonNull
  public final AppCompatImageView untilDateInputErrorIcon;

  @NonNull
  public final AppCompatTextView untilDateInputErrorText;

  @NonNull
  public final AppCompatTextView untilDateInputLabel;

  @NonNull
  public final AppCompatTextView untilDateInputMask;

  @NonNull
  public final AppCompatTextView untilDatePattern;

  @NonNull
  public final ConstraintLayout untilDateSection;

  @Bindable
  protected CardPaymentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; it is handed to
   * ViewDataBinding so it can size its listener slots.
   */
  protected PostdatePaymentEndDateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView untilDateCalendarIcon,
      ConstraintLayout untilDateErrorSection, ExtendedEditText untilDateInput,
      AppCompatImageView untilDateInputErrorIcon, AppCompatTextView untilDateInputErrorText,
      AppCompatTextView untilDateInputLabel, AppCompatTextView untilDateInputMask,
      AppCompatTextView untilDatePattern, ConstraintLayout untilDateSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.untilDateCalendarIcon = untilDateCalendarIcon;
    this.untilDateErrorSection = untilDateErrorSection;
    this.untilDateInput = untilDateInput;
    this.untilDateInputErrorIcon = untilDateInputErrorIcon;
    this.untilDateInputErrorText = untilDateInputErrorText;
    this.untilDateInputLabel = untilDateInputLabel;
    this.untilDateInputMask = untilDateInputMask;
    this.untilDatePattern = untilDatePattern;
    this.untilDateSection = untilDateSection;
  }

  /**
   * Implementations must store the model and schedule a rebind, so the views show the new model's
   * state on the next frame.
   */
  public abstract void setViewModel(@Nullable CardPaymentViewModel viewModel);

  @Nullable
  public CardPaymentViewModel getViewModel() {
    // Null until setViewModel has been called, or after it has been called with null.
    return mViewModel;
  }

  @NonNull
  public static PostdatePaymentEndDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so the deprecated overload below is only
    // needed to supply a custom one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostdatePaymentEndDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached and must be added by the
    // caller.
    return ViewDataBinding.<PostdatePaymentEndDateLayoutBinding>inflateInternal(inflater, R.layout.postdate_payment_end_date_layout, null, false, component);
  }

  @NonNull
  public static PostdatePaymentEndDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; attachToRoot follows the
    // usual inflater rules, so a true value needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostdatePaymentEndDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding in one step, attaching to root
    // when attachToRoot is true.
    return ViewDataBinding.<PostdatePaymentEndDateLayoutBinding>inflateInternal(inflater, R.layout.postdate_payment_end_date_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostdatePaymentEndDateLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by a fragment or an include,
    // rather than inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostdatePaymentEndDateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout resource ID, so the cast to this type
    // holds for views inflated from this layout.
    return (PostdatePaymentEndDateLayoutBinding)bind(component, view, R.layout.postdate_payment_end_date_layout);
  }
}
