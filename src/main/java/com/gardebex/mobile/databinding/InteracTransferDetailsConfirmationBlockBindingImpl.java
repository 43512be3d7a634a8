/*
 * Holds the confirmation block's bound transfer details and a set of dirty flags, and writes the
 * confirmation number into the views on the next binding pass. A setter call, direct or through
 * setVariable, sets flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2.
 * executeBindings reads and clears the flags under the object lock, calls getConfirmationNo once,
 * and passes that same string to the root layout's visibility adapter and to the number view.
 * Because the mask is 0x3, either flag causes the views to be rebound.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracTransferDetailsConfirmationBlockBindingImpl extends InteracTransferDetailsConfirmationBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is located by its id and put in slot 2 of the bindings array. The root and the
        // number view fill slots 0 and 1, which matches the array size of 3 given to mapBindings.
        sViewsWithIds.put(R.id.transfers_details_confirmation_block_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InteracTransferDetailsConfirmationBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InteracTransferDetailsConfirmationBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to respond to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the number view, which have bound expressions, get their tags cleared;
        // the title, located by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.transfersDetailsConfirmationBlockNumber.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show the current variable, even null,
        // when the setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than OR-ing it in, because 0x2 alone already
                // matches the 0x3 mask in executeBindings.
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
        // 22 is the same id that setTransferDetails reports through notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable is not part of this layout.
        if (22 == variableId) {
            setTransferDetails((com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferDetails(@Nullable com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails TransferDetails) {
        this.mTransferDetails = TransferDetails;
        synchronized(this) {
            // OR-ed in so that a pending 0x2 from invalidateAll is kept; for example, 0x2 becomes
            // 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // fresh flag and needs another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String transferDetailsConfirmationNo = null;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails transferDetails = mTransferDetails;

        // When transferDetails is null the number stays null, and that null still reaches both
        // adapters, so clearing the variable also clears the shown number.
        if ((dirtyFlags & 0x3L) != 0) {



                if (transferDetails != null) {
                    // read transferDetails.confirmationNo
                    transferDetailsConfirmationNo = transferDetails.getConfirmationNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.gardebex.mobile.ui.util.bindingadapter.LinearLayoutBindingAdapterKt.setLayoutVisibility(this.mboundView0, transferDetailsConfirmationNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transfersDetailsConfirmationBlockNumber, transferDetailsConfirmationNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
