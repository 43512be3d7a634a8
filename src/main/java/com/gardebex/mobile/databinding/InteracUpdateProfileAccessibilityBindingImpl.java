/*
 * Keeps the profile-update views in step with an InteracParametersViewModel and five LiveData
 * values it exposes. Setting the view model, changing one of those LiveData values, or
 * invalidating ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of the bits, clears them, reads again only the values whose bits are set, re-registers
 * each LiveData it reads by slot 0–4, and calls a binding adapter for each affected view. The flag
 * and field writes are guarded by this object's lock, while the view writes happen only inside
 * executeBindings.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracUpdateProfileAccessibilityBindingImpl extends InteracUpdateProfileAccessibilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed array slots 6–16. Slots 0–5 are taken by
        // the root and the five expression-bound views: name 1, email input 2, phone switch 3,
        // phone input 4, selected language 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_profile_description, 6);
        sViewsWithIds.put(R.id.update_profile_cardView, 7);
        sViewsWithIds.put(R.id.update_profile_email, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.update_profile_language_layout, 11);
        sViewsWithIds.put(R.id.update_profile_language_text, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.rightArrow, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.update_profile_save_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InteracUpdateProfileAccessibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0–5 for bound views and 6–16 from the id table above. The private constructor
        // casts each slot to the field type in the order the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InteracUpdateProfileAccessibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one for each LiveData slot used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.Space) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[2]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tags only on the views that expressions write to. The id-only views keep their
        // tags.
        this.updateProfileInputEmail.setTag(null);
        this.updateProfileInputPhone.setTag(null);
        this.updateProfileLanguageSelectedText.setTag(null);
        this.updateProfileName.setTag(null);
        this.updateProfileSwitchPhone.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones value with 0x40, which every mask in executeBindings
        // includes, so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. It is set alone because each block in
                // executeBindings already tests it.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Only variable id 26 is accepted. Any other id returns false, and mViewmodel is left
        // unchanged.
        if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 marks a new view model. Each of the five read blocks tests this bit, because
            // every LiveData has to be fetched again from the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot n maps to dirty
        // bit 1<<n. Example: slot 3 (email) sets 0x8.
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
        // Only fieldId 0 marks the value dirty and returns true. Any other id leaves the flags as
        // they were and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInteracProfile(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> ViewmodelInteracProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMobileNumberText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelMobileNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLanguageText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLanguageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it together means a LiveData change that arrives
            // during this pass sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracProfile> viewmodelInteracProfile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLanguageText = null;
        com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel viewmodel = mViewmodel;
        com.gardebex.mobile.data.local.interac.InteracProfile viewmodelInteracProfileGetValue = null;
        java.lang.String viewmodelInteracProfileName = null;
        java.lang.String viewmodelMobileNumberTextGetValue = null;
        java.lang.String viewmodelEmailTextGetValue = null;
        java.lang.Boolean viewmodelIsMobileNumberCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsMobileNumberChecked = null;
        java.lang.String viewmodelLanguageTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmailText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelMobileNumberText = null;
        boolean viewmodelIsMobileNumberCheckedUnboxed = false;

        // 0x7f is all seven bits. With none set, nothing is read and no adapter runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = switch value 0x1 + view model 0x20 + invalidate 0x40. Example: an email
            // change sets only 0x8, and 0x8 & 0x61 is 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isMobileNumberChecked()
                        viewmodelIsMobileNumberChecked = viewmodel.isMobileNumberChecked();
                    }
                    // Registration happens even when the LiveData is null, so slot 0 always
                    // follows what the current view model returns.
                    updateLiveDataRegistration(0, viewmodelIsMobileNumberChecked);


                    if (viewmodelIsMobileNumberChecked != null) {
                        // read viewmodel.isMobileNumberChecked().getValue()
                        viewmodelIsMobileNumberCheckedGetValue = viewmodelIsMobileNumberChecked.getValue();
                    }

                    // unbox viewmodel.isMobileNumberChecked().getValue()
                    viewmodelIsMobileNumberCheckedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsMobileNumberCheckedGetValue);
            }
            // 0x62 = profile bit 0x2 + view model + invalidate. The name is read only through a
            // non-null profile value, otherwise it stays null.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.interacProfile
                        viewmodelInteracProfile = viewmodel.getInteracProfile();
                    }
                    updateLiveDataRegistration(1, viewmodelInteracProfile);


                    if (viewmodelInteracProfile != null) {
                        // read viewmodel.interacProfile.getValue()
                        viewmodelInteracProfileGetValue = viewmodelInteracProfile.getValue();
                    }


                    if (viewmodelInteracProfileGetValue != null) {
                        // read viewmodel.interacProfile.getValue().getName()
                        viewmodelInteracProfileName = viewmodelInteracProfileGetValue.getName();
                    }
            }
            // 0x64 covers the mobile number text bit 0x4 plus the view model and invalidate bits.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.mobileNumberText
                        viewmodelMobileNumberText = viewmodel.getMobileNumberText();
                    }
                    updateLiveDataRegistration(2, viewmodelMobileNumberText);


                    if (viewmodelMobileNumberText != null) {
                        // read viewmodel.mobileNumberText.getValue()
                        viewmodelMobileNumberTextGetValue = viewmodelMobileNumberText.getValue();
                    }
            }
            // 0x68 covers the email text bit 0x8 plus the view model and invalidate bits.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.emailText
                        viewmodelEmailText = viewmodel.getEmailText();
                    }
                    updateLiveDataRegistration(3, viewmodelEmailText);


                    if (viewmodelEmailText != null) {
                        // read viewmodel.emailText.getValue()
                        viewmodelEmailTextGetValue = viewmodelEmailText.getValue();
                    }
            }
            // 0x70 covers the language text bit 0x10 plus the view model and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.languageText
                        viewmodelLanguageText = viewmodel.getLanguageText();
                    }
                    updateLiveDataRegistration(4, viewmodelLanguageText);


                    if (viewmodelLanguageText != null) {
                        // read viewmodel.languageText.getValue()
                        viewmodelLanguageTextGetValue = viewmodelLanguageText.getValue();
                    }
            }
        }
        // Each write below uses the same mask as its read block above, so a view is written only
        // in a pass where its value was read again.
        if ((dirtyFlags & 0x68L) != 0) {

            // The email text, which may be null, goes through the same coordinate adapter as the
            // phone field.
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.updateProfileInputEmail, viewmodelEmailTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.updateProfileInputPhone, viewmodelMobileNumberTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One boolean drives both the phone field's visibility and the switch's checked state,
            // so they change together in a single pass.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.updateProfileInputPhone, viewmodelIsMobileNumberCheckedUnboxed);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.updateProfileSwitchPhone, viewmodelIsMobileNumberCheckedUnboxed);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateProfileLanguageSelectedText, viewmodelLanguageTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A missing profile or profile value writes null into the name view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateProfileName, viewmodelInteracProfileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
