/*
 * Binds the all-statements fragment layout to an EopAllStatementViewModel. The view model's
 * statement list StateFlow drives the download card and the RecyclerView, its error
 * SingleLiveEvent drives the alert, and the download button's click calls back into
 * downloadAllStatementZip. Pending work is a bit mask in mDirtyFlags. Setters and observer
 * callbacks set bits under the instance lock and request a rebind, and executeBindings takes and
 * clears the mask, re-reads only the dirty sources and pushes their values to the views. Observers
 * are re-registered on each pass, so swapping the view model moves listening to the new flow and
 * event.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.util.SingleLiveEvent;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentEopDetailsAllStatementsBindingImpl extends FragmentEopDetailsAllStatementsBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and subtitle are found by id and placed in binding slots 5 and 6, after the
        // five tagged views in slots 0 to 4; they are only referenced and receive no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_all_zip_title, 5);
        sViewsWithIds.put(R.id.download_all_zip_subtitle, 6);
    }
    /**
     * Built once in the constructor with source id 1 and attached only on a full-invalidate pass;
     * clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentEopDetailsAllStatementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (tagged views 0 to 4 plus the id-only text views 5 and
        // 6), matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEopDetailsAllStatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the statement list StateFlow and
        // slot 1 the error event, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views keep
        // no leftover tag.
        this.allStatementsError.setTag(null);
        this.downloadAllZipButton.setTag(null);
        this.downloadAllZipCard.setTag(null);
        this.eopAllStatementsLayout.setTag(null);
        this.eopStatementList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with the full-rebind bit 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it lies inside every mask tested in executeBindings (0x1b,
                // 0x19, 0x1a, 0x10), so one full pass reads every source and also attaches the
                // click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, means a binding pass is still pending.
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
        // Returns false for any id other than 20 or 25, so the caller can tell that this layout
        // has no such variable; a value of the wrong type fails the cast.
        if (20 == variableId) {
            setStatus((com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.statement.EopAllStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus Status) {
        // Only records the value; unlike setViewModel it sets no dirty bit and requests no rebind,
        // and executeBindings does not read it.
        this.mStatus = Status;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.statement.EopAllStatementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone reaches both the list branch (0x19) and the error branch (0x1a), so a
            // new view model re-reads both sources and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings, 0 for the statement list
        // and 1 for the error event; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatementList((StateFlow<java.util.List<com.gardebex.mobile.ui.detailscompte.statement.EopAnnualStatement>>) object, fieldId);
            case 1 :
                return onChangeViewModelEopAllStatementsDisplayErrorVisible((SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatementList(StateFlow<java.util.List<com.gardebex.mobile.ui.detailscompte.statement.EopAnnualStatement>> ViewModelStatementList, int fieldId) {
        // Only fieldId 0, a new value of the observed object, marks bit 0x1; other field ids
        // return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEopAllStatementsDisplayErrorVisible(SingleLiveEvent<java.lang.String> ViewModelEopAllStatementsDisplayErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives while the views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEopAllStatementsDisplayErrorVisibleGetValue = null;
        com.gardebex.mobile.ui.detailscompte.statement.EopAllStatementViewModel viewModel = mViewModel;
        java.util.List<com.gardebex.mobile.ui.detailscompte.statement.EopAnnualStatement> viewModelStatementListGetValue = null;
        SingleLiveEvent<java.lang.String> viewModelEopAllStatementsDisplayErrorVisible = null;
        StateFlow<java.util.List<com.gardebex.mobile.ui.detailscompte.statement.EopAnnualStatement>> viewModelStatementList = null;

        // 0x1b is the union of the bits that need a view model read; bit 0x4 (status) is not part
        // of it.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statementList
                        viewModelStatementList = viewModel.getStatementList();
                    }
                    // Called even when viewModel is null, which drops slot 0's previous flow; the
                    // list value then stays null and the helpers below receive null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStatementList);


                    if (viewModelStatementList != null) {
                        // read viewModel.statementList.getValue()
                        viewModelStatementListGetValue = viewModelStatementList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eopAllStatementsDisplayErrorVisible
                        viewModelEopAllStatementsDisplayErrorVisible = viewModel.getEopAllStatementsDisplayErrorVisible();
                    }
                    // Same for slot 1 with the error event. Example: the event emits,
                    // onChangeViewModelEopAllStatementsDisplayErrorVisible sets 0x2, 0x2 & 0x1a is
                    // nonzero while 0x2 & 0x19 is zero, so only the alert is refreshed.
                    updateLiveDataRegistration(1, viewModelEopAllStatementsDisplayErrorVisible);


                    if (viewModelEopAllStatementsDisplayErrorVisible != null) {
                        // read viewModel.eopAllStatementsDisplayErrorVisible.getValue()
                        viewModelEopAllStatementsDisplayErrorVisibleGetValue = viewModelEopAllStatementsDisplayErrorVisible.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setEopDisplayErrorAlert(this.allStatementsError, viewModelEopAllStatementsDisplayErrorVisibleGetValue);
        }
        // The listener object never changes, so it is attached only on a full invalidate, not when
        // the list or the error changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.downloadAllZipButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setDownloadAllStatementCardVisible(this.downloadAllZipCard, viewModelStatementListGetValue);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setAnnualStatement(this.eopStatementList, viewModelStatementListGetValue);
        }
    }
    /**
     * Click entry for mCallback7; sourceId is not consulted because this binding creates only one
     * callback.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gardebex.mobile.ui.detailscompte.statement.EopAllStatementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local, so the null test and the call use the same object even
        // if setViewModel runs in between; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.downloadAllStatementZip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statementList
        flag 1 (0x2L): viewModel.eopAllStatementsDisplayErrorVisible
        flag 2 (0x4L): status
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
