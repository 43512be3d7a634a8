/*
 * Binds the transfer validation confirmation screen to an InteracTransferViewModel, and its only
 * bound output is the security-answer advice banner's visibility. Setting the view model, or a
 * change in its observed recipientDetails LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears those bits under the object's lock, re-reads the
 * recipient and passes its status to the banner adapter. The view array from mapBindings must line
 * up with the indexes in sViewsWithIds and with the casts in the constructor.
 */
package com.gardebex.mobile.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.dui.NestedScrollView;
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus;

public class InteracTransferValidationConfirmationBindingImpl extends InteracTransferValidationConfirmationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slots 0 and 1 (scroll view and banner)
    // are not listed and are the views the constructor later untags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.transferValidationConfirmationLinearLayout, 2);
    sViewsWithIds.put(R.id.transferValidationConfirmationCard, 3);
    sViewsWithIds.put(R.id.transferValidationConfirmationSuccessIcon, 4);
    sViewsWithIds.put(R.id.transferValidationConfirmationLayout, 5);
    sViewsWithIds.put(R.id.transferValidationConfirmationTextTitle, 6);
    sViewsWithIds.put(R.id.transferValidationConfirmationText, 7);
    sViewsWithIds.put(R.id.space, 8);
    sViewsWithIds.put(R.id.transferValidationConfirmationButton, 9);
  }

  /**
   * Starts with every bit set, so work is reported as pending before the first invalidateAll; bit
   * 0x1 marks a recipientDetails change, 0x2 a new view model and 0x4 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public InteracTransferValidationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover indexes 0 to 9: the root at 0 and the highest listed id at 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private InteracTransferValidationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields; local field 0 is viewmodel.recipientDetails,
    // registered in executeBindings.
    super(bindingComponent, root, 1
        , (Space) bindings[8]
        , (com.gardebex.dsd.banners.DsdBanner) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (NestedScrollView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.tranferSecurityAnswerAdviceBanner.setTag(null);
    this.transferValidationConfirmationScrollView.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings run every branch even with no view model yet, so the banner
    // adapter receives a null status.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone passes every 0x7 mask test in executeBindings.
      mDirtyFlags = 0x4L;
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
    // 26 is the viewmodel variable id; any other id returns false to show the variable does not
    // belong to this layout.
    if (26 == variableId) {
      setViewmodel((com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 26 are told before the rebind is scheduled; the binding pass itself
    // does not run inside this call.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed field; the unchecked cast relies on
        // updateLiveDataRegistration(0, ...) registering a LiveData of InteracRecipient.
        return onChangeViewmodelRecipientDetails((androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracRecipient>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelRecipientDetails(androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracRecipient> ViewmodelRecipientDetails, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the observable's whole value changed; returning true tells the base class
      // a rebind is needed.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means changes that arrive during binding set
      // fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewmodelIsInterrupted = false;
    androidx.lifecycle.LiveData<com.gardebex.mobile.data.local.interac.InteracRecipient> viewmodelRecipientDetails = null;
    com.gardebex.mobile.data.local.interac.InteracRecipient recipientDetailsValue = null;
    AutoCoordinateSubscriptionStatus recipientDetailsStatusViewmodelIsInterrupted = null;
    com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel viewmodel = mViewmodel;

    // Any of the three bits leads to a full re-read; for example flags 0x1 (only the LiveData
    // emitted) still re-fetch the view model's LiveData and isAutoDepositSendAvailable.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.recipientDetails
          viewmodelRecipientDetails = viewmodel.getRecipientDetails();
          // read viewmodel.isAutoDepositSendAvailable()
          viewmodelIsInterrupted = viewmodel.isAutoDepositSendAvailable();
        }
        // Called even with a null LiveData so that a previously observed LiveData is unregistered
        // when the view model is cleared or replaced.
        updateLiveDataRegistration(0, viewmodelRecipientDetails);


        if (viewmodelRecipientDetails != null) {
          // read viewmodel.recipientDetails.getValue()
          recipientDetailsValue = viewmodelRecipientDetails.getValue();
        }


        // A null view model, null LiveData or null LiveData value all leave the status null, and
        // that null is still passed to the banner adapter.
        if (recipientDetailsValue != null) {
          // read viewmodel.recipientDetails.getValue().getStatus(viewmodel.isAutoDepositSendAvailable())
          recipientDetailsStatusViewmodelIsInterrupted = recipientDetailsValue.getStatus(viewmodelIsInterrupted);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.gardebex.mobile.ui.interac.util.BindingsKt.setSecurityQuestionBannerVisibility(this.tranferSecurityAnswerAdviceBanner, recipientDetailsStatusViewmodelIsInterrupted);
    }
  }
}
