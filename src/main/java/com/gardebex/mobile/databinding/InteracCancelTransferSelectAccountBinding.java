/*
 * Abstract data-binding holder for the layout that lets a user pick an account when cancelling a
 * transfer. It exposes the account RecyclerView, the next button and the no-eligible-account
 * alert, and carries an InteracTransferViewModel variable. The view model is stored in the
 * @Bindable field mViewmodel by the subclass's setViewmodel, and getViewmodel reads it back. The
 * static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.interac_cancel_transfer_select_account, using the default component unless one is
 * given.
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
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InteracCancelTransferSelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cancelTransferAccountsList;

  @NonNull
  public final MaterialButton cancelTransferAccountsNextButton;

  @NonNull
  public final DsdAlert cancelTransferAccountsNoEligibleAccountAlert;

  /**
   * Written only through setViewmodel. It stays null until a view model is set.
   */
  @Bindable
  protected InteracTransferViewModel mViewmodel;

  protected InteracCancelTransferSelectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cancelTransferAccountsList,
      MaterialButton cancelTransferAccountsNextButton,
      DsdAlert cancelTransferAccountsNoEligibleAccountAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTransferAccountsList = cancelTransferAccountsList;
    this.cancelTransferAccountsNextButton = cancelTransferAccountsNextButton;
    this.cancelTransferAccountsNoEligibleAccountAlert = cancelTransferAccountsNoEligibleAccountAlert;
  }

  /**
   * InteracCancelTransferSelectAccountBindingImpl implements this by storing the model, setting
   * dirty bit 0x2, notifying variable id 26 and requesting a rebind.
   */
  public abstract void setViewmodel(@Nullable InteracTransferViewModel viewmodel);

  @Nullable
  public InteracTransferViewModel getViewmodel() {
    // Returns the last model set, or null before any call to setViewmodel.
    return mViewmodel;
  }

  @NonNull
  public static InteracCancelTransferSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracCancelTransferSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated layout as a child.
    return ViewDataBinding.<InteracCancelTransferSelectAccountBinding>inflateInternal(inflater, R.layout.interac_cancel_transfer_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static InteracCancelTransferSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracCancelTransferSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteracCancelTransferSelectAccountBinding>inflateInternal(inflater, R.layout.interac_cancel_transfer_select_account, null, false, component);
  }

  @NonNull
  public static InteracCancelTransferSelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracCancelTransferSelectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind builds the binding registered for this layout id.
    return (InteracCancelTransferSelectAccountBinding)bind(component, view, R.layout.interac_cancel_transfer_select_account);
  }
}
