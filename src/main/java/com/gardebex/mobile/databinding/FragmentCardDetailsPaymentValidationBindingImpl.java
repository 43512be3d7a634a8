/*
 * Connects the card payment validation layout to a CardPaymentViewModel through the Android data
 * binding library. The constructor maps 44 views, clears their binding tags, creates the date-card
 * click callback and marks everything dirty. Changes from three observed StateFlows and one
 * LiveData reach onFieldChange, which sets a bit in mDirtyFlags. executeBindings then takes a
 * snapshot of the flags, reads only the view model branches whose bits are set, registers those
 * observables again and pushes the values into views through binding adapters. mDirtyFlags is
 * shared between these methods and is only touched while holding the lock on this.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click Listener interface so that the OnClickListener created with source id 1
 * calls back into _internalCallbackOnClick on this binding.
 */
public class FragmentCardDetailsPaymentValidationBindingImpl extends FragmentCardDetailsPaymentValidationBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array,
     * slots 10 to 43; slots 0 to 9 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDetPaymentValidation_scrollView, 10);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_content, 11);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_alert_description, 12);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_verification_label, 13);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_amount_label, 14);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_amount, 15);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_update_amount, 16);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_from_label, 17);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_from_cardView, 18);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_from_layout, 19);
        sViewsWithIds.put(R.id.validation_account_icon_barrier, 20);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_icon_error, 21);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_icon, 22);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_numFolio_typeAccount_numService, 23);
        sViewsWithIds.put(R.id.payment_postdate_account_edit_icon, 24);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_description, 25);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_caisse, 26);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_solde, 27);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_insufficient_funds, 28);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_to_label, 29);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_to_cardView, 30);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_card_icon, 31);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_to_name, 32);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_to_number, 33);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_date_label, 34);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_date_icon, 35);
        sViewsWithIds.put(R.id.payment_postdate_edit_icon, 36);
        sViewsWithIds.put(R.id.payment_schedule_information, 37);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_accord_d_label, 38);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_confirmation_card, 39);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_confirmation_layout, 40);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_slider, 41);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_success_check, 42);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_confirmation_retour, 43);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private Function0Impl mViewModelOnPendingOperationClickKotlinJvmFunctionsFunction0;

    public FragmentCardDetailsPaymentValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the size of the bindings array and covers slot indices 0 through 43, so it must
        // grow if a slot above 43 is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsPaymentValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, and it matches localFieldId 0 to 3 in
        // onFieldChange; the casts that follow must stay in the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[12]
            , (com.gardebex.mobile.ui.views.texts.BalanceText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.gardebex.mobile.commun.dui.NestedScrollView) bindings[10]
            , (com.gardebex.dsd.buttons.swipe.DsdSwipeButton) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.cardDetPaymentValidationAccountDateCardView.setTag(null);
        this.cardDetPaymentValidationConfirmationText.setTag(null);
        this.cardDetPaymentValidationConfirmationTextNumber.setTag(null);
        this.cardDetPaymentValidationContainer.setTag(null);
        this.cardDetPaymentValidationDate.setTag(null);
        this.cardDetPaymentValidationFundsAvailabilityReminder.setTag(null);
        this.cardDetPaymentValidationFuturePayment.setTag(null);
        this.cardDetPaymentValidationPaymentCcAddedMessage.setTag(null);
        this.cardDetPaymentValidationPaymentScheduleMessage.setTag(null);
        // Slot 3 is held only in this class rather than in the base binding, and executeBindings
        // uses it for the schedule information message.
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is flag 5, which only this method sets. Each
                // branch mask in executeBindings (0x38, 0x34, 0x32, 0x31) includes 0x20, so a full
                // invalidate recomputes every branch and also attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included child bindings, pending work is only a set dirty bit.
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

    /**
     * Sets flag 4 (0x10), which is in all four branch masks, so every view model read is redone.
     * It does not set 0x20, so the click listener is not attached again; the callback reads
     * mViewModel when the click happens.
     */
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration or
        // updateLiveDataRegistration in executeBindings: 0 message state, 1 confirmation state, 2
        // details, 3 date state. Returning true lets the base binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentMessageUiState((StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentConfirmationUiState((StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationUiState>) object, fieldId);
            case 2 :
                return onChangeViewModelDetails((androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentDateUiState((StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMessageUiState(StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState> ViewModelPaymentMessageUiState, int fieldId) {
        // fieldId 0 means the observed value as a whole changed; this sets flag 0 (0x1), which
        // only the 0x31 branch tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentConfirmationUiState(StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationUiState> ViewModelPaymentConfirmationUiState, int fieldId) {
        // Sets flag 1 (0x2), which only the 0x32 branch tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo> ViewModelDetails, int fieldId) {
        // Sets flag 2 (0x4), which only the 0x34 branch tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDateUiState(StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState> ViewModelPaymentDateUiState, int fieldId) {
        // Sets flag 3 (0x8), which only the 0x38 branch tests.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPaymentMessageUiStatePaymentScheduleMessage = null;
        String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentScheduleMessage = null;
        java.lang.String viewModelPaymentDateUiStatePaymentStartDate = null;
        boolean viewModelOtherAmountSelected = false;
        com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo viewModelDetailsValue = null;
        StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState> viewModelPaymentMessageUiState = null;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFuturePaymentMessage = null;
        StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationUiState> viewModelPaymentConfirmationUiState = null;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationMessage = null;
        // Reads mViewModel once so every branch in this pass works on the same instance even if
        // setViewModel runs at the same time.
        com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesCreditCardAddedMessage = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState viewModelPaymentDateUiStateValue = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType viewModelPaymentDateUiStateCurrentPaymentFrequencyType = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState viewModelPaymentMessageUiStateValue = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo> viewModelDetails = null;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationNumber = null;
        StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState> viewModelPaymentDateUiState = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationUiState viewModelPaymentConfirmationUiStateValue = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationMessages viewModelPaymentConfirmationUiStatePaymentConfirmationMessages = null;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFundsAvailabilityMessage = null;
        Function0Impl viewModelOnPendingOperationClickKotlinJvmFunctionsFunction0 = null;


        // 0x38 is 0x20 (full invalidate), 0x10 (new view model) or 0x8 (date state emitted). For
        // example, a date state emission sets only 0x8: 0x8 & 0x38 is 0x8, so this branch runs,
        // while 0x8 & 0x34, 0x32 and 0x31 are all 0, so those branches are skipped.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentDateUiState
                    viewModelPaymentDateUiState = viewModel.getPaymentDateUiState();
                }
                // Runs even when viewModel is null, so slot 3 is registered with whatever flow the
                // current view model supplies, null included.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPaymentDateUiState);


                if (viewModelPaymentDateUiState != null) {
                    // read viewModel.paymentDateUiState.getValue()
                    viewModelPaymentDateUiStateValue = viewModelPaymentDateUiState.getValue();
                }


                // A null state or value leaves both locals null, and they are still passed to
                // paymentScheduleInformationMessage below.
                if (viewModelPaymentDateUiStateValue != null) {
                    // read viewModel.paymentDateUiState.getValue().currentPaymentFrequencyType
                    viewModelPaymentDateUiStateCurrentPaymentFrequencyType = viewModelPaymentDateUiStateValue.getCurrentPaymentFrequencyType();
                    // read viewModel.paymentDateUiState.getValue().paymentStartDate
                    viewModelPaymentDateUiStatePaymentStartDate = viewModelPaymentDateUiStateValue.getPaymentStartDate();
                }
        }
        // 0x34 is 0x20, 0x10 or 0x4. otherAmountSelected is read with a plain getter and is not
        // observed, so a change to it only shows up when details emits, the view model is
        // replaced, or everything is invalidated.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                    // read viewModel.otherAmountSelected
                    viewModelOtherAmountSelected = viewModel.getOtherAmountSelected();
                }
                // Slot 2 is registered as LiveData, unlike the other three slots, which are
                // StateFlows.
                updateLiveDataRegistration(2, viewModelDetails);


                if (viewModelDetails != null) {
                    // read viewModel.details.getValue()
                    viewModelDetailsValue = viewModelDetails.getValue();
                }
        }
        // 0x32 is 0x20, 0x10 or 0x2 (confirmation state emitted).
        if ((dirtyFlags & 0x32L) != 0) {







                // The Function0Impl wrapper is kept in a field and pointed again at the current
                // view model, so the same instance is handed to bindFuturePaymentMessage on each
                // pass; when viewModel is null the local stays null.
                if (viewModel != null) {
                    // read viewModel.paymentConfirmationUiState
                    viewModelPaymentConfirmationUiState = viewModel.getPaymentConfirmationUiState();
                    // read viewModel::onPendingOperationClick
                    viewModelOnPendingOperationClickKotlinJvmFunctionsFunction0 = (((mViewModelOnPendingOperationClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnPendingOperationClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnPendingOperationClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPaymentConfirmationUiState);


                if (viewModelPaymentConfirmationUiState != null) {
                    // read viewModel.paymentConfirmationUiState.getValue()
                    viewModelPaymentConfirmationUiStateValue = viewModelPaymentConfirmationUiState.getValue();
                }


                // Each step of the chain from state value to messages to individual strings is
                // guarded, so a null at any level leaves all six message strings null.
                if (viewModelPaymentConfirmationUiStateValue != null) {
                    // read viewModel.paymentConfirmationUiState.getValue().paymentConfirmationMessages
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessages = viewModelPaymentConfirmationUiStateValue.getPaymentConfirmationMessages();
                }


                if (viewModelPaymentConfirmationUiStatePaymentConfirmationMessages != null) {
                    // read viewModel.paymentConfirmationUiState.getValue().paymentConfirmationMessages.paymentScheduleMessage
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentScheduleMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getPaymentScheduleMessage();
                    // read viewModel.paymentConfirmationUiState.getValue().paymentConfirmationMessages.futurePaymentMessage
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFuturePaymentMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getFuturePaymentMessage();
                    // read viewModel.paymentConfirmationUiState.getValue().paymentConfirmationMessages.paymentConfirmationMessage
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getPaymentConfirmationMessage();
                    // read viewModel.paymentConfirmationUiState.getValue().paymentConfirmationMessages.creditCardAddedMessage
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesCreditCardAddedMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getCreditCardAddedMessage();
                    // read viewModel.paymentConfirmationUiState.getValue().paymentConfirmationMessages.paymentConfirmationNumber
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationNumber = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getPaymentConfirmationNumber();
                    // read viewModel.paymentConfirmationUiState.getValue().paymentConfirmationMessages.fundsAvailabilityMessage
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFundsAvailabilityMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getFundsAvailabilityMessage();
                }
        }
        // 0x31 is 0x20, 0x10 or 0x1 (message state emitted).
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentMessageUiState
                    viewModelPaymentMessageUiState = viewModel.getPaymentMessageUiState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaymentMessageUiState);


                if (viewModelPaymentMessageUiState != null) {
                    // read viewModel.paymentMessageUiState.getValue()
                    viewModelPaymentMessageUiStateValue = viewModelPaymentMessageUiState.getValue();
                }


                // A null state value leaves the schedule message null, which then clears the date
                // text.
                if (viewModelPaymentMessageUiStateValue != null) {
                    // read viewModel.paymentMessageUiState.getValue().paymentScheduleMessage
                    viewModelPaymentMessageUiStatePaymentScheduleMessage = viewModelPaymentMessageUiStateValue.getPaymentScheduleMessage();
                }
        }
        // Runs only on a full invalidate, because the listener does not depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardDetPaymentValidationAccountDateCardView.setOnClickListener(mCallback22);
        }
        // Shares its mask with the read branch above, so the card is updated exactly when details,
        // otherAmountSelected or the view model may have changed.
        if ((dirtyFlags & 0x34L) != 0) {

            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.editPaymentDateCard(this.cardDetPaymentValidationAccountDateCardView, viewModelOtherAmountSelected, viewModelDetailsValue);
        }
        // The six confirmation views are updated together from one snapshot of the messages
        // object, with null for any message that was not available.
        if ((dirtyFlags & 0x32L) != 0) {

            // Confirmation text, confirmation number, funds reminder and schedule message all use
            // the same adapter; the future payment view also receives the click function.
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindConfirmationMessage(this.cardDetPaymentValidationConfirmationText, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationMessage);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindConfirmationMessage(this.cardDetPaymentValidationConfirmationTextNumber, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationNumber);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindConfirmationMessage(this.cardDetPaymentValidationFundsAvailabilityReminder, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFundsAvailabilityMessage);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindFuturePaymentMessage(this.cardDetPaymentValidationFuturePayment, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFuturePaymentMessage, viewModelOnPendingOperationClickKotlinJvmFunctionsFunction0);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindPaymentCreditCardAdded(this.cardDetPaymentValidationPaymentCcAddedMessage, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesCreditCardAddedMessage);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindConfirmationMessage(this.cardDetPaymentValidationPaymentScheduleMessage, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentScheduleMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The date text comes from the message state, not from the date state that feeds the
            // schedule information card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDetPaymentValidationDate, viewModelPaymentMessageUiStatePaymentScheduleMessage);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives both the start date and the frequency type from one date state snapshot.
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.paymentScheduleInformationMessage(this.mboundView3, viewModelPaymentDateUiStatePaymentStartDate, viewModelPaymentDateUiStateCurrentPaymentFrequencyType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;



        // The click is ignored while no view model is set; sourceId is not checked because only
        // one callback, id 1, is created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Uses the local copy, so the null check and the call see the same reference.
            viewModel.editPaymentDateClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentMessageUiState
        flag 1 (0x2L): viewModel.paymentConfirmationUiState
        flag 2 (0x4L): viewModel.details
        flag 3 (0x8L): viewModel.paymentDateUiState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Target of the bound function; set by executeBindings before the wrapper is handed out.
         */
        private CardPaymentViewModel value;
        /**
         * Returns null for a null view model, so the adapter gets no function instead of one
         * without a target; otherwise it returns this for chaining.
         */
        public Function0Impl setValue(CardPaymentViewModel value){
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onPendingOperationClick on the view model given in the last setValue call.
         */
        public Unit invoke() {
            value.onPendingOperationClick();
            return null;
        }
    }
}
