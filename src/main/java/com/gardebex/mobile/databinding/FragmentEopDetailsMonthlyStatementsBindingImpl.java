/*
 * Binds the monthly statements layout to an EopMonthlyStatementViewModel. The view model's uiState
 * StateFlow drives the download card, its statement list and onClick function drive the
 * RecyclerView, and the download button calls downloadAllStatementZip. Pending work is a three-bit
 * mask in mDirtyFlags, set under the instance lock by setViewModel, the uiState observer and
 * invalidateAll. executeBindings takes and clears the mask, re-reads the view model and pushes
 * values to the views. Any bit leads into the same single read branch, so each change re-reads
 * both uiState and onClick.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.gardebex.mobile.R;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentEopDetailsMonthlyStatementsBindingImpl extends FragmentEopDetailsMonthlyStatementsBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_all_zip_title, 4);
        // The title and subtitle are found by id and placed in slots 4 and 5, after the four
        // tagged views in slots 0 to 3; they receive no bound values.
        sViewsWithIds.put(R.id.download_all_zip_subtitle, 5);
    }
    /**
     * Created once in the constructor with source id 1 and attached only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentEopDetailsMonthlyStatementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEopDetailsMonthlyStatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the uiState StateFlow.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.downloadAllZipButton.setTag(null);
        this.downloadAllZipCard.setTag(null);
        this.eopMonthlyStatementsLayout.setTag(null);
        this.eopStatementList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside 0x7, so a full pass updates the card and the list as well as
                // attaching the click listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 25 belongs to this layout; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.statement.EopMonthlyStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.statement.EopMonthlyStatementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read uiState and onClick from the new view model and
            // move the slot 0 registration to its flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((StateFlow<com.gardebex.mobile.ui.detailscompte.statement.EopMonthlyStatementUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(StateFlow<com.gardebex.mobile.ui.detailscompte.statement.EopMonthlyStatementUiState> ViewModelUiState, int fieldId) {
        // Only fieldId 0, a new value of the flow, marks 0x1; other field ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during binding sets new bits and
        // causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.ui.detailscompte.statement.EopMonthlyStatementViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscompte.statement.EopMonthlyStatementUiState> viewModelUiState = null;
        com.gardebex.mobile.ui.detailscompte.statement.EopMonthlyStatementUiState viewModelUiStateValue = null;
        java.util.List<com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel> viewModelUiStateStatementList = null;
        kotlin.jvm.functions.Function1<com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel, kotlin.Unit> viewModelOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The inner mask repeats the outer 0x7, so the view model is read on every non-empty
            // pass.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
                    // With a null view model this unregisters slot 0, and the state value,
                    // statement list and onClick all stay null for the helpers below.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateValue = viewModelUiState.getValue();
                    }


                    // The list is taken from the current state value, so it is null whenever the
                    // flow or its value is null.
                    if (viewModelUiStateValue != null) {
                        // read viewModel.uiState.getValue().getStatementList()
                        viewModelUiStateStatementList = viewModelUiStateValue.getStatementList();
                    }
            }
        }
        // Example: uiState emits and sets 0x1. Since 0x1 & 0x4 is zero, the listener is not
        // reattached, while 0x1 & 0x7 is nonzero, so the card and the list are refreshed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.downloadAllZipButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The card helper receives the whole state value, not just its list.
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setDownloadAllStatements(this.downloadAllZipCard, viewModelUiStateValue);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setMonthlyStatement(this.eopStatementList, viewModelUiStateStatementList, viewModelOnClick);
        }
    }
    /**
     * Click callback for mCallback3; sourceId is ignored because this binding has only one
     * callback.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardebex.mobile.ui.detailscompte.statement.EopMonthlyStatementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local before the check, so the null test and the call use the
        // same object; with no view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.downloadAllStatementZip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
