/*
 * Binds the create-profile screen to an InteracCreateProfileViewModel and an accessibility flag,
 * and feeds the flag and the language text into an included language-section binding. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, re-reads only the LiveData whose bits are set, and pushes the
 * values into the views through binding adapters. Each read group and its matching apply step test
 * the same mask, so a value is applied only in the pass that read it. The bit meanings are listed
 * in the flag mapping at the end of the class.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracCreateProfileBindingImpl extends InteracCreateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 14 slots, indices 0 to 13. The include sits inside the view at
        // index 1 (mboundView1), and its binding object goes to index 6, which the constructor
        // casts to InteracLanguageSectionBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"interac_language_section"},
            new int[] {6},
            new int[] {R.layout.interac_language_section});
        // Views found only by id take indices 7 to 13. Indices 0 to 5 are not listed here, and the
        // constructor clears their tags once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_profile_description, 7);
        sViewsWithIds.put(R.id.create_profile_cardView, 8);
        sViewsWithIds.put(R.id.create_profile_email, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.create_profile_continue_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public InteracCreateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-element array using the two tables above.
        // The private constructor then picks the views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InteracCreateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching localFieldId 0 to 5 in
        // onFieldChange. Indices 2 to 5 become the name text, the email and phone inputs and the
        // phone switch, the four views executeBindings writes to directly.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[3]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.gardebex.mobile.databinding.InteracLanguageSectionBinding) bindings[6]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The tags of the views this class writes to are cleared after mapBindings has used them.
        this.createProfileInputEmail.setTag(null);
        this.createProfileInputPhone.setTag(null);
        this.createProfileName.setTag(null);
        this.createProfileSwitchPhone.setTag(null);
        // Links the include to this binding as its container, so the include's rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.fragmentVirementInteracLanguageSectionInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root returns this same
        // instance.
        setRootTag(root);
        // Construction ends with a full pending bind, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 (flag 8) is part of every mask tested in executeBindings. Setting it
                // alone therefore makes the next pass re-read all LiveData and rewrite every bound
                // view, so plain assignment is enough here.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        fragmentVirementInteracLanguageSectionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work may be pending either here or in the include. executeBindingsOn at the end of
            // executeBindings clears both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentVirementInteracLanguageSectionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 8 or 26 returns false, which tells the caller this layout does not
        // declare that variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 8: isAccessible
        if (8 == variableId) {
            setIsAccessible((java.lang.Boolean) variable);
        }
        // 26: viewmodel
        else if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAccessible(@Nullable java.lang.Boolean IsAccessible) {
        // Only the include reads this value (mask 0x140), so setting it changes none of this
        // layout's own views.
        this.mIsAccessible = IsAccessible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel Viewmodel) {
        // Bit 0x80 is in every LiveData mask (0x182 to 0x1a0), so a new view model makes the next
        // pass fetch and re-register all five LiveData. With null, each slot is left unobserved
        // and the views get null, or false for the phone switch and visibility.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding ties the include's LiveData observers to the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentVirementInteracLanguageSectionInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the include, 1 to 5 for the
        // updateLiveDataRegistration calls in executeBindings. True means a dirty bit was set and
        // a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentVirementInteracLanguageSectionInclude((com.gardebex.mobile.databinding.InteracLanguageSectionBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsMobileNumberChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelInteracProfile((androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile>) object, fieldId);
            case 3 :
                return onChangeViewmodelMobileNumberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelEmailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelLanguageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentVirementInteracLanguageSectionInclude(com.gardebex.mobile.databinding.InteracLanguageSectionBinding FragmentVirementInteracLanguageSectionInclude, int fieldId) {
        // Only a change reported with fieldId 0 marks the include dirty. Any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsMobileNumberChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsMobileNumberChecked, int fieldId) {
        // Each LiveData handler follows this pattern: fieldId 0 sets that slot's own bit from the
        // flag mapping, here 0x2, and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInteracProfile(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> ViewmodelInteracProfile, int fieldId) {
        // Bit 0x4 triggers only the profile-name read and the name text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMobileNumberText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelMobileNumberText, int fieldId) {
        // Bit 0x8 drives only the phone input's value. Its visibility follows bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmailText, int fieldId) {
        // Bit 0x10 limits the next pass to the email input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLanguageText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLanguageText, int fieldId) {
        // Bit 0x20 reaches only the include, through setLanguageText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock the setters use. A change that
        // arrives while this method runs sets fresh bits and is handled by the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two variables are read once, so the whole pass works on one snapshot of them.
        java.lang.Boolean isAccessible = mIsAccessible;
        com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel viewmodel = mViewmodel;
        // These locals start as null or false. Each one is passed to a view only under the same
        // mask that filled it.
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLanguageText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsMobileNumberChecked = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> viewmodelInteracProfile = null;
        boolean localMethodInvokeViewModelUpdateVisibilityIsMobileNumberCheckedBooleanValueGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelMobileNumberText = null;
        java.lang.Boolean viewmodelIsMobileNumberCheckedBooleanValue = null;
        java.lang.String viewmodelEmailTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmailText = null;
        java.lang.String viewmodelMobileNumberTextGetValue = null;
        java.lang.String viewmodelLanguageTextGetValue = null;
        com.gardebex.mobile.data.local.interac.InteracProfile viewmodelInteracProfileGetValue = null;
        java.lang.String viewmodelInteracProfileName = null;

        // 0x1be is every bit except 0x1 (include) and 0x40 (isAccessible), which are the only bits
        // that need nothing read from the view model.
        if ((dirtyFlags & 0x1beL) != 0) {


            // 0x182 is full invalidate (0x100) plus viewmodel (0x80) plus isMobileNumberChecked
            // (0x2). The later groups follow the same pattern for 0x4, 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isMobileNumberChecked
                        viewmodelIsMobileNumberChecked = viewmodel.isMobileNumberChecked();
                    }
                    // Points slot 1 at the LiveData just fetched, so its changes reach
                    // onChangeViewmodelIsMobileNumberChecked. A null here leaves the slot
                    // unobserved.
                    updateLiveDataRegistration(1, viewmodelIsMobileNumberChecked);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // turns that into false. For example, with no view model set, the switch is
                    // unchecked and the phone input's visibility adapter gets false.
                    if (viewmodelIsMobileNumberChecked != null) {
                        // read viewmodel.isMobileNumberChecked.getValue()
                        viewmodelIsMobileNumberCheckedBooleanValue = viewmodelIsMobileNumberChecked.getValue();
                    }


                    // read viewmodel.isMobileNumberChecked.getValue()
                    localMethodInvokeViewModelUpdateVisibilityIsMobileNumberCheckedBooleanValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsMobileNumberCheckedBooleanValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.interacProfile
                        viewmodelInteracProfile = viewmodel.getInteracProfile();
                    }
                    // Slot 2 follows the profile LiveData, so a new profile value re-runs this
                    // group through onChangeViewmodelInteracProfile.
                    updateLiveDataRegistration(2, viewmodelInteracProfile);


                    if (viewmodelInteracProfile != null) {
                        // read viewmodel.interacProfile.getValue()
                        viewmodelInteracProfileGetValue = viewmodelInteracProfile.getValue();
                    }


                    // The name is read only when a profile value exists. Without one, null is
                    // passed to the name's setText.
                    if (viewmodelInteracProfileGetValue != null) {
                        // read viewmodel.interacProfile.getValue().name
                        viewmodelInteracProfileName = viewmodelInteracProfileGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mobileNumberText
                        viewmodelMobileNumberText = viewmodel.getMobileNumberText();
                    }
                    updateLiveDataRegistration(3, viewmodelMobileNumberText);


                    if (viewmodelMobileNumberText != null) {
                        // read viewmodel.mobileNumberText.getValue()
                        viewmodelMobileNumberTextGetValue = viewmodelMobileNumberText.getValue();
                    }
            }
            // Example: when emailText emits, its handler sets 0x10. In the next pass only this
            // group and the email apply step match, and every other group is skipped.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emailText
                        viewmodelEmailText = viewmodel.getEmailText();
                    }
                    updateLiveDataRegistration(4, viewmodelEmailText);


                    if (viewmodelEmailText != null) {
                        // read viewmodel.emailText.getValue()
                        viewmodelEmailTextGetValue = viewmodelEmailText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.languageText
                        viewmodelLanguageText = viewmodel.getLanguageText();
                    }
                    updateLiveDataRegistration(5, viewmodelLanguageText);


                    if (viewmodelLanguageText != null) {
                        // read viewmodel.languageText.getValue()
                        viewmodelLanguageTextGetValue = viewmodelLanguageText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // The email text goes into the email input through the coordinate adapter. The phone
            // input below gets the mobile number text through the same adapter.
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.createProfileInputEmail, viewmodelEmailTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.createProfileInputPhone, viewmodelMobileNumberTextGetValue);
        }
        // One Boolean drives two views, the phone input's visibility and the switch's checked
        // state, so they always change in the same pass.
        if ((dirtyFlags & 0x182L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.createProfileInputPhone, localMethodInvokeViewModelUpdateVisibilityIsMobileNumberCheckedBooleanValueGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.createProfileSwitchPhone, localMethodInvokeViewModelUpdateVisibilityIsMobileNumberCheckedBooleanValueGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createProfileName, viewmodelInteracProfileName);
        }
        // 0x140 forwards the accessibility flag to the include when it was set, or on a full
        // invalidate.
        if ((dirtyFlags & 0x140L) != 0) {

            this.fragmentVirementInteracLanguageSectionInclude.setIsAccessible(isAccessible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.fragmentVirementInteracLanguageSectionInclude.setLanguageText(viewmodelLanguageTextGetValue);
        }
        // Runs the include's pending bindings after the setters above, so the values pushed in
        // this pass reach its views now.
        executeBindingsOn(fragmentVirementInteracLanguageSectionInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentVirementInteracLanguageSectionInclude
        flag 1 (0x2L): viewmodel.isMobileNumberChecked
        flag 2 (0x4L): viewmodel.interacProfile
        flag 3 (0x8L): viewmodel.mobileNumberText
        flag 4 (0x10L): viewmodel.emailText
        flag 5 (0x20L): viewmodel.languageText
        flag 6 (0x40L): isAccessible
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
