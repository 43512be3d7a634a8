/*
 * Implements the payment date binding. The constructor maps the layout's views, creates two click
 * callbacks and marks the binding dirty; executeBindings later pushes view model state into the
 * views. setViewModel, and changes in the view model's two StateFlows, each set a bit in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the instance
 * lock and updates only the views that depend on them. Clicks arrive through
 * _internalCallbackOnClick, which forwards them to the view model when one is set.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.gardebex.mobile.R;
import com.gardebex.mobile.generated.callback.OnClickListener;

public class FragmentSelectPostPaymentDateBindingImpl extends FragmentSelectPostPaymentDateBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views found by id instead of by binding tag to their slots in the bindings array:
     * slots 5 to 7, after the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_payment_date_label, 5);
        sViewsWithIds.put(R.id.payment_calendar_icon, 6);
        sViewsWithIds.put(R.id.payment_postdate_edit_icon, 7);
    }
    /**
     * Both listeners are created once in the constructor and installed only on passes where flag
     * 0x8 is set. mCallback21 carries source id 2 and mCallback20 carries source id 1; these ids
     * select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentSelectPostPaymentDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with the views of root, using tags for slots 0 to 4
        // and sViewsWithIds for slots 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPostPaymentDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two StateFlows registered as
        // slots 0 and 1 in executeBindings. The casts take views from fixed slots; for example,
        // slot 3 becomes paymentInformationAlert and slot 5 becomes selectPaymentDateLabel.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.cardDetPaymentContainer.setTag(null);
        this.paymentInformationAlert.setTag(null);
        this.paymentPostdateDate.setTag(null);
        this.paymentScheduleSection.setTag(null);
        this.selectPaymentBtnContinue.setTag(null);
        // Records this binding on the root view so that the binding can be retrieved from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only flag 3 (0x8). Because 0x8 falls
                // inside both the 0xf and 0xe masks, this single bit also triggers reading the
                // view model, the alert and the date text. It is the only bit that installs the
                // click listeners.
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
        // Returns false for any other id, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 25 is the binding id of the viewModel variable
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is inside both the 0xf and 0xe masks, so a new view model refreshes the
            // alert and the date text. Because it is outside 0x8, it does not reinstall the
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 for the date state
        // flow and 1 for the message state flow. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentDateUiState((kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentMessageUiState((kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDateUiState(kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState> ViewModelPaymentDateUiState, int fieldId) {
        // Only a fieldId of 0 counts as a change and sets flag 0 (0x1); any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMessageUiState(kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState> ViewModelPaymentMessageUiState, int fieldId) {
        // Sets flag 1 (0x2) when fieldId is 0. That bit is inside 0xe, so a message change also
        // refreshes the date text.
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
        // The flags are copied and cleared inside the lock. A change flagged while the views are
        // being updated therefore stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentMessageUiStatePaymentScheduleMessage = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType viewModelPaymentDateUiStateGetCurrentPaymentFrequencyType = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState viewModelPaymentDateUiStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState> viewModelPaymentDateUiState = null;
        java.lang.String viewModelPaymentMessageUiStatePaymentProcessMessage = null;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState> viewModelPaymentMessageUiState = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState viewModelPaymentMessageUiStateValue = null;
        com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentDateUiState
                    viewModelPaymentDateUiState = viewModel.getPaymentDateUiState();
                    // read viewModel.paymentMessageUiState
                    viewModelPaymentMessageUiState = viewModel.getPaymentMessageUiState();
                }
                // Registers each slot against the flow just read, so emissions from the current
                // view model's flows reach onFieldChange. With no view model, both flows here are
                // null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaymentDateUiState);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPaymentMessageUiState);


                if (viewModelPaymentDateUiState != null) {
                    // read viewModel.paymentDateUiState.value
                    viewModelPaymentDateUiStateValue = viewModelPaymentDateUiState.getValue();
                }
                if (viewModelPaymentMessageUiState != null) {
                    // read viewModel.paymentMessageUiState.value
                    viewModelPaymentMessageUiStateValue = viewModelPaymentMessageUiState.getValue();
                }


                if (viewModelPaymentDateUiStateValue != null) {
                    // read viewModel.paymentDateUiState.value.currentPaymentFrequencyType
                    viewModelPaymentDateUiStateGetCurrentPaymentFrequencyType = viewModelPaymentDateUiStateValue.getCurrentPaymentFrequencyType();
                }
                if (viewModelPaymentMessageUiStateValue != null) {
                    // read viewModel.paymentMessageUiState.value.paymentProcessMessage
                    viewModelPaymentMessageUiStatePaymentProcessMessage = viewModelPaymentMessageUiStateValue.getPaymentProcessMessage();
                    // The schedule message is read only when flag 1, 2 or 3 is set. For example,
                    // with dirty 0x1 (date state only), 0x1 & 0xe is 0, so the message stays null
                    // and the date text below is not touched.
                    if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.paymentMessageUiState.value.paymentScheduleMessage
                        viewModelPaymentMessageUiStatePaymentScheduleMessage = viewModelPaymentMessageUiStateValue.getPaymentScheduleMessage();
                    }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The alert always receives both values; either one can be null when the view model, a
            // flow or a flow's value is absent.
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.paymentProcessMessage(this.paymentInformationAlert, viewModelPaymentMessageUiStatePaymentProcessMessage, viewModelPaymentDateUiStateGetCurrentPaymentFrequencyType);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentPostdateDate, viewModelPaymentMessageUiStatePaymentScheduleMessage);
        }
        // Listeners are installed only on passes that include flag 3, which invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {
            this.paymentScheduleSection.setOnClickListener(mCallback20);
            this.selectPaymentBtnContinue.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from mCallback20 on paymentScheduleSection and calls editPaymentDateClick.
        // Case 2 comes from mCallback21 on selectPaymentBtnContinue and calls
        // validatePaymentDateClick. With no view model set, either click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.editPaymentDateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.validatePaymentDateClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentDateUiState
        flag 1 (0x2L): viewModel.paymentMessageUiState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
