/*
 * Declares the abstract binding for the interac_update_recipient layout: final references to its
 * views, among them the included language section's binding, three DsdTextInputField inputs, two
 * switches, two buttons and two DsdAlert views, plus two bindable variables, an accessibility flag
 * and an InteracRecipientsViewModel. The static inflate and bind methods all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.interac_update_recipient and return the
 * concrete subclass; the overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A caller inflates or binds first, then sets the variables through the abstract setters, which
 * the subclass implements; the getters only return the stored fields.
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
import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class InteracUpdateRecipientBinding extends ViewDataBinding {
  /**
   * Typed as the included section's own binding rather than a plain View, so its views and
   * variables are reached through it.
   */
  @NonNull
  public final InteracLanguageSectionBinding fragmentVirementInteracRecipientLanguageInclude;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialCardView updateRecipientCardView;

  @NonNull
  public final MaterialButton updateRecipientConfirmButton;

  @NonNull
  public final MaterialButton updateRecipientDeleteButton;

  @NonNull
  public final TextView updateRecipientDescription;

  /**
   * One of two DsdAlert views in this layout; the other is updateRecipientWarningAlert.
   */
  @NonNull
  public final DsdAlert updateRecipientErrorAlert;

  @NonNull
  public final DsdTextInputField updateRecipientInputEmail;

  @NonNull
  public final DsdTextInputField updateRecipientInputName;

  @NonNull
  public final DsdTextInputField updateRecipientInputPhone;

  @NonNull
  public final TextView updateRecipientName;

  @NonNull
  public final SwitchMaterial updateRecipientSwitchEmail;

  @NonNull
  public final SwitchMaterial updateRecipientSwitchPhone;

  @NonNull
  public final DsdAlert updateRecipientWarningAlert;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Boxed so it can hold null; getIsAccessible returns null until setIsAccessible has run.
   */
  @Bindable
  protected Boolean mIsAccessible;

  /**
   * Object whose data the layout reads; null until setViewmodel is called.
   */
  @Bindable
  protected InteracRecipientsViewModel mViewmodel;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding to
   * size its table of observed fields.
   */
  protected InteracUpdateRecipientBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      InteracLanguageSectionBinding fragmentVirementInteracRecipientLanguageInclude, Space space,
      MaterialCardView updateRecipientCardView, MaterialButton updateRecipientConfirmButton,
      MaterialButton updateRecipientDeleteButton, TextView updateRecipientDescription,
      DsdAlert updateRecipientErrorAlert, DsdTextInputField updateRecipientInputEmail,
      DsdTextInputField updateRecipientInputName, DsdTextInputField updateRecipientInputPhone,
      TextView updateRecipientName, SwitchMaterial updateRecipientSwitchEmail,
      SwitchMaterial updateRecipientSwitchPhone, DsdAlert updateRecipientWarningAlert, View view,
      View view2) {
    // The base must be built before any view field is assigned, as Java requires of the super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVirementInteracRecipientLanguageInclude = fragmentVirementInteracRecipientLanguageInclude;
    this.space = space;
    this.updateRecipientCardView = updateRecipientCardView;
    this.updateRecipientConfirmButton = updateRecipientConfirmButton;
    this.updateRecipientDeleteButton = updateRecipientDeleteButton;
    this.updateRecipientDescription = updateRecipientDescription;
    this.updateRecipientErrorAlert = updateRecipientErrorAlert;
    this.updateRecipientInputEmail = updateRecipientInputEmail;
    this.updateRecipientInputName = updateRecipientInputName;
    this.updateRecipientInputPhone = updateRecipientInputPhone;
    this.updateRecipientName = updateRecipientName;
    this.updateRecipientSwitchEmail = updateRecipientSwitchEmail;
    this.updateRecipientSwitchPhone = updateRecipientSwitchPhone;
    this.updateRecipientWarningAlert = updateRecipientWarningAlert;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Abstract so the subclass can react to the new value; assigning mIsAccessible directly bypasses
   * it.
   */
  public abstract void setIsAccessible(@Nullable Boolean isAccessible);

  @Nullable
  public Boolean getIsAccessible() {
    return mIsAccessible;
  }

  /**
   * Abstract for the same reason as setIsAccessible; this is the only way to supply the viewmodel
   * to the subclass.
   */
  public abstract void setViewmodel(@Nullable InteracRecipientsViewModel viewmodel);

  @Nullable
  public InteracRecipientsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent and attachToRoot false, by way of the component overload below.
   */
  @NonNull
  public static InteracUpdateRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static InteracUpdateRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, both using
   * R.layout.interac_update_recipient.
   */
  @NonNull
  @Deprecated
  public static InteracUpdateRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteracUpdateRecipientBinding>inflateInternal(inflater, R.layout.interac_update_recipient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteracUpdateRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<InteracUpdateRecipientBinding>inflateInternal(inflater, R.layout.interac_update_recipient, null, false, component);
  }

  /**
   * Wraps a view tree of interac_update_recipient that is already inflated instead of inflating a
   * new one, using the default component.
   */
  public static InteracUpdateRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracUpdateRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (InteracUpdateRecipientBinding)bind(component, view, R.layout.interac_update_recipient);
  }
}
