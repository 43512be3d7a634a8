/*
 * Binds the redirection-error layout to a RedirectionErrorViewModel; the only thing bound is the
 * click handler on the hyperlink text view. The constructor maps the layout's views into a
 * seven-slot array, passes the typed views to the parent and calls invalidateAll, so the first
 * executeBindings pass runs. setViewModel, directly or through setVariable, stores the model and
 * sets a dirty bit. executeBindings then reads and clears the bits under the instance lock and
 * attaches or removes the click listener. One reused OnClickListenerImpl forwards each click to
 * whichever model it currently holds.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class FragmentEopDetailsRedirectionErrorBindingImpl extends FragmentEopDetailsRedirectionErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the bindings array; slots 0 and 1 are not listed here,
        // and the constructor reads them as the root layout and the hyperlink text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eop_redirection_error_alert, 2);
        sViewsWithIds.put(R.id.eop_redirection_error_contact_block_title, 3);
        sViewsWithIds.put(R.id.eop_redirection_error_contact_block_divider, 4);
        sViewsWithIds.put(R.id.eop_redirection_error_contact_block_message, 5);
        sViewsWithIds.put(R.id.eop_redirection_error_hyperlink_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind with a non-null model and kept afterwards; later binds only swap
     * the model it points at.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnContactClickAndroidViewViewOnClickListener;

    public FragmentEopDetailsRedirectionErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array to hold indices 0 to 6, each of which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEopDetailsRedirectionErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            );
        this.eopRedirectionErrorHyperlink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The call sets the full-rebind bit, replacing the all-ones starting value of mDirtyFlags,
        // so the first executeBindings pass runs even when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; executeBindings tests both bits with the same
                // 0x3 mask, so either bit alone triggers the full rebind.
                mDirtyFlags = 0x2L;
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
        // Only this id is routed to the view model; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.RedirectionErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.RedirectionErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind is requested, using
        // the same id that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set during binding raises fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.ui.detailscompte.RedirectionErrorViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnContactClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, and the setOnClickListener call below
                // then removes any earlier handler.
                if (viewModel != null) {
                    // read android.view.View.OnClickListener viewModelOnContactClickAndroidViewViewOnClickListener = ((viewModel) == null) ? null : viewModel::onContactClick
                    viewModelOnContactClickAndroidViewViewOnClickListener = (((mViewModelOnContactClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnContactClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.eopRedirectionErrorHyperlink.setOnClickListener(viewModelOnContactClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.RedirectionErrorViewModel value;
        public OnClickListenerImpl setValue(com.gardebex.mobile.ui.detailscompte.RedirectionErrorViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model is read at click time, so after setValue swaps the model, later clicks go
            // to the new one.
            value.onContactClick(arg0); 
        }
    }
}
