/*
 * Exposes the four TextViews of the interac_transfer_details_account_block layout and holds a
 * bindable TransferDetails whose account fields fill some of them. Instances come from the static
 * inflate and bind methods. Each of them resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.interac_transfer_details_account_block, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setTransferDetails is abstract, so the concrete subclass
 * stores the value and schedules the refresh, while getTransferDetails just returns the field.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails;

public abstract class InteracTransferDetailsAccountBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView transfersDetailsAccountBlockCaisse;

  @NonNull
  public final TextView transfersDetailsAccountBlockDescription;

  @NonNull
  public final TextView transfersDetailsAccountBlockNumber;

  @NonNull
  public final TextView transfersDetailsAccountBlockTitle;

  /**
   * Set only by the subclass's setTransferDetails; it stays null until then, which leaves the
   * bound texts null.
   */
  @Bindable
  protected TransferDetails mTransferDetails;

  /**
   * Stores the caller's views without checks; _localFieldCount is 0 in the subclass because no
   * observable fields are tracked.
   */
  protected InteracTransferDetailsAccountBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView transfersDetailsAccountBlockCaisse,
      TextView transfersDetailsAccountBlockDescription, TextView transfersDetailsAccountBlockNumber,
      TextView transfersDetailsAccountBlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transfersDetailsAccountBlockCaisse = transfersDetailsAccountBlockCaisse;
    this.transfersDetailsAccountBlockDescription = transfersDetailsAccountBlockDescription;
    this.transfersDetailsAccountBlockNumber = transfersDetailsAccountBlockNumber;
    this.transfersDetailsAccountBlockTitle = transfersDetailsAccountBlockTitle;
  }

  /**
   * Implementations store the value and request a rebind of the text views.
   */
  public abstract void setTransferDetails(@Nullable TransferDetails transferDetails);

  @Nullable
  public TransferDetails getTransferDetails() {
    return mTransferDetails;
  }

  @NonNull
  public static InteracTransferDetailsAccountBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsAccountBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the fixed layout and returns its binding cast to this type.
    return ViewDataBinding.<InteracTransferDetailsAccountBlockBinding>inflateInternal(inflater, R.layout.interac_transfer_details_account_block, parent, attachToParent, component);
  }

  @NonNull
  public static InteracTransferDetailsAccountBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsAccountBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<InteracTransferDetailsAccountBlockBinding>inflateInternal(inflater, R.layout.interac_transfer_details_account_block, null, false, component);
  }

  public static InteracTransferDetailsAccountBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracTransferDetailsAccountBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the view must be this layout's root.
    return (InteracTransferDetailsAccountBlockBinding)bind(component, view, R.layout.interac_transfer_details_account_block);
  }
}
