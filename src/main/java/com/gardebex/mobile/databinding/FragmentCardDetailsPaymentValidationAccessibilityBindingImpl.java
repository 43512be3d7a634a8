/*
 * Keeps the views of a card-payment validation screen in step with a CardPaymentViewModel. The
 * view model is attached through setViewModel or setVariable. executeBindings then reads its three
 * StateFlow values and one LiveData, registers an observer on each so a later emission reaches
 * onFieldChange, and pushes the values into views through binding adapter functions. A long bit
 * mask of dirty flags, guarded by synchronizing on the instance, records which source changed, or
 * whether the view model was replaced or everything was reset, so each rebind pass touches only
 * the affected views. Clicks on the date card and on the pending-operation action are routed back
 * into the view model.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

/**
 * Implements the click Listener interface so that the single OnClickListener built in the
 * constructor, tagged with source id 1, calls back into _internalCallbackOnClick.
 */
public class FragmentCardDetailsPaymentValidationAccessibilityBindingImpl extends FragmentCardDetailsPaymentValidationAccessibilityBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; the constructor's casts read those slots
     * back by the same numbers, so a number changed here must change there too.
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
        sViewsWithIds.put(R.id.cardDetPaymentValidation_icon_error, 20);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_container, 21);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_numFolio_typeAccount_numService, 22);
        sViewsWithIds.put(R.id.payment_postdate_account_edit_icon, 23);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_icon, 24);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_description, 25);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_caisse, 26);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_solde, 27);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_insufficient_funds, 28);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_to_label, 29);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_to_cardView, 30);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_to_name, 31);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_account_to_number, 32);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_date_label, 33);
        sViewsWithIds.put(R.id.payment_postdate_edit_icon, 34);
        sViewsWithIds.put(R.id.payment_schedule_information, 35);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_accord_d_label, 36);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_confirmation_card, 37);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_confirmation_layout, 38);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_slider, 39);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_success_check, 40);
        sViewsWithIds.put(R.id.cardDetPaymentValidation_confirmation_retour, 41);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // variables
    @Nullable
    private Function0Impl mPendingOperationClick;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    /**
     * Walks the inflated view tree once into a 42-element array, using the id table for slots 10
     * to 41, and hands that array to the private constructor.
     */
    public FragmentCardDetailsPaymentValidationAccessibilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsPaymentValidationAccessibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 4 is the number of observable sources this binding tracks, matching local
        // field ids 0 to 3 used in onFieldChange and executeBindings. Each cast takes a view from
        // its slot, so a view of another type in a slot fails here with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[12]
            , (com.gardebex.mobile.ui.views.texts.BalanceText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.gardebex.mobile.commun.dui.NestedScrollView) bindings[10]
            , (com.gardebex.dsd.buttons.swipe.DsdSwipeButton) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        // Resets the tags of the expression-bound views to null once each reference is held in a
        // field.
        this.cardDetPaymentValidationAccountDateCardView.setTag(null);
        this.cardDetPaymentValidationConfirmationText.setTag(null);
        this.cardDetPaymentValidationConfirmationTextNumber.setTag(null);
        this.cardDetPaymentValidationContainer.setTag(null);
        this.cardDetPaymentValidationDate.setTag(null);
        this.cardDetPaymentValidationFundsAvailabilityReminder.setTag(null);
        this.cardDetPaymentValidationFuturePayment.setTag(null);
        this.cardDetPaymentValidationPaymentCcAddedMessage.setTag(null);
        this.cardDetPaymentValidationPaymentScheduleMessage.setTag(null);
        // The card in slot 3 is kept only in this class; executeBindings feeds it the payment
        // start date and frequency type.
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the full-reset bit and schedules the first pass, so every view, including the date
        // card's click listener, is bound even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than OR-ing it in; any narrower bits this drops are still covered,
        // because every mask tested in executeBindings includes 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags field starts as all ones, so this reports true from construction until the
        // first pass clears the flags; reads use the same lock as every writer.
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
        // 25 is the id of the viewModel variable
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
        // A null view model is allowed: the next pass then binds nulls and unregisters every
        // observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every group mask in executeBindings, so the next pass re-reads
            // all four sources from the new model and moves each registration onto the new model's
            // flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when a registered source emits. localFieldId is the slot passed to the registration
     * calls in executeBindings: 0 message state, 1 confirmation state, 2 details LiveData, 3 date
     * state. Returning true asks for a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentMessageUiState((kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentConfirmationUiState((kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationUiState>) object, fieldId);
            case 2 :
                return onChangeViewModelDetails((androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentDateUiState((kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMessageUiState(kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState> ViewModelPaymentMessageUiState, int fieldId) {
        // fieldId 0 stands for a change of the whole value, the only kind a StateFlow or LiveData
        // reports; bit 0x1 selects the message-state group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentConfirmationUiState(kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationUiState> ViewModelPaymentConfirmationUiState, int fieldId) {
        // Same rule for slot 1, confirmation state: a whole-value change sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo> ViewModelDetails, int fieldId) {
        // Same rule for slot 2, the details LiveData: a whole-value change sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDateUiState(kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState> ViewModelPaymentDateUiState, int fieldId) {
        // Same rule for slot 3, date state: a whole-value change sets bit 0x8.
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
        // Reads the flags and zeroes them in one locked step, so an emission that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so when the view model, a flow or its current value
        // is null, the adapters below receive null or false instead of values from an earlier
        // pass.
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentScheduleMessage = null;
        java.lang.String viewModelPaymentMessageUiStatePaymentScheduleMessage = null;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFuturePaymentMessage = null;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationMessage = null;
        Function0Impl viewModelOnPendingOperationClick = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType viewModelPaymentDateUiStateCurrentPaymentFrequencyType = null;
        java.lang.String viewModelPaymentDateUiStatePaymentStartDate = null;
        com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo viewModelDetailsGetValue = null;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesCreditCardAddedMessage = null;
        com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationUiState> viewModelPaymentConfirmationUiState = null;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationNumber = null;
        java.lang.String viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFundsAvailabilityMessage = null;
        boolean viewModelOtherAmountSelected = false;
        androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo> viewModelDetails = null;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState> viewModelPaymentMessageUiState = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationMessages viewModelPaymentConfirmationUiStatePaymentConfirmationMessages = null;
        kotlinx.coroutines.flow.StateFlow<com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState> viewModelPaymentDateUiState = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState viewModelPaymentMessageUiStateGetValue = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState viewModelPaymentDateUiStateGetValue = null;
        com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationUiState viewModelPaymentConfirmationUiStateGetValue = null;

        // Bits: 0x1 message state, 0x2 confirmation state, 0x4 details, 0x8 date state, 0x10 new
        // view model, 0x20 full reset; each group mask is its own bit plus 0x30. Example: a
        // confirmation emission leaves dirtyFlags at 0x2. Then 0x2 & 0x31, 0x2 & 0x34 and 0x2 &
        // 0x38 are all 0, but 0x2 & 0x32 is 0x2, so only the confirmation block reads state and
        // only its six views are rebound.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPaymentMessageUiState()
                    viewModelPaymentMessageUiState = viewModel.getPaymentMessageUiState();
                }
                // Registering slot 0 with the current flow, or with null, replaces any earlier
                // observer, so after a model swap the old model's flow no longer triggers rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaymentMessageUiState);

                if (viewModelPaymentMessageUiState != null) {
                    // read viewModel.getPaymentMessageUiState().getValue()
                    viewModelPaymentMessageUiStateGetValue = viewModelPaymentMessageUiState.getValue();
                }

                // Each step of the chain is null-checked; a missing state value leaves the
                // schedule message null.
                if (viewModelPaymentMessageUiStateGetValue != null) {
                    // read viewModel.getPaymentMessageUiState().getValue().getPaymentScheduleMessage()
                    viewModelPaymentMessageUiStatePaymentScheduleMessage = viewModelPaymentMessageUiStateGetValue.getPaymentScheduleMessage();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPaymentConfirmationUiState()
                    viewModelPaymentConfirmationUiState = viewModel.getPaymentConfirmationUiState();
                    // read viewModel.onPendingOperationClick(), reusing the cached listener
                    if (mPendingOperationClick == null) {
                        // Built once and reused across passes.
                        mPendingOperationClick = new Function0Impl();
                    }
                    // setValue puts the current view model into the cached function and returns
                    // null when there is none, so the adapter gets no click action for a missing
                    // model.
                    viewModelOnPendingOperationClick = mPendingOperationClick.setValue(viewModel);
                }
                // Slot 1 follows the confirmation-state flow; like slot 0, null unregisters it.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPaymentConfirmationUiState);

                if (viewModelPaymentConfirmationUiState != null) {
                    // read viewModel.getPaymentConfirmationUiState().getValue()
                    viewModelPaymentConfirmationUiStateGetValue = viewModelPaymentConfirmationUiState.getValue();
                }

                // If the state value or its message bundle is null, all six confirmation strings
                // stay null.
                if (viewModelPaymentConfirmationUiStateGetValue != null) {
                    // read viewModel.getPaymentConfirmationUiState().getValue().getPaymentConfirmationMessages()
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessages = viewModelPaymentConfirmationUiStateGetValue.getPaymentConfirmationMessages();
                }

                if (viewModelPaymentConfirmationUiStatePaymentConfirmationMessages != null) {
                    // read viewModel.getPaymentConfirmationUiState().getValue().getPaymentConfirmationMessages().getPaymentScheduleMessage()
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentScheduleMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getPaymentScheduleMessage();
                    // read viewModel.getPaymentConfirmationUiState().getValue().getPaymentConfirmationMessages().getFuturePaymentMessage()
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFuturePaymentMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getFuturePaymentMessage();
                    // read viewModel.getPaymentConfirmationUiState().getValue().getPaymentConfirmationMessages().getPaymentConfirmationMessage()
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getPaymentConfirmationMessage();
                    // read viewModel.getPaymentConfirmationUiState().getValue().getPaymentConfirmationMessages().getCreditCardAddedMessage()
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesCreditCardAddedMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getCreditCardAddedMessage();
                    // read viewModel.getPaymentConfirmationUiState().getValue().getPaymentConfirmationMessages().getPaymentConfirmationNumber()
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationNumber = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getPaymentConfirmationNumber();
                    // read viewModel.getPaymentConfirmationUiState().getValue().getPaymentConfirmationMessages().getFundsAvailabilityMessage()
                    viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFundsAvailabilityMessage = viewModelPaymentConfirmationUiStatePaymentConfirmationMessages.getFundsAvailabilityMessage();
                }
            }
            // getOtherAmountSelected is a plain getter with no observer, so it is only re-read
            // when the details LiveData emits, the view model changes or everything is reset.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDetails()
                    viewModelDetails = viewModel.getDetails();
                    // read viewModel.getOtherAmountSelected()
                    viewModelOtherAmountSelected = viewModel.getOtherAmountSelected();
                }
                // Registers slot 2 on the details LiveData so a new value reaches onFieldChange
                // and sets bit 0x4.
                updateLiveDataRegistration(2, viewModelDetails);

                if (viewModelDetails != null) {
                    // read viewModel.getDetails().getValue()
                    viewModelDetailsGetValue = viewModelDetails.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPaymentDateUiState()
                    viewModelPaymentDateUiState = viewModel.getPaymentDateUiState();
                }
                // Slot 3 follows the date-state flow, whose value supplies both the frequency type
                // and the start date.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPaymentDateUiState);

                if (viewModelPaymentDateUiState != null) {
                    // read viewModel.getPaymentDateUiState().getValue()
                    viewModelPaymentDateUiStateGetValue = viewModelPaymentDateUiState.getValue();
                }

                if (viewModelPaymentDateUiStateGetValue != null) {
                    // read viewModel.getPaymentDateUiState().getValue().getCurrentPaymentFrequencyType()
                    viewModelPaymentDateUiStateCurrentPaymentFrequencyType = viewModelPaymentDateUiStateGetValue.getCurrentPaymentFrequencyType();
                    // read viewModel.getPaymentDateUiState().getValue().getPaymentStartDate()
                    viewModelPaymentDateUiStatePaymentStartDate = viewModelPaymentDateUiStateGetValue.getPaymentStartDate();
                }
            }
        }
        // The click listener object never changes, so it is attached only on a full reset rather
        // than on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardDetPaymentValidationAccountDateCardView.setOnClickListener(mCallback);
        }
        // Shares the details mask because both inputs are read in that group; with no view model
        // they arrive as false and null.
        if ((dirtyFlags & 0x34L) != 0) {

            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.editPaymentDateCard(this.cardDetPaymentValidationAccountDateCardView, viewModelOtherAmountSelected, viewModelDetailsGetValue
            );
        }
        // Five views take their text through the confirmation and card-added adapters; the
        // future-payment view also receives the pending-operation action, which is null when no
        // view model is set.
        if ((dirtyFlags & 0x32L) != 0) {

            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindConfirmationMessage(this.cardDetPaymentValidationConfirmationText, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationMessage);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindConfirmationMessage(this.cardDetPaymentValidationConfirmationTextNumber, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentConfirmationNumber);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindConfirmationMessage(this.cardDetPaymentValidationFundsAvailabilityReminder, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFundsAvailabilityMessage);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindFuturePaymentMessage(this.cardDetPaymentValidationFuturePayment, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesFuturePaymentMessage, viewModelOnPendingOperationClick);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindPaymentCreditCardAdded(this.cardDetPaymentValidationPaymentCcAddedMessage, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesCreditCardAddedMessage);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.bindConfirmationMessage(this.cardDetPaymentValidationPaymentScheduleMessage, viewModelPaymentConfirmationUiStatePaymentConfirmationMessagesPaymentScheduleMessage);
        }
        // The date text comes from the message state's schedule message, not the date state, so it
        // follows bit 0x1.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDetPaymentValidationDate, viewModelPaymentMessageUiStatePaymentScheduleMessage);
        }
        // Start date and frequency type are passed together to the card in slot 3, which has no
        // field of its own in the constructor's list.
        if ((dirtyFlags & 0x38L) != 0) {

            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.paymentScheduleInformationMessage(this.mboundView3, viewModelPaymentDateUiStatePaymentStartDate, viewModelPaymentDateUiStateCurrentPaymentFrequencyType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model attached does nothing.
        if (viewModelJavaLangObjectNull) {




            // Opens the payment-date editing flow through the view model.
            viewModel.editPaymentDateClick();
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Holds the view model assigned by the most recent binding pass; invoke calls
         * onPendingOperationClick on it.
         */
        private com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel value;
        /**
         * Returns itself only when a model is present, so a caller never receives a function that
         * would call through a null reference.
         */
        public Function0Impl setValue(com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards the pending-operation action to the view model each time the bound view
            // runs this function.
            this.value.onPendingOperationClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
