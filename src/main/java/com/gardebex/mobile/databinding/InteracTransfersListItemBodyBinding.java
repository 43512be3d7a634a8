/*
 * Typed view holder for one transfer list item body: the order name, amount, date, status label,
 * two containers, spacer and arrow. It also holds two bindable variables, the order shown and the
 * click listener. The inflate and bind factories resolve R.layout.interac_transfers_list_item_body
 * through ViewDataBinding, and the shorter overloads fall back to the default
 * DataBindingComponent. In InteracTransfersListItemBodyBindingImpl, setOrder and setClickListener
 * store the values and schedule a rebind.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.interac.InteracOrder;
import com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents.TransferDetailItemClickListener;

public abstract class InteracTransfersListItemBodyBinding extends ViewDataBinding {
  protected InteracTransfersListItemBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space itemBodyMarginTop, TextView orderAmount, TextView orderDate,
      LinearLayout orderDetailsContainerBottom, LinearLayout orderDetailsContainerTop,
      TextView orderName, DsdLabel orderStatus, AppCompatImageView rightArrow) {
    // The base constructor sizes _localFieldCount observer slots; the item implementation passes 0
    // because neither variable is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBodyMarginTop = itemBodyMarginTop;
    this.orderAmount = orderAmount;
    this.orderDate = orderDate;
    this.orderDetailsContainerBottom = orderDetailsContainerBottom;
    this.orderDetailsContainerTop = orderDetailsContainerTop;
    this.orderName = orderName;
    this.orderStatus = orderStatus;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public final Space itemBodyMarginTop;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final LinearLayout orderDetailsContainerBottom;

  @NonNull
  public final LinearLayout orderDetailsContainerTop;

  @NonNull
  public final TextView orderName;

  /**
   * In the implementation this label receives the order's InteracOrderStatus through
   * DsdLabelBindingAdapterKt.setStatus.
   */
  @NonNull
  public final DsdLabel orderStatus;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * Supplies the relation name, transfer date, amount and status for the text views; when null,
   * every one of them is fed null.
   */
  @Bindable
  protected InteracOrder mOrder;

  /**
   * Receives the current order when the card is tapped; when null, taps do nothing.
   */
  @Bindable
  protected TransferDetailItemClickListener mClickListener;

  public abstract void setOrder(@Nullable InteracOrder order);

  @Nullable
  public InteracOrder getOrder() {
    return mOrder;
  }

  public abstract void setClickListener(@Nullable TransferDetailItemClickListener clickListener);

  @Nullable
  public TransferDetailItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static InteracTransfersListItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransfersListItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<InteracTransfersListItemBodyBinding>inflateInternal(inflater, R.layout.interac_transfers_list_item_body, root, attachToRoot, component);
  }

  @NonNull
  public static InteracTransfersListItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransfersListItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<InteracTransfersListItemBodyBinding>inflateInternal(inflater, R.layout.interac_transfers_list_item_body, null, false, component);
  }

  public static InteracTransfersListItemBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracTransfersListItemBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an interac_transfers_list_item_body layout.
    return (InteracTransfersListItemBodyBinding)bind(component, view, R.layout.interac_transfers_list_item_body);
  }
}
