/*
 * Typed view holder for the interac_transfers_list layout, exposing the spacer, the RecyclerView
 * and the make-e-transfer button plus a bindable view model slot. The static inflate and bind
 * methods delegate to ViewDataBinding, which looks up the concrete binding for
 * R.layout.interac_transfers_list. The overloads without a component pass DataBindingUtil's
 * default DataBindingComponent.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InteracTransfersListBinding extends ViewDataBinding {
  protected InteracTransfersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space, RecyclerView transfersList, MaterialButton transfersListMakeETransferButton) {
    // _localFieldCount sizes the base class's observer slots; InteracTransfersListBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.transfersList = transfersList;
    this.transfersListMakeETransferButton = transfersListMakeETransferButton;
  }

  @NonNull
  public final Space space;

  @NonNull
  public final RecyclerView transfersList;

  @NonNull
  public final MaterialButton transfersListMakeETransferButton;

  /**
   * Written only through the subclass's setViewmodel and read back by getViewmodel.
   */
  @Bindable
  protected InteracTransferViewModel mViewmodel;

  public abstract void setViewmodel(@Nullable InteracTransferViewModel viewmodel);

  @Nullable
  public InteracTransferViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InteracTransfersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransfersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view and does
    // not receive it as a child.
    return ViewDataBinding.<InteracTransfersListBinding>inflateInternal(inflater, R.layout.interac_transfers_list, root, attachToRoot, component);
  }

  @NonNull
  public static InteracTransfersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransfersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<InteracTransfersListBinding>inflateInternal(inflater, R.layout.interac_transfers_list, null, false, component);
  }

  public static InteracTransfersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracTransfersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an interac_transfers_list layout, since the base bind
    // resolves the binding class from that layout id.
    return (InteracTransfersListBinding)bind(component, view, R.layout.interac_transfers_list);
  }
}
