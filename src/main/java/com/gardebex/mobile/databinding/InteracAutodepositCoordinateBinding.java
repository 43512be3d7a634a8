/*
 * Holds the views of the autodeposit coordinate layout: a radio group, phone and email radio
 * buttons, two text input fields and two separators. It also holds two bindable CharSequence
 * values, for the phone and email coordinates. The setters for those values are abstract, and the
 * getters return the protected fields. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with the same layout resource. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;

public abstract class InteracAutodepositCoordinateBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup coordinateRadioButtonGroup;

  @NonNull
  public final RadioButton emailCoordinateRadiobutton;

  @NonNull
  public final DsdTextInputField emailCoordinateTextfield;

  @NonNull
  public final View emailTransactionSeparator;

  @NonNull
  public final RadioButton phoneCoordinateRadiobutton;

  @NonNull
  public final DsdTextInputField phoneCoordinateTextfield;

  @NonNull
  public final View phoneTransactionSeparator;

  /**
   * Both coordinate values are read only through the getters below, and are written by whatever
   * the concrete subclass's setter does.
   */
  @Bindable
  protected CharSequence mPhoneCoordinateValue;

  @Bindable
  protected CharSequence mEmailCoordinateValue;

  protected InteracAutodepositCoordinateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup coordinateRadioButtonGroup,
      RadioButton emailCoordinateRadiobutton, DsdTextInputField emailCoordinateTextfield,
      View emailTransactionSeparator, RadioButton phoneCoordinateRadiobutton,
      DsdTextInputField phoneCoordinateTextfield, View phoneTransactionSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinateRadioButtonGroup = coordinateRadioButtonGroup;
    this.emailCoordinateRadiobutton = emailCoordinateRadiobutton;
    this.emailCoordinateTextfield = emailCoordinateTextfield;
    this.emailTransactionSeparator = emailTransactionSeparator;
    this.phoneCoordinateRadiobutton = phoneCoordinateRadiobutton;
    this.phoneCoordinateTextfield = phoneCoordinateTextfield;
    this.phoneTransactionSeparator = phoneTransactionSeparator;
  }

  /**
   * The getter returns mPhoneCoordinateValue as it stands, so it reflects a new value only if the
   * subclass setter assigns that field.
   */
  public abstract void setPhoneCoordinateValue(@Nullable CharSequence phoneCoordinateValue);

  @Nullable
  public CharSequence getPhoneCoordinateValue() {
    return mPhoneCoordinateValue;
  }

  public abstract void setEmailCoordinateValue(@Nullable CharSequence emailCoordinateValue);

  @Nullable
  public CharSequence getEmailCoordinateValue() {
    return mEmailCoordinateValue;
  }

  @NonNull
  public static InteracAutodepositCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracAutodepositCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteracAutodepositCoordinateBinding>inflateInternal(inflater, R.layout.interac_autodeposit_coordinate, root, attachToRoot, component);
  }

  @NonNull
  public static InteracAutodepositCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracAutodepositCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteracAutodepositCoordinateBinding>inflateInternal(inflater, R.layout.interac_autodeposit_coordinate, null, false, component);
  }

  /**
   * This wraps a view already inflated from this layout. The cast in the two-argument overload
   * assumes the view really comes from this layout.
   */
  public static InteracAutodepositCoordinateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracAutodepositCoordinateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteracAutodepositCoordinateBinding)bind(component, view, R.layout.interac_autodeposit_coordinate);
  }
}
