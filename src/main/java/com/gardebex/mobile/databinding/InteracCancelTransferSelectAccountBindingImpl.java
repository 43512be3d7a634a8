/*
 * Shows either the account list or the no-eligible-account alert, depending on a LiveData<Boolean>
 * taken from the bound InteracTransferViewModel. Setting the view model sets bit 0x2. A change in
 * the observed LiveData reaches onFieldChange as local field 0 and sets bit 0x1, and invalidateAll
 * sets 0x4. executeBindings re-reads isNoEligibleAccountsAlertVisible, registers that LiveData as
 * local field 0 and unboxes its value. The list's visibility gets the negated value and the
 * alert's visibility gets the value itself.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracCancelTransferSelectAccountBindingImpl extends InteracCancelTransferSelectAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the next button is found by id, in slot 3. Slots 0 to 2 hold the tagged root, alert
        // and list.
        sViewsWithIds.put(R.id.cancelTransferAccountsNextButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty flags
    private  long mDirtyFlags = -1L;
    public InteracCancelTransferSelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the root, the alert, the list and the next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteracCancelTransferSelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed LiveData.
        super(bindingComponent, root
            , 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            );
        this.cancelTransferAccountsList.setTag(null);
        this.cancelTransferAccountsNoEligibleAccountAlert.setTag(null);
        // The root ConstraintLayout sits in slot 0 and has its tag cleared like the other tagged
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so the first bind reads the view model and sets
                // both visibilities.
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
        // 26 is the id setViewmodel notifies. Any other id returns false to tell the caller this
        // binding does not own it.
        if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model as replaced, so the next executeBindings fetches and registers
            // its LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the visibility LiveData, is observed. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsNoEligibleAccountsAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsNoEligibleAccountsAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsNoEligibleAccountsAlertVisible, int fieldId) {
        // A LiveData change arrives with fieldId 0. It sets bit 0x1 and returns true so a rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsNoEligibleAccountsAlertVisible = null;
        com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsNoEligibleAccountsAlertVisibleGetValue = null;
        boolean viewmodelIsNoEligibleAccountsAlertVisibleBoxedBoolean = false;

        // Any of the three bits triggers a full re-read, since the LiveData and the view model
        // feed the same two outputs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isNoEligibleAccountsAlertVisible
                    viewmodelIsNoEligibleAccountsAlertVisible = viewmodel.isNoEligibleAccountsAlertVisible();
                }
                // Points local field 0 at the current LiveData. When the view model or its
                // LiveData is null, the registration is cleared.
                updateLiveDataRegistration(0, viewmodelIsNoEligibleAccountsAlertVisible);


                if (viewmodelIsNoEligibleAccountsAlertVisible != null) {
                    // read viewmodel.isNoEligibleAccountsAlertVisible.getValue()
                    viewmodelIsNoEligibleAccountsAlertVisibleGetValue = viewmodelIsNoEligibleAccountsAlertVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNoEligibleAccountsAlertVisible.getValue())
                viewmodelIsNoEligibleAccountsAlertVisibleBoxedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsNoEligibleAccountsAlertVisibleGetValue);
            // Example: a value of true shows the alert and hides the list. A null value or a null
            // view model unboxes to false, so the list is shown and the alert hidden.
            booleanValue = !viewmodelIsNoEligibleAccountsAlertVisibleBoxedBoolean;
        }
        // Uses the same mask as the read above, so both views are always updated together from one
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.cancelTransferAccountsList, booleanValue);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.cancelTransferAccountsNoEligibleAccountAlert, viewmodelIsNoEligibleAccountsAlertVisibleBoxedBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isNoEligibleAccountsAlertVisible
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
