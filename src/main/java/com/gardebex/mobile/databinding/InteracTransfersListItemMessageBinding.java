/*
 * Declares the typed access for the transfers-list message row: one TextView field and one
 * bindable String, textInList. The setter for that string is abstract, so the concrete subclass
 * decides how a new value reaches the TextView. Every inflate and bind overload delegates to
 * ViewDataBinding with the same layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class InteracTransfersListItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView transfersListNoETransfers;

  /**
   * Stores the last value passed to setTextInList. The subclass writes it, and getTextInList reads
   * it back without touching the view.
   */
  @Bindable
  protected String mTextInList;

  protected InteracTransfersListItemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView transfersListNoETransfers) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView is taken from the caller as already resolved. This class never looks it up
    // itself.
    this.transfersListNoETransfers = transfersListNoETransfers;
  }

  /**
   * Implementations must store the value in mTextInList and schedule a rebind. Nothing here
   * updates the view directly.
   */
  public abstract void setTextInList(@Nullable String textInList);

  @Nullable
  public String getTextInList() {
    return mTextInList;
  }

  @NonNull
  public static InteracTransfersListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransfersListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the message layout and returns the binding created for it.
    // attachToRoot is passed through unchanged, so a null root with attachToRoot true is left to
    // the inflater to handle.
    return ViewDataBinding.<InteracTransfersListItemMessageBinding>inflateInternal(inflater, R.layout.interac_transfers_list_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static InteracTransfersListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransfersListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<InteracTransfersListItemMessageBinding>inflateInternal(inflater, R.layout.interac_transfers_list_item_message, null, false, component);
  }

  public static InteracTransfersListItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracTransfersListItemMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id and casts the result. A view
    // inflated from a different layout does not give back this type.
    return (InteracTransfersListItemMessageBinding)bind(component, view, R.layout.interac_transfers_list_item_message);
  }
}
