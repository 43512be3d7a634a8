/*
 * Keeps the statements screen in step with its view model. Setting the view model marks a dirty
 * bit and asks for a rebind. executeBindings then reads four LiveData sources from the view model,
 * registers observers on them and pushes their values into visibility, list and alert binding
 * adapters. Each observed LiveData change comes back through onFieldChange, which sets that
 * source's own bit so the next pass refreshes only the views that depend on it. The dirty-flag
 * word is the state these paths share and is read and written under the object's lock. Clicks on
 * the more-statements card go through one callback object into the view model.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

/**
 * Implements the callback listener interface so the card's click listener can route into
 * _internalCallbackOnClick.
 */
public class FragmentEopDetailsStatementsBindingImpl extends FragmentEopDetailsStatementsBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 7 to 11 of the bindings array for views found by ID; slots 0 to 6
        // hold the tagged views, giving 12 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.see_all, 7);
        sViewsWithIds.put(R.id.more_statements_title, 8);
        sViewsWithIds.put(R.id.more_statements_arrow, 9);
        sViewsWithIds.put(R.id.more_statements_body, 10);
        sViewsWithIds.put(R.id.eop_information_account_details_title, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Skeleton view from slot 6, made visible only for the Loading status.
     */
    @NonNull
    private final com.gardebex.dsd.skeleton.DsdSkeleton mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    // dirty bits: 0x1-0x8 view model LiveData fields, 0x20 view model, 0x40 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEopDetailsStatementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEopDetailsStatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData sources this binding can observe, matching local field
        // IDs 0 to 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.gardebex.dsd.banners.DsdBanner) bindings[3]
            );
        // Clears the marker tags that mapBindings used to locate the tagged views.
        this.eopInformationAccountDetails.setTag(null);
        this.eopStatementList.setTag(null);
        this.eopStatementsUnavailableAlert.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.gardebex.dsd.skeleton.DsdSkeleton) bindings[6];
        this.mboundView6.setTag(null);
        this.moreStatementCard.setTag(null);
        this.tranferScheduleImprovementBanner.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds the existing
        // binding.
        setRootTag(root);
        // listeners
        mCallback15 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with just the full-rebind bit and schedules the
        // first pass, which sets the click listener and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every branch mask in executeBindings, so this single bit re-runs
                // every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 20 routes to setStatus and 25 to setViewModel; any other ID returns false so
        // the caller knows this layout has no such variable.
        if (20 == variableId) {
            setStatus((com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus) variable);
        } else if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.statement.EopStatementViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus Status) {
        // Only stores the value: no dirty bit is set, no rebind is requested and executeBindings
        // never reads mStatus, so the views follow the view model's status LiveData instead.
        this.mStatus = Status;
    }

    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.statement.EopStatementViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every LiveData branch mask, so a new view model rereads and
            // re-registers all four LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing this binding that variable 25, the view model, has changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the statement list, 1
        // the more-statements visibility, 2 the error message and 3 the view status. It returns
        // true only when a bit was set, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEopStatementList((androidx.lifecycle.MutableLiveData<java.util.List<com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelEopViewMoreStatementsVisibilityStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEopStatementDisplayErrorVisible((com.gardebex.mobile.ui.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEopStatementViewStatus((androidx.lifecycle.LiveData<com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEopStatementList(androidx.lifecycle.MutableLiveData<java.util.List<com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel>> ViewModelEopStatementList, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; the four handlers react only to that
        // case, and each sets its own bit from 0x1 to 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEopViewMoreStatementsVisibilityStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEopViewMoreStatementsVisibilityStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEopStatementDisplayErrorVisible(com.gardebex.mobile.ui.util.SingleLiveEvent<java.lang.String> ViewModelEopStatementDisplayErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEopStatementViewStatus(androidx.lifecycle.LiveData<com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus> ViewModelEopStatementViewStatus, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel>> viewModelEopStatementList = null;
        java.util.List<com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel> viewModelEopStatementListGetValue = null;
        com.gardebex.mobile.ui.detailscompte.statement.EopStatementViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEopViewMoreStatementsVisibilityStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEopViewMoreStatementsVisibilityStatus = null;
        java.lang.String viewModelEopStatementDisplayErrorVisibleGetValue = null;
        com.gardebex.mobile.ui.util.SingleLiveEvent<java.lang.String> viewModelEopStatementDisplayErrorVisible = null;
        com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus statusVarGetValue = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus> viewModelEopStatementViewStatus = null;

        // 0x6f covers the four LiveData bits plus the view-model and full-rebind bits. For
        // example, a status change alone gives flags 0x8, so only the 0x68 branches run and the
        // list, alert and card stay as they are.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eopStatementList
                        viewModelEopStatementList = viewModel.getEopStatementList();
                    }
                    // Moves the observer to whatever list LiveData the view model now holds; with
                    // no view model null is passed, which drops the old observer so a discarded
                    // view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelEopStatementList);


                    // With no view model or no LiveData the value stays null, and the list adapter
                    // below receives null.
                    if (viewModelEopStatementList != null) {
                        // read viewModel.eopStatementList.getValue()
                        viewModelEopStatementListGetValue = viewModelEopStatementList.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eopViewMoreStatementsVisibilityStatus
                        viewModelEopViewMoreStatementsVisibilityStatus = viewModel.getEopViewMoreStatementsVisibilityStatus();
                    }
                    updateLiveDataRegistration(1, viewModelEopViewMoreStatementsVisibilityStatus);


                    if (viewModelEopViewMoreStatementsVisibilityStatus != null) {
                        // read viewModel.eopViewMoreStatementsVisibilityStatus.getValue()
                        viewModelEopViewMoreStatementsVisibilityStatusGetValue = viewModelEopViewMoreStatementsVisibilityStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eopStatementDisplayErrorVisible
                        viewModelEopStatementDisplayErrorVisible = viewModel.getEopStatementDisplayErrorVisible();
                    }
                    updateLiveDataRegistration(2, viewModelEopStatementDisplayErrorVisible);


                    if (viewModelEopStatementDisplayErrorVisible != null) {
                        // read viewModel.eopStatementDisplayErrorVisible.getValue()
                        viewModelEopStatementDisplayErrorVisibleGetValue = viewModelEopStatementDisplayErrorVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eopStatementViewStatus
                        viewModelEopStatementViewStatus = viewModel.getEopStatementViewStatus();
                    }
                    updateLiveDataRegistration(3, viewModelEopStatementViewStatus);


                    if (viewModelEopStatementViewStatus != null) {
                        // read viewModel.eopStatementViewStatus.getValue()
                        statusVarGetValue = viewModelEopStatementViewStatus.getValue();
                    }
            }
        }
        // The visibility adapter receives the status LiveData itself, not the value read above,
        // together with the one status for which each view is meant; with no view model it
        // receives null.
        if ((dirtyFlags & 0x68L) != 0) {

            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setEopStatementViewVisibility(this.eopInformationAccountDetails, viewModelEopStatementViewStatus, com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus.NoStatements);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setEopStatementViewVisibility(this.eopStatementList, viewModelEopStatementViewStatus, com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus.Success);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setEopStatementViewVisibility(this.mboundView6, viewModelEopStatementViewStatus, com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus.Loading);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setEopStatementViewVisibility(this.tranferScheduleImprovementBanner, viewModelEopStatementViewStatus, com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus.NotSubscribedToStatement);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setStatementList(this.eopStatementList, viewModelEopStatementListGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setEopDisplayErrorAlert(this.eopStatementsUnavailableAlert, viewModelEopStatementDisplayErrorVisibleGetValue);
        }
        // The click listener object never changes, so it is set only on a full rebind and not on
        // each view-model or LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.moreStatementCard.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null Boolean reaches the adapter when the view model or its LiveData is missing or
            // holds no value yet.
            com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseBindingKt.setVisibility(this.moreStatementCard, viewModelEopViewMoreStatementsVisibilityStatusGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardebex.mobile.ui.detailscompte.statement.EopStatementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so a view model cleared on another thread between
        // the check and the call cannot cause a NullPointerException; with no view model the click
        // does nothing. sourceId is not checked because only one callback, ID 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openAllStatements();
        }
    }
}
