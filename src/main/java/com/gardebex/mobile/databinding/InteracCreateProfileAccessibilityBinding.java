/*
 * Declares the view fields and view-model slot for the profile-creation accessibility layout, with
 * the actual binding logic supplied by a concrete subclass. Every static factory resolves to
 * either ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads fill in the default binding component from DataBindingUtil and forward
 * to the deprecated ones that take it explicitly. The view model is reached through the abstract
 * setViewmodel and through getViewmodel, which reads the @Bindable field mViewmodel.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract, so callers never construct it; the static inflate and bind methods return the concrete
 * implementation that the data binding library creates for this layout.
 */
public abstract class InteracCreateProfileAccessibilityBinding extends ViewDataBinding {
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
  public final ConstraintLayout createProfileLanguageLayout;

  @NonNull
  public final TextView createProfileLanguageSelectedText;

  @NonNull
  public final TextView createProfileLanguageText;

  @NonNull
  public final TextView createProfileName;

  @NonNull
  public final SwitchMaterial createProfileSwitchPhone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final Space space;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Null until something assigns it; getViewmodel returns it as is, so callers must handle null
   * before the model is set.
   */
  @Bindable
  protected InteracCreateProfileViewModel mViewmodel;

  protected InteracCreateProfileAccessibilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView createProfileCardView,
      MaterialButton createProfileContinueButton, TextView createProfileDescription,
      TextView createProfileEmail, DsdTextInputField createProfileInputEmail,
      DsdTextInputField createProfileInputPhone, ConstraintLayout createProfileLanguageLayout,
      TextView createProfileLanguageSelectedText, TextView createProfileLanguageText,
      TextView createProfileName, SwitchMaterial createProfileSwitchPhone, Guideline guideline,
      AppCompatImageView rightArrow, Space space, View view, View view2) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks, so it
    // can size its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.createProfileCardView = createProfileCardView;
    this.createProfileContinueButton = createProfileContinueButton;
    this.createProfileDescription = createProfileDescription;
    this.createProfileEmail = createProfileEmail;
    this.createProfileInputEmail = createProfileInputEmail;
    this.createProfileInputPhone = createProfileInputPhone;
    this.createProfileLanguageLayout = createProfileLanguageLayout;
    this.createProfileLanguageSelectedText = createProfileLanguageSelectedText;
    this.createProfileLanguageText = createProfileLanguageText;
    this.createProfileName = createProfileName;
    this.createProfileSwitchPhone = createProfileSwitchPhone;
    this.guideline = guideline;
    this.rightArrow = rightArrow;
    this.space = space;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Declared abstract so callers can set the model without knowing the concrete class that holds
   * the binding expressions.
   */
  public abstract void setViewmodel(@Nullable InteracCreateProfileViewModel viewmodel);

  @Nullable
  public InteracCreateProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InteracCreateProfileAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil; it is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracCreateProfileAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike plain view binding, attachToRoot is handed straight to the inflater, so with a
    // non-null root and true the view is attached during inflation.
    return ViewDataBinding.<InteracCreateProfileAccessibilityBinding>inflateInternal(inflater, R.layout.interac_create_profile_accessibility, root, attachToRoot, component);
  }

  @NonNull
  public static InteracCreateProfileAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracCreateProfileAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached tree whose XML root layout attributes are not applied
    // until it is added to a parent.
    return ViewDataBinding.<InteracCreateProfileAccessibilityBinding>inflateInternal(inflater, R.layout.interac_create_profile_accessibility, null, false, component);
  }

  @NonNull
  public static InteracCreateProfileAccessibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracCreateProfileAccessibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from this same layout, because the layout id
    // tells ViewDataBinding which binding to build for it.
    return (InteracCreateProfileAccessibilityBinding)bind(component, view, R.layout.interac_create_profile_accessibility);
  }
}
