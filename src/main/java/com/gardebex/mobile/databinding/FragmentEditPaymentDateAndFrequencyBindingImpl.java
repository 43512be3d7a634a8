/*
 * Connects the payment date and frequency edit screen to a CardPaymentViewModel. The constructor
 * finds the views in the inflated layout, registers the included end-date layout, creates six
 * click listeners and forces a first full bind. The bits in mDirtyFlags record what changed: 0x1
 * for a new value from the paymentDateUiState flow, 0x2 for the included binding, 0x4 for a new
 * view model and 0x8 for a full refresh. setViewModel and the onChange handlers set bits and ask
 * for a rebind, and executeBindings takes those bits and writes the state to the views. Clicks
 * arrive in _internalCallbackOnClick by source id and are forwarded to view model methods.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditPaymentDateAndFrequencyBindingImpl extends FragmentEditPaymentDateAndFrequencyBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 of the 31-slot bindings array (the editLayout container) holds the included postdate
     * end-date layout, and that binding is stored in slot 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 15 to 30 so that the base
     * class can still expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"postdate_payment_end_date_layout"},
            new int[] {14},
            new int[] {com.gardebex.mobile.R.layout.postdate_payment_end_date_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardebex.mobile.R.id.date_payment_label, 15);
        sViewsWithIds.put(com.gardebex.mobile.R.id.payment_number_barrier, 16);
        sViewsWithIds.put(com.gardebex.mobile.R.id.frequency_label, 17);
        sViewsWithIds.put(com.gardebex.mobile.R.id.divider, 18);
        sViewsWithIds.put(com.gardebex.mobile.R.id.payment_date_input_label, 19);
        sViewsWithIds.put(com.gardebex.mobile.R.id.payment_date_pattern, 20);
        sViewsWithIds.put(com.gardebex.mobile.R.id.payment_date_error_section, 21);
        sViewsWithIds.put(com.gardebex.mobile.R.id.payment_date_input_error_icon, 22);
        sViewsWithIds.put(com.gardebex.mobile.R.id.payment_date_input_error_text, 23);
        sViewsWithIds.put(com.gardebex.mobile.R.id.end_date_label, 24);
        sViewsWithIds.put(com.gardebex.mobile.R.id.end_date_divider, 25);
        sViewsWithIds.put(com.gardebex.mobile.R.id.payment_number_label, 26);
        sViewsWithIds.put(com.gardebex.mobile.R.id.number_of_payment_guidance, 27);
        sViewsWithIds.put(com.gardebex.mobile.R.id.number_payment_error_section, 28);
        sViewsWithIds.put(com.gardebex.mobile.R.id.number_payment_input_error_icon, 29);
        sViewsWithIds.put(com.gardebex.mobile.R.id.number_payment_input_error_text, 30);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener wraps this binding with a source id that _internalCallbackOnClick switches on:
     * mCallback8 is id 1, mCallback9 is 2, mCallback10 is 3, mCallback11 is 4, mCallback12 is 5
     * and mCallback13 is 6.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view tree once and fills a 31-entry array, using the include
     * table and the id table above to place each view in its slot.
     */
    public FragmentEditPaymentDateAndFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentEditPaymentDateAndFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the paymentDateUiState flow and id
        // 1 is the included end-date binding. Each array index is cast to the view type the base
        // class constructor expects in that position.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.gardebex.dsd.custom.ExtendedEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.gardebex.dsd.custom.ExtendedEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.gardebex.mobile.databinding.PostdatePaymentEndDateLayoutBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        // These views carried tags that mapBindings used to find them. Setting the tags back to
        // null frees them once mapping is done.
        this.editLayout.setTag(null);
        this.endDate.setTag(null);
        this.endDateArrow.setTag(null);
        this.endDateSection.setTag(null);
        this.frequency.setTag(null);
        this.paymentDateCalendarIcon.setTag(null);
        this.paymentDateInput.setTag(null);
        this.paymentDateInputMask.setTag(null);
        this.paymentDateSection.setTag(null);
        this.paymentNumberInput.setTag(null);
        this.paymentNumberSection.setTag(null);
        // Registers the included layout binding as contained in this one, so its rebind requests
        // go through this binding rather than running alone.
        setContainedBinding(this.postdatePaymentEndDate);
        this.rightArrow.setTag(null);
        this.root.setTag(null);
        this.validateButton.setTag(null);
        // Ties this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x8 is set, yet it is enough: 0x8 is part of both masks 0xd and 0xc, so the next
        // executeBindings runs every block. That means the listeners are attached, the view model
        // getters are read and the state is read.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately
        // for a full refresh.
        postdatePaymentEndDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work when this binding still has dirty bits or when the included layout
        // has bindings it has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postdatePaymentEndDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 25, so the caller can tell this binding does not own
        // that variable. A null view model is accepted, while an object of another type fails the
        // cast.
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
        // Bit 0x4 belongs to both masks 0xc and 0xd. The next pass therefore rereads the view
        // model's helper objects, registers on its state flow again and reapplies the state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells anyone observing the bindable viewModel property that it has changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same lifecycle owner, so flows it observes follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.postdatePaymentEndDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the StateFlow registered in executeBindings and 1 is the included
        // binding. A true result marks this binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentDateUiState((kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState>) object, fieldId);
            case 1 :
                return onChangePostdatePaymentEndDate((com.gardebex.mobile.databinding.PostdatePaymentEndDateLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, such as a new flow value. Bit 0x1 then makes the
     * next pass reapply the text and visibility values but leaves the listeners and watchers
     * alone. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelPaymentDateUiState(kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState> ViewModelPaymentDateUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not part of masks 0xc, 0xd or 0x8, so a change in the included layout only
     * reaches the executeBindingsOn call at the end of executeBindings.
     */
    private boolean onChangePostdatePaymentEndDate(PostdatePaymentEndDateLayoutBinding PostdatePaymentEndDate, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model, the flow or its value is null. In that
        // case the texts receive null, the visibility adapters receive false and the error states
        // receive null.
        java.lang.String viewModelPaymentDateUiStateNumberOfPayment = null;
        boolean viewModelPaymentDateUiStateEndDateSectionVisible = false;
        boolean viewModelPaymentDateUiStatePaymentStartDateSectionVisible = false;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentStartDateErrorState viewModelPaymentDateUiStatePaymentStartDateErrorState = null;
        boolean viewModelPaymentDateUiStatePaymentNumberSectionVisible = false;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState viewModelPaymentDateUiStateGetValue = null;
        java.lang.String viewModelPaymentDateUiStatePaymentStartDate = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.NumberOfPaymentErrorState viewModelPaymentDateUiStateNumberOfPaymentErrorState = null;
        com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
        boolean viewModelPaymentDateUiStatePaymentEndDateSectionVisible = false;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateValidator viewModelPaymentDateValidator = null;
        com.gardebex.mobile.ui.detailscarte.payment.textwatcher.PaymentDateInputWatcher viewModelPaymentStartDateInputWatcher = null;
        java.lang.String viewModelPaymentDateUiStatePaymentNumber = null;
        java.lang.String viewModelPaymentDateUiStatePaymentFrequency = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiDelegate viewModelPaymentDateUiDelegate = null;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState> viewModelPaymentDateUiState = null;

        // 0xd is 0x1, 0x4 and 0x8 together: a new state value, a new view model or a full refresh.
        // Any of these makes the code read the state again.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc is 0x4 and 0x8 only. The validator, the input watcher and the UI delegate are
            // reread when the view model is replaced or on a full refresh, but not on every state
            // emission.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentStartDateInputWatcher
                    viewModelPaymentStartDateInputWatcher = viewModel.getPaymentStartDateInputWatcher();
                    // read viewModel.paymentDateValidator
                    viewModelPaymentDateValidator = viewModel.getPaymentDateValidator();
                    // read viewModel.paymentDateUiDelegate
                    viewModelPaymentDateUiDelegate = viewModel.getPaymentDateUiDelegate();
                }
            }

                if (viewModel != null) {
                    // read viewModel.paymentDateUiState
                    viewModelPaymentDateUiState = viewModel.getPaymentDateUiState();
                }
                // Moves the local field 0 registration to the current flow, so its later emissions
                // call onChangeViewModelPaymentDateUiState. When the flow is null, the earlier
                // registration is dropped.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaymentDateUiState);

                // Takes a snapshot of the current state. Every field below comes from this one
                // value, so all the views reflect the same emission.
                if (viewModelPaymentDateUiState != null) {
                    // read viewModel.paymentDateUiState.getValue()
                    viewModelPaymentDateUiStateGetValue = viewModelPaymentDateUiState.getValue();
                }

                if (viewModelPaymentDateUiStateGetValue != null) {

                        // read viewModel.paymentDateUiState.getValue().getEndDateSectionVisible()
                        viewModelPaymentDateUiStateEndDateSectionVisible = viewModelPaymentDateUiStateGetValue.getEndDateSectionVisible();
                        // read viewModel.paymentDateUiState.getValue().getPaymentStartDateSectionVisible()
                        viewModelPaymentDateUiStatePaymentStartDateSectionVisible = viewModelPaymentDateUiStateGetValue.getPaymentStartDateSectionVisible();
                        // read viewModel.paymentDateUiState.getValue().getNumberOfPayment()
                        viewModelPaymentDateUiStateNumberOfPayment = viewModelPaymentDateUiStateGetValue.getNumberOfPayment();
                        // read viewModel.paymentDateUiState.getValue().getPaymentStartDateErrorState()
                        viewModelPaymentDateUiStatePaymentStartDateErrorState = viewModelPaymentDateUiStateGetValue.getPaymentStartDateErrorState();
                        // read viewModel.paymentDateUiState.getValue().getPaymentNumberSectionVisible()
                        viewModelPaymentDateUiStatePaymentNumberSectionVisible = viewModelPaymentDateUiStateGetValue.getPaymentNumberSectionVisible();
                        // read viewModel.paymentDateUiState.getValue().getPaymentFrequency()
                        viewModelPaymentDateUiStatePaymentFrequency = viewModelPaymentDateUiStateGetValue.getPaymentFrequency();
                        // read viewModel.paymentDateUiState.getValue().getPaymentStartDate()
                        viewModelPaymentDateUiStatePaymentStartDate = viewModelPaymentDateUiStateGetValue.getPaymentStartDate();
                        // read viewModel.paymentDateUiState.getValue().getPaymentEndDateSectionVisible()
                        viewModelPaymentDateUiStatePaymentEndDateSectionVisible = viewModelPaymentDateUiStateGetValue.getPaymentEndDateSectionVisible();
                        // read viewModel.paymentDateUiState.getValue().getNumberOfPaymentErrorState()
                        viewModelPaymentDateUiStateNumberOfPaymentErrorState = viewModelPaymentDateUiStateGetValue.getNumberOfPaymentErrorState();
                        // read viewModel.paymentDateUiState.getValue().getPaymentNumber()
                        viewModelPaymentDateUiStatePaymentNumber = viewModelPaymentDateUiStateGetValue.getPaymentNumber();
                }
        }
        // The listeners are attached only on a full refresh. They read mViewModel when a click
        // happens, so replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x8L) != 0) {

                this.endDate.setOnClickListener(mCallback11);
                this.endDateArrow.setOnClickListener(mCallback12);
                this.frequency.setOnClickListener(mCallback8);
                this.paymentDateCalendarIcon.setOnClickListener(mCallback10);
                this.rightArrow.setOnClickListener(mCallback9);
                this.validateButton.setOnClickListener(mCallback13);
        }
        // Example: a flow emission sets only 0x1. Since 0x1 & 0xd is not 0, this block updates the
        // text, error and visibility values. Since 0x1 & 0xc is 0, the focus handlers and watchers
        // below are not reattached.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, viewModelPaymentDateUiStatePaymentNumber);
                com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.endDateSection, viewModelPaymentDateUiStateEndDateSectionVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequency, viewModelPaymentDateUiStatePaymentFrequency);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDateInputMask, viewModelPaymentDateUiStatePaymentStartDate);
                com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindPaymentStartDateErrorState(this.paymentDateSection, viewModelPaymentDateUiStatePaymentStartDateErrorState);
                com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.paymentDateSection, viewModelPaymentDateUiStatePaymentStartDateSectionVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentNumberInput, viewModelPaymentDateUiStateNumberOfPayment);
                com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.numberOfPaymentErrorState(this.paymentNumberSection, viewModelPaymentDateUiStateNumberOfPaymentErrorState);
                com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.paymentNumberSection, viewModelPaymentDateUiStatePaymentNumberSectionVisible);
                // The visibility of the end-date include is set on the root view of the included
                // binding, because that layout is reached through its own binding object.
                com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.postdatePaymentEndDate.getRoot(), viewModelPaymentDateUiStatePaymentEndDateSectionVisible);
        }
        // The focus handlers, the start-date input watcher and the number-of-payment updater are
        // rebound only when the helper objects may have changed. With a null view model they
        // receive null.
        if ((dirtyFlags & 0xcL) != 0) {

                    com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setFocusChangeHandler(this.paymentDateInput, viewModelPaymentDateValidator);
                    com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.paymentStartDateInputChanged(this.paymentDateSection, viewModelPaymentStartDateInputWatcher, viewModelPaymentDateUiDelegate);
                    com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setFocusChangeHandler(this.paymentNumberInput, viewModelPaymentDateValidator);
                    com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.numberOfPaymentUpdated(this.paymentNumberInput, viewModelPaymentDateUiDelegate);
        }
        // Runs the included binding's pending work after this binding's own updates, including the
        // visibility just set on its root.
        executeBindingsOn(postdatePaymentEndDate);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is copied into a local in each case and checked once, so the call uses
        // the same reference that was checked. A click with no view model is ignored. Ids 1 and 2
        // both edit the frequency, ids 4 and 5 both edit the payment number, id 3 opens the
        // start-date picker and id 6 validates. An unknown id does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editPaymentNumberClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editPaymentNumberClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editPaymentFrequencyClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editPaymentDateValidateClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editPaymentFrequencyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editPaymentStartDatePickerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentDateUiState
        flag 1 (0x2L): postdatePaymentEndDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
