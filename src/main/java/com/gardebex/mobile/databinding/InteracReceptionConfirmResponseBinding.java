/*
 * Exposes the views of the interac_reception_confirm_response layout, including a nested binding
 * for an included detail card, and holds two bindable variables: the transfer details and the
 * viewmodel. Static factories inflate that layout or bind an existing view tree, returning the
 * concrete subclass picked by the library. The subclass fills the final fields through the
 * protected constructor and passes both variables on to the views on each rebind.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails;
import com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InteracReceptionConfirmResponseBinding extends ViewDataBinding {
  public final MaterialButton receptionConfirmResponseAcceptButton;

  public final MaterialButton receptionConfirmResponseDeclineButton;

  /**
   * A binding object, not a view: the card layout is included, so its own views are reached
   * through this nested binding. The subclass gives it the transfer details and the order-message
   * flag.
   */
  public final InteracReceptionDetailsMaterialCardviewBinding receptionDetailMaterialCardview;

  public final TextView receptionDetailsDescription;

  public final DsdAlert recipientDetailUpdateConfirmationAlert;

  public final Space space;

  /**
   * Null until setInteracTransferDetails stores it; the subclass passes it unchanged to the nested
   * card binding.
   */
  @Bindable
  protected TransferDetails mInteracTransferDetails;

  /**
   * Null until setViewmodel stores it; the subclass reads two Boolean LiveData from it.
   */
  @Bindable
  protected InteracReceptionViewModel mViewmodel;

  /**
   * The subclass passes 3 as _localFieldCount, one for each observed source: the nested card
   * binding and two LiveData.
   */
  protected InteracReceptionConfirmResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton receptionConfirmResponseAcceptButton,
      MaterialButton receptionConfirmResponseDeclineButton,
      InteracReceptionDetailsMaterialCardviewBinding receptionDetailMaterialCardview,
      TextView receptionDetailsDescription, DsdAlert recipientDetailUpdateConfirmationAlert,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receptionConfirmResponseAcceptButton = receptionConfirmResponseAcceptButton;
    this.receptionConfirmResponseDeclineButton = receptionConfirmResponseDeclineButton;
    this.receptionDetailMaterialCardview = receptionDetailMaterialCardview;
    this.receptionDetailsDescription = receptionDetailsDescription;
    this.recipientDetailUpdateConfirmationAlert = recipientDetailUpdateConfirmationAlert;
    this.space = space;
  }

  /**
   * Implemented by the subclass, which sets a dirty bit of its own for each variable before
   * scheduling a rebind.
   */
  public abstract void setInteracTransferDetails(TransferDetails InteracTransferDetails);

  public abstract void setViewmodel(InteracReceptionViewModel viewmodel);

  public TransferDetails getInteracTransferDetails() {
    return mInteracTransferDetails;
  }

  public InteracReceptionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InteracReceptionConfirmResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracReceptionConfirmResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteracReceptionConfirmResponseBinding>inflateInternal(inflater, R.layout.interac_reception_confirm_response, root, attachToRoot, component);
  }

  @NonNull
  public static InteracReceptionConfirmResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracReceptionConfirmResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteracReceptionConfirmResponseBinding>inflateInternal(inflater, R.layout.interac_reception_confirm_response, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static InteracReceptionConfirmResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracReceptionConfirmResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout's id selecting this binding's concrete subclass.
    return (InteracReceptionConfirmResponseBinding)bind(component, view, R.layout.interac_reception_confirm_response);
  }
}
