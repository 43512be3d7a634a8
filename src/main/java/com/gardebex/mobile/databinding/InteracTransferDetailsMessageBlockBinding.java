/*
 * Declares the typed view holder for the message block layout: a plain separator view, details and
 * title text views, and a bindable order variable. The short factory overloads fill in
 * DataBindingUtil's default component and delegate to overloads that pass this layout's id to
 * ViewDataBinding, either inflating it or wrapping a view already inflated from it. The setter is
 * abstract; the subclass stores the order, marks it dirty and requests a rebind, and it shows the
 * message taken from the order's transfer details.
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

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.interac.InteracOrder;

public abstract class InteracTransferDetailsMessageBlockBinding extends ViewDataBinding {
  @NonNull
  public final View transfersDetailsContactBlockSeparator;

  @NonNull
  public final TextView transfersDetailsMessageBlockDetails;

  @NonNull
  public final TextView transfersDetailsMessageBlockTitle;

  /**
   * Holds the order last passed to setOrderDetails, and the getter returns it unchanged; it is
   * null until a value is set.
   */
  @Bindable
  protected InteracOrder mOrderDetails;

  protected InteracTransferDetailsMessageBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View transfersDetailsContactBlockSeparator,
      TextView transfersDetailsMessageBlockDetails, TextView transfersDetailsMessageBlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transfersDetailsContactBlockSeparator = transfersDetailsContactBlockSeparator;
    this.transfersDetailsMessageBlockDetails = transfersDetailsMessageBlockDetails;
    this.transfersDetailsMessageBlockTitle = transfersDetailsMessageBlockTitle;
  }

  /**
   * The implementation stores the value and requests a rebind, so the details text updates on the
   * next binding pass.
   */
  public abstract void setOrderDetails(@Nullable InteracOrder orderDetails);

  @Nullable
  public InteracOrder getOrderDetails() {
    return mOrderDetails;
  }

  @NonNull
  public static InteracTransferDetailsMessageBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteracTransferDetailsMessageBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsMessageBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Marked deprecated; it inflates with a null parent and no attach, and binds with the given
    // component.
    return ViewDataBinding.<InteracTransferDetailsMessageBlockBinding>inflateInternal(inflater, R.layout.interac_transfer_details_message_block, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsMessageBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<InteracTransferDetailsMessageBlockBinding>inflateInternal(inflater, R.layout.interac_transfer_details_message_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InteracTransferDetailsMessageBlockBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsMessageBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of the message block layout whose id is passed
    // here.
    return (InteracTransferDetailsMessageBlockBinding)bind(bindingComponent, view, R.layout.interac_transfer_details_message_block);
  }
}
