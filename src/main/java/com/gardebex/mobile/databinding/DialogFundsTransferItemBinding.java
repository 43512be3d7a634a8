/*
 * Declares the typed binding for one dialog_funds_transfer_item row: an icon ImageView and a
 * fundsOnHoldAmount TextView driven by a FundsTransferItemModel variable. Like the dialog binding
 * it is abstract, and DialogFundsTransferItemBindingImpl supplies setModel. All static inflate and
 * bind methods route through ViewDataBinding with this layout ID and cast the result.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferItemModel;

public abstract class DialogFundsTransferItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fundsOnHoldAmount;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the row's current model for the subclass; getModel returns it as stored, null until
   * setModel runs.
   */
  @Bindable
  protected FundsTransferItemModel mModel;

  protected DialogFundsTransferItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fundsOnHoldAmount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundsOnHoldAmount = fundsOnHoldAmount;
    this.icon = icon;
  }

  public abstract void setModel(@Nullable FundsTransferItemModel model);

  @Nullable
  public FundsTransferItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogFundsTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the caller's parent and attachToRoot go on unchanged
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFundsTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFundsTransferItemBinding>inflateInternal(inflater, R.layout.dialog_funds_transfer_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFundsTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFundsTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the row always comes back detached, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<DialogFundsTransferItemBinding>inflateInternal(inflater, R.layout.dialog_funds_transfer_item, null, false, component);
  }

  @NonNull
  public static DialogFundsTransferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFundsTransferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_funds_transfer_item, because bind
    // chooses the binding by that layout ID.
    return (DialogFundsTransferItemBinding)bind(component, view, R.layout.dialog_funds_transfer_item);
  }
}
