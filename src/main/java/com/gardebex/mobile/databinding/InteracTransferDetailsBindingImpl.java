/*
 * Connects the interac_transfer_details views to an InteracTransferViewModel through a bit set of
 * dirty flags. setViewmodel, observed LiveData and the included block bindings each set a flag,
 * and then a rebind is requested. executeBindings takes and clears the flags under a lock, reads
 * only the model values that the set flags require, and pushes them into the views. It also passes
 * order details down to the five included bindings and then runs their own passes. The lifecycle
 * owner, invalidation and pending-binding checks are forwarded to the same five children, so the
 * whole tree refreshes together.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InteracTransferDetailsBindingImpl extends InteracTransferDetailsBinding  {

    /**
     * Describes the five included layouts that mapBindings must expand into nested bindings
     * instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 24 of the bindings array for views that are looked up only by
     * id and get no data from this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the length of the bindings array and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The includes sit under the view in slot 6 (mboundView6), and their bindings land in
        // slots 11 to 15, in the order status, confirmation, account, contact, message.
        sIncludes.setIncludes(6, 
            new String[] {"interac_transfer_details_status_block", "interac_transfer_details_confirmation_block", "interac_transfer_details_account_block", "interac_transfer_details_contact_block", "interac_transfer_details_message_block"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {com.gardebex.mobile.R.layout.interac_transfer_details_status_block, com.gardebex.mobile.R.layout.interac_transfer_details_confirmation_block, com.gardebex.mobile.R.layout.interac_transfer_details_account_block, com.gardebex.mobile.R.layout.interac_transfer_details_contact_block, com.gardebex.mobile.R.layout.interac_transfer_details_message_block});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardebex.mobile.R.id.transfer_details_linear_layout, 16);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transfer_details_send_to, 17);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transferDetailsRecipientCard, 18);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transfer_details_date_icon, 19);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transfer_details_informations_card, 20);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transfer_details_informations_title, 21);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transfers_details_status_block_separator, 22);
        sViewsWithIds.put(com.gardebex.mobile.R.id.transfers_details_account_block_separator, 23);
        sViewsWithIds.put(com.gardebex.mobile.R.id.space, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ConstraintLayout in slot 6 that holds the included blocks; it is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * Public entry point: mapBindings walks the root view and fills a 25-slot array, placing
     * tagged views in slots 0 to 10, included bindings in 11 to 15 and id-only views in 16 to 24.
     */
    public InteracTransferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the field type the base constructor expects; the slot order differs from
     * the field order, so each index must stay matched to its field.
     */
    private InteracTransferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields are observed: slots 0, 1, 2, 3 and 6 are included bindings, and 4 and 5
        // are the orderDetails and isWarningAlertVisible LiveData (see onFieldChange).
        super(bindingComponent, root, 7
            , (android.widget.Space) bindings[24]
            , (com.gardebex.mobile.databinding.InteracTransferDetailsAccountBlockBinding) bindings[13]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.gardebex.mobile.databinding.InteracTransferDetailsConfirmationBlockBinding) bindings[12]
            , (com.gardebex.mobile.databinding.InteracTransferDetailsContactBlockBinding) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (com.gardebex.mobile.databinding.InteracTransferDetailsMessageBlockBinding) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.gardebex.mobile.databinding.InteracTransferDetailsStatusBlockBinding) bindings[11]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the layout root; it has no public field and is held only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views whose contents come from this binding carried tags so mapBindings could find them;
        // those tags are cleared here, and setRootTag then marks the root as owned by this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers each included binding as a child of this one so that its changes reach
        // onFieldChange.
        setContainedBinding(this.transferDetailsAccountBlock);
        this.transferDetailsAlert.setTag(null);
        this.transferDetailsAmount.setTag(null);
        this.transferDetailsBlock.setTag(null);
        this.transferDetailsCancelButton.setTag(null);
        this.transferDetailsCloseButton.setTag(null);
        setContainedBinding(this.transferDetailsConfirmationBlock);
        setContainedBinding(this.transferDetailsContactBlock);
        this.transferDetailsDate.setTag(null);
        setContainedBinding(this.transferDetailsMessageBlock);
        this.transferDetailsRecipientName.setTag(null);
        this.transferDetailsRetrieveButton.setTag(null);
        setContainedBinding(this.transferDetailsStatusBlock);
        this.transfersDetailsConfirmationBlockSeparator.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so views show model values
        // even before any LiveData emits.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of every included block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all flag, and every mask in executeBindings includes it,
                // so the next pass rewrites all bound views; assigning rather than OR-ing is
                // enough because that bit alone covers every update.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated separately because their own flags are separate;
        // executeBindingsOn at the end of executeBindings then rewrites them.
        transferDetailsStatusBlock.invalidateAll();
        transferDetailsConfirmationBlock.invalidateAll();
        transferDetailsAccountBlock.invalidateAll();
        transferDetailsContactBlock.invalidateAll();
        transferDetailsMessageBlock.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any included binding still has an update waiting; the flags
     * are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transferDetailsStatusBlock.hasPendingBindings()) {
            return true;
        }
        if (transferDetailsConfirmationBlock.hasPendingBindings()) {
            return true;
        }
        if (transferDetailsAccountBlock.hasPendingBindings()) {
            return true;
        }
        if (transferDetailsContactBlock.hasPendingBindings()) {
            return true;
        }
        if (transferDetailsMessageBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set variables by id; only the viewmodel id is accepted, and any other id
     * returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the binding id of the "viewmodel" variable
        if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Typed setter for the model; passing null clears the model-driven values on the next pass,
     * because every read in executeBindings is null-guarded.
     */
    @Override
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x80 falls inside the 0x180, 0x190 and 0x1a0 masks, so a new model re-reads all
            // three groups of values.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of the @Bindable viewmodel property that the property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to each included binding as well; LiveData read through data binding
     * is only observed while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        transferDetailsStatusBlock.setLifecycleOwner(lifecycleOwner);
        transferDetailsConfirmationBlock.setLifecycleOwner(lifecycleOwner);
        transferDetailsAccountBlock.setLifecycleOwner(lifecycleOwner);
        transferDetailsContactBlock.setLifecycleOwner(lifecycleOwner);
        transferDetailsMessageBlock.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change on one of the 7 observed slots to the handler that sets its dirty bit;
     * returning true makes the runtime request a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransferDetailsMessageBlock((com.gardebex.mobile.databinding.InteracTransferDetailsMessageBlockBinding) object, fieldId);
            case 1 :
                return onChangeTransferDetailsConfirmationBlock((com.gardebex.mobile.databinding.InteracTransferDetailsConfirmationBlockBinding) object, fieldId);
            case 2 :
                return onChangeTransferDetailsAccountBlock((com.gardebex.mobile.databinding.InteracTransferDetailsAccountBlockBinding) object, fieldId);
            case 3 :
                return onChangeTransferDetailsStatusBlock((com.gardebex.mobile.databinding.InteracTransferDetailsStatusBlockBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelOrderDetails((androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracOrder>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsWarningAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTransferDetailsContactBlock((com.gardebex.mobile.databinding.InteracTransferDetailsContactBlockBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler counts only fieldId 0, which marks the whole observed object as changed; any
     * other property id is ignored and returns false. For included blocks the bit only marks this
     * binding as pending, since no mask in executeBindings reads 0x1, 0x2, 0x4, 0x8 or 0x40.
     */
    private boolean onChangeTransferDetailsMessageBlock(com.gardebex.mobile.databinding.InteracTransferDetailsMessageBlockBinding TransferDetailsMessageBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransferDetailsConfirmationBlock(com.gardebex.mobile.databinding.InteracTransferDetailsConfirmationBlockBinding TransferDetailsConfirmationBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransferDetailsAccountBlock(com.gardebex.mobile.databinding.InteracTransferDetailsAccountBlockBinding TransferDetailsAccountBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransferDetailsStatusBlock(com.gardebex.mobile.databinding.InteracTransferDetailsStatusBlockBinding TransferDetailsStatusBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs only the order-details group, for example when the LiveData emits a new
     * InteracOrder.
     */
    private boolean onChangeViewmodelOrderDetails(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracOrder> ViewmodelOrderDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs only the warning-alert visibility group.
     */
    private boolean onChangeViewmodelIsWarningAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsWarningAlertVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransferDetailsContactBlock(com.gardebex.mobile.databinding.InteracTransferDetailsContactBlockBinding TransferDetailsContactBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass. Each value starts at null or false, is read only if its mask matches, and
     * is written to the views only under that same mask. A value that was not read is therefore
     * never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOrderDetailsTransferDetailsConfirmationNo = null;
        com.gardebex.mobile.data.local.interac.InteracOrder viewmodelOrderDetailsValue = null;
        boolean viewmodelIsWarningAlertVisibleBooleanValue = false;
        boolean viewmodelIsWarningAlertVisibleBooleanValueInverse = false;
        // Read once into a local so the whole pass uses one model, even if setViewmodel runs at
        // the same time.
        com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsWarningAlertVisibleGetValue = null;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.RelationInterac viewmodelOrderDetailsRelation = null;
        java.lang.String viewmodelOrderDetailsValueTransferDetailsDate = null;
        java.lang.String viewmodelOrderDetailsRelationName = null;
        boolean viewmodelIsValidFailedTransfer = false;
        java.lang.String viewmodelOrderDetailsTransferDetailsAmountValue = null;
        boolean viewmodelIsValidOnGoingTransfer = false;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails viewmodelOrderDetailsTransferDetails = null;
        androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracOrder> viewmodelOrderDetails = null;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracAccountBalance viewmodelOrderDetailsTransferDetailsAmount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsWarningAlertVisible = null;

        // 0x1b0 joins the invalidate, viewmodel, warning and order bits. For example, dirtyFlags
        // 0x10 passes this check and the 0x190 check but fails 0x180 and 0x1a0, so only the order
        // data is re-read.
        if ((dirtyFlags & 0x1b0L) != 0) {


            // isValidOnGoingTransfer and isValidFailedTransfer are plain calls, not LiveData, so
            // they are re-read only when a new model is set or after invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isValidOnGoingTransfer()
                        viewmodelIsValidOnGoingTransfer = viewmodel.isValidOnGoingTransfer();
                        // read viewmodel.isValidFailedTransfer()
                        viewmodelIsValidFailedTransfer = viewmodel.isValidFailedTransfer();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getOrderDetails()
                        viewmodelOrderDetails = viewmodel.getOrderDetails();
                    }
                    // Points observation slot 4 at the current LiveData, replacing any earlier
                    // one; with a null model it is passed null, so nothing is observed in that
                    // slot.
                    updateLiveDataRegistration(4, viewmodelOrderDetails);


                    // Each step of the chain model → LiveData → order → relation or details →
                    // amount is null-checked, so any missing level leaves the values below it null
                    // rather than throwing.
                    if (viewmodelOrderDetails != null) {
                        // read viewmodel.getOrderDetails().getValue()
                        viewmodelOrderDetailsValue = viewmodelOrderDetails.getValue();
                    }


                    if (viewmodelOrderDetailsValue != null) {
                        // read viewmodel.getOrderDetails().getValue().getRelation()
                        viewmodelOrderDetailsRelation = viewmodelOrderDetailsValue.getRelation();
                        // read viewmodel.getOrderDetails().getValue().getTransferDetails()
                        viewmodelOrderDetailsTransferDetails = viewmodelOrderDetailsValue.getTransferDetails();
                    }


                    if (viewmodelOrderDetailsRelation != null) {
                        // read viewmodel.getOrderDetails().getValue().getRelation().getName()
                        viewmodelOrderDetailsRelationName = viewmodelOrderDetailsRelation.getName();
                    }
                    if (viewmodelOrderDetailsTransferDetails != null) {
                        // read viewmodel.getOrderDetails().getValue().getTransferDetails().getConfirmationNo()
                        viewmodelOrderDetailsTransferDetailsConfirmationNo = viewmodelOrderDetailsTransferDetails.getConfirmationNo();
                        // read viewmodel.getOrderDetails().getValue().getTransferDetails().getDate()
                        viewmodelOrderDetailsValueTransferDetailsDate = viewmodelOrderDetailsTransferDetails.getDate();
                        // read viewmodel.getOrderDetails().getValue().getTransferDetails().getAmount()
                        viewmodelOrderDetailsTransferDetailsAmount = viewmodelOrderDetailsTransferDetails.getAmount();
                    }


                    // Amount text comes from the amount object's own value; a null amount or null
                    // details gives setMoneyAmount a null string.
                    if (viewmodelOrderDetailsTransferDetailsAmount != null) {
                        // read viewmodel.getOrderDetails().getValue().getTransferDetails().getAmount().getValue()
                        viewmodelOrderDetailsTransferDetailsAmountValue = viewmodelOrderDetailsTransferDetailsAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isWarningAlertVisible()
                        viewmodelIsWarningAlertVisible = viewmodel.isWarningAlertVisible();
                    }
                    // Same re-registration as slot 4, here for the warning visibility LiveData in
                    // slot 5.
                    updateLiveDataRegistration(5, viewmodelIsWarningAlertVisible);


                    // safeUnbox below turns a null Boolean into false, so a LiveData with no value
                    // yet hides the alert and the close button and shows the details block.
                    if (viewmodelIsWarningAlertVisible != null) {
                        // read viewmodel.isWarningAlertVisible().getValue()
                        viewmodelIsWarningAlertVisibleGetValue = viewmodelIsWarningAlertVisible.getValue();
                    }


                    // read safeUnbox(viewmodel.isWarningAlertVisible().getValue())
                    viewmodelIsWarningAlertVisibleBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsWarningAlertVisibleGetValue);
                    // read !(safeUnbox(viewmodel.isWarningAlertVisible().getValue()))
                    viewmodelIsWarningAlertVisibleBooleanValueInverse = !(viewmodelIsWarningAlertVisibleBooleanValue);
            }
        }

        // Order-derived values go out under the same 0x190 mask that read them, so null results
        // clear the views instead of leaving stale text.
        if ((dirtyFlags & 0x190L) != 0) {

            // The account and confirmation blocks receive only the transfer details, while the
            // contact, message and status blocks receive the whole order.
            this.transferDetailsAccountBlock.setTransferDetails(viewmodelOrderDetailsTransferDetails);
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setMoneyAmount(this.transferDetailsAmount, viewmodelOrderDetailsTransferDetailsAmountValue);
            this.transferDetailsConfirmationBlock.setTransferDetails(viewmodelOrderDetailsTransferDetails);
            this.transferDetailsContactBlock.setOrderDetails(viewmodelOrderDetailsValue);
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setLongDate(this.transferDetailsDate, viewmodelOrderDetailsValueTransferDetailsDate);
            this.transferDetailsMessageBlock.setOrderDetails(viewmodelOrderDetailsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferDetailsRecipientName, viewmodelOrderDetailsRelationName);
            this.transferDetailsStatusBlock.setOrderDetails(viewmodelOrderDetailsValue);
            // Confirmation separator visibility follows the confirmation number text, handled by
            // setVisibilityBaseOnText.
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.setVisibilityBaseOnText(this.transfersDetailsConfirmationBlockSeparator, viewmodelOrderDetailsTransferDetailsConfirmationNo);
        }
        // The alert and the details block use opposite values, so exactly one of them is visible;
        // the close button follows the alert.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.transferDetailsAlert, viewmodelIsWarningAlertVisibleBooleanValue);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.transferDetailsBlock, viewmodelIsWarningAlertVisibleBooleanValueInverse);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.transferDetailsCloseButton, viewmodelIsWarningAlertVisibleBooleanValue);
        }
        // The cancel and retrieve buttons follow the model's on-going and failed checks, which are
        // read only under 0x180.
        if ((dirtyFlags & 0x180L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.transferDetailsCancelButton, viewmodelIsValidOnGoingTransfer);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.transferDetailsRetrieveButton, viewmodelIsValidFailedTransfer);
        }
        // Child passes run last, so they see the values set above; each one does work only if its
        // own flags are set.
        executeBindingsOn(transferDetailsStatusBlock);
        executeBindingsOn(transferDetailsConfirmationBlock);
        executeBindingsOn(transferDetailsAccountBlock);
        executeBindingsOn(transferDetailsContactBlock);
        executeBindingsOn(transferDetailsMessageBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferDetailsMessageBlock
        flag 1 (0x2L): transferDetailsConfirmationBlock
        flag 2 (0x4L): transferDetailsAccountBlock
        flag 3 (0x8L): transferDetailsStatusBlock
        flag 4 (0x10L): viewmodel.orderDetails
        flag 5 (0x20L): viewmodel.isWarningAlertVisible
        flag 6 (0x40L): transferDetailsContactBlock
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
