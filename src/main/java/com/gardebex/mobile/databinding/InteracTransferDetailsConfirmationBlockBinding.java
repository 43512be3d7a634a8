/*
 * Declares the typed view holder for the confirmation block layout: two text views, a bindable
 * transfer-details variable, and static factories that either inflate that layout or wrap a view
 * already inflated from it. Each factory without a component argument fills in DataBindingUtil's
 * default component and delegates to its four- or two-argument overload, which passes this
 * layout's id to ViewDataBinding. The setter is abstract; the subclass that receives the views
 * stores the value and updates them.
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
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails;

public abstract class InteracTransferDetailsConfirmationBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView transfersDetailsConfirmationBlockNumber;

  @NonNull
  public final TextView transfersDetailsConfirmationBlockTitle;

  /**
   * Holds the value last passed to setTransferDetails, and the getter returns it unchanged; it
   * stays null until a value is set, and null is also an accepted value.
   */
  @Bindable
  protected TransferDetails mTransferDetails;

  protected InteracTransferDetailsConfirmationBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView transfersDetailsConfirmationBlockNumber,
      TextView transfersDetailsConfirmationBlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transfersDetailsConfirmationBlockNumber = transfersDetailsConfirmationBlockNumber;
    this.transfersDetailsConfirmationBlockTitle = transfersDetailsConfirmationBlockTitle;
  }

  /**
   * The implementing subclass stores the value, marks it dirty and requests a rebind, so the views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setTransferDetails(@Nullable TransferDetails transferDetails);

  @Nullable
  public TransferDetails getTransferDetails() {
    return mTransferDetails;
  }

  @NonNull
  public static InteracTransferDetailsConfirmationBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere and the caller must add it
    // to a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteracTransferDetailsConfirmationBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller still
    // adds the returned root itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsConfirmationBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Marked deprecated; it inflates with a null parent and no attach, and binds with the given
    // component.
    return ViewDataBinding.<InteracTransferDetailsConfirmationBlockBinding>inflateInternal(inflater, R.layout.interac_transfer_details_confirmation_block, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsConfirmationBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<InteracTransferDetailsConfirmationBlockBinding>inflateInternal(inflater, R.layout.interac_transfer_details_confirmation_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InteracTransferDetailsConfirmationBlockBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsConfirmationBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of this same layout, which is why the layout id
    // is passed along with it.
    return (InteracTransferDetailsConfirmationBlockBinding)bind(bindingComponent, view, R.layout.interac_transfer_details_confirmation_block);
  }
}
