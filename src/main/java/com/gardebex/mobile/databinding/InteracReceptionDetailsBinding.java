/*
 * Abstract data-binding type for the reception-details screen. It holds the description text, the
 * continue button, a spacer and a nested binding for the included card, plus two bindable
 * variables: the view model and the transfer details. The setters are abstract so the concrete
 * subclass can mark its state dirty and schedule a rebind when either variable changes; the
 * getters return the stored fields. All static inflate and bind overloads route to ViewDataBinding
 * with the interac_reception_details layout id, using DataBindingUtil's default component unless
 * one is passed.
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

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails;
import com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InteracReceptionDetailsBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read during the binding pass to reach the view model's
   * isOrderDetailMessageNotEmpty LiveData.
   */
  @Bindable
  protected InteracReceptionViewModel mViewmodel;

  /**
   * Forwarded unchanged to the nested card binding whenever bindings run for it.
   */
  @Bindable
  protected TransferDetails mInteracTransferDetails;

  /**
   * This is the binding of the included card layout rather than a plain view, so the card's own
   * variables are set through it.
   */
  @NonNull
  public final InteracReceptionDetailsMaterialCardviewBinding receptionDetailMaterialCardview;

  @NonNull
  public final MaterialButton receptionDetailsContinueButton;

  @NonNull
  public final TextView receptionDetailsDescription;

  @NonNull
  public final Space space;

  protected InteracReceptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      InteracReceptionDetailsMaterialCardviewBinding receptionDetailMaterialCardview,
      MaterialButton receptionDetailsContinueButton, TextView receptionDetailsDescription,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receptionDetailMaterialCardview = receptionDetailMaterialCardview;
    this.receptionDetailsContinueButton = receptionDetailsContinueButton;
    this.receptionDetailsDescription = receptionDetailsDescription;
    this.space = space;
  }

  /**
   * Implementations store the value and request a rebind; a null view model makes the card's
   * visibility input null on the next pass.
   */
  public abstract void setViewmodel(@Nullable InteracReceptionViewModel viewmodel);

  @Nullable
  public InteracReceptionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Null is accepted and is passed on to the card as null.
   */
  public abstract void setInteracTransferDetails(@Nullable TransferDetails interacTransferDetails);

  @Nullable
  public TransferDetails getInteracTransferDetails() {
    return mInteracTransferDetails;
  }

  @NonNull
  public static InteracReceptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracReceptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteracReceptionDetailsBinding>inflateInternal(inflater, R.layout.interac_reception_details, root, attachToRoot, component);
  }

  @NonNull
  public static InteracReceptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracReceptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteracReceptionDetailsBinding>inflateInternal(inflater, R.layout.interac_reception_details, null, false, component);
  }

  @NonNull
  public static InteracReceptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracReceptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteracReceptionDetailsBinding)bind(component, view, R.layout.interac_reception_details);
  }
}
