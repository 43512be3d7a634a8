/*
 * Binds the Interac transfer form layout to two variables, an ETransferUiState and an
 * InteracTransferViewModel, and to four LiveData values read from the view model. The setters and
 * the LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads only the values the set bits affect and re-registers the
 * LiveData observers. It then pushes the results into the recipient, auto-deposit, account,
 * security-question and frequency views. invalidateAll, called from the constructor, sets a bit
 * that every mask in executeBindings contains, so the first pass fills every bound view.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

/**
 * Keeps the three ConstraintLayout containers at slots 0, 1 and 6, which the super constructor is
 * not given, and implements the dirty-flag and rebind logic for the form.
 */
public class InteracTransferFormBindingImpl extends InteracTransferFormBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views the bindings never update to fixed slots 9–19 of the array built
        // by mapBindings. Slots 0–8 hold the views found through their binding tags, and each of
        // those has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transferDetailScrollview, 9);
        sViewsWithIds.put(R.id.transferDetailCardView, 10);
        sViewsWithIds.put(R.id.transferDetailsRecipientCourrielIcon, 11);
        sViewsWithIds.put(R.id.transferDetailsRecipientPhoneIcon, 12);
        sViewsWithIds.put(R.id.autodeposit_card_title, 13);
        sViewsWithIds.put(R.id.autoDepositCardView, 14);
        sViewsWithIds.put(R.id.autoDepositTransferText, 15);
        sViewsWithIds.put(R.id.transferDetailsAmountInput, 16);
        sViewsWithIds.put(R.id.transferDetailsInputMessage, 17);
        sViewsWithIds.put(R.id.space, 18);
        sViewsWithIds.put(R.id.transferDetailsNextButton, 19);
    }
    /**
     * Bit set of pending work: 0x1 recipient details, 0x2 question-tile error, 0x4 selected
     * auto-deposit coordinate type and 0x8 account-tile error (the observed LiveData slots 0–3),
     * plus 0x10 transferUiState, 0x20 viewmodel and 0x40 full refresh. It starts at -1, with every
     * bit set, until invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * mapBindings walks the root's view tree and fills a 20-slot array (indices 0–19), which the
     * private constructor casts into typed fields.
     */
    public InteracTransferFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private InteracTransferFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching onFieldChange cases 0–3 and the
        // ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Space) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[7]
            , (com.gardebex.mobile.ui.util.dsd.textinputfield.AmountTextInputField) bindings[16]
            , (com.gardebex.dsd.textarea.DsdTextArea) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[5]
            , (com.gardebex.mobile.ui.views.SelectionTileView) bindings[8]
            );
        // Once a field holds the view, the tag that was used to locate it is set to null; the same
        // is done for every other tagged slot below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.transferDetailsAccountTile.setTag(null);
        this.transferDetailsRecipientCourriel.setTag(null);
        this.transferDetailsRecipientName.setTag(null);
        this.transferDetailsRecipientPhone.setTag(null);
        this.transferDetailsSecurityQuestionTile.setTag(null);
        this.transferDetailsSelectFrequencyTile.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Queues the first full pass, so the views reflect state even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also clears the initial -1. 0x40 alone is enough
                // because every mask tested in executeBindings contains it, so all reads and view
                // updates run.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, whether it came from a setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 26 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and the value is ignored.
        if (23 == variableId) {
            setTransferUiState((com.gardebex.mobile.ui.interac.transfer.ETransferUiState) variable);
        }
        else if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransferUiState(@Nullable com.gardebex.mobile.ui.interac.transfer.ETransferUiState TransferUiState) {
        // The field is written before the flag is set, so a pass that sees the flag also sees the
        // new value.
        this.mTransferUiState = TransferUiState;
        synchronized(this) {
            // 0x10 feeds the masks 0x50 (frequency tile) and 0x70 (ui-state recipient status for
            // the security-question tile).
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under id 23; requestRebind then schedules the pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every view-model mask (0x60, 0x61, 0x62, 0x64, 0x65, 0x68, 0x70, 0x75). A
            // new view model therefore re-reads all four LiveData and moves their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered under local ids 0–3 changes, and the id picks the flag
        // bit to set. Returning true makes the base class request a rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRecipientDetails((androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracRecipient>) object, fieldId);
            case 1 :
                return onChangeViewmodelTransferQuestionTileErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSelectedAutoDepositCoordinateType((androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType>) object, fieldId);
            case 3 :
                return onChangeViewmodelTransferAccountTileErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRecipientDetails(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracRecipient> ViewmodelRecipientDetails, int fieldId) {
        // Only field id 0 marks the recipient details dirty (0x1); any other id leaves the flags
        // alone and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTransferQuestionTileErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTransferQuestionTileErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedAutoDepositCoordinateType(androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType> ViewmodelSelectedAutoDepositCoordinateType, int fieldId) {
        // 0x4 reaches the recipient visibility (0x64), the auto-deposit text (0x65) and the status
        // read (0x75), but not the name or e-mail texts (0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTransferAccountTileErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTransferAccountTileErrorMessage, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.ui.interac.transfer.ETransferUiState transferUiState = mTransferUiState;
        com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel viewmodel = mViewmodel;
        // Every value starts at null or false, and one whose mask is not set stays so. Its view
        // update is skipped too, because each write block tests a mask whose bits are all covered
        // by the read blocks that compute its inputs.
        boolean viewmodelIsAutoDepositSendAvailable = false;
        com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus recipientStatusAutodeposit = null;
        com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus viewmodelRecipientDetailsGetValueStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTransferAccountTileErrorMessage = null;
        java.lang.String viewmodelTransferAccountTileErrorMessageGetValue = null;
        java.lang.String viewmodelRecipientDetailsGetValueGetEmail = null;
        boolean viewmodelIsSchedulingAvailable = false;
        java.lang.String viewmodelRecipientDetailsGetValueGetRelationName = null;
        com.gardebex.mobile.data.local.interac.InteracRecipient transferUiStateRecipient = null;
        com.gardebex.mobile.data.local.interac.AutoDepositEmail viewmodelRecipientDetailsGetValueAutoDepositCoordinateAutoDepositEmail = null;
        com.gardebex.mobile.data.local.interac.InteracRecipientPreferencesNotifications viewmodelRecipientDetailsGetValuePreferencesNotifications = null;
        com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType viewmodelSelectedAutoDepositCoordinateTypeGetValue = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracRecipient> viewmodelRecipientDetails = null;
        com.gardebex.mobile.data.local.interac.InteracRecipient viewmodelRecipientDetailsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTransferQuestionTileErrorMessage = null;
        java.lang.String viewmodelTransferQuestionTileErrorMessageGetValue = null;
        com.gardebex.mobile.data.local.interac.RecipientAutoDepositCoordinate viewmodelRecipientDetailsGetValueAutoDepositCoordinate = null;
        com.gardebex.mobile.ui.interac.transfer.FrequencyInfo transferUiStateFrequency = null;
        java.lang.String viewmodelRecipientDetailsGetValuePreferencesNotificationsGetMobile = null;
        java.lang.CharSequence tileValue = null;
        androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType> viewmodelSelectedAutoDepositCoordinateType = null;
        com.gardebex.mobile.data.local.interac.AutoDepositMobile viewmodelRecipientDetailsGetValueAutoDepositCoordinateAutoDepositMobile = null;
        java.lang.CharSequence tileError = null;

        // 0x7f is the union of all seven bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x70 includes the view-model bit because the recipient read here feeds a status call
            // that also needs viewmodel.isAutoDepositSendAvailable.
            if ((dirtyFlags & 0x70L) != 0) {

                if (transferUiState != null) {
                    // read transferUiState.getRecipient()
                    transferUiStateRecipient = transferUiState.getRecipient();
                }

                // 0x50 leaves out the view-model bit because the frequency tile text and error
                // come only from the ui state. A null state or null frequency leaves both null.
                if ((dirtyFlags & 0x50L) != 0) {

                    if (transferUiState != null) {
                        // read transferUiState.getFrequency()
                        transferUiStateFrequency = transferUiState.getFrequency();
                    }

                    if (transferUiStateFrequency != null) {
                        // read transferUiState.getFrequency().getTileValue()
                        tileValue = transferUiStateFrequency.getTileValue();
                        // read transferUiState.getFrequency().getTileError()
                        tileError = transferUiStateFrequency.getTileError();
                    }
                }
            }

            // isSchedulingAvailable is a plain getter, not LiveData, so it is re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if ((viewmodel) != null) {
                    // read viewmodel.isSchedulingAvailable()
                    viewmodelIsSchedulingAvailable = viewmodel.isSchedulingAvailable();
                }
            }
            // Besides the view-model and refresh bits, 0x65 covers recipient details (0x1) and
            // coordinate type (0x4), so a change in either LiveData re-reads both.
            if ((dirtyFlags & 0x65L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getRecipientDetails()
                    viewmodelRecipientDetails = viewmodel.getRecipientDetails();
                    // read viewmodel.getSelectedAutoDepositCoordinateType()
                    viewmodelSelectedAutoDepositCoordinateType = viewmodel.getSelectedAutoDepositCoordinateType();
                }

                // Observes the current LiveData under ids 0 and 2 and drops the observer on any
                // previous instance; a null LiveData only removes the registration.
                updateLiveDataRegistration(0, viewmodelRecipientDetails);
                updateLiveDataRegistration(2, viewmodelSelectedAutoDepositCoordinateType);

                // A null view model or LiveData leaves this value null, which in turn leaves every
                // recipient-derived value below null.
                if (viewmodelRecipientDetails != null) {
                    // read viewmodel.getRecipientDetails().getValue()
                    viewmodelRecipientDetailsGetValue = viewmodelRecipientDetails.getValue();
                }
                if (viewmodelSelectedAutoDepositCoordinateType != null) {
                    // read viewmodel.getSelectedAutoDepositCoordinateType().getValue()
                    viewmodelSelectedAutoDepositCoordinateTypeGetValue = viewmodelSelectedAutoDepositCoordinateType.getValue();
                }

                // Name, e-mail and mobile depend only on recipient details. Example: with only 0x4
                // set, 0x4 & 0x61 is 0, so they are neither read nor written.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewmodelRecipientDetailsGetValue != null) {
                            // read viewmodel.getRecipientDetails().getValue().getRelationName()
                            viewmodelRecipientDetailsGetValueGetRelationName = viewmodelRecipientDetailsGetValue.getRelationName();
                            // read viewmodel.getRecipientDetails().getValue().getPreferencesNotifications()
                            viewmodelRecipientDetailsGetValuePreferencesNotifications = viewmodelRecipientDetailsGetValue.getPreferencesNotifications();
                        }


                        // E-mail and mobile come from the notification preferences, not from the
                        // auto-deposit coordinate read next.
                        if (viewmodelRecipientDetailsGetValuePreferencesNotifications != null) {
                            // read viewmodel.getRecipientDetails().getValue().getPreferencesNotifications().getMobile()
                            viewmodelRecipientDetailsGetValuePreferencesNotificationsGetMobile = viewmodelRecipientDetailsGetValuePreferencesNotifications.getMobile();
                            // read viewmodel.getRecipientDetails().getValue().getPreferencesNotifications().getEmail()
                            viewmodelRecipientDetailsGetValueGetEmail = viewmodelRecipientDetailsGetValuePreferencesNotifications.getEmail();
                        }
                    }

                // Read under 0x65 because the auto-deposit text update needs both the e-mail and
                // mobile coordinates.
                if (viewmodelRecipientDetailsGetValue != null) {
                    // read viewmodel.getRecipientDetails().getValue().getAutoDepositCoordinate()
                    viewmodelRecipientDetailsGetValueAutoDepositCoordinate = viewmodelRecipientDetailsGetValue.getAutoDepositCoordinate();
                }


                if (viewmodelRecipientDetailsGetValueAutoDepositCoordinate != null) {
                    // read viewmodel.getRecipientDetails().getValue().getAutoDepositCoordinate().getAutoDepositMobile()
                    viewmodelRecipientDetailsGetValueAutoDepositCoordinateAutoDepositMobile = viewmodelRecipientDetailsGetValueAutoDepositCoordinate.getAutoDepositMobile();
                    // read viewmodel.getRecipientDetails().getValue().getAutoDepositCoordinate().getAutoDepositEmail()
                    viewmodelRecipientDetailsGetValueAutoDepositCoordinateAutoDepositEmail = viewmodelRecipientDetailsGetValueAutoDepositCoordinate.getAutoDepositEmail();
                }
            }
            // 0x62 covers the question-tile error LiveData, which is observed under id 1.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getTransferQuestionTileErrorMessage()
                    viewmodelTransferQuestionTileErrorMessage = viewmodel.getTransferQuestionTileErrorMessage();
                }

                updateLiveDataRegistration(1, viewmodelTransferQuestionTileErrorMessage);

                if (viewmodelTransferQuestionTileErrorMessage != null) {
                    // read viewmodel.getTransferQuestionTileErrorMessage().getValue()
                    viewmodelTransferQuestionTileErrorMessageGetValue = viewmodelTransferQuestionTileErrorMessage.getValue();
                }
            }
            // 0x75 joins every bit either status needs, so isAutoDepositSendAvailable is read once
            // and shared by both status calls. Example: with only 0x4 set, this block and the 0x65
            // check pass but 0x70 fails, so only the recipient-details status is recomputed.
            if ((dirtyFlags & 0x75L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isAutoDepositSendAvailable()
                    viewmodelIsAutoDepositSendAvailable = viewmodel.isAutoDepositSendAvailable();
                }
                // This status comes from the ui-state recipient and feeds the security-question
                // tile.
                if ((dirtyFlags & 0x70L) != 0 && transferUiStateRecipient != null) {
                    // read transferUiState.getRecipient().getStatus(viewmodel.isAutoDepositSendAvailable())
                    recipientStatusAutodeposit = transferUiStateRecipient.getStatus(viewmodelIsAutoDepositSendAvailable);
                }
                // This status comes from the view model's recipient details and feeds the
                // auto-deposit container.
                if ((dirtyFlags & 0x65L) != 0 && viewmodelRecipientDetailsGetValue != null) {
                    // read viewmodel.getRecipientDetails().getValue().getStatus(viewmodel.isAutoDepositSendAvailable())
                    viewmodelRecipientDetailsGetValueStatus = viewmodelRecipientDetailsGetValue.getStatus(viewmodelIsAutoDepositSendAvailable);
                }
            }
            // 0x68 covers the account-tile error LiveData, which is observed under id 3.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getTransferAccountTileErrorMessage()
                    viewmodelTransferAccountTileErrorMessage = viewmodel.getTransferAccountTileErrorMessage();
                }

                // Same re-registration rule as for ids 0 and 2: the old observer is dropped and a
                // null LiveData leaves none.
                updateLiveDataRegistration(3, viewmodelTransferAccountTileErrorMessage);

                if (viewmodelTransferAccountTileErrorMessage != null) {
                    // read viewmodel.getTransferAccountTileErrorMessage().getValue()
                    viewmodelTransferAccountTileErrorMessageGetValue = viewmodelTransferAccountTileErrorMessage.getValue();
                }
            }
        }

        // The write phase starts here; each block pushes values read above into one group of
        // views. The recipient container depends only on the selected coordinate type.
        if ((dirtyFlags & 0x64L) != 0) {

            com.gardebex.mobile.ui.interac.util.BindingsKt.setTransferDetailsRecipientVisibility(this.mboundView1, viewmodelSelectedAutoDepositCoordinateTypeGetValue);
        }
        // The auto-deposit container gets the status, coordinate type, both auto-deposit
        // coordinates and availability, so a change in any of their sources re-runs it.
        if ((dirtyFlags & 0x65L) != 0) {

            com.gardebex.mobile.ui.interac.util.BindingsKt.setAutoDepositTransferTextVisibility(this.mboundView6, viewmodelRecipientDetailsGetValueStatus, viewmodelSelectedAutoDepositCoordinateTypeGetValue, viewmodelRecipientDetailsGetValueAutoDepositCoordinateAutoDepositEmail, viewmodelRecipientDetailsGetValueAutoDepositCoordinateAutoDepositMobile, viewmodelIsAutoDepositSendAvailable);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.transferDetailsAccountTile.setErrorMessage(viewmodelTransferAccountTileErrorMessageGetValue);
        }
        // The same e-mail value sets the text of the e-mail view and is also passed to
        // setMaskedEmailDescription for that view.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferDetailsRecipientCourriel, viewmodelRecipientDetailsGetValueGetEmail);
            com.gardebex.mobile.ui.interac.util.BindingsKt.setMaskedEmailDescription(this.transferDetailsRecipientCourriel, viewmodelRecipientDetailsGetValueGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferDetailsRecipientName, viewmodelRecipientDetailsGetValueGetRelationName);
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setMobileNumber(this.transferDetailsRecipientPhone, viewmodelRecipientDetailsGetValuePreferencesNotificationsGetMobile);
        }
        // A null error value is passed through unchanged.
        if ((dirtyFlags & 0x62L) != 0) {

            this.transferDetailsSecurityQuestionTile.setErrorMessage(viewmodelTransferQuestionTileErrorMessageGetValue);
        }
        // Uses the ui-state recipient's status, not the status of the view model's recipient
        // details.
        if ((dirtyFlags & 0x70L) != 0) {

            com.gardebex.mobile.ui.interac.util.BindingsKt.setTransferDetailsSecurityQuestionTile(this.transferDetailsSecurityQuestionTile, recipientStatusAutodeposit, viewmodelIsAutoDepositSendAvailable);
        }
        // The tile's text and error change together because both come from the same FrequencyInfo.
        if ((dirtyFlags & 0x50L) != 0) {

            this.transferDetailsSelectFrequencyTile.setText(tileValue);
            this.transferDetailsSelectFrequencyTile.setErrorMessage(tileError);
        }
        // The frequency tile's visibility follows isSchedulingAvailable, which stays false when no
        // view model is set.
        if ((dirtyFlags & 0x60L) != 0) {

            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.transferDetailsSelectFrequencyTile, viewmodelIsSchedulingAvailable);
        }
    }
}
