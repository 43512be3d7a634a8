/*
 * Declares the abstract binding for the interac_update_profile layout: it holds final references
 * to the layout's views, including the binding of the included language section, and two bindable
 * variables, an accessibility flag and an InteracParametersViewModel. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with R.layout.interac_update_profile,
 * which return the concrete subclass; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A caller inflates or binds first, then sets the variables
 * through the abstract setters, whose implementations schedule the views to refresh; the getters
 * only return what was last stored.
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

import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class InteracUpdateProfileBinding extends ViewDataBinding {
  /**
   * Typed as the included section's own binding rather than a plain View, so callers reach that
   * section's views and variables through it.
   */
  @NonNull
  public final InteracLanguageSectionBinding fragmentVirementInteracLanguageSectionInclude;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialCardView updateProfileCardView;

  @NonNull
  public final TextView updateProfileDescription;

  @NonNull
  public final TextView updateProfileEmail;

  @NonNull
  public final DsdTextInputField updateProfileInputEmail;

  @NonNull
  public final DsdTextInputField updateProfileInputPhone;

  @NonNull
  public final TextView updateProfileName;

  @NonNull
  public final MaterialButton updateProfileSaveButton;

  @NonNull
  public final SwitchMaterial updateProfileSwitchPhone;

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
   * Object whose LiveData the layout reads; null until setViewmodel is called.
   */
  @Bindable
  protected InteracParametersViewModel mViewmodel;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding to
   * size its table of observed fields.
   */
  protected InteracUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InteracLanguageSectionBinding fragmentVirementInteracLanguageSectionInclude, Space space,
      MaterialCardView updateProfileCardView, TextView updateProfileDescription,
      TextView updateProfileEmail, DsdTextInputField updateProfileInputEmail,
      DsdTextInputField updateProfileInputPhone, TextView updateProfileName,
      MaterialButton updateProfileSaveButton, SwitchMaterial updateProfileSwitchPhone, View view,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVirementInteracLanguageSectionInclude = fragmentVirementInteracLanguageSectionInclude;
    this.space = space;
    this.updateProfileCardView = updateProfileCardView;
    this.updateProfileDescription = updateProfileDescription;
    this.updateProfileEmail = updateProfileEmail;
    this.updateProfileInputEmail = updateProfileInputEmail;
    this.updateProfileInputPhone = updateProfileInputPhone;
    this.updateProfileName = updateProfileName;
    this.updateProfileSaveButton = updateProfileSaveButton;
    this.updateProfileSwitchPhone = updateProfileSwitchPhone;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Abstract so the subclass can mark the value dirty and request a rebind; assigning
   * mIsAccessible directly would leave the views unchanged.
   */
  public abstract void setIsAccessible(@Nullable Boolean isAccessible);

  @Nullable
  public Boolean getIsAccessible() {
    return mIsAccessible;
  }

  public abstract void setViewmodel(@Nullable InteracParametersViewModel viewmodel);

  @Nullable
  public InteracParametersViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent and attachToRoot false, by way of the component overload below.
   */
  @NonNull
  public static InteracUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static InteracUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteracUpdateProfileBinding>inflateInternal(inflater, R.layout.interac_update_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteracUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteracUpdateProfileBinding>inflateInternal(inflater, R.layout.interac_update_profile, null, false, component);
  }

  /**
   * Wraps a view tree of interac_update_profile that is already inflated instead of inflating a
   * new one, using the default component.
   */
  public static InteracUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteracUpdateProfileBinding)bind(component, view, R.layout.interac_update_profile);
  }
}
