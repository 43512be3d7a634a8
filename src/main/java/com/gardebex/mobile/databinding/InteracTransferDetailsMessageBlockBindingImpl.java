/*
 * Keeps the order for the message block and, on each binding pass, shows the message from the
 * order's transfer details. setOrderDetails or setVariable sets flag 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings reads and clears the flags under the lock, then
 * follows order to transfer details to message, stopping at the first null. It passes that single
 * string to the root layout's visibility adapter and to the details view.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracTransferDetailsMessageBlockBindingImpl extends InteracTransferDetailsMessageBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transfers_details_contact_block_separator, 2);
        // The separator and the title are located by id and put in slots 2 and 3. The root and the
        // details view fill slots 0 and 1, for the array size of 4 given to mapBindings.
        sViewsWithIds.put(R.id.transfers_details_message_block_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InteracTransferDetailsMessageBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteracTransferDetailsMessageBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow array order. The separator parameter gets slot 2, the
        // details view gets slot 1 and the title gets slot 3, so any change to the slots must keep
        // these casts in step.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the details view, which have bound expressions, get their tags
        // cleared; the separator and title keep theirs.
        this.transfersDetailsMessageBlockDetails.setTag(null);
        setRootTag(root);
        // Runs a first binding pass, so the details view and the root's visibility reflect a null
        // order if none is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 alone matches the 0x3 mask in
                // executeBindings.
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
        boolean variableSet = true;
        // 15 matches the id that setOrderDetails reports through notifyPropertyChanged; other ids
        // return false.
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
            // OR-ed so that a pending 0x2 is kept; for example, 0x2 becomes 0x3, and one pass
            // handles both.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter call made during this pass sets a
            // fresh flag and triggers another pass.
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.data.local.interac.InteracOrder orderDetails = mOrderDetails;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails orderDetailsTransferDetails = null;
        java.lang.String orderDetailsTransferDetailsMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Guarded chain: a null order or null transfer details leaves the message null,
                // and that null still reaches both adapters, so the text is cleared rather than
                // left stale.
                if (orderDetails != null) {
                    // read orderDetails.transferDetails
                    orderDetailsTransferDetails = orderDetails.getTransferDetails();
                }


                if (orderDetailsTransferDetails != null) {
                    // read orderDetails.transferDetails.message
                    orderDetailsTransferDetailsMessage = orderDetailsTransferDetails.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root adapter and the details text get the same string, so the visibility and the
            // content always come from one read.
            com.gardebex.mobile.ui.util.bindingadapter.LinearLayoutBindingAdapterKt.setLayoutVisibility(this.mboundView0, orderDetailsTransferDetailsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transfersDetailsMessageBlockDetails, orderDetailsTransferDetailsMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
