/*
 * Declares the data binding for the add-recipient screen. It holds typed references to the card,
 * continue button, name, email and phone fields, the email and phone switches, error and warning
 * alerts, and a nested binding for an included language section. It also declares two bindable
 * variables, a view model and an accessibility flag, whose setters are abstract and left to a
 * concrete subclass. The static factories resolve a binding component and defer to ViewDataBinding
 * for the interac_add_recipient layout, so every inflate or bind path yields this type.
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

public abstract class InteracAddRecipientBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addRecipientCardView;

  @NonNull
  public final MaterialButton addRecipientContinueButton;

  @NonNull
  public final TextView addRecipientDescription;

  /**
   * This alert and addRecipientWarningAlert are separate views of the same DsdAlert type, so each
   * must be updated on its own.
   */
  @NonNull
  public final DsdAlert addRecipientErrorAlert;

  /**
   * The email, name and phone inputs are each a DsdTextInputField, kept as three separate
   * references.
   */
  @NonNull
  public final DsdTextInputField addRecipientInputEmail;

  @NonNull
  public final DsdTextInputField addRecipientInputName;

  @NonNull
  public final DsdTextInputField addRecipientInputPhone;

  @NonNull
  public final TextView addRecipientName;

  /**
   * The email and phone switches are independent SwitchMaterial views, and this class creates no
   * link between them.
   */
  @NonNull
  public final SwitchMaterial addRecipientSwitchEmail;

  @NonNull
  public final SwitchMaterial addRecipientSwitchPhone;

  @NonNull
  public final DsdAlert addRecipientWarningAlert;

  /**
   * This field is a binding object, not a View. Reach the included layout's views through its own
   * fields and its getRoot.
   */
  @NonNull
  public final InteracLanguageSectionBinding fragmentVirementInteracRecipientLanguageInclude;

  @NonNull
  public final Space space;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * This class only stores and returns the value. It is null until setViewmodel is called.
   */
  @Bindable
  protected InteracRecipientsViewModel mViewmodel;

  /**
   * A boxed Boolean, so three states are possible: true, false, or null before setIsAccessible
   * runs. Callers should check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsAccessible;

  /**
   * The views and the nested binding are passed in a fixed order and assigned once, so every
   * public reference is final for the life of the binding.
   */
  protected InteracAddRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addRecipientCardView, MaterialButton addRecipientContinueButton,
      TextView addRecipientDescription, DsdAlert addRecipientErrorAlert,
      DsdTextInputField addRecipientInputEmail, DsdTextInputField addRecipientInputName,
      DsdTextInputField addRecipientInputPhone, TextView addRecipientName,
      SwitchMaterial addRecipientSwitchEmail, SwitchMaterial addRecipientSwitchPhone,
      DsdAlert addRecipientWarningAlert,
      InteracLanguageSectionBinding fragmentVirementInteracRecipientLanguageInclude, Space space,
      View view, View view2) {
    // The base class gets the component, root and local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRecipientCardView = addRecipientCardView;
    this.addRecipientContinueButton = addRecipientContinueButton;
    this.addRecipientDescription = addRecipientDescription;
    this.addRecipientErrorAlert = addRecipientErrorAlert;
    this.addRecipientInputEmail = addRecipientInputEmail;
    this.addRecipientInputName = addRecipientInputName;
    this.addRecipientInputPhone = addRecipientInputPhone;
    this.addRecipientName = addRecipientName;
    this.addRecipientSwitchEmail = addRecipientSwitchEmail;
    this.addRecipientSwitchPhone = addRecipientSwitchPhone;
    this.addRecipientWarningAlert = addRecipientWarningAlert;
    this.fragmentVirementInteracRecipientLanguageInclude = fragmentVirementInteracRecipientLanguageInclude;
    this.space = space;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Abstract, so the storing and any rebind are defined by the concrete binding. getViewmodel only
   * reads mViewmodel.
   */
  public abstract void setViewmodel(@Nullable InteracRecipientsViewModel viewmodel);

  @Nullable
  public InteracRecipientsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract, like setViewmodel. getIsAccessible returns whatever mIsAccessible holds.
   */
  public abstract void setIsAccessible(@Nullable Boolean isAccessible);

  @Nullable
  public Boolean getIsAccessible() {
    return mIsAccessible;
  }

  @NonNull
  public static InteracAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates interac_add_recipient into root, attaching it when attachToRoot is
    // true, and binds it with the given component.
    return ViewDataBinding.<InteracAddRecipientBinding>inflateInternal(inflater, R.layout.interac_add_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static InteracAddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the returned root is
    // detached.
    return ViewDataBinding.<InteracAddRecipientBinding>inflateInternal(inflater, R.layout.interac_add_recipient, null, false, component);
  }

  public static InteracAddRecipientBinding bind(@NonNull View view) {
    // Uses the default component. The deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracAddRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for view under this layout ID, and the result is
    // cast to this type.
    return (InteracAddRecipientBinding)bind(component, view, R.layout.interac_add_recipient);
  }
}
