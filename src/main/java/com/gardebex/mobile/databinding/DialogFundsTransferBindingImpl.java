/*
 * Implements the funds-transfer dialog binding. It keeps a bit mask of pending changes and, on
 * each rebind, copies the view model's fundsTransferModel title and items into the title TextView
 * and the RecyclerView. setViewModel marks bit 0x1 and asks for a rebind; invalidateAll marks bit
 * 0x2, which also wires the click listener on mboundView1. executeBindings takes and clears the
 * mask under the object's lock and applies only the parts its bits call for. A click on
 * mboundView1 reaches _internalCallbackOnClick, which calls the view model's onDismiss function
 * when both exist.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogFundsTransferBindingImpl extends DialogFundsTransferBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the slide bar is located by its ID, landing in bindings slot 4; the other four
        // views fill slots 0 to 3 without an entry here, for the 5 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_slide_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2, so
     * the first rebind applies full setup, plus the model values once a view model is set.
     */
    private long mDirtyFlags = -1L;

    public DialogFundsTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFundsTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters: slot 3 is the RecyclerView, 4
        // the slide bar and 2 the title; a mismatch fails at these casts.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags of the views mapped to slots 0 to 3; the slide bar, found by ID, is left
        // untouched.
        this.bottomSheetItems.setTag(null);
        this.bottomSheetTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewModel is dropped; this is
                // harmless because 0x2 alone also passes the 0x3 test and re-reads the view model.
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
        // 25 is the generated id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferViewModel) variable);
        }
        else {
            // Any other variable ID returns false and changes nothing; a value of the wrong type
            // for ID 25 throws ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the bindable viewModel property;
        // requestRebind schedules executeBindings instead of updating the views right away.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is registered and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setViewModel arriving during
            // this pass sets its bit afresh and is applied on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFundsTransferModelTitle = null;
        com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferViewModel viewModel = mViewModel;
        com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferModel viewModelFundsTransferModel = null;
        java.util.List<com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferItemModel> viewModelFundsTransferModelItems = null;

        // Either bit re-reads the model chain. A null viewModel or a null fundsTransferModel
        // leaves title and items null, and those nulls are still pushed to the views below, so the
        // title text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.fundsTransferModel != null
                boolean viewModelFundsTransferModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.fundsTransferModel
                    viewModelFundsTransferModel = viewModel.getFundsTransferModel();
                }
                viewModelFundsTransferModelJavaLangObjectNull = (viewModelFundsTransferModel) != (null);
                if (viewModelFundsTransferModelJavaLangObjectNull) {
                    // read viewModel.fundsTransferModel.items
                    viewModelFundsTransferModelItems = viewModelFundsTransferModel.getItems();
                    // read viewModel.fundsTransferModel.title
                    viewModelFundsTransferModelTitle = viewModelFundsTransferModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferBindingsKt.setbottomSheetItems(this.bottomSheetItems, viewModelFundsTransferModelItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetTitle, viewModelFundsTransferModelTitle);
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first rebind and not
        // again when just the view model changes; for example, a mask of 0x1 refreshes title and
        // items only.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // With no view model or no onDismiss function the click does nothing; sourceId goes
        // unchecked because mCallback24, created with ID 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Function0<Unit> viewModelOnDismiss = viewModel.getOnDismiss();
            if (viewModelOnDismiss != null) {
                viewModelOnDismiss.invoke();
            }
        }
    }
}
