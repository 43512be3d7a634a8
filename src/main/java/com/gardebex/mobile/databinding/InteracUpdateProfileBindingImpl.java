/*
 * Keeps the views of interac_update_profile in step with an InteracParametersViewModel and an
 * accessibility flag through one bit mask, mDirtyFlags. Setters and LiveData change callbacks OR a
 * bit into the mask and request a rebind; executeBindings then takes and clears the mask under the
 * lock, re-reads and re-registers only the LiveData whose bits are set, and writes the values to
 * the email and phone fields, the phone switch, the name text and the included language section.
 * Local field ids 0 to 5 match flag bits 0 to 5; bit 6 is the accessibility flag, bit 7 the
 * viewmodel and bit 8 invalidate-all. Every access to the mask is guarded by synchronized(this).
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InteracUpdateProfileBindingImpl extends InteracUpdateProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 14 binding slots; the view in slot 1 (mboundView1) holds the include of
        // interac_language_section, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"interac_language_section"},
            new int[] {6},
            new int[] {com.gardebex.mobile.R.layout.interac_language_section});
        // Views that carry ids but no binding expressions get slots 7 to 13, after the tagged
        // views in slots 0 to 5 and the include in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardebex.mobile.R.id.update_profile_description, 7);
        sViewsWithIds.put(com.gardebex.mobile.R.id.update_profile_cardView, 8);
        sViewsWithIds.put(com.gardebex.mobile.R.id.update_profile_email, 9);
        sViewsWithIds.put(com.gardebex.mobile.R.id.view, 10);
        sViewsWithIds.put(com.gardebex.mobile.R.id.view2, 11);
        sViewsWithIds.put(com.gardebex.mobile.R.id.space, 12);
        sViewsWithIds.put(com.gardebex.mobile.R.id.update_profile_save_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public InteracUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-element array from the view tags,
        // sIncludes and sViewsWithIds; the private constructor then reads views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InteracUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5 in onFieldChange. Array slots
        // map to views: 0 root, 1 inner layout, 2 name, 3 email input, 4 phone switch, 5 phone
        // input, 6 include.
        super(bindingComponent, root, 6
            , (com.gardebex.mobile.databinding.InteracLanguageSectionBinding) bindings[6]
            , (android.widget.Space) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[3]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Links the include to this binding so that the two rebind together; hasPendingBindings
        // and executeBindings below also consult it.
        setContainedBinding(this.fragmentVirementInteracLanguageSectionInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so they no longer carry those
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.updateProfileInputEmail.setTag(null);
        this.updateProfileInputPhone.setTag(null);
        this.updateProfileName.setTag(null);
        this.updateProfileSwitchPhone.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Forces the first pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 appears in every mask tested in executeBindings (0x1be, 0x182, 0x140 and
                // the others), so all branches run; plain assignment is enough because everything
                // is recomputed anyway. It also replaces the all-ones starting value of the mask.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty mask, so it must be invalidated separately.
        fragmentVirementInteracLanguageSectionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this mask has any bit set or the include still has work pending.
        synchronized(this) {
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
        boolean variableSet = true;
        if (8 == variableId) {
            setIsAccessible((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 6 (0x40) alone fails the 0x1be test in executeBindings, so changing only this flag skips
     * every LiveData read and runs just the 0x140 branch that passes it to the include.
     */
    public void setIsAccessible(@Nullable java.lang.Boolean IsAccessible) {
        this.mIsAccessible = IsAccessible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 7 (0x80) is in every LiveData mask, so a new viewmodel re-reads and re-registers all
     * five LiveData. With null every LiveData becomes null, its observer is dropped and the views
     * receive null or false.
     */
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include observes its own LiveData, so it gets the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentVirementInteracLanguageSectionInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only fieldId 0, a change of the whole object, sets a bit; any other fieldId returns
        // false and causes no rebind. The same rule holds in the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsMobileNumberChecked(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInteracProfile(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMobileNumberText(androidx.lifecycle.LiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailText(androidx.lifecycle.LiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLanguageText(androidx.lifecycle.LiveData<java.lang.String> Viewmodel, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once so the whole pass uses one consistent snapshot.
        java.lang.Boolean isAccessible = mIsAccessible;
        com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelInteracProfileGetValueGetName = null;
        java.lang.String viewmodelMobileNumberTextGetValue = null;
        java.lang.String viewmodelEmailTextGetValue = null;
        java.lang.String viewmodelLanguageTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMobileNumberCheckedGetValue = false;

        // 0x1be joins bits 1 to 5, 7 and 8, so a pass triggered only by the accessibility flag
        // skips this block.
        if ((dirtyFlags & 0x1beL) != 0) {

                // 0x182 is the phone-checked bit, the viewmodel bit and invalidate-all.
                if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsMobileNumberChecked = null;
                    java.lang.Boolean viewmodelIsMobileNumberCheckedGetValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.isMobileNumberChecked
                        viewmodelIsMobileNumberChecked = viewmodel.isMobileNumberChecked();
                    }
                    // Registers slot 1 on the current LiveData before reading it, so later changes
                    // set bit 1; passing null drops the old observer.
                    updateLiveDataRegistration(1, viewmodelIsMobileNumberChecked);
                    if (viewmodelIsMobileNumberChecked != null) {
                        // read viewmodel.isMobileNumberChecked.getValue()
                        viewmodelIsMobileNumberCheckedGetValue = viewmodelIsMobileNumberChecked.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isMobileNumberChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMobileNumberCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsMobileNumberCheckedGetValue);
                }

                if ((dirtyFlags & 0x184L) != 0) {
                    androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> viewmodelInteracProfile = null;
                    com.gardebex.mobile.data.local.interac.InteracProfile viewmodelInteracProfileGetValue = null;
                    if (viewmodel != null) {
                        // read viewmodel.interacProfile
                        viewmodelInteracProfile = viewmodel.getInteracProfile();
                    }
                    updateLiveDataRegistration(2, viewmodelInteracProfile);
                    if (viewmodelInteracProfile != null) {
                        // read viewmodel.interacProfile.getValue()
                        viewmodelInteracProfileGetValue = viewmodelInteracProfile.getValue();
                    }
                    // A null profile leaves the name null, which clears the name text below.
                    if (viewmodelInteracProfileGetValue != null) {
                        // read viewmodel.interacProfile.getValue().getName()
                        viewmodelInteracProfileGetValueGetName = viewmodelInteracProfileGetValue.getName();
                    }
                }

                if ((dirtyFlags & 0x188L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewmodelMobileNumberText = null;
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

                if ((dirtyFlags & 0x190L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewmodelEmailText = null;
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
                    androidx.lifecycle.LiveData<java.lang.String> viewmodelLanguageText = null;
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

        // Each write below tests the same mask as the read that computed its value, so a local
        // still at its default is never written; the accessibility flag needs no read because it
        // was taken from the field above.
        if ((dirtyFlags & 0x140L) != 0) {
            this.fragmentVirementInteracLanguageSectionInclude.setIsAccessible(isAccessible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.fragmentVirementInteracLanguageSectionInclude.setLanguageText(viewmodelLanguageTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Email and phone both go through setCoordinateValue, each with its own LiveData
            // value.
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.updateProfileInputEmail, viewmodelEmailTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.updateProfileInputPhone, viewmodelMobileNumberTextGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // One boolean drives both the phone input's visibility and the switch's checked state,
            // keeping the two in step.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.updateProfileInputPhone, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMobileNumberCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.updateProfileSwitchPhone, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMobileNumberCheckedGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateProfileName, viewmodelInteracProfileGetValueGetName);
        }
        // Runs the include's pending bindings after its variables were set above, so it shows the
        // new language text and accessibility in this same pass.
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
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
