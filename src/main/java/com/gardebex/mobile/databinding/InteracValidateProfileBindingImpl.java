/*
 * Binds the Interac profile validation screen's views to an InteracCreateProfileViewModel and a
 * nullable Boolean, isNotAccessible. The two setters and the LiveData change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the values whose bits are set, and pushes them into the text
 * views and visibility adapters. Each LiveData it reads is registered through
 * updateLiveDataRegistration under a local field id from 0 to 3. onFieldChange maps that id back
 * to its dirty bit, so each id and its bit must stay paired.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracValidateProfileBindingImpl extends InteracValidateProfileBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view listed here is found by id and stored in the bindings array at the given slot.
        // The constructor casts slots 8 to 14 to their widget types, so a slot number here must
        // match the index used there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.validate_creation_profile_description, 8);
        sViewsWithIds.put(R.id.validate_creation_profile_return_to_creation, 9);
        sViewsWithIds.put(R.id.validate_creation_profile_action_edit, 10);
        sViewsWithIds.put(R.id.validate_creation_profile_conditions, 11);
        sViewsWithIds.put(R.id.validate_creation_profile_conditions_description, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.validate_creation_profile_continue_button, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InteracValidateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 15 because the highest slot used, by the constructor and by
        // sViewsWithIds, is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InteracValidateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the ids 0 to 3 handled in
        // onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the seven views that take values in executeBindings have their tags
        // cleared after mapping.
        this.mboundView0.setTag(null);
        this.projectCardActionLanguageImage.setTag(null);
        this.validateCreationProfileCourriel.setTag(null);
        this.validateCreationProfileCourrielImage.setTag(null);
        this.validateCreationProfileLanguage.setTag(null);
        this.validateCreationProfileName.setTag(null);
        this.validateCreationProfilePhone.setTag(null);
        this.validateCreationProfilePhoneImage.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, and each mask tested in executeBindings (0x6f, 0x61, 0x62,
                // 0x60, 0x64, 0x68, 0x50) contains it, so this one bit forces every read and every
                // view update. Overwriting any pending bits loses nothing, because the full pass
                // covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views. This binding has no
            // included layouts to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9 and 26 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false, which tells the caller that this layout has no such variable.
        if (9 == variableId) {
            // The unchecked casts mean a value of the wrong type throws ClassCastException here
            // rather than failing later.
            setIsNotAccessible((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotAccessible(@Nullable java.lang.Boolean IsNotAccessible) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mIsNotAccessible = IsNotAccessible;
        synchronized(this) {
            // Bit 0x10 only satisfies the 0x50 tests in executeBindings. Setting this flag alone
            // therefore refreshes only the three image visibilities, with no view model reads.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Every view-model mask contains 0x20. A new view model therefore re-reads all four
            // LiveData values and the switch state, and moves each LiveData registration to the
            // new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelInteracProfile((androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile>) object, fieldId);
            case 1 :
                return onChangeViewmodelMobileNumberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEmailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelLanguageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInteracProfile(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> ViewmodelInteracProfile, int fieldId) {
        // A LiveData change is reported with fieldId 0. Returning true sets bit 0x1, so the next
        // pass re-reads the profile and the name text only: 0x1 matches the 0x61 test but not
        // 0x62, 0x64 or 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMobileNumberText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelMobileNumberText, int fieldId) {
        // Bit 0x2 matches only the 0x62 tests, so only the phone number text is re-read and
        // re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmailText, int fieldId) {
        // Bit 0x4 matches only the 0x64 tests, which refresh the e-mail text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLanguageText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLanguageText, int fieldId) {
        // Bit 0x8 matches only the 0x68 tests, which refresh the language text view.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNotAccessible = mIsNotAccessible;
        // These defaults are what the views receive when the view model or a LiveData value is
        // null. Text views get null and the visibility adapters get false.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNotAccessible = false;
        com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelInteracProfileName = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> viewmodelInteracProfile = null;
        java.lang.String viewmodelMobileNumberTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelMobileNumberText = null;
        java.lang.String viewmodelEmailTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmailText = null;
        com.gardebex.mobile.data.local.interac.InteracProfile viewmodelInteracProfileGetValue = null;
        java.lang.String viewmodelLanguageTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLanguageText = null;
        boolean viewmodelIsMobileSwitchChecked = false;


        // 0x6f covers bits 0 to 3, 5 and 6, which is every value taken from the view model. For
        // example, dirtyFlags 0x10 (only isNotAccessible changed) gives 0x10 & 0x6f = 0, so no
        // view model reads happen.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Entered when the profile LiveData fired (0x1), the view model was replaced (0x20),
            // or everything was invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.interacProfile
                        viewmodelInteracProfile = viewmodel.getInteracProfile();
                    }
                    // This runs even when the LiveData is null, so the slot 0 observer attached to
                    // a previous view model is released.
                    updateLiveDataRegistration(0, viewmodelInteracProfile);


                    if (viewmodelInteracProfile != null) {
                        // read viewmodel.interacProfile.getValue()
                        viewmodelInteracProfileGetValue = viewmodelInteracProfile.getValue();
                    }


                    // The name stays null if the view model, the LiveData or its current value is
                    // null; setText then receives null.
                    if (viewmodelInteracProfileGetValue != null) {
                        // read viewmodel.interacProfile.getValue().name
                        viewmodelInteracProfileName = viewmodelInteracProfileGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mobileNumberText
                        viewmodelMobileNumberText = viewmodel.getMobileNumberText();
                    }
                    updateLiveDataRegistration(1, viewmodelMobileNumberText);


                    if (viewmodelMobileNumberText != null) {
                        // read viewmodel.mobileNumberText.getValue()
                        viewmodelMobileNumberTextGetValue = viewmodelMobileNumberText.getValue();
                    }
            }
            // isMobileSwitchChecked is read as a plain boolean with no registration. A later
            // change inside the view model only reaches the view when the view model is set again
            // or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isMobileSwitchChecked
                        viewmodelIsMobileSwitchChecked = viewmodel.isMobileSwitchChecked();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emailText
                        viewmodelEmailText = viewmodel.getEmailText();
                    }
                    updateLiveDataRegistration(2, viewmodelEmailText);


                    if (viewmodelEmailText != null) {
                        // read viewmodel.emailText.getValue()
                        viewmodelEmailTextGetValue = viewmodelEmailText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.languageText
                        viewmodelLanguageText = viewmodel.getLanguageText();
                    }
                    updateLiveDataRegistration(3, viewmodelLanguageText);


                    if (viewmodelLanguageText != null) {
                        // read viewmodel.languageText.getValue()
                        viewmodelLanguageTextGetValue = viewmodelLanguageText.getValue();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x50L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isNotAccessible)
            androidxDatabindingViewDataBindingSafeUnboxIsNotAccessible = androidx.databinding.ViewDataBinding.safeUnbox(isNotAccessible);
        }
        // Tests the same mask as the block above. The first block derives the boolean and this one
        // applies it.
        if ((dirtyFlags & 0x50L) != 0) {

            // One boolean drives the visibility of all three icons.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.projectCardActionLanguageImage, androidxDatabindingViewDataBindingSafeUnboxIsNotAccessible);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.validateCreationProfileCourrielImage, androidxDatabindingViewDataBindingSafeUnboxIsNotAccessible);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.validateCreationProfilePhoneImage, androidxDatabindingViewDataBindingSafeUnboxIsNotAccessible);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateCreationProfileCourriel, viewmodelEmailTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateCreationProfileLanguage, viewmodelLanguageTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateCreationProfileName, viewmodelInteracProfileName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The phone number goes through the setMobileNumber adapter rather than plain setText.
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setMobileNumber(this.validateCreationProfilePhone, viewmodelMobileNumberTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // This view also receives the phone text above; its visibility comes from
            // isMobileSwitchChecked.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.validateCreationProfilePhone, viewmodelIsMobileSwitchChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.interacProfile
        flag 1 (0x2L): viewmodel.mobileNumberText
        flag 2 (0x4L): viewmodel.emailText
        flag 3 (0x8L): viewmodel.languageText
        flag 4 (0x10L): isNotAccessible
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
