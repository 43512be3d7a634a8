/*
 * Implements the validation-screen binding. It maps the inflated view tree into twelve slots,
 * keeps the profile name text in step with the view model's auto-deposit state, and forwards taps
 * on the info button to the view model. Changes are tracked as three dirty bits: setViewModel,
 * LiveData updates and invalidateAll each set one and request a rebind. executeBindings later
 * reads and clears the bits under the instance lock before it touches any views. The LiveData is
 * registered again on every rebind, so the binding follows whichever view model is current.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class FragmentInteracAutodepositValidationBindingImpl extends FragmentInteracAutodepositValidationBinding
        implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 3 to 11. Slots 0 to 2 (the root, the profile name text
     * and the info button) are not listed here and are the views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autodeposit_validation_profile_name_label, 3);
        sViewsWithIds.put(R.id.autodeposit_validation_profile_name_card, 4);
        sViewsWithIds.put(R.id.autodeposit_validation_profile_name_description_card, 5);
        sViewsWithIds.put(R.id.autodeposit_validation_profile_name_description, 6);
        sViewsWithIds.put(R.id.autodeposit_validation_credentials, 7);
        sViewsWithIds.put(R.id.autodeposit_validation_selected_account, 8);
        sViewsWithIds.put(R.id.autodeposit_validation_legal_description, 9);
        sViewsWithIds.put(R.id.autodeposit_validation_legal_description_bullet_items, 10);
        sViewsWithIds.put(R.id.autodeposit_validation_confirmation_button, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentInteracAutodepositValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-entry array, one entry for each slot index the
        // constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInteracAutodepositValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the state LiveData, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[8]
            );
        this.autodepositValidationProfileName.setTag(null);
        this.autodepositValidationProfileNameDescriptionInfo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both fills the text and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone already selects every step in
                // executeBindings, so no pending work is lost.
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
        // Returns false for any id other than the view model's, which tells callers the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 25 is the generated id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, so the next rebind reads its state
            // LiveData again and registers the observer again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings; any other id is not
        // observed here, so the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInteracAutoDepositState((androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.autodeposit.AutoDepositState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInteracAutoDepositState(androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.autodeposit.AutoDepositState> ViewModelInteracAutoDepositState, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 and returning true tells the base class a rebind is needed.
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
            // Snapshot and clear under the lock, so a change flagged while views are being updated
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.data.local.interac.InteracProfile viewModelInteracAutoDepositStateProfileInterac = null;
        com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.autodeposit.AutoDepositState> viewModelInteracAutoDepositState = null;
        java.lang.String viewModelInteracAutoDepositStateProfileInteracName = null;
        com.gardebex.mobile.ui.interac.autodeposit.AutoDepositState viewModelInteracAutoDepositStateGetValue = null;

        // Any of the three bits (mask 0x7) leads here. For example, flags 0x1 after a state update
        // give 0x1 & 0x7 = 1, so the name is read again, while 0x1 & 0x4 = 0 leaves the click
        // listener alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.interacAutoDepositState
                    viewModelInteracAutoDepositState = viewModel.getInteracAutoDepositState();
                }
                // Called even when the LiveData is null, so a cleared view model also drops the
                // previous observation.
                updateLiveDataRegistration(0, viewModelInteracAutoDepositState);


                if (viewModelInteracAutoDepositState != null) {
                    // read viewModel.interacAutoDepositState.getValue()
                    viewModelInteracAutoDepositStateGetValue = viewModelInteracAutoDepositState.getValue();
                }


                // Each link in the chain viewModel, state, profile, name is null-checked, so any
                // missing link leaves the name null and the text is set to null.
                if (viewModelInteracAutoDepositStateGetValue != null) {
                    // read viewModel.interacAutoDepositState.getValue().profileInterac
                    viewModelInteracAutoDepositStateProfileInterac = viewModelInteracAutoDepositStateGetValue.getProfileInterac();
                }


                if (viewModelInteracAutoDepositStateProfileInterac != null) {
                    // read viewModel.interacAutoDepositState.getValue().profileInterac.name
                    viewModelInteracAutoDepositStateProfileInteracName = viewModelInteracAutoDepositStateProfileInterac.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autodepositValidationProfileName, viewModelInteracAutoDepositStateProfileInteracName);
        }
        // Only a full invalidation (bit 0x4) sets the listener, because mCallback1 never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.autodepositValidationProfileNameDescriptionInfo.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel viewModel = mViewModel;



        // A tap before any view model is set does nothing. sourceId is not checked because
        // mCallback1, created with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showLegalNameInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.interacAutoDepositState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
