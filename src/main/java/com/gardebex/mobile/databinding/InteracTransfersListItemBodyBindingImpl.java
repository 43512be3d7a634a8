/*
 * Fills a transfer list item card from an InteracOrder and forwards taps on the card, with that
 * order, to a TransferDetailItemClickListener. setClickListener sets dirty bit 0x1, setOrder sets
 * 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears the bits, walks from the
 * order to its relation and transferDetails and then to the amount, checking for null at each
 * step, and hands the results to binding adapters. The click listener is attached only on
 * full-refresh passes and reads mClickListener and mOrder at tap time, so changing either needs no
 * re-attachment.
 */
package com.gardebex.mobile.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracTransfersListItemBodyBindingImpl extends InteracTransfersListItemBodyBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only views without expressions are listed here; slots 1 to 4 (name, amount, date, status)
    // are the views the constructor untags.
    sViewsWithIds.put(R.id.itemBodyMarginTop, 5);
    sViewsWithIds.put(R.id.order_details_container_top, 6);
    sViewsWithIds.put(R.id.rightArrow, 7);
    sViewsWithIds.put(R.id.order_details_container_bottom, 8);
  }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
  /**
   * A single listener with source id 1 that routes clicks on the card into
   * _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public InteracTransfersListItemBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InteracTransfersListItemBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Space) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (com.gardebex.dsd.label.DsdLabel) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.orderAmount.setTag(null);
    this.orderDate.setTag(null);
    this.orderName.setTag(null);
    this.orderStatus.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first binding pass, which sees bit 0x4, has a listener
    // to attach.
    mCallback2 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the clickListener variable id and 14 the order id; any other id returns false.
    if (4 == variableId) {
      setClickListener((com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents.TransferDetailItemClickListener) variable);
    }
    else if (14 == variableId) {
      setOrder((com.gardebex.mobile.data.local.interac.InteracOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents.TransferDetailItemClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // executeBindings tests only masks 0x6 and 0x4, so a new listener alone causes a pass that
      // rewrites nothing; the click path reads the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setOrder(@Nullable com.gardebex.mobile.data.local.interac.InteracOrder Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String orderDate = null;
    java.lang.String orderAmount = null;
    com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracAccountBalance orderTransferDetailsAmount = null;
    java.lang.String orderRelationName = null;
    com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails orderTransferDetails = null;
    com.gardebex.mobile.data.local.interac.InteracOrder order = mOrder;
    com.gardebex.mobile.data.local.interac.InteracOrderStatus orderStatus = null;
    com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.RelationInterac orderRelation = null;

    // Mask 0x6 covers a new order (0x2) or a full refresh (0x4); a listener change alone (0x1)
    // skips reading and re-setting the texts.
    if ((dirtyFlags & 0x6L) != 0) {


        // Each link is read only if the one before it is non-null, so a null order, relation,
        // transferDetails or amount gives null values rather than an exception.
        if (order != null) {
          // read order.orderStatus
          orderStatus = order.getOrderStatus();
          // read order.relation
          orderRelation = order.getRelation();
          // read order.transferDetails
          orderTransferDetails = order.getTransferDetails();
        }


        if (orderRelation != null) {
          // read order.relation.name
          orderRelationName = orderRelation.getName();
        }
        if (orderTransferDetails != null) {
          // read order.transferDetails.date
          orderDate = orderTransferDetails.getDate();
          // read order.transferDetails.amount
          orderTransferDetailsAmount = orderTransferDetails.getAmount();
        }


        if (orderTransferDetailsAmount != null) {
          // read order.transferDetails.amount.value
          orderAmount = orderTransferDetailsAmount.getValue();
        }
    }
    // Only the full-refresh bit attaches the listener, so it happens on the first pass and after
    // each invalidateAll, not on every order change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The raw amount and date strings go to the project's adapters; nulls from missing data
        // are passed on unchanged.
        com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setMoneyAmount(this.orderAmount, orderAmount);
        com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setDate(this.orderDate, orderDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, orderRelationName);
        com.gardebex.mobile.ui.util.bindingadapter.DsdLabelBindingAdapterKt.setStatus(this.orderStatus, orderStatus);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is not checked because 1 is the only callback id; the order passed is whatever
    // mOrder holds at tap time, possibly null.
    com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents.TransferDetailItemClickListener clickListener = mClickListener;
    com.gardebex.mobile.data.local.interac.InteracOrder order = mOrder;
    // With no listener set, a tap has no effect.
    if (clickListener != null) {
      clickListener.onClick(order);
    }
  }
}
