/*
 * Declares the typed binding for the auto-deposit account-selection layout. It holds its error
 * alert, validate button and accounts list, plus the view model variable that a subclass must
 * store through setViewmodel. The static inflate and bind methods pass the layout id
 * fragment_interac_auto_deposit_select_account to the ViewDataBinding and DataBindingUtil
 * factories, which return the concrete subclass for that layout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentInteracAutoDepositSelectAccountBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor from the concrete subclass's view
   * slots.
   */
  @NonNull
  public final DsdAlert autoDepositInteracAccountErrorAlert;

  @NonNull
  public final MaterialButton autoDepositInteracAccountValidate;

  @NonNull
  public final RecyclerView autoDepositInteracAccountsList;

  /**
   * Written only by the subclass's setViewmodel and read back by getViewmodel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected InteracAutoDepositViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register.
   */
  protected FragmentInteracAutoDepositSelectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DsdAlert autoDepositInteracAccountErrorAlert,
      MaterialButton autoDepositInteracAccountValidate, RecyclerView autoDepositInteracAccountsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDepositInteracAccountErrorAlert = autoDepositInteracAccountErrorAlert;
    this.autoDepositInteracAccountValidate = autoDepositInteracAccountValidate;
    this.autoDepositInteracAccountsList = autoDepositInteracAccountsList;
  }

  /**
   * Implementations must store the value in mViewmodel and schedule a rebind, so that the views
   * follow the new model.
   */
  public abstract void setViewmodel(@Nullable InteracAutoDepositViewModel viewmodel);

  @Nullable
  public InteracAutoDepositViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentInteracAutoDepositSelectAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteracAutoDepositSelectAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentInteracAutoDepositSelectAccountBinding>inflateInternal(inflater, R.layout.fragment_interac_auto_deposit_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteracAutoDepositSelectAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteracAutoDepositSelectAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentInteracAutoDepositSelectAccountBinding>inflateInternal(inflater, R.layout.fragment_interac_auto_deposit_select_account, null, false, component);
  }

  @NonNull
  public static FragmentInteracAutoDepositSelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteracAutoDepositSelectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout. A view inflated from another layout
    // yields a different binding type.
    return (FragmentInteracAutoDepositSelectAccountBinding)bind(component, view, R.layout.fragment_interac_auto_deposit_select_account);
  }
}
