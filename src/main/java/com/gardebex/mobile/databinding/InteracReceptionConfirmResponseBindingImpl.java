/*
 * Concrete binding for the confirm-response layout: it maps its views and an included card, sends
 * the transfer details and one viewmodel flag to the card, and sends a second flag to the alert's
 * visibility. Each input owns one bit of mDirtyFlags, and executeBindings tests masks built from
 * these bits. A change therefore touches only the views that depend on it, while the
 * full-invalidation bit 0x20 sits in every mask. The card binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracReceptionConfirmResponseBindingImpl extends InteracReceptionConfirmResponseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(8) matches the 8-slot bindings array. The include sits inside slot 1,
        // the LinearLayout, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"interac_reception_details_material_cardview"},
            new int[] {3},
            new int[] {R.layout.interac_reception_details_material_cardview});
        // Ids fill slots 4 to 7. Slots 0 to 2 hold the root, the LinearLayout and the alert, found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reception_details_description, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.reception_confirm_response_accept_button, 6);
        sViewsWithIds.put(R.id.reception_confirm_response_decline_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout that hosts the include, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public InteracReceptionConfirmResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InteracReceptionConfirmResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: field 0 is the card binding and fields 1 and 2 are the two
        // LiveData, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.gardebex.mobile.databinding.InteracReceptionDetailsMaterialCardviewBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[2]
            , (android.widget.Space) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the included card binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.receptionDetailMaterialCardview);
        this.recipientDetailUpdateConfirmationAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests (0x36, 0x32, 0x34 and 0x28).
                // Because the card is invalidated as well, both rebind fully.
                mDirtyFlags = 0x20L;
        }
        receptionDetailMaterialCardview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card's pending work counts too, because it runs inside this binding's pass.
        if (receptionDetailMaterialCardview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to the transfer details and id 26 to the viewmodel; any other id returns
        // false.
        if (7 == variableId) {
            setInteracTransferDetails((com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails) variable);
        }
        else if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInteracTransferDetails(@Nullable com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails InteracTransferDetails) {
        this.mInteracTransferDetails = InteracTransferDetails;
        synchronized(this) {
            // Only mask 0x28 contains bit 0x8. Setting the details alone therefore skips reading
            // the viewmodel's LiveData and only hands the details to the card.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x36, 0x32 and 0x34, so a new viewmodel re-reads and
            // re-registers both LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested card binding runs under the same lifecycle owner as this
        // one.
        receptionDetailMaterialCardview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 1 and 2 are the LiveData registered in executeBindings. Each handler sets its own
        // bit only for id BR._all and returns true, which makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReceptionDetailMaterialCardview((com.gardebex.mobile.databinding.InteracReceptionDetailsMaterialCardviewBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsOrderDetailMessageNotEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsConfirmCorrectAnswerAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceptionDetailMaterialCardview(com.gardebex.mobile.databinding.InteracReceptionDetailsMaterialCardviewBinding ReceptionDetailMaterialCardview, int fieldId) {
        if (fieldId == com.gardebex.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings. A change reported by the
                    // card only makes hasPendingBindings true and leads to a pass in which only
                    // executeBindingsOn does work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsOrderDetailMessageNotEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsOrderDetailMessageNotEmpty, int fieldId) {
        if (fieldId == com.gardebex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsConfirmCorrectAnswerAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsConfirmCorrectAnswerAlertVisible, int fieldId) {
        if (fieldId == com.gardebex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOrderDetailMessageNotEmptyGetValue = null;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails interacTransferDetails = mInteracTransferDetails;
        java.lang.Boolean viewmodelIsConfirmCorrectAnswerAlertVisibleViewmodelIsConfirmCorrectAnswerAlertVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsConfirmCorrectAnswerAlertVisible = null;
        com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsOrderDetailMessageNotEmpty = null;

        // 0x36 joins the two LiveData bits, the viewmodel bit and the full bit. Example: a change
        // in isConfirmCorrectAnswerAlertVisible sets 0x4. Then 0x4 & 0x36 = 0x4 enters, 0x4 & 0x32
        // = 0 skips the order-message read, and 0x4 & 0x34 = 0x4 re-reads the alert flag.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isOrderDetailMessageNotEmpty
                        viewmodelIsOrderDetailMessageNotEmpty = viewmodel.isOrderDetailMessageNotEmpty();
                    }
                    // Points local field 1 at the current LiveData; with a null viewmodel the
                    // previous observation is dropped.
                    updateLiveDataRegistration(1, viewmodelIsOrderDetailMessageNotEmpty);


                    // This value stays a Boolean that may be null and goes to the card as is.
                    if (viewmodelIsOrderDetailMessageNotEmpty != null) {
                        // read viewmodel.isOrderDetailMessageNotEmpty.getValue()
                        isOrderDetailMessageNotEmptyGetValue = viewmodelIsOrderDetailMessageNotEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isConfirmCorrectAnswerAlertVisible
                        viewmodelIsConfirmCorrectAnswerAlertVisible = viewmodel.isConfirmCorrectAnswerAlertVisible();
                    }
                    // Points local field 2 at the current LiveData, the same way field 1 is
                    // handled.
                    updateLiveDataRegistration(2, viewmodelIsConfirmCorrectAnswerAlertVisible);


                    // A missing LiveData or unset value leaves null, which safeUnbox below turns
                    // into false for the alert.
                    if (viewmodelIsConfirmCorrectAnswerAlertVisible != null) {
                        // read viewmodel.isConfirmCorrectAnswerAlertVisible.getValue()
                        viewmodelIsConfirmCorrectAnswerAlertVisibleViewmodelIsConfirmCorrectAnswerAlertVisibleGetValue = viewmodelIsConfirmCorrectAnswerAlertVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isConfirmCorrectAnswerAlertVisible.getValue())
                    viewmodelIsConfirmCorrectAnswerAlertVisibleViewmodelIsConfirmCorrectAnswerAlertVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsConfirmCorrectAnswerAlertVisibleViewmodelIsConfirmCorrectAnswerAlertVisibleGetValue);
            }
        }
        // 0x28 is the details bit 0x8 plus the full bit 0x20; the card receives the details even
        // when they are null.
        if ((dirtyFlags & 0x28L) != 0) {

            this.receptionDetailMaterialCardview.setInteracTransferDetails(interacTransferDetails);
        }
        // Uses the same mask as the read of isOrderDetailMessageNotEmpty, so the card only gets a
        // value computed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.receptionDetailMaterialCardview.setIsOrderMessageVisible(isOrderDetailMessageNotEmptyGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the same mask as the read of the alert flag; the value has already been
            // unboxed.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.recipientDetailUpdateConfirmationAlert, viewmodelIsConfirmCorrectAnswerAlertVisibleViewmodelIsConfirmCorrectAnswerAlertVisibleGetValue);
        }
        // Always called, so the card executes any bindings still pending on it, including those
        // caused by the setters just called.
        executeBindingsOn(receptionDetailMaterialCardview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
