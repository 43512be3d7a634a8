/*
 * Concrete binding for the account block: on rebind it reads the TransferDetails account and
 * writes its credit name and account name into two of the four TextViews. Only the transferDetails
 * variable is tracked and no LiveData is observed, so onFieldChange never asks for work. The views
 * change only through setTransferDetails or invalidateAll. Flag 0 marks a new TransferDetails and
 * flag 1 a full refresh, and both are set under synchronized(this).
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracTransferDetailsAccountBlockBindingImpl extends InteracTransferDetailsAccountBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and number are found by id into slots 3 and 4; this class writes no values to
        // them.
        sViewsWithIds.put(R.id.transfers_details_account_block_title, 3);
        sViewsWithIds.put(R.id.transfers_details_account_block_number, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // Dirty flags
    private  long mDirtyFlags = -1;

    public InteracTransferDetailsAccountBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the indexes 0–4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteracTransferDetailsAccountBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; bindings[2] becomes the caisse view and bindings[1] the
        // description view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Resets the tags of the views that are not in sViewsWithIds before setRootTag records
        // this binding on the root.
        this.transfersDetailsAccountBlockCaisse.setTag(null);
        this.transfersDetailsAccountBlockDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, inside the 0x3 mask of executeBindings, so the first pass fills
                // both texts even with no TransferDetails set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: binding id of the transferDetails variable
        if (22 == variableId) {
            setTransferDetails((com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransferDetails(@Nullable com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails TransferDetails) {
        this.mTransferDetails = TransferDetails;
        synchronized(this) {
            // Flag 0 (0x1) also falls in the 0x3 mask, so a new value, null included, rewrites
            // both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so every callback is ignored and triggers no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock keeps a change made during the update
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transferDetailsAccountAccountName = null;
        java.lang.String transferDetailsAccountCreditName = null;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails transferDetails = mTransferDetails;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.RemoteInteracAccount transferDetailsAccount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null TransferDetails or a null account leaves both names null, and both views
                // then receive null.
                if (transferDetails != null) {
                    // read transferDetails.account
                    transferDetailsAccount = transferDetails.getAccount();
                }


                if (transferDetailsAccount != null) {
                    // read transferDetails.account.accountName
                    transferDetailsAccountAccountName = transferDetailsAccount.getAccountName();
                    // read transferDetails.account.creditName
                    transferDetailsAccountCreditName = transferDetailsAccount.getCreditName();
                }
        }
        // Uses the same mask as the reads, so the views are only written when the names were just
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {

            // The credit name uses the standard TextViewBindingAdapter.setText; the account name
            // goes through setTextWithVisibility instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transfersDetailsAccountBlockCaisse, transferDetailsAccountCreditName);
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setTextWithVisibility(this.transfersDetailsAccountBlockDescription, transferDetailsAccountAccountName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): transferDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
