/*
 * Concrete binding for the reception-details layout: it tracks pending work in a bitmask and
 * pushes its two variables into the nested card binding. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears the mask
 * under the lock, then recomputes only the outputs the set bits touch. The view model is followed
 * into its isOrderDetailMessageNotEmpty LiveData, which is observed as local field 1 so that its
 * changes trigger another pass; the Boolean it holds becomes the card's isOrderMessageVisible.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracReceptionDetailsBindingImpl extends InteracReceptionDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots; slot 1, the LinearLayout, hosts the included card layout, whose binding
        // is placed in slot 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"interac_reception_details_material_cardview"},
                new int[] {2},
                new int[] {R.layout.interac_reception_details_material_cardview});
        // Maps ids to slots 3, 4 and 5 so that mapBindings puts the description, spacer and button
        // where the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reception_details_description, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.reception_details_continue_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public InteracReceptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InteracReceptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers observed field 0, the card binding, and field 1, the
        // view model's LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.gardebex.mobile.databinding.InteracReceptionDetailsMaterialCardviewBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[4]
            );
        // The setTag(null) calls clear the tags that mapBindings used to locate these two views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the card as contained in this binding, so the card's rebind requests are routed
        // through this binding and both update in one pass.
        setContainedBinding(this.receptionDetailMaterialCardview);
        setRootTag(root);
        // Starts with every input treated as changed so that the first pass binds all outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in both masks checked in executeBindings (0x1a and 0x14), so this
                // single bit refreshes every output; overwriting the earlier bits therefore loses
                // nothing.
                mDirtyFlags = 0x10L;
        }
        receptionDetailMaterialCardview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x1, even though bit 0x1 alone matches
            // neither output mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the nested card also counts as pending here.
        if (receptionDetailMaterialCardview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 26 are the same ids the matching setters pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that the variable does not belong to this
        // layout.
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

    @Override
    public void setInteracTransferDetails(@Nullable com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails InteracTransferDetails) {
        // Sets bit 0x4, which only mask 0x14 contains, so the next pass re-sends the details to
        // the card without re-reading the view model.
        this.mInteracTransferDetails = InteracTransferDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel Viewmodel) {
        // Sets bit 0x8, which mask 0x1a contains, so the next pass re-reads
        // isOrderDetailMessageNotEmpty from the new view model and moves the LiveData observation
        // to it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The card gets the same owner, because observing LiveData inside the card needs a
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        receptionDetailMaterialCardview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId of 0 is the card and 1 is the view model's LiveData; they set dirty bits
        // 0x1 and 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeReceptionDetailMaterialCardview((com.gardebex.mobile.databinding.InteracReceptionDetailsMaterialCardviewBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsOrderDetailMessageNotEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceptionDetailMaterialCardview(com.gardebex.mobile.databinding.InteracReceptionDetailsMaterialCardviewBinding ReceptionDetailMaterialCardview, int fieldId) {
        // A fieldId of 0 means the whole object changed; other property ids are ignored and return
        // false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsOrderDetailMessageNotEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsOrderDetailMessageNotEmpty, int fieldId) {
        // A LiveData change sets bit 0x2, which mask 0x1a contains, so the next pass reads the new
        // Boolean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a setter that runs during this pass
            // marks work for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails interacTransferDetails = mInteracTransferDetails;
        com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsOrderDetailMessageNotEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsOrderDetailMessageNotEmpty = null;

        // Mask 0x1a covers the LiveData (0x2), the view model (0x8) and full invalidation (0x10).
        // For example, after setViewmodel only 0x8 is set, and 0x8 & 0x1a is non-zero, so this
        // branch runs while the 0x14 branch does not.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isOrderDetailMessageNotEmpty()
                    viewmodelIsOrderDetailMessageNotEmpty = viewmodel.isOrderDetailMessageNotEmpty();
                }
                // This call runs even when the LiveData is null, so switching to a null view model
                // drops the old observation.
                updateLiveDataRegistration(1, viewmodelIsOrderDetailMessageNotEmpty);


                // A null view model or LiveData leaves the value null, and that null is handed to
                // the card as it is.
                if (viewmodelIsOrderDetailMessageNotEmpty != null) {
                    // read viewmodel.isOrderDetailMessageNotEmpty().getValue()
                    viewmodelIsOrderDetailMessageNotEmptyGetValue = viewmodelIsOrderDetailMessageNotEmpty.getValue();
                }
        }
        // Mask 0x14 is the transfer details bit (0x4) plus full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.receptionDetailMaterialCardview.setInteracTransferDetails(interacTransferDetails);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.receptionDetailMaterialCardview.setIsOrderMessageVisible(viewmodelIsOrderDetailMessageNotEmptyGetValue);
        }
        // Runs the card's pending bindings now, so the card's views show the values set above
        // within this same pass.
        executeBindingsOn(receptionDetailMaterialCardview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receptionDetailMaterialCardview
        flag 1 (0x2L): viewmodel.isOrderDetailMessageNotEmpty()
        flag 2 (0x4L): interacTransferDetails
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
