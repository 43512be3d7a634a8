/*
 * Binds the auto-deposit account-selection screen to an InteracAutoDepositViewModel. The
 * accountsError value decides which of the error alert and the accounts list gets a true
 * visibility flag. The validate button is enabled once interacSelectedAccount holds a value. Two
 * LiveData sources use slots 0 and 1 with dirty bits 0x1 and 0x2. The view model bit is 0x4, and
 * 0x8 forces a full refresh. executeBindings snapshots the bits and re-reads and re-registers only
 * the sources whose masks match, then updates the views.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt;

public class FragmentInteracAutoDepositSelectAccountBindingImpl extends FragmentInteracAutoDepositSelectAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all four views by their binding markers: 0 root, 1
        // alert, 2 list, 3 button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInteracAutoDepositSelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInteracAutoDepositSelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed sources (accountsError and interacSelectedAccount).
        super(bindingComponent, root, 2
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.autoDepositInteracAccountErrorAlert.setTag(null);
        this.autoDepositInteracAccountValidate.setTag(null);
        this.autoDepositInteracAccountsList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so the first pass updates all three views.
                mDirtyFlags = 0x8L;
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
        // This layout's variable id is 26 (viewmodel). Any other id returns false.
        if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel Viewmodel) {
        mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so both LiveData sources are re-read and their observers
            // moved to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with the accountsError object and slot 1 with
                // interacSelectedAccount. Unknown slots report no change.
                return onChangeViewmodelAccountsError((com.gardebex.mobile.ui.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelInteracSelectedAccount((androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositSelectedAccount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAccountsError(com.gardebex.mobile.ui.util.SingleLiveEvent<java.lang.Boolean> ViewmodelAccountsError, int fieldId) {
        // fieldId 0 signals a change in the observed value. Returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInteracSelectedAccount(androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositSelectedAccount> ViewmodelInteracSelectedAccount, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change during this pass schedules
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel viewmodel = mViewmodel;
        boolean viewmodelInteracSelectedAccountNull = false;
        com.gardebex.mobile.ui.util.SingleLiveEvent<java.lang.Boolean> viewmodelAccountsError = null;
        java.lang.Boolean viewModelAccountsErrorValueJavaLangObjectNull = null;
        boolean viewModelAccountsErrorValueJavaLangObjectNullBooleanTrueViewmodelInteracSelectedAccountNull = false;
        androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositSelectedAccount> viewmodelInteracSelectedAccount = null;
        boolean viewModelAccountsErrorValueJavaLangObjectNullBooleanFalseViewmodelInteracSelectedAccountNull = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is accountsError (0x1), view model (0x4) and full refresh (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.accountsError
                            viewmodelAccountsError = viewmodel.getAccountsError();
                        }
                        // Registering null, when the view model is missing, releases any observer
                        // left on an earlier model's LiveData.
                        updateLiveDataRegistration(0, viewmodelAccountsError);

                        // read viewmodel.accountsError.getValue()
                        viewModelAccountsErrorValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewmodelAccountsError != null ? viewmodelAccountsError.getValue() : null);


                        // read viewmodel.accountsError.getValue() ? true : false
                        viewModelAccountsErrorValueJavaLangObjectNullBooleanTrueViewmodelInteracSelectedAccountNull = ((viewModelAccountsErrorValueJavaLangObjectNull) ? (true) : (false));
                        // read !viewmodel.accountsError.getValue() ? true : false
                        viewModelAccountsErrorValueJavaLangObjectNullBooleanFalseViewmodelInteracSelectedAccountNull = ((!(viewModelAccountsErrorValueJavaLangObjectNull)) ? (true) : (false));
                }
                // 0xe is interacSelectedAccount (0x2), view model (0x4) and full refresh (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.interacSelectedAccount
                            viewmodelInteracSelectedAccount = viewmodel.getInteracSelectedAccount();
                        }
                        updateLiveDataRegistration(1, viewmodelInteracSelectedAccount);


                        // read (viewmodel.interacSelectedAccount.getValue()) != (null)
                        viewmodelInteracSelectedAccountNull = (viewmodelInteracSelectedAccount != null ? viewmodelInteracSelectedAccount.getValue() : null) != (null);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapterKt.visibility(this.autoDepositInteracAccountErrorAlert, viewModelAccountsErrorValueJavaLangObjectNullBooleanTrueViewmodelInteracSelectedAccountNull);
            ViewBindingAdapterKt.visibility(this.autoDepositInteracAccountsList, viewModelAccountsErrorValueJavaLangObjectNullBooleanFalseViewmodelInteracSelectedAccountNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The button stays disabled until some selected account value is present.
            this.autoDepositInteracAccountValidate.setEnabled(viewmodelInteracSelectedAccountNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.accountsError
        flag 1 (0x2L): viewmodel.interacSelectedAccount
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
