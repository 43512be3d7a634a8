/*
 * Concrete binding for the accounts list layout: it locates its views, watches one Boolean
 * LiveData from the viewmodel and maps it to the visibility of three views. Setting the viewmodel,
 * or a change in that LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and reads the LiveData's current value. It then
 * passes that value to the alert and the no-account button, and passes its negation to the
 * container. invalidateAll forces such a pass by setting a bit of its own.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracReceptionAccountsListBindingImpl extends InteracReceptionAccountsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array; this binding has no included layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 4 to 15. Slots 0 to 3 hold the root, the alert, the no-account button and
        // the container: the views with binding expressions, which mapBindings finds by tag rather
        // than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reception_accounts_list, 4);
        sViewsWithIds.put(R.id.reception_accounts_continue_slider, 5);
        sViewsWithIds.put(R.id.reception_accounts_scrollView, 6);
        sViewsWithIds.put(R.id.reception_accounts_linear_layout, 7);
        sViewsWithIds.put(R.id.reception_accounts_confirmation_card, 8);
        sViewsWithIds.put(R.id.reception_accounts_success_icon_card, 9);
        sViewsWithIds.put(R.id.reception_accounts_confirmation_layout, 10);
        sViewsWithIds.put(R.id.reception_confirm_transfer_text, 11);
        sViewsWithIds.put(R.id.reception_accounts_confirmation_text, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.reception_accounts_confirmation_retour, 14);
        sViewsWithIds.put(R.id.reception_accounts_check_icon, 15);
    }
    /**
     * Root view in slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InteracReceptionAccountsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InteracReceptionAccountsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData, watched as local field 0. Each cast
        // must match the view type at that slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (com.gardebex.dsd.buttons.swipe.DsdSwipeButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            , (com.gardebex.mobile.commun.dui.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Space) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the three expression-driven views have their mapping tags cleared; views
        // found by id keep theirs.
        this.mboundView0.setTag(null);
        this.receptionAccountsContainer.setTag(null);
        this.receptionAccountsNoAccountButton.setTag(null);
        this.receptionAccountsNoEligibleAccountAlert.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view can return it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation. It replaces the current flags rather than
                // adding to them, and it lies inside the 0x7 mask that executeBindings tests, so
                // every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted. A value of another type under that id throws ClassCastException
        // at the cast, and any other id returns false.
        if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel Viewmodel) {
        // Bit 0x2 marks a new viewmodel. A null viewmodel is accepted; the next pass then reads no
        // LiveData, so the alert and button get false and the container gets true.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isNoEligibleAccountAlertVisible LiveData registered in
        // executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsNoEligibleAccountAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsNoEligibleAccountAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsNoEligibleAccountAlertVisible, int fieldId) {
        // Only a change with id BR._all counts. It sets bit 0x1 and returns true, which makes the
        // library request a rebind.
        if (fieldId == com.gardebex.mobile.BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsNoEligibleAccountAlertVisibleGetValue = null;
        com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsNoEligibleAccountAlertVisible = null;
        boolean viewmodelIsNoEligibleAccountAlertVisibleInvViewmodelIsNoEligibleAccountAlertVisible = false;

        // Mask 0x7 covers all three bits: LiveData change, new viewmodel and full invalidation.
        // Example: after setViewmodel alone the flags are 0x2, and 0x2 & 0x7 = 0x2, so the block
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isNoEligibleAccountAlertVisible
                    viewmodelIsNoEligibleAccountAlertVisible = viewmodel.isNoEligibleAccountAlertVisible();
                }
                // Points local field 0 at the LiveData obtained now, so a new viewmodel's LiveData
                // is the one observed; with null, the previous observation is dropped.
                updateLiveDataRegistration(0, viewmodelIsNoEligibleAccountAlertVisible);


                // safeUnbox below turns a null value into false, so an unset LiveData or missing
                // viewmodel gives false to the alert and button and true to the container.
                if (viewmodelIsNoEligibleAccountAlertVisible != null) {
                    // read viewmodel.isNoEligibleAccountAlertVisible.getValue()
                    viewmodelIsNoEligibleAccountAlertVisibleGetValue = viewmodelIsNoEligibleAccountAlertVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNoEligibleAccountAlertVisible.getValue())
                viewmodelIsNoEligibleAccountAlertVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsNoEligibleAccountAlertVisibleGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isNoEligibleAccountAlertVisible.getValue())
                viewmodelIsNoEligibleAccountAlertVisibleInvViewmodelIsNoEligibleAccountAlertVisible = !viewmodelIsNoEligibleAccountAlertVisibleGetValue;
        }
        // Same mask as the read above, so the views are updated exactly when the value was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.receptionAccountsContainer, viewmodelIsNoEligibleAccountAlertVisibleInvViewmodelIsNoEligibleAccountAlertVisible);

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.receptionAccountsNoAccountButton, viewmodelIsNoEligibleAccountAlertVisibleGetValue);

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.receptionAccountsNoEligibleAccountAlert, viewmodelIsNoEligibleAccountAlertVisibleGetValue);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
