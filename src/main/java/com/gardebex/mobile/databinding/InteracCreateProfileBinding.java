/*
 * Declares the binding type for the interac_create_profile layout. It holds final references to
 * the layout's views, including a nested InteracLanguageSectionBinding for an included section,
 * plus two bindable variables: a view model and an accessibility flag. Static inflate and bind
 * methods build instances from a LayoutInflater or an existing view. The overloads without a
 * component pass DataBindingUtil's default component, and subclasses implement the two setters.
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
import com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class InteracCreateProfileBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView createProfileCardView;

  @NonNull
  public final MaterialButton createProfileContinueButton;

  @NonNull
  public final TextView createProfileDescription;

  @NonNull
  public final TextView createProfileEmail;

  @NonNull
  public final DsdTextInputField createProfileInputEmail;

  @NonNull
  public final DsdTextInputField createProfileInputPhone;

  @NonNull
  public final TextView createProfileName;

  @NonNull
  public final SwitchMaterial createProfileSwitchPhone;

  /**
   * Binding of the included language section, kept so its views are reachable through this object.
   */
  @NonNull
  public final InteracLanguageSectionBinding fragmentVirementInteracLanguageSectionInclude;

  @NonNull
  public final Space space;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Assigned by subclass setters; getViewmodel returns it as is, null until set.
   */
  @Bindable
  protected InteracCreateProfileViewModel mViewmodel;

  /**
   * A boxed Boolean, so null (never set) stays distinct from false.
   */
  @Bindable
  protected Boolean mIsAccessible;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots, and each view
   * argument is stored unchanged in its final field.
   */
  protected InteracCreateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView createProfileCardView, MaterialButton createProfileContinueButton,
      TextView createProfileDescription, TextView createProfileEmail,
      DsdTextInputField createProfileInputEmail, DsdTextInputField createProfileInputPhone,
      TextView createProfileName, SwitchMaterial createProfileSwitchPhone,
      InteracLanguageSectionBinding fragmentVirementInteracLanguageSectionInclude, Space space,
      View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createProfileCardView = createProfileCardView;
    this.createProfileContinueButton = createProfileContinueButton;
    this.createProfileDescription = createProfileDescription;
    this.createProfileEmail = createProfileEmail;
    this.createProfileInputEmail = createProfileInputEmail;
    this.createProfileInputPhone = createProfileInputPhone;
    this.createProfileName = createProfileName;
    this.createProfileSwitchPhone = createProfileSwitchPhone;
    this.fragmentVirementInteracLanguageSectionInclude = fragmentVirementInteracLanguageSectionInclude;
    this.space = space;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setViewmodel(@Nullable InteracCreateProfileViewModel viewmodel);

  @Nullable
  public InteracCreateProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setIsAccessible(@Nullable Boolean isAccessible);

  @Nullable
  public Boolean getIsAccessible() {
    return mIsAccessible;
  }

  @NonNull
  public static InteracCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.interac_create_profile under the given parent and returns
    // the binding built for that layout.
    return ViewDataBinding.<InteracCreateProfileBinding>inflateInternal(inflater, R.layout.interac_create_profile, root, attachToRoot, component);
  }

  @NonNull
  public static InteracCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<InteracCreateProfileBinding>inflateInternal(inflater, R.layout.interac_create_profile, null, false, component);
  }

  public static InteracCreateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracCreateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout is of this type.
    return (InteracCreateProfileBinding)bind(component, view, R.layout.interac_create_profile);
  }
}
