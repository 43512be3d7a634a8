/*
 * Binds the account-selection layout to an InteracTransferViewModel, using only its
 * isNoEligibleAccountsAlertVisible LiveData to drive the alert's visibility. Setting the view
 * model, or a change in that LiveData, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits, re-registers the observer under local id 0, and applies the Boolean
 * through safeUnbox, so a null value becomes false.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracTransferSelectAccountBindingImpl extends InteracTransferSelectAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list and button are found by id into slots 2 and 3; the root (0) and the alert (1)
        // come from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transferAccountsList, 2);
        sViewsWithIds.put(R.id.transferAccountsValidateButton, 3);
    }
    /**
     * Bits: 0x1 alert-visibility LiveData, 0x2 view model, 0x4 full refresh. The value is -1 until
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InteracTransferSelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteracTransferSelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the LiveData handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transferAccountsNoEligibleAccountAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask used throughout executeBindings, so this one bit
                // refreshes the alert.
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
        // 26 is the id setViewmodel notifies with; any other id is refused.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsNoEligibleAccountsAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsNoEligibleAccountsAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsNoEligibleAccountsAlertVisible, int fieldId) {
        // Only field id 0 sets 0x1; other ids report no change.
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
        // Taking and zeroing the flags under the lock lets a change during this pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsNoEligibleAccountsAlertVisibleGetValue = null;
        com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsNoEligibleAccountsAlertVisible = null;

        // 0x7 covers all three bits, so any change, including a new view model, re-reads the
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isNoEligibleAccountsAlertVisible()
                    viewmodelIsNoEligibleAccountsAlertVisible = viewmodel.isNoEligibleAccountsAlertVisible();
                }
                // Moves the observer to the current LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, viewmodelIsNoEligibleAccountsAlertVisible);


                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewmodelIsNoEligibleAccountsAlertVisible != null) {
                        // read viewmodel.isNoEligibleAccountsAlertVisible().getValue()
                        viewmodelIsNoEligibleAccountsAlertVisibleGetValue = viewmodelIsNoEligibleAccountsAlertVisible.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet) into
            // false before it reaches visibility.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.transferAccountsNoEligibleAccountAlert, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsNoEligibleAccountsAlertVisibleGetValue));
        }
    }
}
