/*
 * Binds an Interac order's status to the status label and the status message text inside a
 * LinearLayout root. Calling setOrderDetails, or setVariable with binding id 15, stores the order,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings copies and clears the flags under the object lock. If either bit was set, it
 * reads the order's status, or uses null when there is no order, and hands that same status to two
 * binding adapters. All reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracTransferDetailsStatusBlockBindingImpl extends InteracTransferDetailsStatusBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the title view, which has no binding expression, into slot 3 of the bindings array
        // by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transfers_details_status_block_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InteracTransferDetailsStatusBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root at 0, then label, message and title at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteracTransferDetailsStatusBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange never has a change to act
        // on.
        super(bindingComponent, root, 0
            , (com.gardebex.dsd.label.DsdLabel) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root, the label and the message, the views that carry
        // binding expressions; the title is left as it is.
        this.transfersDetailsStatusBlockLabel.setTag(null);
        this.transfersDetailsStatusBlockMessage.setTag(null);
        setRootTag(root);
        // Schedules a first binding, so both status views are set, with a null status, even before
        // any order arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so this replaces the all-ones start value with only
                // the "null" (invalidate everything) bit.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 15, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 15 is the binding id of orderDetails
        if (15 == variableId) {
            setOrderDetails((com.gardebex.mobile.data.local.interac.InteracOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable com.gardebex.mobile.data.local.interac.InteracOrder OrderDetails) {
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Taking and clearing the flags in one locked step means a setter called during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.data.local.interac.InteracOrder orderDetails = mOrderDetails;
        com.gardebex.mobile.data.local.interac.InteracOrderStatus orderDetailsOrderStatus = null;

        // Mask 0x3 matches both an order change and a full invalidation; right after construction
        // the flags are 0x2, and with no order, null goes to both adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderDetails != null) {
                    // read orderDetails.getOrderStatus()
                    orderDetailsOrderStatus = orderDetails.getOrderStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.DsdLabelBindingAdapterKt.setStatus(this.transfersDetailsStatusBlockLabel, orderDetailsOrderStatus);
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setStatusText(this.transfersDetailsStatusBlockMessage, orderDetailsOrderStatus);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
