/*
 * Gives typed, named access to the views of the interac_transfer_details layout and to the
 * InteracTransferViewModel it shows. Five of the fields are nested bindings for included blocks
 * (status, confirmation, account, contact and message) rather than plain views. The static inflate
 * and bind methods pass R.layout.interac_transfer_details to the data binding runtime, which
 * builds the object and calls the protected constructor with the views it located. Callers then
 * supply the model through setViewmodel, which this class leaves abstract, and read it back
 * through getViewmodel.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because storing the model and scheduling the rebind are left to a subclass, while this
 * class only holds the view references and the factory methods.
 */
public abstract class InteracTransferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Space space;

  /**
   * Nested binding for the included account block, not a View: its inner views are reached through
   * this object, and the subclass passes transfer data and lifecycle events down to it.
   */
  @NonNull
  public final InteracTransferDetailsAccountBlockBinding transferDetailsAccountBlock;

  @NonNull
  public final DsdAlert transferDetailsAlert;

  @NonNull
  public final TextView transferDetailsAmount;

  @NonNull
  public final ConstraintLayout transferDetailsBlock;

  @NonNull
  public final MaterialButton transferDetailsCancelButton;

  @NonNull
  public final MaterialButton transferDetailsCloseButton;

  @NonNull
  public final InteracTransferDetailsConfirmationBlockBinding transferDetailsConfirmationBlock;

  @NonNull
  public final InteracTransferDetailsContactBlockBinding transferDetailsContactBlock;

  @NonNull
  public final TextView transferDetailsDate;

  @NonNull
  public final AppCompatImageView transferDetailsDateIcon;

  @NonNull
  public final MaterialCardView transferDetailsInformationsCard;

  @NonNull
  public final TextView transferDetailsInformationsTitle;

  @NonNull
  public final LinearLayout transferDetailsLinearLayout;

  @NonNull
  public final InteracTransferDetailsMessageBlockBinding transferDetailsMessageBlock;

  @NonNull
  public final MaterialCardView transferDetailsRecipientCard;

  @NonNull
  public final TextView transferDetailsRecipientName;

  @NonNull
  public final MaterialButton transferDetailsRetrieveButton;

  @NonNull
  public final TextView transferDetailsSendTo;

  @NonNull
  public final InteracTransferDetailsStatusBlockBinding transferDetailsStatusBlock;

  /**
   * Plain Views used as separators between blocks; only the confirmation separator gets its
   * visibility driven by data in the subclass.
   */
  @NonNull
  public final View transfersDetailsAccountBlockSeparator;

  @NonNull
  public final View transfersDetailsConfirmationBlockSeparator;

  @NonNull
  public final View transfersDetailsStatusBlockSeparator;

  /**
   * Written only by the subclass's setViewmodel and read by getViewmodel; stays null until a model
   * is set.
   */
  @Bindable
  protected InteracTransferViewModel mViewmodel;

  /**
   * Called by the runtime once it has found each view in the inflated hierarchy; _localFieldCount
   * is the number of observable slots the runtime tracks for this binding. Every reference is
   * assigned once here and never changes afterwards.
   */
  protected InteracTransferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space, InteracTransferDetailsAccountBlockBinding transferDetailsAccountBlock,
      DsdAlert transferDetailsAlert, TextView transferDetailsAmount,
      ConstraintLayout transferDetailsBlock, MaterialButton transferDetailsCancelButton,
      MaterialButton transferDetailsCloseButton,
      InteracTransferDetailsConfirmationBlockBinding transferDetailsConfirmationBlock,
      InteracTransferDetailsContactBlockBinding transferDetailsContactBlock,
      TextView transferDetailsDate, AppCompatImageView transferDetailsDateIcon,
      MaterialCardView transferDetailsInformationsCard, TextView transferDetailsInformationsTitle,
      LinearLayout transferDetailsLinearLayout,
      InteracTransferDetailsMessageBlockBinding transferDetailsMessageBlock,
      MaterialCardView transferDetailsRecipientCard, TextView transferDetailsRecipientName,
      MaterialButton transferDetailsRetrieveButton, TextView transferDetailsSendTo,
      InteracTransferDetailsStatusBlockBinding transferDetailsStatusBlock,
      View transfersDetailsAccountBlockSeparator,
      View transfersDetailsConfirmationBlockSeparator,
      View transfersDetailsStatusBlockSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.transferDetailsAccountBlock = transferDetailsAccountBlock;
    this.transferDetailsAlert = transferDetailsAlert;
    this.transferDetailsAmount = transferDetailsAmount;
    this.transferDetailsBlock = transferDetailsBlock;
    this.transferDetailsCancelButton = transferDetailsCancelButton;
    this.transferDetailsCloseButton = transferDetailsCloseButton;
    this.transferDetailsConfirmationBlock = transferDetailsConfirmationBlock;
    this.transferDetailsContactBlock = transferDetailsContactBlock;
    this.transferDetailsDate = transferDetailsDate;
    this.transferDetailsDateIcon = transferDetailsDateIcon;
    this.transferDetailsInformationsCard = transferDetailsInformationsCard;
    this.transferDetailsInformationsTitle = transferDetailsInformationsTitle;
    this.transferDetailsLinearLayout = transferDetailsLinearLayout;
    this.transferDetailsMessageBlock = transferDetailsMessageBlock;
    this.transferDetailsRecipientCard = transferDetailsRecipientCard;
    this.transferDetailsRecipientName = transferDetailsRecipientName;
    this.transferDetailsRetrieveButton = transferDetailsRetrieveButton;
    this.transferDetailsSendTo = transferDetailsSendTo;
    this.transferDetailsStatusBlock = transferDetailsStatusBlock;
    this.transfersDetailsAccountBlockSeparator = transfersDetailsAccountBlockSeparator;
    this.transfersDetailsConfirmationBlockSeparator = transfersDetailsConfirmationBlockSeparator;
    this.transfersDetailsStatusBlockSeparator = transfersDetailsStatusBlockSeparator;
  }

  /**
   * Implementations store the model in mViewmodel and schedule a rebind, so views refresh on the
   * next binding pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable InteracTransferViewModel viewmodel);

  /**
   * Returns whatever was last passed to setViewmodel, or null when nothing has been set.
   */
  @Nullable
  public InteracTransferViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static InteracTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the runtime inflates interac_transfer_details and returns its
   * binding type.
   */
  @NonNull
  @Deprecated
  public static InteracTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteracTransferDetailsBinding>inflateInternal(inflater, R.layout.interac_transfer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout parameters apply and the
   * caller must attach the root view.
   */
  @NonNull
  public static InteracTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload above, but with an explicit binding component.
    return ViewDataBinding.<InteracTransferDetailsBinding>inflateInternal(inflater, R.layout.interac_transfer_details, null, false, component);
  }

  /**
   * Wraps a view that already exists and is expected to be the root inflated from
   * interac_transfer_details, using the default component.
   */
  public static InteracTransferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracTransferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result to this type; the layout id tells the runtime which binding to
    // build for the view.
    return (InteracTransferDetailsBinding)bind(component, view, R.layout.interac_transfer_details);
  }
}
