/*
 * Abstract data-binding type for the transfer details card. It exposes the guideline, the amount,
 * sender name and message texts, the message icon and the top ConstraintLayout, and it holds two
 * bindable variables: the transfer details and whether the order message is visible. The setters
 * are abstract so the concrete subclass can record the change and rebind. The reception-details
 * binding feeds them: it passes its transfer details straight through and derives the visibility
 * from its view model's LiveData. The static inflate and bind overloads route to ViewDataBinding
 * with the interac_reception_details_material_cardview layout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails;

public abstract class InteracReceptionDetailsMaterialCardviewBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null; the parent binding passes null when its view model or
   * LiveData is null.
   */
  @Bindable
  protected Boolean mIsOrderMessageVisible;

  /**
   * Set by the parent binding whenever its own transfer details change or all of its bindings are
   * invalidated.
   */
  @Bindable
  protected TransferDetails mInteracTransferDetails;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView receptionConfirmResponseAmount;

  @NonNull
  public final TextView receptionConfirmResponseMessage;

  @NonNull
  public final ImageView receptionConfirmResponseMessageImage;

  @NonNull
  public final TextView receptionConfirmResponseSenderName;

  @NonNull
  public final ConstraintLayout receptionDetailsTopConstraint;

  /**
   * Subclasses pass in the views they have already located; _localFieldCount sizes the base
   * class's set of observed fields.
   */
  protected InteracReceptionDetailsMaterialCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView receptionConfirmResponseAmount,
      TextView receptionConfirmResponseMessage, ImageView receptionConfirmResponseMessageImage,
      TextView receptionConfirmResponseSenderName,
      ConstraintLayout receptionDetailsTopConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.receptionConfirmResponseAmount = receptionConfirmResponseAmount;
    this.receptionConfirmResponseMessage = receptionConfirmResponseMessage;
    this.receptionConfirmResponseMessageImage = receptionConfirmResponseMessageImage;
    this.receptionConfirmResponseSenderName = receptionConfirmResponseSenderName;
    this.receptionDetailsTopConstraint = receptionDetailsTopConstraint;
  }

  /**
   * Implementations can receive null whenever the parent's view model or its LiveData is null or
   * holds no value.
   */
  public abstract void setIsOrderMessageVisible(@Nullable Boolean isOrderMessageVisible);

  @Nullable
  public Boolean getIsOrderMessageVisible() {
    return mIsOrderMessageVisible;
  }

  /**
   * The parent binding calls this with its own transfer details, including null.
   */
  public abstract void setInteracTransferDetails(@Nullable TransferDetails interacTransferDetails);

  @Nullable
  public TransferDetails getInteracTransferDetails() {
    return mInteracTransferDetails;
  }

  @NonNull
  public static InteracReceptionDetailsMaterialCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Inside the reception-details layout this card is
    // created by that binding's own view mapping rather than by this method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracReceptionDetailsMaterialCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InteracReceptionDetailsMaterialCardviewBinding>inflateInternal(inflater, R.layout.interac_reception_details_material_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static InteracReceptionDetailsMaterialCardviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracReceptionDetailsMaterialCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, the same as the three-argument overload called with null and
    // false.
    return ViewDataBinding.<InteracReceptionDetailsMaterialCardviewBinding>inflateInternal(inflater, R.layout.interac_reception_details_material_cardview, null, false, component);
  }

  @NonNull
  public static InteracReceptionDetailsMaterialCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracReceptionDetailsMaterialCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated card view instead of inflating a new one; the library's result is
    // cast to this type.
    return (InteracReceptionDetailsMaterialCardviewBinding)bind(component, view, R.layout.interac_reception_details_material_cardview);
  }
}
