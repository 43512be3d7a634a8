/*
 * Binds a view model's LiveData values and an accessibility flag to the add-recipient screen. It
 * fills three text inputs, drives two switches together with the visibility of the matching
 * inputs, shows or hides a warning alert, and forwards the language text and accessibility flag to
 * an included language-section binding. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the sources whose bits are set, and then pushes the values into the views. The bit numbers
 * in the flag mapping must agree across the setters, the onChange methods, invalidateAll and every
 * mask in executeBindings.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracAddRecipientBindingImpl extends InteracAddRecipientBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots match the count passed to mapBindings. Slot 2, the inner ConstraintLayout,
        // hosts the included language section, whose binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"interac_language_section"},
            new int[] {8},
            new int[] {com.gardebex.mobile.R.layout.interac_language_section});
        // Views that have ids but no binding expressions get fixed slots 9 to 16, so mapBindings
        // can place them in the array the private constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_recipient_error_alert, 9);
        sViewsWithIds.put(R.id.add_recipient_description, 10);
        sViewsWithIds.put(R.id.add_recipient_cardView, 11);
        sViewsWithIds.put(R.id.add_recipient_name, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.add_recipient_continue_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks root and fills a 17-entry array using the two static tables. The indexes
     * here must match the casts in the private constructor.
     */
    public InteracAddRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InteracAddRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed slots, 0 to 7, that onFieldChange dispatches on: seven
        // LiveData sources plus the included binding in slot 6.
        super(bindingComponent, root, 8
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[9]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[5]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[3]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            , (com.gardebex.mobile.databinding.InteracLanguageSectionBinding) bindings[8]
            , (android.widget.Space) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The tags of bound views are reset to null once mapBindings has located those views.
        this.addRecipientInputEmail.setTag(null);
        this.addRecipientInputName.setTag(null);
        this.addRecipientInputPhone.setTag(null);
        this.addRecipientSwitchEmail.setTag(null);
        this.addRecipientSwitchPhone.setTag(null);
        this.addRecipientWarningAlert.setTag(null);
        // Links the included language-section binding to this one, so that executeBindingsOn at
        // the end of executeBindings drives its rebinding.
        setContainedBinding(this.fragmentVirementInteracRecipientLanguageInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes the first executeBindings pass read every source once
        // all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x400 (invalidate all) is part of
                // every mask tested in executeBindings. For example, 0x400 & 0x601 = 0x400, which
                // is non-zero, so every read and view update runs on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        fragmentVirementInteracRecipientLanguageInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is done under the lock. Pending work in the included
        // binding also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentVirementInteracRecipientLanguageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 8 and 26 are the same ones the two setters pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller this binding has no such variable.
        if (8 == variableId) {
            setIsAccessible((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAccessible(@Nullable java.lang.Boolean IsAccessible) {
        // Null is accepted and later passed unchanged to the included binding's setIsAccessible.
        // Bit 0x100 only triggers the 0x500 mask block in executeBindings.
        this.mIsAccessible = IsAccessible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel Viewmodel) {
        // Bit 0x200 is part of every 0x6xx mask, so a new view model (or null) makes
        // executeBindings re-read and re-register all seven LiveData sources. With null, every
        // registration is updated to null and the views receive null text and false booleans.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentVirementInteracRecipientLanguageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRecipientEmailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelRecipientLanguageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsRecipientMobileNumberChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelRecipientMobileNumberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsWarningAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelRecipientNameText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFragmentVirementInteracRecipientLanguageInclude((com.gardebex.mobile.databinding.InteracLanguageSectionBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelIsRecipientEmailChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRecipientEmailText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRecipientEmailText, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 so the next pass re-reads the email
        // text; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRecipientLanguageText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRecipientLanguageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsRecipientMobileNumberChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsRecipientMobileNumberChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRecipientMobileNumberText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRecipientMobileNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsWarningAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsWarningAlertVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRecipientNameText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRecipientNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentVirementInteracRecipientLanguageInclude(com.gardebex.mobile.databinding.InteracLanguageSectionBinding FragmentVirementInteracRecipientLanguageInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email checked state uses slot 7 and bit 0x80, because slot and bit 6 belong to the included
     * binding.
     */
    private boolean onChangeViewmodelIsRecipientEmailChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsRecipientEmailChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. A change that arrives while bindings run
        // sets fresh bits and is handled in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null for strings and false for booleans. A null view model or a
        // null LiveData therefore reaches the views as null text and false.
        java.lang.Boolean isAccessible = mIsAccessible;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsRecipientMobileNumberChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsRecipientEmailChecked = null;
        java.lang.String viewmodelRecipientLanguageTextGetValue = null;
        java.lang.String viewmodelRecipientEmailTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRecipientEmailText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRecipientLanguageText = null;
        java.lang.String viewmodelRecipientMobileNumberTextGetValue = null;
        com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRecipientNameTextGetValue = null;
        boolean viewmodelIsRecipientMobileNumberCheckedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsWarningAlertVisible = null;
        boolean viewmodelIsRecipientEmailCheckedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRecipientMobileNumberText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRecipientNameText = null;
        boolean viewmodelIsWarningAlertVisibleGetValue = false;

        // The mask 0x601 combines bit 0 (email text), bit 9 (view model) and bit 10 (invalidate
        // all). If only the phone text changed, dirtyFlags is 0x8, and 0x8 & 0x601 is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.recipientEmailText
                    viewmodelRecipientEmailText = viewmodel.getRecipientEmailText();
                }
                // This is called even when the LiveData is null. That swaps slot 0's observer off
                // an old LiveData when the view model changes, and the slot number must match case
                // 0 in onFieldChange.
                updateLiveDataRegistration(0, viewmodelRecipientEmailText);


                if (viewmodelRecipientEmailText != null) {
                    // read viewmodel.recipientEmailText.getValue()
                    viewmodelRecipientEmailTextGetValue = viewmodelRecipientEmailText.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.recipientLanguageText
                    viewmodelRecipientLanguageText = viewmodel.getRecipientLanguageText();
                }
                updateLiveDataRegistration(1, viewmodelRecipientLanguageText);


                if (viewmodelRecipientLanguageText != null) {
                    // read viewmodel.recipientLanguageText.getValue()
                    viewmodelRecipientLanguageTextGetValue = viewmodelRecipientLanguageText.getValue();
                }
        }
        // The boolean sources are unboxed with safeUnbox, which turns a null value into false, so
        // a LiveData with no value yet leaves the phone switch unchecked.
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isRecipientMobileNumberChecked
                    viewmodelIsRecipientMobileNumberChecked = viewmodel.isRecipientMobileNumberChecked();
                }
                updateLiveDataRegistration(2, viewmodelIsRecipientMobileNumberChecked);


                if (viewmodelIsRecipientMobileNumberChecked != null) {
                    // read viewmodel.isRecipientMobileNumberChecked.getValue()
                    viewmodelIsRecipientMobileNumberCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsRecipientMobileNumberChecked.getValue());
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.recipientMobileNumberText
                    viewmodelRecipientMobileNumberText = viewmodel.getRecipientMobileNumberText();
                }
                updateLiveDataRegistration(3, viewmodelRecipientMobileNumberText);


                if (viewmodelRecipientMobileNumberText != null) {
                    // read viewmodel.recipientMobileNumberText.getValue()
                    viewmodelRecipientMobileNumberTextGetValue = viewmodelRecipientMobileNumberText.getValue();
                }
        }
        // The warning alert's visibility depends only on bit 0x10 and the view model and
        // invalidate bits. For example, a view model change gives 0x200 & 0x610 = 0x200, so the
        // value is re-read.
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isWarningAlertVisible
                    viewmodelIsWarningAlertVisible = viewmodel.isWarningAlertVisible();
                }
                updateLiveDataRegistration(4, viewmodelIsWarningAlertVisible);


                if (viewmodelIsWarningAlertVisible != null) {
                    // read viewmodel.isWarningAlertVisible.getValue()
                    viewmodelIsWarningAlertVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsWarningAlertVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.recipientNameText
                    viewmodelRecipientNameText = viewmodel.getRecipientNameText();
                }
                updateLiveDataRegistration(5, viewmodelRecipientNameText);


                if (viewmodelRecipientNameText != null) {
                    // read viewmodel.recipientNameText.getValue()
                    viewmodelRecipientNameTextGetValue = viewmodelRecipientNameText.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isRecipientEmailChecked
                    viewmodelIsRecipientEmailChecked = viewmodel.isRecipientEmailChecked();
                }
                updateLiveDataRegistration(7, viewmodelIsRecipientEmailChecked);


                if (viewmodelIsRecipientEmailChecked != null) {
                    // read viewmodel.isRecipientEmailChecked.getValue()
                    viewmodelIsRecipientEmailCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsRecipientEmailChecked.getValue());
                }
        }
        // View updates run only after all reads finish, and each one is guarded by the same mask
        // as its read. The local it uses is therefore filled whenever the update runs.
        if ((dirtyFlags & 0x601L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.addRecipientInputEmail, viewmodelRecipientEmailTextGetValue);
        }
        // One boolean feeds both the email input's visibility adapter and the email switch's
        // checked state, so the two stay in step with the view model.
        if ((dirtyFlags & 0x680L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.addRecipientInputEmail, viewmodelIsRecipientEmailCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.addRecipientSwitchEmail, viewmodelIsRecipientEmailCheckedGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.addRecipientInputName, viewmodelRecipientNameTextGetValue);
        }
        // The phone text uses the same adapter as the email and name inputs, and is keyed to bit
        // 0x8.
        if ((dirtyFlags & 0x608L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.addRecipientInputPhone, viewmodelRecipientMobileNumberTextGetValue);
        }
        // As with email, the phone switch and the phone input's visibility share one value, read
        // from slot 2.
        if ((dirtyFlags & 0x604L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.addRecipientInputPhone, viewmodelIsRecipientMobileNumberCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.addRecipientSwitchPhone, viewmodelIsRecipientMobileNumberCheckedGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.addRecipientWarningAlert, viewmodelIsWarningAlertVisibleGetValue);
        }
        // The mask 0x500 is the accessibility bit (0x100) plus invalidate all (0x400). It leaves
        // out the view-model bit because this value does not come from the view model.
        if ((dirtyFlags & 0x500L) != 0) {

                this.fragmentVirementInteracRecipientLanguageInclude.setIsAccessible(isAccessible);
        }
        // The language text reaches the included binding only through this setter. A null view
        // model or LiveData passes null.
        if ((dirtyFlags & 0x602L) != 0) {

                this.fragmentVirementInteracRecipientLanguageInclude.setLanguageText(viewmodelRecipientLanguageTextGetValue);
        }
        // This runs after the included binding's variables are set above, so its pending bindings
        // are executed within this same pass.
        executeBindingsOn(fragmentVirementInteracRecipientLanguageInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.recipientEmailText
        flag 1 (0x2L): viewmodel.recipientLanguageText
        flag 2 (0x4L): viewmodel.isRecipientMobileNumberChecked
        flag 3 (0x8L): viewmodel.recipientMobileNumberText
        flag 4 (0x10L): viewmodel.isWarningAlertVisible
        flag 5 (0x20L): viewmodel.recipientNameText
        flag 6 (0x40L): fragmentVirementInteracRecipientLanguageInclude
        flag 7 (0x80L): viewmodel.isRecipientEmailChecked
        flag 8 (0x100L): isAccessible
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
