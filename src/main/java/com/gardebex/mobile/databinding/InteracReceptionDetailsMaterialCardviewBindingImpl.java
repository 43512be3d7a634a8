/*
 * Binds a transfer's amount, sender username and message, plus a flag that shows or hides the
 * message, onto the views of a card layout. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. The static tables and the constructor
 * resolve the view references once, and invalidateAll then schedules the first full bind.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracAccountBalance;

public class InteracReceptionDetailsMaterialCardviewBindingImpl extends
        InteracReceptionDetailsMaterialCardviewBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that carry no binding expression are listed here, in slots 5 and 6 of the
        // bindings array; the views that do carry one fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reception_details_top_constraint, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InteracReceptionDetailsMaterialCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the array that mapBindings fills, covering slots 0 through 6 as
        // used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InteracReceptionDetailsMaterialCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered, which is why
        // onFieldChange can always return false. The casts must follow the base constructor's
        // parameter order, with each index taken from the slot table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been collected into the bindings array.
        this.mboundView0.setTag(null);
        this.receptionConfirmResponseAmount.setTag(null);
        this.receptionConfirmResponseMessage.setTag(null);
        this.receptionConfirmResponseMessageImage.setTag(null);
        this.receptionConfirmResponseSenderName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value with 0x4, so the first executeBindings runs
        // both the 0x5 branch and the 0x6 branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything" and is part of both masks, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id: 10 goes to the visibility flag and 7 to the transfer
        // details. Any other id returns false and changes nothing, and a value of the wrong type
        // fails its cast.
        if (10 == variableId) {
            setIsOrderMessageVisible((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setInteracTransferDetails((com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOrderMessageVisible(@Nullable java.lang.Boolean IsOrderMessageVisible) {
        this.mIsOrderMessageVisible = IsOrderMessageVisible;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so it reaches the two visibility calls and not the text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setInteracTransferDetails(@Nullable com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails InteracTransferDetails) {
        this.mInteracTransferDetails = InteracTransferDetails;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so it refreshes the three text views and leaves
            // visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a setter that runs during
        // binding sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOrderMessageVisible = mIsOrderMessageVisible;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails interacTransferDetails = mInteracTransferDetails;
        boolean isOrderMessageVisibleViewVISIBLEViewGONE = false;
        java.lang.String amountValue = null;
        java.lang.String senderUsername = null;
        java.lang.String interacTransferDetailsMessage = null;

        // Example: after only setIsOrderMessageVisible the flags are 0x1. Since 0x1 & 0x5 is
        // nonzero and 0x1 & 0x6 is zero, only the visibility calls run and the texts keep their
        // content.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null Boolean leaves the flag at false.
                if (isOrderMessageVisible != null) {
                    isOrderMessageVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isOrderMessageVisible);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                InteracAccountBalance interacTransferDetailsAmount = null;
                // Null details leave amount, username and message null, and the text views then
                // receive null.
                if (interacTransferDetails != null) {
                    // read interacTransferDetails.amount
                    interacTransferDetailsAmount = interacTransferDetails.getAmount();
                    // read interacTransferDetails.senderUsername
                    senderUsername = interacTransferDetails.getSenderUsername();
                    // read interacTransferDetails.message
                    interacTransferDetailsMessage = interacTransferDetails.getMessage();
                }
                // read interacTransferDetails.amount != null ? interacTransferDetails.amount.value : null
                if (interacTransferDetailsAmount != null) {
                    // amountValue stays null when the details have no amount object.
                    amountValue = interacTransferDetailsAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The amount is formatted through setMoneyAmount, while message and sender go through
            // plain setText.
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setMoneyAmount(this.receptionConfirmResponseAmount, amountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receptionConfirmResponseMessage, interacTransferDetailsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receptionConfirmResponseSenderName, senderUsername);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same flag drives both the message text and its image, so they always show or
            // hide together.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.receptionConfirmResponseMessage, isOrderMessageVisibleViewVISIBLEViewGONE);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.receptionConfirmResponseMessageImage, isOrderMessageVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
