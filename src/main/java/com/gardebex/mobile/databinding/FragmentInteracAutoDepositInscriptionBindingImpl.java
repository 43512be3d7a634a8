/*
 * Binds an Interac auto-deposit registration screen to an InteracAutoDepositViewModel. The screen
 * shows a profile name, a coordinate view with phone and email values, and a form-info button.
 * Four LiveData sources each own a local field slot and a dirty bit. A change sets its bit and
 * requests a rebind, and executeBindings then re-reads only the sources whose bits are set and
 * pushes their values to the views. The view model bit (0x10) and the full-refresh bit (0x20)
 * force every source to be re-read. The two inverse listeners carry phone and email edits from the
 * coordinate view back into the view model. The form-info click is routed through callback 1 to
 * showLegalNameInfo.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class FragmentInteracAutoDepositInscriptionBindingImpl extends FragmentInteracAutoDepositInscriptionBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and fills only plain view
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout ids map to binding slots 4 to 11. Slots 0 to 3 go to the views the layout marks
        // for binding, which are the four views whose tags the constructor clears. Together they
        // make the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_no_account_eligible, 4);
        sViewsWithIds.put(R.id.auto_deposit_interac_profil_name_label, 5);
        sViewsWithIds.put(R.id.autodeposit_profil_name_card, 6);
        sViewsWithIds.put(R.id.autodeposit_profil_name_description, 7);
        sViewsWithIds.put(R.id.auto_deposit_interac_profile_description, 8);
        sViewsWithIds.put(R.id.auto_deposit_interac_register_form_title, 9);
        sViewsWithIds.put(R.id.auto_deposit_interac_account, 10);
        sViewsWithIds.put(R.id.register_form_auto_deposit, 11);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autoDepositInteracCoordinateemailCoordinateValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoDepositEmailCoordinateValue.getValue()
            java.lang.CharSequence emailCoordinateValue = com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.getEmailCoordinateValue(autoDepositInteracCoordinate);
            com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelAutoDepositEmailCoordinateValue = viewModel.getAutoDepositEmailCoordinateValue();
                if (viewModelAutoDepositEmailCoordinateValue != null) {
                    viewModelAutoDepositEmailCoordinateValue.setValue(emailCoordinateValue);
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the phone value. The adapter returns an Editable, which is
     * stored as a CharSequence. MutableLiveData.setValue must run on the main thread, so this
     * relies on the view calling back from its UI events.
     */
    private androidx.databinding.InverseBindingListener autoDepositInteracCoordinatephoneCoordinateValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoDepositPhoneCoordinateValue.getValue()
            android.text.Editable phoneCoordinateValue = com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.getPhoneCoordinateValue(autoDepositInteracCoordinate);
            com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelAutoDepositPhoneCoordinateValue = viewModel.getAutoDepositPhoneCoordinateValue();
                if (viewModelAutoDepositPhoneCoordinateValue != null) {
                    viewModelAutoDepositPhoneCoordinateValue.setValue(phoneCoordinateValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree from root and fills a 12-slot array, indexed as
     * described for sViewsWithIds.
     */
    public FragmentInteracAutoDepositInscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observed LiveData slots (0 phone, 1 email, 2 type, 3
     * state). Each cast assumes the layout puts that view type at that slot index.
     */
    private FragmentInteracAutoDepositInscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[10]
            , (com.gardebex.mobile.ui.interac.autodeposit.coordinateview.InteracAutoDepositCoordinate) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[4]
            , (android.widget.Button) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.autoDepositInteracCoordinate.setTag(null);
        this.autoDepositInteracFormInfoAlt.setTag(null);
        this.autoDepositInteracProfilName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so later lookups of the binding from the root return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings reads all sources and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is part of every mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38 and 0x20), so all branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This layout has no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 (viewModel) belongs to this layout. Any other id returns false so
        // the caller knows it was not used.
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel ViewModel) {
        // The field is set before the bit so the next executeBindings reads the new model. Bit
        // 0x10 is in all four source masks, so every LiveData is re-read and re-registered, which
        // moves the observers off the old model.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoDepositPhoneCoordinateValue((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoDepositEmailCoordinateValue((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoDepositCoordinateType((androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType>) object, fieldId);
            case 3 :
                return onChangeViewModelInteracAutoDepositState((androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.autodeposit.AutoDepositState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoDepositPhoneCoordinateValue(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelAutoDepositPhoneCoordinateValue, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting bit 0x1 and returning true
        // lets the base class schedule a rebind limited to the phone branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoDepositEmailCoordinateValue(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelAutoDepositEmailCoordinateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoDepositCoordinateType(androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType> ViewModelAutoDepositCoordinateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteracAutoDepositState(androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.autodeposit.AutoDepositState> ViewModelInteracAutoDepositState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelAutoDepositPhoneCoordinateValueGet = null;
        com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel viewModel = mViewModel;
        com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType viewModelGetAutoDepositCoordinateTypeGet = null;
        java.lang.CharSequence viewModelAutoDepositEmailCoordinateValueGet = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.autodeposit.AutoDepositState> viewModelInteracAutoDepositState = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelAutoDepositPhoneCoordinateValue = null;
        androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType> viewModelAutoDepositCoordinateType = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelAutoDepositEmailCoordinateValue = null;
        java.lang.String viewModelGetProfileInteracGetName = null;
        com.gardebex.mobile.data.local.interac.InteracProfile viewModelInteracAutoDepositStateGetProfileInterac = null;
        com.gardebex.mobile.ui.interac.autodeposit.AutoDepositState viewModelInteracAutoDepositStateGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is phone (0x1), view model (0x10) and full refresh (0x20). For example, if
                // only the email changed (dirtyFlags 0x2), then 0x2 & 0x31 is 0 and the phone is
                // not re-read.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoDepositPhoneCoordinateValue
                            viewModelAutoDepositPhoneCoordinateValue = viewModel.getAutoDepositPhoneCoordinateValue();
                        }
                        // Runs even when the view model is null, so a cleared model swaps the slot
                        // to null and drops the old observer.
                        updateLiveDataRegistration(0, viewModelAutoDepositPhoneCoordinateValue);


                        if (viewModelAutoDepositPhoneCoordinateValue != null) {
                            // read viewModel.autoDepositPhoneCoordinateValue.getValue()
                            viewModelAutoDepositPhoneCoordinateValueGet = viewModelAutoDepositPhoneCoordinateValue.getValue();
                        }
                }
                // 0x34 is coordinate type (0x4) plus the view model and full-refresh bits.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoDepositCoordinateType
                            viewModelAutoDepositCoordinateType = viewModel.getAutoDepositCoordinateType();
                        }
                        updateLiveDataRegistration(2, viewModelAutoDepositCoordinateType);


                        if (viewModelAutoDepositCoordinateType != null) {
                            // read viewModel.autoDepositCoordinateType.getValue()
                            viewModelGetAutoDepositCoordinateTypeGet = viewModelAutoDepositCoordinateType.getValue();
                        }
                }
                // 0x32 is email (0x2) plus the view model and full-refresh bits.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoDepositEmailCoordinateValue
                            viewModelAutoDepositEmailCoordinateValue = viewModel.getAutoDepositEmailCoordinateValue();
                        }
                        updateLiveDataRegistration(1, viewModelAutoDepositEmailCoordinateValue);


                        if (viewModelAutoDepositEmailCoordinateValue != null) {
                            // read viewModel.autoDepositEmailCoordinateValue.getValue()
                            viewModelAutoDepositEmailCoordinateValueGet = viewModelAutoDepositEmailCoordinateValue.getValue();
                        }
                }
                // 0x38 is state (0x8) plus the view model and full-refresh bits. Each link in
                // state → profile → name is null-checked, and any null leaves the name null.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.interacAutoDepositState
                            viewModelInteracAutoDepositState = viewModel.getInteracAutoDepositState();
                        }
                        updateLiveDataRegistration(3, viewModelInteracAutoDepositState);


                        if (viewModelInteracAutoDepositState != null) {
                            // read viewModel.interacAutoDepositState.getValue()
                            viewModelInteracAutoDepositStateGet = viewModelInteracAutoDepositState.getValue();
                        }


                        if (viewModelInteracAutoDepositStateGet != null) {
                            // read viewModel.interacAutoDepositState.getValue().getProfileInterac()
                            viewModelInteracAutoDepositStateGetProfileInterac = viewModelInteracAutoDepositStateGet.getProfileInterac();
                        }


                        if (viewModelInteracAutoDepositStateGetProfileInterac != null) {
                            // read viewModel.interacAutoDepositState.getValue().getProfileInterac().getName()
                            viewModelGetProfileInteracGetName = viewModelInteracAutoDepositStateGetProfileInterac.getName();
                        }
                }
        }
        // The same mask as the email read, so the view gets the freshly read value, or null when
        // the view model or its LiveData is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setEmailCoordinateValue(this.autoDepositInteracCoordinate, viewModelAutoDepositEmailCoordinateValueGet);
        }
        // Only the full-refresh bit attaches the listeners, so swapping the view model does not
        // re-attach them. The listeners read mViewModel each time they fire, so they still reach
        // the current model.
        if ((dirtyFlags & 0x20L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setEmailCoordinateListener(this.autoDepositInteracCoordinate, autoDepositInteracCoordinateemailCoordinateValueAttrChanged);
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setPhoneCoordinateListener(this.autoDepositInteracCoordinate, autoDepositInteracCoordinatephoneCoordinateValueAttrChanged);
            this.autoDepositInteracFormInfoAlt.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setPhoneCoordinateValue(this.autoDepositInteracCoordinate, viewModelAutoDepositPhoneCoordinateValueGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // the adapter receives the LiveData itself, not its current value
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setSelectedCoordinateType(this.autoDepositInteracCoordinate, viewModelAutoDepositCoordinateType);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null name, from any null link in the chain, is passed through to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoDepositInteracProfilName, viewModelGetProfileInteracGetName);
        }
    }
    /**
     * sourceId is not checked because callback 1 is the only one this binding creates. mViewModel
     * is read once into a local so the null check and the call see the same object, and a click
     * with no view model is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showLegalNameInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoDepositPhoneCoordinateValue
        flag 1 (0x2L): viewModel.autoDepositEmailCoordinateValue
        flag 2 (0x4L): viewModel.autoDepositCoordinateType
        flag 3 (0x8L): viewModel.interacAutoDepositState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
