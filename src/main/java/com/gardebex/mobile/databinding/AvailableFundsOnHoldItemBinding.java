/*
 * Declares the data-binding holder for available_funds_on_hold_item. It exposes the divider,
 * amount, date and root ConstraintLayout views plus a bindable AvailableFundsModel, and leaves
 * setModel to a subclass. The static inflate and bind methods go through ViewDataBinding with this
 * layout id, which creates the concrete instance. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.detailscompte.model.AvailableFundsModel;

public abstract class AvailableFundsOnHoldItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fundsOnHoldAmount;

  @NonNull
  public final TextView fundsOnHoldDate;

  @NonNull
  public final ConstraintLayout fundsOnHoldRoot;

  /**
   * Written by the subclass's setModel; getModel only reads it, so it stays null until a model is
   * set.
   */
  @Bindable
  protected AvailableFundsModel mModel;

  protected AvailableFundsOnHoldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView fundsOnHoldAmount, TextView fundsOnHoldDate,
      ConstraintLayout fundsOnHoldRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fundsOnHoldAmount = fundsOnHoldAmount;
    this.fundsOnHoldDate = fundsOnHoldDate;
    this.fundsOnHoldRoot = fundsOnHoldRoot;
  }

  /**
   * Abstract so the concrete binding can store the model and schedule a rebind of the amount and
   * date views.
   */
  public abstract void setModel(@Nullable AvailableFundsModel model);

  @Nullable
  public AvailableFundsModel getModel() {
    return mModel;
  }

  @NonNull
  public static AvailableFundsOnHoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so every call takes a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableFundsOnHoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for its root, typed by the
    // generic argument.
    return ViewDataBinding.<AvailableFundsOnHoldItemBinding>inflateInternal(inflater, R.layout.available_funds_on_hold_item, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableFundsOnHoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableFundsOnHoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvailableFundsOnHoldItemBinding>inflateInternal(inflater, R.layout.available_funds_on_hold_item, null, false, component);
  }

  public static AvailableFundsOnHoldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableFundsOnHoldItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result is cast to
    // this type.
    return (AvailableFundsOnHoldItemBinding)bind(component, view, R.layout.available_funds_on_hold_item);
  }
}
