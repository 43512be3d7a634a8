/*
 * Concrete binding for the transaction-search-results layout. It observes the view model's state
 * flows and pushes their values into the alert, the list, the filter button and the search field.
 * Changes are tracked as bits in mDirtyFlags. setViewModel, invalidateAll and the three
 * flow-change handlers set bits under a lock and then ask for a rebind. executeBindings later
 * takes and clears the bits and recomputes only the view groups whose mask overlaps them. Flow
 * registrations are renewed inside executeBindings, so a new view model is observed from the next
 * pass on. The filter button's click goes through one callback to whatever model is current.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.BR;

/**
 * Implements the callback listener interface so mCallback25 forwards clicks to
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentEopTransactionSearchResultsBindingImpl extends FragmentEopTransactionSearchResultsBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views located by id
     * alone, so every bound view is found through its layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // flag 0 (0x1L): viewModel.eopSearchTransactionResultUiState (alert)
    // flag 1 (0x2L): viewModel.noteUpdatedDelegate.noteUpdatedFlow
    // flag 2 (0x4L): viewModel.eopSearchTransactionResultUiState
    // flag 3 (0x8L): viewModel
    // flag 4 (0x10L): invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the filter button only when the
     * invalidate-all bit is set; it holds no view model, so swapping the model needs no new
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentEopTransactionSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into the array, which the private constructor unpacks:
        // index 0 is the root, 1 the search field, 2 the filter button, 3 the list and 4 the
        // alert.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEopTransactionSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observable slots 0 to 2 that onFieldChange and
        // updateStateFlowRegistration use.
        super(bindingComponent, root, 3
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views were found by their layout tags; clearing each tag afterwards leaves it free
        // for other code.
        this.mboundView0.setTag(null);
        this.searchMoreErrorAlert.setTag(null);
        this.searchTransactionsRecyclerView.setTag(null);
        this.transactionSearchFilterButton.setTag(null);
        this.transactionSearchResultView.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, but invalidateAll narrows it to 0x10; every mask in
        // executeBindings includes 0x10, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already satisfies every mask and
                // other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including bits set by a flow change
            // after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false to tell the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that sees 0x8 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask (0x1f, 0x18, 0x1e, 0x1c, 0x19), so a new model recomputes
            // all view groups.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id 25 that setVariable accepts.
        notifyPropertyChanged(25);
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // changes fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is the alert's
        // registration of the UI state flow, 1 the note flow and 2 the main UI state registration.
        // A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEopSearchTransactionResultUiState((kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelNoteUpdatedDelegateNoteUpdatedFlow((kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.transaction.note.OnNoteUpdated>) object, fieldId);
            case 2 :
                return onChangeViewModelEopSearchTransactionResultUiStateRegistration((kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultUiState>) object, fieldId);
        }
        // Unknown slots are ignored and request no rebind.
        return false;
    }
    private boolean onChangeViewModelEopSearchTransactionResultUiState(kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultUiState> ViewModelEopSearchTransactionResultUiState, int fieldId) {
        // A state flow change arrives as BR._all; only then is bit 0x1 set, and in executeBindings
        // that bit selects just the alert.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteUpdatedDelegateNoteUpdatedFlow(kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.transaction.note.OnNoteUpdated> ViewModelNoteUpdatedDelegateNoteUpdatedFlow, int fieldId) {
        // Bit 0x2 lies only in mask 0x1e, so a new note value rebinds the transaction list and
        // nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEopSearchTransactionResultUiStateRegistration(kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultUiState> ViewModelEopSearchTransactionResultUiStateRegistration, int fieldId) {
        // Bit 0x4 lies in masks 0x1e and 0x1c, so the list, the visibilities, the filter count and
        // the keyword rebind, but not the alert.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that lands during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every input starts as null, false or 0; when the model, a flow or its value is null,
        // these defaults are what the adapters below receive.
        java.util.List viewModelEopSearchTransactionResultUiStateTransactionList = null;
        com.gardebex.mobile.ui.detailscompte.transaction.note.NoteUpdatedDelegate viewModelNoteUpdatedDelegate = null;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultUiState> viewModelEopSearchTransactionResultUiState = null;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultUiState> viewModelSearchResultAlertUiState = null;
        int viewModelEopSearchTransactionResultUiStateFilterCount = 0;
        boolean viewModelEopSearchTransactionResultUiStateValueSearchResultInitialized = false;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.transaction.note.OnNoteUpdated> viewModelNoteUpdatedDelegateNoteUpdatedFlow = null;
        com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultViewModel viewModel = mViewModel;
        boolean viewModelEopSearchTransactionResultUiStateValueFilterButtonVisible = false;
        java.lang.String viewModelEopSearchTransactionResultUiStateValueSearchKeyword = null;
        com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultUiState viewModelEopSearchTransactionResultUiStateValue = null;
        com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultUiState viewModelSearchResultAlertUiStateValue = null;
        kotlin.jvm.functions.Function1 viewModelOnInputFocusChanged = null;
        com.gardebex.mobile.ui.detailscompte.transaction.note.OnNoteUpdated viewModelNoteUpdatedDelegateNoteUpdatedFlowValue = null;
        kotlin.jvm.functions.Function1<com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionAdapter.EopTransactionClickEvent,kotlin.Unit> viewModelOnEopTransactionClickEvent = null;
        boolean viewModelEopSearchTransactionResultUiStateValueSearchResultListVisible = false;

        // 0x1f covers every bit; the inner masks then choose which groups of getters to read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The focus callback depends only on the model itself, so only a new model or a
                // full invalidate rereads it.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onInputFocusChanged
                            viewModelOnInputFocusChanged = viewModel.getOnInputFocusChanged();
                        }
                }
                // Example: a note change leaves dirtyFlags at 0x2. 0x2 & 0x1e is nonzero, so this
                // block runs, while masking with 0x1c, 0x19 and 0x18 all give zero, so those
                // groups stay untouched.
                if ((dirtyFlags & 0x1eL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noteUpdatedDelegate
                            viewModelNoteUpdatedDelegate = viewModel.getNoteUpdatedDelegate();
                            // read viewModel.onEopTransactionClickEvent
                            viewModelOnEopTransactionClickEvent = viewModel.getOnEopTransactionClickEvent();
                            // read viewModel.eopSearchTransactionResultUiState
                            viewModelEopSearchTransactionResultUiState = viewModel.getEopSearchTransactionResultUiState();
                        }

                        // Replaces whatever flow slot 2 watched before, so after a model swap the
                        // old flow no longer triggers rebinds.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEopSearchTransactionResultUiState);


                        // Without a delegate the note flow stays null, and slot 1 is registered
                        // with null on the next call.
                        if (viewModelNoteUpdatedDelegate != null) {
                            // read viewModel.noteUpdatedDelegate.noteUpdatedFlow
                            viewModelNoteUpdatedDelegateNoteUpdatedFlow = viewModelNoteUpdatedDelegate.getNoteUpdatedFlow();
                        }

                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNoteUpdatedDelegateNoteUpdatedFlow);


                        // The current value is read once here; later emissions reach this code
                        // only through the slot-2 registration.
                        if (viewModelEopSearchTransactionResultUiState != null) {
                            // read viewModel.eopSearchTransactionResultUiState.value
                            viewModelEopSearchTransactionResultUiStateValue = viewModelEopSearchTransactionResultUiState.getValue();
                        }

                        if (viewModelNoteUpdatedDelegateNoteUpdatedFlow != null) {
                            // read viewModel.noteUpdatedDelegate.noteUpdatedFlow.value
                            viewModelNoteUpdatedDelegateNoteUpdatedFlowValue = viewModelNoteUpdatedDelegateNoteUpdatedFlow.getValue();
                        }


                        // The list is read in this block rather than under 0x1c because the list
                        // adapter, which runs on 0x1e, also needs it after a note change.
                        if (viewModelEopSearchTransactionResultUiStateValue != null) {
                            // read viewModel.eopSearchTransactionResultUiState.value.transactionList
                            viewModelEopSearchTransactionResultUiStateTransactionList = viewModelEopSearchTransactionResultUiStateValue.getTransactionList();
                        }
                }
                // Reuses the state value fetched in the 0x1e block; the 0x1c bits are a subset of
                // 0x1e, so whenever this runs that value has already been read.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelEopSearchTransactionResultUiStateValue != null) {
                            // read viewModel.eopSearchTransactionResultUiState.value.filterCount
                            viewModelEopSearchTransactionResultUiStateFilterCount = viewModelEopSearchTransactionResultUiStateValue.getFilterCount();
                            // read viewModel.eopSearchTransactionResultUiState.value.searchResultInitialized
                            viewModelEopSearchTransactionResultUiStateValueSearchResultInitialized = viewModelEopSearchTransactionResultUiStateValue.getSearchResultInitialized();
                            // read viewModel.eopSearchTransactionResultUiState.value.searchKeyword
                            viewModelEopSearchTransactionResultUiStateValueSearchKeyword = viewModelEopSearchTransactionResultUiStateValue.getSearchKeyword();
                            // read viewModel.eopSearchTransactionResultUiState.value.filterButtonVisible
                            viewModelEopSearchTransactionResultUiStateValueFilterButtonVisible = viewModelEopSearchTransactionResultUiStateValue.getFilterButtonVisible();
                            // read viewModel.eopSearchTransactionResultUiState.value.searchResultListVisible
                            viewModelEopSearchTransactionResultUiStateValueSearchResultListVisible = viewModelEopSearchTransactionResultUiStateValue.getSearchResultListVisible();
                        }
                }
                // The alert reads the same getter separately and registers it in slot 0, so a
                // change reported on slot 0 sets only bit 0x1 and refreshes only the alert.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.eopSearchTransactionResultUiState
                            viewModelSearchResultAlertUiState = viewModel.getEopSearchTransactionResultUiState();
                        }

                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSearchResultAlertUiState);

                        if (viewModelSearchResultAlertUiState != null) {
                            // read viewModel.eopSearchTransactionResultUiState.value
                            viewModelSearchResultAlertUiStateValue = viewModelSearchResultAlertUiState.getValue();
                        }
                }
        }
        // Applies the five state-driven values together; the root's own visibility follows
        // searchResultInitialized.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.mboundView0, viewModelEopSearchTransactionResultUiStateValueSearchResultInitialized);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.searchTransactionsRecyclerView, viewModelEopSearchTransactionResultUiStateValueSearchResultListVisible);
            com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchBindingKt.setFilterCount(this.transactionSearchFilterButton, viewModelEopSearchTransactionResultUiStateFilterCount);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.transactionSearchFilterButton, viewModelEopSearchTransactionResultUiStateValueFilterButtonVisible);
            // With a null model or state, the search field receives a null keyword.
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.transactionSearchResultView, viewModelEopSearchTransactionResultUiStateValueSearchKeyword);
        }
        // Runs on 0x1 alone, as well as on a new model or a full invalidate, but not on 0x4.
        if ((dirtyFlags & 0x19L) != 0) {

            com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchBindingKt.setSearchResultAlert(this.searchMoreErrorAlert, viewModelSearchResultAlertUiStateValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The list adapter gets the items, the item-click callback and the latest note value
            // together, so a change to any one of them passes all three again.
            com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchBindingKt.setSearchResultList(this.searchTransactionsRecyclerView, viewModelEopSearchTransactionResultUiStateTransactionList, viewModelOnEopTransactionClickEvent, viewModelNoteUpdatedDelegateNoteUpdatedFlowValue);
        }
        // Only the invalidate bit attaches the listener; the callback looks up the model at click
        // time, so a later model swap needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.transactionSearchFilterButton.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Re-applied on a new model, and passes null when the model is null.
            com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchBindingKt.setSearchResultInput(this.transactionSearchResultView, viewModelOnInputFocusChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With no model set the click is dropped; sourceId is not checked because mCallback25 is
        // the only callback this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFilterClicked();
        }
    }
}
