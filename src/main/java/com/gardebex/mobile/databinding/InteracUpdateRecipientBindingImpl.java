/*
 * Binds a layout of name, email and phone inputs, two switches, a warning alert and a nested
 * language section to a view model and an accessibility Boolean. The constructor collects the
 * layout's views into an 18-slot array, gives them to the superclass and schedules a full bind.
 * Seven LiveData values from the view model, the two variables and the nested binding each own one
 * bit in mDirtyFlags. Setters and change callbacks only set bits and request a rebind.
 * executeBindings then takes and clears the bits, reads only the sources whose bits are set, and
 * writes only the views that depend on them, ending with the nested binding's own pass.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InteracUpdateRecipientBindingImpl extends InteracUpdateRecipientBinding {

    /**
     * Describes the layout's one include: the container view in slot 2 holds the language section
     * layout, whose binding goes into slot 8 of the 18-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 17; mapBindings uses it to place the views found under these ids
     * into those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count, and it must match the count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The three arrays are parallel: one included layout name, the slot for its binding, and
        // its layout resource.
        sIncludes.setIncludes(2, 
            new String[] {"interac_language_section"},
            new int[] {8},
            new int[] {com.gardebex.mobile.R.layout.interac_language_section});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardebex.mobile.R.id.updateRecipientErrorAlert, 9);
        sViewsWithIds.put(com.gardebex.mobile.R.id.updateRecipientDescription, 10);
        sViewsWithIds.put(com.gardebex.mobile.R.id.updateRecipientCardView, 11);
        sViewsWithIds.put(com.gardebex.mobile.R.id.updateRecipientName, 12);
        sViewsWithIds.put(com.gardebex.mobile.R.id.view, 13);
        sViewsWithIds.put(com.gardebex.mobile.R.id.view2, 14);
        sViewsWithIds.put(com.gardebex.mobile.R.id.space, 15);
        sViewsWithIds.put(com.gardebex.mobile.R.id.updateRecipientDeleteButton, 16);
        sViewsWithIds.put(com.gardebex.mobile.R.id.updateRecipientConfirmButton, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public InteracUpdateRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of views and child
        // bindings, indexed by the slots that sIncludes and sViewsWithIds describe. The private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InteracUpdateRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching localFieldId 0 to 7 in onFieldChange.
        // Each cast below must agree with the view in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 8
            , (com.gardebex.mobile.databinding.InteracLanguageSectionBinding) bindings[8]
            , (android.widget.Space) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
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
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Links the included language section binding to this one as a contained child before any
        // bind pass pushes values into it.
        setContainedBinding(this.fragmentVirementInteracRecipientLanguageInclude);
        // The root (slot 0) and the include's container (slot 2) are kept only in these two
        // fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The two containers and every view that executeBindings writes to have the tag that
        // mapBindings read cleared; the views mapped by id are left as they are.
        this.updateRecipientInputEmail.setTag(null);
        this.updateRecipientInputName.setTag(null);
        this.updateRecipientInputPhone.setTag(null);
        this.updateRecipientSwitchEmail.setTag(null);
        this.updateRecipientSwitchPhone.setTag(null);
        this.updateRecipientWarningAlert.setTag(null);
        // Attaches this binding to the root view, so lookups from that view return this instance.
        setRootTag(root);
        // Runs last, so the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 10 is set, but it is part of every mask tested in executeBindings:
                // 0x400 & 0x6bf and 0x400 & 0x500 are both non-zero. The next pass therefore reads
                // every source and writes every view. Assigning instead of OR-ing drops bits
                // already pending, which this full pass covers anyway.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        fragmentVirementInteracRecipientLanguageInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings drives it
        // through executeBindingsOn.
        if (fragmentVirementInteracRecipientLanguageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts two variable ids and returns false for any other, so a caller can tell the
        // layout has no such variable. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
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

    public void setIsAccessible(@Nullable java.lang.Boolean IsAccessible) {
        // Bit 0x100 lies outside 0x6bf, so a change here skips all view model reads. Only the
        // 0x500 block runs, which pushes the value into the language section.
        this.mIsAccessible = IsAccessible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id that setVariable accepts for this variable, so listeners on this
        // binding's properties learn of the change.
        notifyPropertyChanged(8);
        // requestRebind schedules a pass instead of running one, so several setter calls in a row
        // can be applied together.
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x200 is in every view model mask (0x601, 0x602, 0x604, 0x608, 0x610, 0x620,
            // 0x680). A new view model therefore makes the next pass re-read all seven LiveData
            // values and move each observer registration to the new instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers use the same lifecycle owner as
        // this one.
        fragmentVirementInteracRecipientLanguageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a source was registered under: 0 to 5 and 7 are the LiveData
        // registrations made in executeBindings, and 6 is the included binding. Unknown ids return
        // false.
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
        // fieldId 0 means the whole observed object changed, which is how a LiveData update
        // arrives. Only then is the bit set and true returned, and true makes the caller schedule
        // a rebind.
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
        // Sets bit 0x40 for a change reported by the included binding; like the LiveData handlers,
        // it ignores any fieldId other than 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, and each value is written to a view only under the mask
        // that computed it. A default therefore reaches a view only when the view model, its
        // LiveData or the held value is actually null.
        java.lang.Boolean isAccessible = mIsAccessible;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRecipientEmailText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRecipientLanguageText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRecipientMobileNumberText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsRecipientEmailChecked1 = null;
        java.lang.String viewmodelRecipientEmailTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipientEmailCheckedGetValue = false;
        java.lang.String viewmodelRecipientMobileNumberTextGetValue = null;
        java.lang.String viewmodelRecipientNameTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsWarningAlertVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRecipientNameText = null;
        java.lang.String viewmodelRecipientLanguageTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsRecipientMobileNumberChecked11 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsWarningAlertVisible = null;

        // Read once, so the whole pass uses one view model even if setViewmodel runs meanwhile.
        com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipientMobileNumberCheckedGetValue = false;

        // 0x6bf is the OR of every mask below. It leaves out 0x40 and 0x100, so a change to only
        // the accessibility flag or the included binding skips all these reads.
        if ((dirtyFlags & 0x6bfL) != 0) {
            // Each block tests its own bit plus 0x200 (new view model) and 0x400 (full
            // invalidate). For example, when recipientEmailText emits, bit 0x1 is set: 0x1 & 0x601
            // is non-zero while every other mask gives zero, so only this block and the matching
            // email write below run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.recipientEmailText
                        viewmodelRecipientEmailText = viewmodel.getRecipientEmailText();
                    }
                    // Registers this binding as an observer of the LiveData under local field 0
                    // and drops the registration for any earlier instance. With a null view model
                    // nothing is observed and the text stays null.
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
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isRecipientMobileNumberChecked
                        viewmodelIsRecipientMobileNumberChecked11 = viewmodel.isRecipientMobileNumberChecked();
                    }
                    // Local field 2 holds this LiveData. The unbox that follows maps a null
                    // Boolean, from a missing view model, LiveData or value, to false.
                    updateLiveDataRegistration(2, viewmodelIsRecipientMobileNumberChecked11);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isRecipientMobileNumberChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipientMobileNumberCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsRecipientMobileNumberChecked11 != null ? viewmodelIsRecipientMobileNumberChecked11.getValue() : null);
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
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isWarningAlertVisible
                        viewmodelIsWarningAlertVisible = viewmodel.isWarningAlertVisible();
                    }
                    updateLiveDataRegistration(4, viewmodelIsWarningAlertVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isWarningAlertVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsWarningAlertVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsWarningAlertVisible != null ? viewmodelIsWarningAlertVisible.getValue() : null);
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
                        viewmodelIsRecipientEmailChecked1 = viewmodel.isRecipientEmailChecked();
                    }
                    // Id 6 belongs to the included binding, so the email-checked LiveData is
                    // registered under 7.
                    updateLiveDataRegistration(7, viewmodelIsRecipientEmailChecked1);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isRecipientEmailChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipientEmailCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsRecipientEmailChecked1 != null ? viewmodelIsRecipientEmailChecked1.getValue() : null);
            }
        }
        // 0x500 is bit 8 (isAccessible) plus the full-invalidate bit, so a new view model alone
        // (0x200) does not push the flag again.
        if ((dirtyFlags & 0x500L) != 0) {
            this.fragmentVirementInteracRecipientLanguageInclude.setIsAccessible(isAccessible);
        }
        // The language text goes to no view in this layout; it is handed to the included section
        // binding as its language text.
        if ((dirtyFlags & 0x602L) != 0) {
            this.fragmentVirementInteracRecipientLanguageInclude.setLanguageText(viewmodelRecipientLanguageTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The same email string is passed to two adapters on the email field, and both receive
            // null when no view model or value is set.
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.updateRecipientInputEmail, viewmodelRecipientEmailTextGetValue);
            com.gardebex.mobile.ui.interac.util.BindingsKt.setMaskedEmailDescriptionForDsdInputText(this.updateRecipientInputEmail, viewmodelRecipientEmailTextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // One Boolean drives two views, the email input's visibility and the email switch's
            // checked state, so they always change together.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.updateRecipientInputEmail, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipientEmailCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.updateRecipientSwitchEmail, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipientEmailCheckedGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.updateRecipientInputName, viewmodelRecipientNameTextGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.updateRecipientInputPhone, viewmodelRecipientMobileNumberTextGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Same pairing for the phone input and phone switch, driven by bit 0x4.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.updateRecipientInputPhone, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipientMobileNumberCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.updateRecipientSwitchPhone, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsRecipientMobileNumberCheckedGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // With no view model or no value, the warning alert's visibility adapter receives
            // false.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.updateRecipientWarningAlert, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsWarningAlertVisibleGetValue);
        }
        // Runs the included binding's pending work after the values above were pushed into it, so
        // the language section updates in this same pass.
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
        flag 10 (0x400L): null
    flag mapping end*/
}
