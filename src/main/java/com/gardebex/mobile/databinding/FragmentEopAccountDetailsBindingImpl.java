/*
 * Binds an account-details layout to a view model. The constructor resolves fifteen views from the
 * root. Each change sets a bit in one dirty-flag word and requests a rebind. Four LiveData sources
 * (account title, plan, account data, account type) are observed under local field ids 0–3, and
 * when one reports a change, onFieldChange sets its bit. executeBindings then snapshots the word,
 * re-reads only the values whose masks match and pushes them into the views through binding
 * adapters. Two click callbacks route back through _internalCallbackOnClick to the view model and
 * do nothing while no view model is set.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class FragmentEopAccountDetailsBindingImpl extends FragmentEopAccountDetailsBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound value, each mapped to a fixed slot (11–14) in
        // the bindings array so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_title_section, 11);
        sViewsWithIds.put(R.id.account_detail_card_constraint, 12);
        sViewsWithIds.put(R.id.current_balance_label, 13);
        sViewsWithIds.put(R.id.transaction_consumption, 14);
    }
    // views
    @NonNull
    private final com.gardebex.dsd.label.DsdLabel mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings fills a 15-slot array, indices 0–14. The count must cover the highest index cast
     * in the private constructor, which is 14.
     */
    public FragmentEopAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEopAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0–3 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            );
        // Each view that receives bound values has its tag reset to null after lookup, and
        // setRootTag then attaches this binding to the root.
        this.accountCaisseTitle.setTag(null);
        this.accountNameTitle.setTag(null);
        this.accountTypeTitle.setTag(null);
        this.currentBalance.setTag(null);
        this.eopAccountFundOnHoldMessage.setTag(null);
        this.eopBlockTransactionConsumption.setTag(null);
        this.eopDetailsBtnManage.setTag(null);
        this.eopDetailsTransferFunds.setTag(null);
        this.manuelFundsOnHoldBanner.setTag(null);
        this.mboundView6 = (com.gardebex.dsd.label.DsdLabel) bindings[6];
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Without it the views stay empty until a LiveData or the
        // view model changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is part of every mask tested in
                // executeBindings (0x3f, 0x34, 0x31, 0x38, 0x32, 0x36 and 0x20), so this one bit
                // refreshes every view and reattaches both click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 left by the constructor until the
            // first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and the object is ignored.
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the bare 0x20 test. A new view model therefore
            // re-reads and re-registers all four LiveData sources, but it does not reattach the
            // click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings. Ids
        // outside 0–3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEopAccountPlanLiveData((androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan>) object, fieldId);
            case 2 :
                return onChangeViewModelEopAccountData((androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.detailscompte.model.EopAccountData>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccountTitle, int fieldId) {
        // Only the whole-object change id marks the bit; any other field id returns false and
        // leaves the flags alone. The next three handlers follow the same pattern with their own
        // bits: 0x2 for the plan, 0x4 for the account data and 0x8 for the account type.
        if (fieldId == com.gardebex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEopAccountPlanLiveData(androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan> ViewModelEopAccountPlanLiveData, int fieldId) {
        if (fieldId == com.gardebex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEopAccountData(androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.detailscompte.model.EopAccountData> ViewModelEopAccountData, int fieldId) {
        if (fieldId == com.gardebex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountType(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccountType, int fieldId) {
        if (fieldId == com.gardebex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set while the views are
            // being updated is kept for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountTitleGetValue = null;
        com.gardebex.mobile.data.local.detailscompte.model.EopAccountData eopAccountDataValue = null;
        java.lang.String viewModelAccountTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan> viewModelEopAccountPlanLiveData = null;
        com.gardebex.mobile.data.local.detailscompte.model.DetentionCompte eopAccountDataGetDetentionCompte = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> eopAccountDetailsDataInstance = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountType = null;
        com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan viewModelEopAccountPlanLiveDataGetValue = null;
        com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel viewModel = mViewModel;
        com.gardebex.mobile.data.local.detailscompte.model.CodeDevise detentionCompteCompteGetCodeDevise = null;
        java.lang.String detentionCompteCompteGetNomCaisse = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountTitle = null;
        androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.detailscompte.model.EopAccountData> viewModelEopAccountData = null;
        com.gardebex.mobile.data.local.detailscompte.model.FondsRetenus soldeCompteCompteGetFondsRetenus = null;
        com.gardebex.mobile.data.local.detailscompte.model.SoldeCompte eopAccountDataGetSoldeCompte = null;

        // 0x3f covers all six bits. With none set, nothing is read, and every view block below is
        // skipped too, because each of their masks is a subset of 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The link callback is used only by the banner adapter in the 0x34 view block, so it
            // is read under the same mask.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLinkClicked
                        eopAccountDetailsDataInstance = viewModel.getOnLinkClicked();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountTitle
                        viewModelAccountTitle = viewModel.getAccountTitle();
                    }
                    // Called even when the view model or its LiveData is null. Registering null
                    // drops the observer on a previous LiveData, so an old view model stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelAccountTitle);


                    if (viewModelAccountTitle != null) {
                        // read viewModel.accountTitle.getValue()
                        viewModelAccountTitleGetValue = viewModelAccountTitle.getValue();
                    }
            }
            // Plan and account data are read together because the transaction limit label needs
            // the plan plus the currency code from the account data. For example, a plan-only
            // change (0x2) runs this block but skips the 0x34 sub-blocks below.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eopAccountPlanLiveData
                        viewModelEopAccountPlanLiveData = viewModel.getEopAccountPlanLiveData();
                        // read viewModel.eopAccountData
                        viewModelEopAccountData = viewModel.getEopAccountData();
                    }
                    updateLiveDataRegistration(1, viewModelEopAccountPlanLiveData);
                    updateLiveDataRegistration(2, viewModelEopAccountData);


                    if (viewModelEopAccountPlanLiveData != null) {
                        // read viewModel.eopAccountPlanLiveData.getValue()
                        viewModelEopAccountPlanLiveDataGetValue = viewModelEopAccountPlanLiveData.getValue();
                    }
                    if (viewModelEopAccountData != null) {
                        // read viewModel.eopAccountData.getValue()
                        eopAccountDataValue = viewModelEopAccountData.getValue();
                    }


                    // Each step of the chain from account data to detention to currency code is
                    // null-guarded. A missing level leaves the rest null, and the adapters then
                    // receive nulls.
                    if (eopAccountDataValue != null) {
                        // read eopAccountData.getDetentionCompte()
                        eopAccountDataGetDetentionCompte = eopAccountDataValue.getDetentionCompte();
                    }


                    if (eopAccountDataGetDetentionCompte != null) {
                        // read detentionCompte.getCodeDevise()
                        detentionCompteCompteGetCodeDevise = eopAccountDataGetDetentionCompte.getCodeDevise();
                    }
                // 0x34 is a subset of 0x36, so this nested test passes whenever the 0x34 view
                // block below will run. The caisse name is read only for that block.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (eopAccountDataGetDetentionCompte != null) {
                            // read detentionCompte.getNomCaisse()
                            detentionCompteCompteGetNomCaisse = eopAccountDataGetDetentionCompte.getNomCaisse();
                        }
                }


                // Applies the same 0x34 guard to the balance and funds-on-hold values, which only
                // the 0x34 view block consumes.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (eopAccountDataValue != null) {
                            // read eopAccountData.getSoldeCompte()
                            eopAccountDataGetSoldeCompte = eopAccountDataValue.getSoldeCompte();
                        }


                        if (eopAccountDataGetSoldeCompte != null) {
                            // read soldeCompte.getFondsRetenus()
                            soldeCompteCompteGetFondsRetenus = eopAccountDataGetSoldeCompte.getFondsRetenus();
                        }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountType
                        viewModelAccountType = viewModel.getAccountType();
                    }
                    updateLiveDataRegistration(3, viewModelAccountType);


                    if (viewModelAccountType != null) {
                        // read viewModel.accountType.getValue()
                        viewModelAccountTypeGetValue = viewModelAccountType.getValue();
                    }
            }
        }
        // Runs when the account data (0x4), the view model (0x10) or a full invalidation (0x20) is
        // flagged. Every argument here was filled in above under the same or a wider mask.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountCaisseTitle, detentionCompteCompteGetNomCaisse);
            // Balance and currency code go to the adapter together, and either may be null while
            // the account data is absent.
            com.gardebex.mobile.ui.detailscompte.accountdetails.AccountDetailsBindingKt.setAccountBalance(this.currentBalance, eopAccountDataGetSoldeCompte, detentionCompteCompteGetCodeDevise);
            com.gardebex.mobile.ui.detailscompte.accountdetails.AccountDetailsBindingKt.setManualFundsOnHoldAmount(this.eopAccountFundOnHoldMessage, soldeCompteCompteGetFondsRetenus);
            com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseBindingKt.setVisibility(this.eopDetailsBtnManage, eopAccountDataValue);
            com.gardebex.mobile.ui.detailscompte.accountdetails.AccountDetailsBindingKt.setAutomaticFundsOnHold(this.manuelFundsOnHoldBanner, soldeCompteCompteGetFondsRetenus, eopAccountDetailsDataInstance);
            com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseBindingKt.setHeaderAccessibility(this.rootLayout, eopAccountDataValue);
        }
        // For example, a change to only the title LiveData sets 0x1. That matches 0x3f and 0x31
        // but none of the other view masks, so only this text view is updated.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameTitle, viewModelAccountTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountTypeTitle, viewModelAccountTypeGetValue);
        }
        // A plan change (0x2) reaches the consumption block here without touching the views that
        // depend on the account data.
        if ((dirtyFlags & 0x32L) != 0) {

            com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseBindingKt.planTypeText(this.eopBlockTransactionConsumption, viewModelEopAccountPlanLiveDataGetValue);
        }
        // Listeners are set only on a full invalidation. They read mViewModel at click time, so
        // swapping view models does not require setting them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.eopDetailsBtnManage.setOnClickListener(mCallback7);
            this.eopDetailsTransferFunds.setOnClickListener(mCallback6);
        }
        // The label needs both the plan (0x2) and the currency code taken from the account data
        // (0x4), hence the combined mask.
        if ((dirtyFlags & 0x36L) != 0) {

            com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseBindingKt.setTransactionLimitLabel(this.mboundView6, viewModelEopAccountPlanLiveDataGetValue, detentionCompteCompteGetCodeDevise);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mCallback6, which is attached to the transfer-funds button.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Uses the local copy so the null check and the call see the same reference even
                // if setViewModel runs in between. With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTransferFundsClick();
                }
                break;
            }
            // Source id 2 belongs to mCallback7, which is attached to the manage button. The same
            // null guard applies.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onManageCardClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountTitle
        flag 1 (0x2L): viewModel.eopAccountPlanLiveData
        flag 2 (0x4L): viewModel.eopAccountData
        flag 3 (0x8L): viewModel.accountType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
