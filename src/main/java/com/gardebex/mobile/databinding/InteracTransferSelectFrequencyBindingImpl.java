/*
 * Fills the frequency selection views from an ETransferFrequencySelectionUiState. The constructor
 * maps the inflated hierarchy into a ten-slot array, hands the slots to the superclass, clears the
 * view tags and calls invalidateAll so that the first frame gets bound. setUiState and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits, walks the state tree with a null check at each level, and pushes
 * the results into the views through binding adapters. Nothing inside the state is observed, so a
 * change to its contents shows only after setUiState or invalidateAll is called again.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracTransferSelectFrequencyBindingImpl extends InteracTransferSelectFrequencyBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. The other slots, 0 to 5, are the views that carry expressions; they are located
        // by the tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eTransferSelectFrequencyTitle, 6);
        sViewsWithIds.put(R.id.eTransferFrequencyCardView, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.validateFrequencyButton, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InteracTransferSelectFrequencyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array, so slots 0 to 9 cover every view this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InteracTransferSelectFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable inside the state is watched; the casts fix
        // which slot feeds each field, e.g. slot 3 becomes the end-date selection view and slot 1
        // the frequency selection view.
        super(bindingComponent, root, 0
            , (com.gardebex.mobile.ui.views.selectionview.SelectionView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.gardebex.mobile.ui.views.selectionview.SelectionView) bindings[1]
            , (com.gardebex.dsd.dateselector.DsdDateInputSelector) bindings[2]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // These tags were only needed to locate the views while mapping.
        this.eTransferEndDateSelectionView.setTag(null);
        this.eTransferFrequencySelectionView.setTag(null);
        this.eTransferFrequencyStartDateInputSelection.setTag(null);
        this.eTransferNumberOfTime.setTag(null);
        this.eTransferSelectFrequencyInText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this object.
        setRootTag(root);
        // Forces a full first bind, so the views take their default values even before setUiState
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which drops any earlier bits;
                // executeBindings tests 0x3, so this bit alone still triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; this binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id this binding uses for uiState; any other id is ignored, and the
        // method reports that by returning false.
        if (24 == variableId) {
            setUiState((com.gardebex.mobile.ui.interac.transfer.ETransferFrequencySelectionUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.gardebex.mobile.ui.interac.transfer.ETransferFrequencySelectionUiState UiState) {
        // The field is stored before the flag is set, so a rebind that sees the flag reads the new
        // state; null is accepted and binds the defaults declared in executeBindings.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 24 changed, then queues a rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setUiState that runs during this
        // bind sets a fresh bit and gets a rebind of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.ui.interac.transfer.ETransferFrequencySelectionUiState uiState = mUiState;
        // Fallbacks used when the state or any sub-object is null: 0 for the ints, where a
        // visibility of 0 is View.VISIBLE, and null for the start date, its error resource, the
        // occurrence error text and the interval text.
        int uiStateEndDateVisibility = 0;
        int uiStateEndDateSelectedIndex = 0;
        int uiStateFrequencySelectedIndex = 0;
        com.gardebex.mobile.ui.interac.transfer.DateInputSelector uiStateStartDate = null;
        java.lang.Integer uiStateStartDateErrorRes = null;
        int uiStateStartDateVisibility = 0;
        int uiStateEndDateNumberOfOccurrencesNumberOfOccurrences = 0;
        int uiStateEndDateNumberOfOccurrencesVisibility = 0;
        java.lang.CharSequence uiStateEndDateNumberOfOccurrencesErrorText = null;
        java.lang.CharSequence uiStateDateIntervalInText = null;

        // Both bits lead to the same branch, so every value is re-read whether the state was
        // replaced or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

                // read uiState.getEndDate()
                com.gardebex.mobile.ui.interac.transfer.EndDateInfo uiStateEndDate = null;
                // read uiState.getFrequency()
                com.gardebex.mobile.ui.interac.transfer.FrequencySelection uiStateFrequency = null;
                // read uiState.getEndDate().getNumberOfOccurrences()
                com.gardebex.mobile.ui.interac.transfer.EndDateNumberOfOccurrence uiStateEndDateNumberOfOccurrences = null;

                if (uiState != null) {
                    // read uiState.getDateIntervalInText()
                    uiStateDateIntervalInText = uiState.getDateIntervalInText();
                    // read uiState.getEndDate()
                    uiStateEndDate = uiState.getEndDate();
                    // read uiState.getFrequency()
                    uiStateFrequency = uiState.getFrequency();
                    // read uiState.getStartDate()
                    uiStateStartDate = uiState.getStartDate();
                }

                // Each level is checked before it is read; for example, a state whose endDate is
                // null leaves the end-date view at visibility 0 and index 0, and the occurrences
                // field at count 0 with a null error text.
                if (uiStateEndDate != null) {
                    // read uiState.getEndDate().getSelectedIndex()
                    uiStateEndDateSelectedIndex = uiStateEndDate.getSelectedIndex();
                    // read uiState.getEndDate().getNumberOfOccurrences()
                    uiStateEndDateNumberOfOccurrences = uiStateEndDate.getNumberOfOccurrences();
                    // read uiState.getEndDate().getVisibility()
                    uiStateEndDateVisibility = uiStateEndDate.getVisibility();
                }

                if (uiStateFrequency != null) {
                    // read uiState.getFrequency().getSelectedIndex()
                    uiStateFrequencySelectedIndex = uiStateFrequency.getSelectedIndex();
                }

                if (uiStateStartDate != null) {
                    // read uiState.getStartDate().getErrorRes()
                    uiStateStartDateErrorRes = uiStateStartDate.getErrorRes();
                    // read uiState.getStartDate().getVisibility()
                    uiStateStartDateVisibility = uiStateStartDate.getVisibility();
                }

                if (uiStateEndDateNumberOfOccurrences != null) {
                    // read uiState.getEndDate().getNumberOfOccurrences().getVisibility()
                    uiStateEndDateNumberOfOccurrencesVisibility = uiStateEndDateNumberOfOccurrences.getVisibility();
                    // read uiState.getEndDate().getNumberOfOccurrences().getErrorText()
                    uiStateEndDateNumberOfOccurrencesErrorText = uiStateEndDateNumberOfOccurrences.getErrorText();
                    // read uiState.getEndDate().getNumberOfOccurrences().getNumberOfOccurrences()
                    uiStateEndDateNumberOfOccurrencesNumberOfOccurrences = uiStateEndDateNumberOfOccurrences.getNumberOfOccurrences();
                }
        }
        // Writes every bound view in one pass: the start-date selector gets its content and its
        // error resource through separate adapters, and the occurrences field gets its count, its
        // visibility and its error text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.eTransferEndDateSelectionView.setVisibility(uiStateEndDateVisibility);
            com.gardebex.mobile.ui.util.bindingadapter.SelectionViewBindingAdapterKt.setIndexSelected(this.eTransferEndDateSelectionView, uiStateEndDateSelectedIndex);
            com.gardebex.mobile.ui.util.bindingadapter.SelectionViewBindingAdapterKt.setIndexSelected(this.eTransferFrequencySelectionView, uiStateFrequencySelectedIndex);
            this.eTransferFrequencyStartDateInputSelection.setVisibility(uiStateStartDateVisibility);
            com.gardebex.mobile.ui.util.bindingadapter.DsdDateInputSelectorBindingAdapterKt.setDsdDateInputSelectorContentWithoutDateText(this.eTransferFrequencyStartDateInputSelection, uiStateStartDate);
            com.gardebex.mobile.ui.util.bindingadapter.DsdDateInputSelectorBindingAdapterKt.setErrorDateMessage(this.eTransferFrequencyStartDateInputSelection, uiStateStartDateErrorRes);
            com.gardebex.mobile.ui.util.bindingadapter.DsdTextInputFieldBindingAdapterKt.setOccurrences(this.eTransferNumberOfTime, uiStateEndDateNumberOfOccurrencesNumberOfOccurrences);
            this.eTransferNumberOfTime.setVisibility(uiStateEndDateNumberOfOccurrencesVisibility);
            com.gardebex.dsd.textfield.DsdTextInputFieldKt.setDsdTextInputFieldErrorMessage(this.eTransferNumberOfTime, uiStateEndDateNumberOfOccurrencesErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eTransferSelectFrequencyInText, uiStateDateIntervalInText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): null
    flag mapping end*/
}
