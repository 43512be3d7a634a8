/*
 * Declares the typed view holder for the status block layout: a status label of type DsdLabel,
 * message and title text views, and a bindable order variable. The short factory overloads fill in
 * DataBindingUtil's default component and delegate to overloads that pass this layout's id to
 * ViewDataBinding, either inflating it or wrapping a view already inflated from it. The setter is
 * abstract, so a concrete subclass decides how the order reaches the label and message; this class
 * stores only the value and exposes it through the getter.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.interac.InteracOrder;

public abstract class InteracTransferDetailsStatusBlockBinding extends ViewDataBinding {
  /**
   * Typed as DsdLabel rather than TextView, so callers get that class's own API for the status
   * label.
   */
  @NonNull
  public final DsdLabel transfersDetailsStatusBlockLabel;

  @NonNull
  public final TextView transfersDetailsStatusBlockMessage;

  @NonNull
  public final TextView transfersDetailsStatusBlockTitle;

  /**
   * Holds the order last set through the subclass's setter, and the getter returns it unchanged;
   * it is null until set.
   */
  @Bindable
  protected InteracOrder mOrderDetails;

  protected InteracTransferDetailsStatusBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DsdLabel transfersDetailsStatusBlockLabel,
      TextView transfersDetailsStatusBlockMessage, TextView transfersDetailsStatusBlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transfersDetailsStatusBlockLabel = transfersDetailsStatusBlockLabel;
    this.transfersDetailsStatusBlockMessage = transfersDetailsStatusBlockMessage;
    this.transfersDetailsStatusBlockTitle = transfersDetailsStatusBlockTitle;
  }

  /**
   * Abstract here, so any change in how the order updates the views belongs in the implementing
   * subclass.
   */
  public abstract void setOrderDetails(@Nullable InteracOrder orderDetails);

  @Nullable
  public InteracOrder getOrderDetails() {
    return mOrderDetails;
  }

  @NonNull
  public static InteracTransferDetailsStatusBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteracTransferDetailsStatusBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller still
    // adds the root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsStatusBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Marked deprecated; it inflates with a null parent and no attach, and binds with the given
    // component.
    return ViewDataBinding.<InteracTransferDetailsStatusBlockBinding>inflateInternal(inflater, R.layout.interac_transfer_details_status_block, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsStatusBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Marked deprecated; it inflates into the given parent and binds with the given component.
    return ViewDataBinding.<InteracTransferDetailsStatusBlockBinding>inflateInternal(inflater, R.layout.interac_transfer_details_status_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InteracTransferDetailsStatusBlockBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsStatusBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of the status block layout whose id is passed
    // here.
    return (InteracTransferDetailsStatusBlockBinding)bind(bindingComponent, view, R.layout.interac_transfer_details_status_block);
  }
}
