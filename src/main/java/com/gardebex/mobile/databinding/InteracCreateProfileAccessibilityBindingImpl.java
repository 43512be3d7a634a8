/*
 * Binds a profile-creation screen's views to an InteracCreateProfileViewModel. Its five LiveData
 * values (mobile-number toggle, profile, mobile number text, email text and language text) are
 * observed and pushed into the email and phone inputs, the phone switch, the selected-language
 * text and the name text. setViewmodel and onFieldChange only OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * refreshes just the views whose bits are set. The bit layout is listed in the flag mapping block
 * at the end of the class.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracCreateProfileAccessibilityBindingImpl extends InteracCreateProfileAccessibilityBinding  {

    /**
     * No included layouts are declared here, so sIncludes stays null when passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 6 to
        // 16 are found by id, while slots 0 to 5 (root, name, email input, switch, phone input,
        // language text) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.create_profile_description, 6);
        sViewsWithIds.put(R.id.create_profile_cardView, 7);
        sViewsWithIds.put(R.id.create_profile_email, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.create_profile_language_layout, 11);
        sViewsWithIds.put(R.id.create_profile_language_text, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.rightArrow, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.create_profile_continue_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    /**
     * Bit set of pending updates, guarded by synchronized(this). It starts at -1, so every bit is
     * set until invalidateAll in the constructor replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public InteracCreateProfileAccessibilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one more than the highest slot index 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InteracCreateProfileAccessibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching localFieldId cases 0 to 4 in
        // onFieldChange and the slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[2]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The tags on these views are cleared once the bindings array has been built from them.
        this.createProfileInputEmail.setTag(null);
        this.createProfileInputPhone.setTag(null);
        this.createProfileLanguageSelectedText.setTag(null);
        this.createProfileName.setTag(null);
        this.createProfileSwitchPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll runs last because the rebind it requests reads the view fields assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every update mask in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x70) includes it. A full invalidation therefore re-reads all five
                // LiveData and refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from setViewmodel and 0x40 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26, the id also notified in setViewmodel, is accepted. Any other id
        // returns false so the caller knows the variable is not part of this layout. A wrong
        // object type for id 26 throws ClassCastException.
        if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every update mask, so assigning a new view model, or null, makes the next
            // pass re-read all LiveData and re-register their observers against it.
            mDirtyFlags |= 0x20L;
        }
        // Listeners for id 26 are notified first, then the view work is deferred to
        // executeBindings by requestRebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot owns one
        // dirty bit: 0x1, 0x2, 0x4, 0x8 or 0x10. Returning true tells the base class to schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsMobileNumberChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelInteracProfile((androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile>) object, fieldId);
            case 2 :
                return onChangeViewmodelMobileNumberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelEmailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelLanguageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsMobileNumberChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsMobileNumberChecked, int fieldId) {
        // Only fieldId 0, which a LiveData observer reports for a whole-value change, marks the
        // bit. Any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelInteracProfile(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> ViewmodelInteracProfile, int fieldId) {
        // Same rule as the toggle handler, marking the profile's 0x2 bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMobileNumberText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelMobileNumberText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelEmailText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmailText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelLanguageText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLanguageText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMobileNumberChecked = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsMobileNumberChecked = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> viewmodelInteracProfile = null;
        java.lang.String viewmodelLanguageTextGetValue = null;
        java.lang.String viewmodelInteracProfileName = null;
        java.lang.String viewmodelEmailTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLanguageText = null;
        java.lang.String viewmodelMobileNumberTextGetValue = null;
        com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmailText = null;
        com.gardebex.mobile.data.local.interac.InteracProfile viewmodelInteracProfileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelMobileNumberText = null;

        // 0x7f covers all seven flags, so with none set nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: an emailText change sets only 0x8. This 0x61 block is skipped, while the
            // 0x68 blocks read the email and update the email field.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isMobileNumberChecked()
                        viewmodelIsMobileNumberChecked = viewmodel.isMobileNumberChecked();
                    }
                    // Re-registering on each read moves the observer to whatever LiveData the
                    // current view model returns. With a null view model, null is passed and the
                    // slot's registration is cleared.
                    updateLiveDataRegistration(0, viewmodelIsMobileNumberChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isMobileNumberChecked().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMobileNumberChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsMobileNumberChecked != null ? viewmodelIsMobileNumberChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getInteracProfile()
                        viewmodelInteracProfile = viewmodel.getInteracProfile();
                    }
                    updateLiveDataRegistration(1, viewmodelInteracProfile);


                    // read viewmodel.getInteracProfile().getValue()
                    viewmodelInteracProfileGetValue = viewmodelInteracProfile != null ? viewmodelInteracProfile.getValue() : null;

                // The name is read only when a profile value exists. Otherwise it stays null and
                // the name text is set from null.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelInteracProfileGetValue != null) {
                        // read viewmodel.getInteracProfile().getValue().getName()
                        viewmodelInteracProfileName = viewmodelInteracProfileGetValue.getName();
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getMobileNumberText()
                        viewmodelMobileNumberText = viewmodel.getMobileNumberText();
                    }
                    updateLiveDataRegistration(2, viewmodelMobileNumberText);


                    // read viewmodel.getMobileNumberText().getValue()
                    viewmodelMobileNumberTextGetValue = viewmodelMobileNumberText != null ? viewmodelMobileNumberText.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getEmailText()
                        viewmodelEmailText = viewmodel.getEmailText();
                    }
                    updateLiveDataRegistration(3, viewmodelEmailText);


                    // read viewmodel.getEmailText().getValue()
                    viewmodelEmailTextGetValue = viewmodelEmailText != null ? viewmodelEmailText.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getLanguageText()
                        viewmodelLanguageText = viewmodel.getLanguageText();
                    }
                    updateLiveDataRegistration(4, viewmodelLanguageText);


                    // read viewmodel.getLanguageText().getValue()
                    viewmodelLanguageTextGetValue = viewmodelLanguageText != null ? viewmodelLanguageText.getValue() : null;
            }
        }
        // View writes use the same masks as the reads above, so each view is written only from a
        // value computed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.createProfileInputEmail, viewmodelEmailTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.createProfileInputPhone, viewmodelMobileNumberTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One boolean drives both the phone input's visibility and the switch state, keeping
            // the two in step.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.createProfileInputPhone, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMobileNumberChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.createProfileSwitchPhone, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMobileNumberChecked);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createProfileLanguageSelectedText, viewmodelLanguageTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createProfileName, viewmodelInteracProfileName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isMobileNumberChecked
        flag 1 (0x2L): viewmodel.interacProfile
        flag 2 (0x4L): viewmodel.mobileNumberText
        flag 3 (0x8L): viewmodel.emailText
        flag 4 (0x10L): viewmodel.languageText
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
