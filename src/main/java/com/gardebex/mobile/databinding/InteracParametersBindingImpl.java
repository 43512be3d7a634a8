/*
 * Fills the interac_parameters views from three set variables and two LiveData values read from
 * the view model. Setters and LiveData changes each raise one bit in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears the bits, re-reads only the values behind them and
 * updates only the matching views. The view model's isConfirmAlertVisible and languageText are
 * observed in slots 0 and 1 through updateLiveDataRegistration, and onFieldChange maps a change in
 * either slot back to its bit. Setting a new view model raises 0x10, which re-reads both LiveData
 * objects and moves each observation to them.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracParametersBindingImpl extends InteracParametersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only four views are located by ID, into slots 8 to 11; slots 0 to 7 are found without an
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parameters_description, 8);
        sViewsWithIds.put(R.id.parameters_return_to_creation, 9);
        sViewsWithIds.put(R.id.parameters_action_edit, 10);
        sViewsWithIds.put(R.id.parameters_profile_phone, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InteracParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots span indexes 0 to 11, the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InteracParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one per LiveData watched in executeBindings.
        super(bindingComponent, root, 2
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            );
        // Tags are cleared on the eight views found by tag in mapBindings (slots 0 to 7); the four
        // ID-mapped views are not touched.
        this.confirmationAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parametersCourrielImage.setTag(null);
        this.parametersLanguageImage.setTag(null);
        this.parametersPhoneImage.setTag(null);
        this.parametersProfileCourriel.setTag(null);
        this.parametersProfileLanguage.setTag(null);
        this.parametersProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone lies inside every update mask in executeBindings (0x24, 0x28, 0x31,
                // 0x32, 0x33), so the next pass writes all views and registers both LiveData
                // slots.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id is
        // rejected with false and no state change.
        if (9 == variableId) {
            setIsNotAccessible((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setProfileDetails((com.gardebex.mobile.data.local.interac.InteracProfile) variable);
        }
        else if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNotAccessible(@Nullable java.lang.Boolean IsNotAccessible) {
        this.mIsNotAccessible = IsNotAccessible;
        synchronized(this) {
            // Flag 0x4 limits the next pass to the three icon visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setProfileDetails(@Nullable com.gardebex.mobile.data.local.interac.InteracProfile ProfileDetails) {
        this.mProfileDetails = ProfileDetails;
        synchronized(this) {
            // Flag 0x8 limits the next pass to the name and email texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x10 falls inside both 0x31 and 0x32, so the next pass re-reads both LiveData
            // objects from the new view model and re-registers their slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // isConfirmAlertVisible, 1 for languageText. Returning true tells the base class a rebind
        // is needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsConfirmAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLanguageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsConfirmAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsConfirmAlertVisible, int fieldId) {
        // Only fieldId 0 raises flag 0x1; any other fieldId leaves the flags as they are and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLanguageText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLanguageText, int fieldId) {
        // A change in slot 1 raises flag 0x2, so only the language text is refreshed on the next
        // pass.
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
        // Snapshot and clear under the lock so bits raised during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNotAccessible = mIsNotAccessible;
        java.lang.String profileDetailsEmail = null;
        com.gardebex.mobile.data.local.interac.InteracProfile profileDetails = mProfileDetails;
        boolean isConfirmAlertVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsConfirmAlertVisible = null;
        com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLanguageText = null;
        boolean isNotAccessibleGetValue = false;
        java.lang.String viewmodelLanguageTextGetValue = null;
        java.lang.String profileDetailsName = null;

        // 0x24 is flag 0x4 (isNotAccessible) or 0x20 (invalidate all); safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x24L) != 0) {



                // read isNotAccessible.getValue()
                isNotAccessibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isNotAccessible);
        }
        // 0x28 is flag 0x8 (profileDetails) or 0x20; a null profile leaves email and name null,
        // and those nulls are still passed to setText below.
        if ((dirtyFlags & 0x28L) != 0) {



                if (profileDetails != null) {
                    // read profileDetails.email
                    profileDetailsEmail = profileDetails.getEmail();
                    // read profileDetails.name
                    profileDetailsName = profileDetails.getName();
                }
        }
        // 0x33 groups every bit that needs the view model: either LiveData changing (0x1, 0x2), a
        // new view model (0x10) or invalidate all (0x20).
        if ((dirtyFlags & 0x33L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        // With a null view model the LiveData stays null and the alert flag
                        // unboxes to false.
                        if (viewmodel != null) {
                            // read viewmodel.isConfirmAlertVisible
                            viewmodelIsConfirmAlertVisible = viewmodel.isConfirmAlertVisible();
                        }
                        // Registering slot 0 with the current LiveData replaces the object
                        // observed there; passing null removes the observation.
                        updateLiveDataRegistration(0, viewmodelIsConfirmAlertVisible);


                        // read viewmodel.isConfirmAlertVisible.getValue()
                        isConfirmAlertVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsConfirmAlertVisible != null ? viewmodelIsConfirmAlertVisible.getValue() : null);
                }
                // Example: languageText emits and onFieldChange sets 0x2; 0x2 & 0x33 and 0x2 &
                // 0x32 are non-zero but 0x2 & 0x31 is 0, so only this branch runs and only
                // parametersProfileLanguage is updated.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewmodel != null) {
                            // read viewmodel.languageText
                            viewmodelLanguageText = viewmodel.getLanguageText();
                        }
                        updateLiveDataRegistration(1, viewmodelLanguageText);


                        // A LiveData that has not been given a value yet yields null text here.
                        if (viewmodelLanguageText != null) {
                            // read viewmodel.languageText.getValue()
                            viewmodelLanguageTextGetValue = viewmodelLanguageText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The alert receives the unboxed LiveData value, false while the view model, its
            // LiveData or its value is null.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.confirmationAlert, isConfirmAlertVisibleGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // All three icons receive the same isNotAccessible value.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.parametersCourrielImage, isNotAccessibleGetValue);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.parametersLanguageImage, isNotAccessibleGetValue);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.parametersPhoneImage, isNotAccessibleGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Name and email always change together since both depend on the same profile bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parametersProfileCourriel, profileDetailsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parametersProfileName, profileDetailsName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parametersProfileLanguage, viewmodelLanguageTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isConfirmAlertVisible
        flag 1 (0x2L): viewmodel.languageText
        flag 2 (0x4L): isNotAccessible
        flag 3 (0x8L): profileDetails
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
