/*
 * Binds an InteracTransferViewModel to the transfer validation screen and to an included
 * confirmation layout, pushing LiveData values into text, tile and visibility adapters.
 * setViewmodel and invalidateAll set bits in mDirtyFlags and request a rebind. Each observed
 * LiveData is registered under a local field id from 0 to 6 and sets its own bit through
 * onFieldChange. executeBindings takes and clears the bits under the object lock, rereads only the
 * values whose masks meet those bits, writes only the matching views, and then runs the included
 * confirmation binding. Bits and masks must stay in step, or a view silently stops refreshing for
 * a change.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits used below: 0x1 recipientDetails, 0x2 error alert visibility, 0x4 the included
 * confirmation binding, 0x8 transferUiState, 0x10 validated security question, 0x20 transfer
 * message, 0x40 selected auto-deposit coordinate type, 0x80 viewmodel, 0x100 full invalidation.
 */
public class InteracTransferValidationBindingImpl extends InteracTransferValidationBinding {

    /**
     * Sized for 30 binding slots, the same count passed to mapBindings; slot 0, the root, includes
     * the confirmation layout, and its binding lands in slot 12, which the constructor hands to
     * the superclass.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"interac_transfer_validation_confirmation"},
            new int[] {12},
            new int[] {com.gardebex.mobile.R.layout.interac_transfer_validation_confirmation});
        // Maps view ids to binding slots 13 to 29; slots 1 to 11 are not in this table and are
        // filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationScrollview, 13);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationLayout, 14);
        sViewsWithIds.put(com.gardebex.mobile.R.id.sendTransferDetailCardView, 15);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationRecipientCourrielIcon, 16);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationRecipientPhoneIcon, 17);
        sViewsWithIds.put(com.gardebex.mobile.R.id.autodeposit_card_title, 18);
        sViewsWithIds.put(com.gardebex.mobile.R.id.autoDepositCardView, 19);
        sViewsWithIds.put(com.gardebex.mobile.R.id.autoDepositTransferText, 20);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationAmountTile, 21);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationAccountTile, 22);
        sViewsWithIds.put(com.gardebex.mobile.R.id.immediateTransferDateTitle, 23);
        sViewsWithIds.put(com.gardebex.mobile.R.id.immediateTransferDate, 24);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationDateIcon, 25);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationConditionsTitle, 26);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationConditions, 27);
        sViewsWithIds.put(com.gardebex.mobile.R.id.sendTransferValidationSlider, 28);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferValidationSuccessCheck, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout recipientLayout;
    /**
     * Like recipientLayout, which comes from slot 2, this comes from slot 8 and is written only by
     * the auto-deposit visibility adapters in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout autoDepositTransferLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, with all bits set, but the constructor's call to invalidateAll
     * replaces it with 0x100 before any bind runs.
     */
    public InteracTransferValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 30-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private InteracTransferValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields and matches ids 0 to 6 in onFieldChange. The
        // slot order here must match the superclass parameter order, or a view would be cast to
        // the wrong type.
        super(bindingComponent, root, 7
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.gardebex.mobile.databinding.InteracTransferValidationConfirmationBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.gardebex.dsd.buttons.swipe.DsdSwipeButton) bindings[28]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[22]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[11]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[13]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            );
        // Each view that executeBindings writes has its tag cleared once it has been captured from
        // its slot.
        this.autoDepositAlertInfo.setTag(null);
        // Marks the included confirmation binding as contained in this one.
        setContainedBinding(this.confirmationFragment);
        this.recipientLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.recipientLayout.setTag(null);
        this.autoDepositTransferLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.autoDepositTransferLayout.setTag(null);
        this.sendTransferValidationRecipientName.setTag(null);
        this.transferValidationDateText.setTag(null);
        this.transferValidationDateTile.setTag(null);
        this.transferValidationErrorAlert.setTag(null);
        this.transferValidationMessageTile.setTag(null);
        this.transferValidationMotionLayout.setTag(null);
        this.transferValidationRecipientCourriel.setTag(null);
        this.transferValidationRecipientPhone.setTag(null);
        this.transferValidationSecurityQuestionTile.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 lies inside every mask in executeBindings, so
                // every value is reread and every view written.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so it rebinds in the same pass.
        confirmationFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included binding has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmationFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 26 is the id of the viewmodel variable
        if (26 == variableId) {
            // The cast throws ClassCastException if the object is not an InteracTransferViewModel.
            setViewmodel((com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new viewmodel rereads every value and re-registers
            // each LiveData observer against the new object's LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's viewmodel property, id 26, before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
        // Schedules executeBindings rather than running it now, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout's LiveData observers tied to the same lifecycle as
        // this layout's.
        confirmationFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0, 1, 3, 4, 5, 6), with slot 2
     * for the included binding; each handler sets one bit, and true asks for a rebind. Unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRecipientDetails((androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracRecipient>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsTransferFundErrorAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConfirmationFragment((com.gardebex.mobile.databinding.InteracTransferValidationConfirmationBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelTransferUiState((androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.transfer.ETransferUiState>) object, fieldId);
            case 4 :
                return onChangeViewmodelTransferSecurityQuestionValidated((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelTransferMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSelectedAutoDepositCoordinateType((androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRecipientDetails(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracRecipient> ViewmodelRecipientDetails, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets bit 0x1; other field ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsTransferFundErrorAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsTransferFundErrorAlertVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no mask of executeBindings, so this change only leads to the
     * executeBindingsOn call at the end.
     */
    private boolean onChangeConfirmationFragment(com.gardebex.mobile.databinding.InteracTransferValidationConfirmationBinding ConfirmationFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTransferUiState(androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.transfer.ETransferUiState> ViewmodelTransferUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTransferSecurityQuestionValidated(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTransferSecurityQuestionValidated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTransferMessage(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTransferMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedAutoDepositCoordinateType(androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType> ViewmodelSelectedAutoDepositCoordinateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that a change arriving while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTransferMessageGetValue = null;
        java.lang.String viewmodelRecipientDetailsRelationName = null;
        java.lang.String viewmodelTransferSecurityQuestionValidatedGetValue = null;
        com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType viewmodelSelectedAutoDepositCoordinateTypeGetValue = null;
        java.lang.CharSequence viewmodelTransferUiStateFrequencyInfoTileValue = null;
        java.lang.String viewmodelRecipientDetailsPreferencesNotificationsMobile = null;
        com.gardebex.mobile.ui.interac.transfer.ETransferUiState viewmodelTransferUiStateGetValue = null;
        boolean viewmodelIsTransferFundErrorAlertVisibleGetValue = false;
        boolean viewmodelIsAutoDepositSendAvailable = false;
        java.lang.String viewmodelRecipientDetailsPreferencesNotificationsEmail = null;
        com.gardebex.mobile.ui.interac.transfer.FrequencyInfo viewModelTransferUiStateFrequencyInfo = null;
        java.lang.CharSequence viewModelTransferUiStateFrequencyInfoTileError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTransferSecurityQuestionValidated = null;
        com.gardebex.mobile.data.local.interac.InteracRecipient viewmodelRecipientDetailsGetValue = null;
        com.gardebex.mobile.data.local.interac.InteracRecipientPreferencesNotifications viewmodelRecipientDetailsPreferencesNotifications = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.ui.interac.transfer.ETransferUiState> viewmodelTransferUiState = null;
        com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus viewmodelRecipientDetailsGetStatus = null;
        androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType> viewmodelSelectedAutoDepositCoordinateType = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracRecipient> viewmodelRecipientDetails = null;
        // All locals start as null or false, so with a null viewmodel every group that runs writes
        // nulls and false to its views.
        com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel viewmodel = mViewmodel;
        com.gardebex.mobile.data.local.interac.AutoDepositEmail viewmodelRecipientDetailsAutoDepositCoordinateGetAutoDepositEmail = null;
        com.gardebex.mobile.data.local.interac.RecipientAutoDepositCoordinate viewmodelRecipientDetailsAutoDepositCoordinate = null;
        boolean viewModelSchedulingAvailable = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsTransferFundErrorAlertVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTransferMessage = null;
        com.gardebex.mobile.data.local.interac.AutoDepositMobile viewmodelRecipientDetailsAutoDepositCoordinateGetAutoDepositMobile = null;

        // 0x1fb is every bit except 0x4, so a change coming only from the included binding skips
        // all reads.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // 0x1c1 covers full invalidation, viewmodel, coordinate type and recipient details. If
            // only the coordinate type emits, flags are 0x40: 0x40 & 0x1c1 is nonzero, so this
            // block runs, but 0x40 & 0x181 is zero, so the name and notification reads and their
            // text writes are skipped while the three visibility adapters still run.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getRecipientDetails()
                        viewmodelRecipientDetails = viewmodel.getRecipientDetails();
                        // read viewmodel.isAutoDepositSendAvailable
                        viewmodelIsAutoDepositSendAvailable = viewmodel.isAutoDepositSendAvailable();
                    }


                    // Registration runs even when the LiveData is null, so slot 0 follows whatever
                    // object the current viewmodel returns.
                    updateLiveDataRegistration(0, viewmodelRecipientDetails);


                    if (viewmodel != null) {
                        // read viewmodel.getSelectedAutoDepositCoordinateType()
                        viewmodelSelectedAutoDepositCoordinateType = viewmodel.getSelectedAutoDepositCoordinateType();
                    }


                    updateLiveDataRegistration(6, viewmodelSelectedAutoDepositCoordinateType);


                    // getValue can be null before the first emission; every later read is
                    // null-guarded, so missing data becomes null arguments for the adapters.
                    if (viewmodelRecipientDetails != null) {
                        // read viewmodel.recipientDetails.getValue()
                        viewmodelRecipientDetailsGetValue = viewmodelRecipientDetails.getValue();
                    }
                    if (viewmodelSelectedAutoDepositCoordinateType != null) {
                        // read viewmodel.selectedAutoDepositCoordinateType.getValue()
                        viewmodelSelectedAutoDepositCoordinateTypeGetValue = viewmodelSelectedAutoDepositCoordinateType.getValue();
                    }


                    // 0x181 leaves out 0x40, so a coordinate type change alone does not reread the
                    // name or the notification contacts.
                    if ((dirtyFlags & 0x181L) != 0) {

                            if (viewmodelRecipientDetailsGetValue != null) {
                                // read viewmodel.recipientDetails.getValue().getRelationName()
                                viewmodelRecipientDetailsRelationName = viewmodelRecipientDetailsGetValue.getRelationName();
                                // read viewmodel.recipientDetails.getValue().getPreferencesNotifications()
                                viewmodelRecipientDetailsPreferencesNotifications = viewmodelRecipientDetailsGetValue.getPreferencesNotifications();
                            }

                            if (viewmodelRecipientDetailsPreferencesNotifications != null) {
                                // read viewmodel.recipientDetails.preferencesNotifications.getMobile()
                                viewmodelRecipientDetailsPreferencesNotificationsMobile = viewmodelRecipientDetailsPreferencesNotifications.getMobile();
                                // read viewmodel.recipientDetails.preferencesNotifications.getEmail()
                                viewmodelRecipientDetailsPreferencesNotificationsEmail = viewmodelRecipientDetailsPreferencesNotifications.getEmail();
                            }
                    }

                    // getStatus also takes isAutoDepositSendAvailable, a plain getter that is not
                    // observed; a change in it appears only when a bit of this group is set.
                    if (viewmodelRecipientDetailsGetValue != null) {
                        // read viewmodel.recipientDetails.getValue().getAutoDepositCoordinate()
                        viewmodelRecipientDetailsAutoDepositCoordinate = viewmodelRecipientDetailsGetValue.getAutoDepositCoordinate();
                        // read viewmodel.recipientDetails.getValue().getStatus(viewmodel.isAutoDepositSendAvailable())
                        viewmodelRecipientDetailsGetStatus = viewmodelRecipientDetailsGetValue.getStatus(viewmodelIsAutoDepositSendAvailable);
                    }

                    if (viewmodelRecipientDetailsAutoDepositCoordinate != null) {
                        // read viewmodel.recipientDetails.getValue().getAutoDepositCoordinate().getAutoDepositEmail()
                        viewmodelRecipientDetailsAutoDepositCoordinateGetAutoDepositEmail = viewmodelRecipientDetailsAutoDepositCoordinate.getAutoDepositEmail();
                        // read viewmodel.recipientDetails.getValue().getAutoDepositCoordinate().getAutoDepositMobile()
                        viewmodelRecipientDetailsAutoDepositCoordinateGetAutoDepositMobile = viewmodelRecipientDetailsAutoDepositCoordinate.getAutoDepositMobile();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isTransferFundErrorAlertVisible()
                        viewmodelIsTransferFundErrorAlertVisible = viewmodel.isTransferFundErrorAlertVisible();
                    }


                    updateLiveDataRegistration(1, viewmodelIsTransferFundErrorAlertVisible);


                    // safeUnbox turns a null Boolean into false, so the error alert gets false
                    // until a value exists.
                    if (viewmodelIsTransferFundErrorAlertVisible != null) {
                        // read viewmodel.isTransferFundErrorAlertVisible().getValue()
                        viewmodelIsTransferFundErrorAlertVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsTransferFundErrorAlertVisible.getValue());
                    }
            }
            // isSchedulingAvailable is not LiveData, so it is reread only for a new viewmodel or a
            // full invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSchedulingAvailable()
                        viewModelSchedulingAvailable = viewmodel.isSchedulingAvailable();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTransferUiState()
                        viewmodelTransferUiState = viewmodel.getTransferUiState();
                    }


                    updateLiveDataRegistration(3, viewmodelTransferUiState);


                    if (viewmodelTransferUiState != null) {
                        // read viewmodel.getTransferUiState().getValue()
                        viewmodelTransferUiStateGetValue = viewmodelTransferUiState.getValue();
                    }


                    // Tile value and error come from the frequency of the current
                    // ETransferUiState; if the state or its frequency is null, both stay null.
                    if (viewmodelTransferUiStateGetValue != null) {
                        // read viewmodel.getTransferUiState().getValue().getFrequency()
                        viewModelTransferUiStateFrequencyInfo = viewmodelTransferUiStateGetValue.getFrequency();
                    }

                    if (viewModelTransferUiStateFrequencyInfo != null) {
                        // read viewmodel.getTransferUiState().getValue().getFrequency().getTileError()
                        viewModelTransferUiStateFrequencyInfoTileError = viewModelTransferUiStateFrequencyInfo.getTileError();
                        // read viewmodel.getTransferUiState().getValue().getFrequency().getTileValue()
                        viewmodelTransferUiStateFrequencyInfoTileValue = viewModelTransferUiStateFrequencyInfo.getTileValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTransferSecurityQuestionValidated()
                        viewmodelTransferSecurityQuestionValidated = viewmodel.getTransferSecurityQuestionValidated();
                    }


                    updateLiveDataRegistration(4, viewmodelTransferSecurityQuestionValidated);


                    if (viewmodelTransferSecurityQuestionValidated != null) {
                        // read viewmodel.getTransferSecurityQuestionValidated().getValue()
                        viewmodelTransferSecurityQuestionValidatedGetValue = viewmodelTransferSecurityQuestionValidated.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTransferMessage()
                        viewmodelTransferMessage = viewmodel.getTransferMessage();
                    }


                    updateLiveDataRegistration(5, viewmodelTransferMessage);


                    if (viewmodelTransferMessage != null) {
                        // read viewmodel.getTransferMessage().getValue()
                        viewmodelTransferMessageGetValue = viewmodelTransferMessage.getValue();
                    }
            }
        }
        // All three adapters take status and coordinate type; the auto-deposit ones also take the
        // email and mobile coordinates, which are null when the recipient has no auto-deposit
        // coordinate.
        if ((dirtyFlags & 0x1c1L) != 0) {

            com.gardebex.mobile.ui.interac.util.BindingsKt.setAutoDepositAlertTextVisibility(this.autoDepositAlertInfo, viewmodelRecipientDetailsGetStatus, viewmodelSelectedAutoDepositCoordinateTypeGetValue, viewmodelRecipientDetailsAutoDepositCoordinateGetAutoDepositEmail, viewmodelRecipientDetailsAutoDepositCoordinateGetAutoDepositMobile);
            com.gardebex.mobile.ui.interac.util.BindingsKt.setTransferValidationRecipientVisibility(this.recipientLayout, viewmodelRecipientDetailsGetStatus, viewmodelSelectedAutoDepositCoordinateTypeGetValue);
            com.gardebex.mobile.ui.interac.util.BindingsKt.setAutoDepositTransferTextVisibility(this.autoDepositTransferLayout, viewmodelRecipientDetailsGetStatus, viewmodelSelectedAutoDepositCoordinateTypeGetValue, viewmodelRecipientDetailsAutoDepositCoordinateGetAutoDepositEmail, viewmodelRecipientDetailsAutoDepositCoordinateGetAutoDepositMobile, viewmodelIsAutoDepositSendAvailable);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Passes the viewmodel down whenever it is set or fully invalidated, keeping the
            // included layout on the same object.
            this.confirmationFragment.setViewmodel(viewmodel);
            // The date tile's visibility follows scheduling availability.
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.transferValidationDateTile, viewModelSchedulingAvailable);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTransferValidationRecipientName, viewmodelRecipientDetailsRelationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferValidationRecipientCourriel, viewmodelRecipientDetailsPreferencesNotificationsEmail);
            // The phone number goes through the setMobileNumber adapter, while the email uses
            // plain setText.
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setMobileNumber(this.transferValidationRecipientPhone, viewmodelRecipientDetailsPreferencesNotificationsMobile);
            // This adapter uses status and send availability, while the tile's text is written
            // separately under bit 0x10, so either can run without the other.
            com.gardebex.mobile.ui.interac.util.BindingsKt.setTransferDetailsSecurityQuestionTile(this.transferValidationSecurityQuestionTile, viewmodelRecipientDetailsGetStatus, viewmodelIsAutoDepositSendAvailable);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferValidationDateText, viewmodelTransferUiStateFrequencyInfoTileValue);
            // The same frequency value feeds both the date text view and the date tile; the tile
            // also gets the error text, which is null when there is none.
            this.transferValidationDateTile.setText(viewmodelTransferUiStateFrequencyInfoTileValue);
            this.transferValidationDateTile.setErrorMessage(viewModelTransferUiStateFrequencyInfoTileError);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.transferValidationErrorAlert, viewmodelIsTransferFundErrorAlertVisibleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.transferValidationMessageTile.setText(viewmodelTransferMessageGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.transferValidationSecurityQuestionTile.setText(viewmodelTransferSecurityQuestionValidatedGetValue);
        }
        // Runs on every pass, whatever the bits, so the included binding applies its own pending
        // changes after this one's.
        executeBindingsOn(confirmationFragment);
    }
}
