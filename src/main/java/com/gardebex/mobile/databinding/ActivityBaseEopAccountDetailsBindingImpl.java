/*
 * Concrete binding for the account-details screen. Construction maps six view slots from the
 * inflated tree, then marks everything dirty. setViewModel and the LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock. It re-reads only the LiveData whose bits are set, writes the error title into
 * errorViewTitle, passes the details state to setEopRootVisibility, and then runs the included
 * layout's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner keep the
 * included binding in step.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseEopAccountDetailsBindingImpl extends ActivityBaseEopAccountDetailsBinding {

    /**
     * Slot 0, the root, contains one include, eop_base_layout, whose binding is stored in slot 2
     * of the six-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id, each mapped to its slot: toolbar 3, error panel 4, alert 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                        new String[] {"eop_base_layout"},
                        new int[] {2},
                        new int[] {com.gardebex.mobile.R.layout.eop_base_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardebex.mobile.R.id.eop_account_detail_toolbar, 3);
        sViewsWithIds.put(com.gardebex.mobile.R.id.eop_account_detail_error_content, 4);
        sViewsWithIds.put(com.gardebex.mobile.R.id.eop_detail_not_available_alert, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a six-element array using the two tables above; the private
     * constructor then unpacks it.
     */
    public ActivityBaseEopAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBaseEopAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 for the error-title LiveData, 1 for the
        // details LiveData, 2 for the included binding.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.gardebex.mobile.databinding.EopBaseLayoutBinding) bindings[2]
            );
        // Views that receive bound values have their lookup tags cleared once they have been
        // mapped.
        this.errorViewTitle.setTag(null);
        // Registers the include as a child binding so it is tied to this binding's rebinding and
        // lifecycle.
        setContainedBinding(this.includedBaseLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which lies in both update masks, so the
        // first executeBindings fills every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone selects both update paths, so finer bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        includedBaseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; pending work in the include also counts
            // as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBaseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable id routed to setViewModel; any other id returns false, meaning
        // the variable was not applied.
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
        // The field is written before the bit is set, so executeBindings, which reads mViewModel
        // after taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks 0x19 and 0x1a, so a new model re-reads both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed only when a lifecycle owner is set; forwarding it lets the included
        // layout observe its own LiveData too.
        super.setLifecycleOwner(lifecycleOwner);
        includedBaseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration index used in executeBindings (0 title, 1
        // details), plus 2 for the include; unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEopErrorTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetails((androidx.lifecycle.LiveData<com.gardebex.mobile.ui.util.model.ViewState<com.gardebex.mobile.data.local.detailscompte.model.EopAccountData>>) object, fieldId);
            case 2 :
                return onChangeIncludedBaseLayout((com.gardebex.mobile.databinding.EopBaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEopErrorTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEopErrorTitleLiveData, int fieldId) {
        // Only fieldId 0 marks the title bit 0x1; other field ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.LiveData<com.gardebex.mobile.ui.util.model.ViewState<com.gardebex.mobile.data.local.detailscompte.model.EopAccountData>> ViewModelDetails, int fieldId) {
        // Same rule, marking bit 0x2 for the details LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBaseLayout(com.gardebex.mobile.databinding.EopBaseLayoutBinding IncludedBaseLayout, int fieldId) {
        // Sets 0x4, which appears in none of the masks in executeBindings, so an include change
        // only leads to executeBindingsOn running on the next pass.
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so changes arriving during binding set new bits for a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEopErrorTitleLiveDataGetValue = null;
        // The field is read once, so a single model is used throughout this pass even if
        // setViewModel runs meanwhile.
        com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel viewModel = mViewModel;
        com.gardebex.mobile.ui.util.model.ViewState<com.gardebex.mobile.data.local.detailscompte.model.EopAccountData> viewModelDetailsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEopErrorTitleLiveData = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.ui.util.model.ViewState<com.gardebex.mobile.data.local.detailscompte.model.EopAccountData>> viewModelDetails = null;

        // 0x1b is the union of the two masks below; when only 0x4 is set, no values are read at
        // all.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = refresh 0x10 | model 0x8 | title 0x1. If only details changed (0x2), then 0x2
            // & 0x19 = 0, so the title is neither re-read nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eopErrorTitleLiveData
                    viewModelEopErrorTitleLiveData = viewModel.getEopErrorTitleLiveData();
                }
                // Re-registers slot 0 on the current LiveData; with no model this passes null, so
                // a previous model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelEopErrorTitleLiveData);

                if (viewModelEopErrorTitleLiveData != null) {
                    // read viewModel.eopErrorTitleLiveData.getValue()
                    viewModelEopErrorTitleLiveDataGetValue = viewModelEopErrorTitleLiveData.getValue();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: full refresh, new model, or changed details.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                }
                // Keeps slot 1 registered on the current details LiveData, or on none when there
                // is no model.
                updateLiveDataRegistration(1, viewModelDetails);

                if (viewModelDetails != null) {
                    // read viewModel.details.getValue()
                    viewModelDetailsValue = viewModelDetails.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same mask as the read, so a null value (no model, or an unset
            // LiveData) is written rather than skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorViewTitle, viewModelEopErrorTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets the details ViewState, possibly null, together with the root, the included
            // binding, the error panel and the alert, and sets their visibility in one call.
            com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseBindingKt.setEopRootVisibility(this.mboundView0, this.includedBaseLayout, this.eopAccountDetailErrorContent, this.eopDetailNotAvailableAlert, viewModelDetailsValue);
        }
        // Runs regardless of the flags, so the included layout's own pending changes are applied
        // in the same pass.
        executeBindingsOn(includedBaseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
