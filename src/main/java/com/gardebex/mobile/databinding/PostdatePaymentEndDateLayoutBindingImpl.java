/*
 * Connects the end-date views to CardPaymentViewModel and keeps them in step with its
 * paymentDateUiState StateFlow. All changes meet in mDirtyFlags: invalidateAll sets 0x4,
 * setViewModel sets 0x2, and a new value from the observed flow sets 0x1. executeBindings takes
 * and clears the flags under the lock, reads only what the set bits call for, and pushes the
 * results into the views and binding adapters. Clicks on the calendar icon go through mCallback19
 * to _internalCallbackOnClick, which forwards them to the view model when one is set.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;
import com.gardebex.mobile.generated.callback.OnClickListener;
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState;

public class PostdatePaymentEndDateLayoutBindingImpl extends PostdatePaymentEndDateLayoutBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expressions to fixed slots 4 to 8 of the bindings
        // array. Slots 0 to 3 go to the views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.until_date_input_label, 4);
        sViewsWithIds.put(R.id.until_date_pattern, 5);
        sViewsWithIds.put(R.id.until_date_error_section, 6);
        sViewsWithIds.put(R.id.until_date_input_error_icon, 7);
        sViewsWithIds.put(R.id.until_date_input_error_text, 8);
    }
    /**
     * Created once in the constructor with source ID 1. It is attached to the calendar icon only
     * when executeBindings sees flag 0x4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback19;

    public PostdatePaymentEndDateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 9-slot array. Each view lands at the
        // index from its tag or from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostdatePaymentEndDateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed source: local field 0, the paymentDateUiState flow. The slots
        // map as: 0 is the section root, 1 the input, 2 the input mask and 3 the calendar icon.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.gardebex.dsd.custom.ExtendedEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views, so the views start with no
        // tag.
        this.untilDateCalendarIcon.setTag(null);
        this.untilDateInput.setTag(null);
        this.untilDateInputMask.setTag(null);
        this.untilDateSection.setTag(null);
        // Stores this binding on the root view, so the library can find the binding later from the
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Sets 0x4 and schedules the first bind. Because 0x4 falls inside both the 0x6 and 0x7
        // masks, that first pass runs every block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already makes every block run, so any other
                // bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is waiting; this layout has no child bindings that would
            // also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: viewModel variable id
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the watcher, delegate and validator, and also
            // re-register the UI state flow.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers that the bindable viewModel property (ID 25) changed, then asks for a
        // rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the flow registered in executeBindings, is observed; any other ID
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentDateUiState((kotlinx.coroutines.flow.StateFlow<PaymentDateUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDateUiState(kotlinx.coroutines.flow.StateFlow<PaymentDateUiState> ViewModelPaymentDateUiState, int fieldId) {
        // 0: any property changed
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
        synchronized(this) {
            // Takes a snapshot and clears in one locked step. A change that arrives while this
            // method runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentDateUiStatePaymentEndDate = null;
        kotlinx.coroutines.flow.StateFlow<PaymentDateUiState> viewModelPaymentDateUiState = null;
        com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentEndDateErrorState viewModelPaymentDateUiStatePaymentEndDateErrorState = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiDelegate viewModelPaymentDateUiDelegate = null;
        boolean viewModelPaymentDateUiStatePaymentEndDateSectionVisible = false;
        com.gardebex.mobile.ui.detailscarte.payment.textwatcher.PaymentDateInputWatcher viewModelPaymentEndDateInputWatcher = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState viewModelPaymentDateUiStateGetValue = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateValidator viewModelPaymentDateValidator = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs only on 0x2 or 0x4. The watcher, delegate and validator depend on which view
            // model is set, not on the flow's contents, so a pass caused only by 0x1 skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentEndDateInputWatcher
                        viewModelPaymentEndDateInputWatcher = viewModel.getPaymentEndDateInputWatcher();
                        // read viewModel.paymentDateUiDelegate
                        viewModelPaymentDateUiDelegate = viewModel.getPaymentDateUiDelegate();
                        // read viewModel.paymentDateValidator
                        viewModelPaymentDateValidator = viewModel.getPaymentDateValidator();
                    }
            }

                // The flow is re-read on every pass and registered as local field 0 with
                // updateStateFlowRegistration, so its new values reach onFieldChange.
                if (viewModel != null) {
                    // read viewModel.paymentDateUiState
                    viewModelPaymentDateUiState = viewModel.getPaymentDateUiState();
                }


                // read androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(com.gardebex.mobile.databinding.PostdatePaymentEndDateLayoutBindingImpl, int, kotlinx.coroutines.flow.StateFlow)
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaymentDateUiState);


                // With no view model or no flow value, the three outputs keep their defaults: null
                // text, null error state and false visibility.
                if (viewModelPaymentDateUiState != null) {
                    // read viewModel.paymentDateUiState.getValue()
                    viewModelPaymentDateUiStateGetValue = viewModelPaymentDateUiState.getValue();
                }


                if (viewModelPaymentDateUiStateGetValue != null) {
                    // read viewModel.paymentDateUiState.getValue().getPaymentEndDate()
                    viewModelPaymentDateUiStatePaymentEndDate = viewModelPaymentDateUiStateGetValue.getPaymentEndDate();
                    // read viewModel.paymentDateUiState.getValue().getPaymentEndDateErrorState()
                    viewModelPaymentDateUiStatePaymentEndDateErrorState = viewModelPaymentDateUiStateGetValue.getPaymentEndDateErrorState();
                    // read viewModel.paymentDateUiState.getValue().getPaymentEndDateSectionVisible()
                    viewModelPaymentDateUiStatePaymentEndDateSectionVisible = viewModelPaymentDateUiStateGetValue.getPaymentEndDateSectionVisible();
                }
        }
        // Only 0x4 attaches the click listener, so it is set once after invalidateAll and not
        // again on each model or state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.untilDateCalendarIcon.setOnClickListener(mCallback19);
        }
        // Hooks the validator to focus changes and the watcher and delegate to input changes,
        // again only when the view model object changed or on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {

            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setFocusChangeHandler(this.untilDateInput, viewModelPaymentDateValidator);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.paymentEndDateInputChanged(this.untilDateSection, viewModelPaymentEndDateInputWatcher, viewModelPaymentDateUiDelegate);
        }
        // Runs on every pass. Example: a new flow value alone gives dirtyFlags 0x1, so 0x1 & 0x6
        // is 0 and only the text, error state and visibility below are updated.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.untilDateInputMask, viewModelPaymentDateUiStatePaymentEndDate);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindPaymentEndDateErrorState(this.untilDateSection, viewModelPaymentDateUiStatePaymentEndDateErrorState);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.untilDateSection, viewModelPaymentDateUiStatePaymentEndDateSectionVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the field to a local, so the null check and the call use the same reference even
        // if setViewModel runs in between.
        com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached only with a view model set; with none, the click on the calendar icon does
            // nothing.
            viewModel.editPaymentEndDatePickerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentDateUiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
