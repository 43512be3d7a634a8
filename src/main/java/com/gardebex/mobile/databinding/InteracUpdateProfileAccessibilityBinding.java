/*
 * Declares the typed access for the profile-update screen: sixteen view fields and one bindable
 * view model. The subclass reads the view model to fill the name, email, phone, phone switch and
 * language views. The constructor receives every view already resolved. The inflate and bind
 * overloads all go through ViewDataBinding with the same layout id, and the overloads without a
 * component use DataBindingUtil's default component.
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
import com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class InteracUpdateProfileAccessibilityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialCardView updateProfileCardView;

  @NonNull
  public final TextView updateProfileDescription;

  @NonNull
  public final TextView updateProfileEmail;

  /**
   * The subclass fills this field from the view model's email text when that value or the view
   * model changes.
   */
  @NonNull
  public final DsdTextInputField updateProfileInputEmail;

  /**
   * The subclass shows or hides this field from the same boolean that sets
   * updateProfileSwitchPhone, so the two stay in step.
   */
  @NonNull
  public final DsdTextInputField updateProfileInputPhone;

  @NonNull
  public final ConstraintLayout updateProfileLanguageLayout;

  /**
   * The subclass receives the view model's language text here. The neighbouring
   * updateProfileLanguageText field gets nothing from this class or its subclass.
   */
  @NonNull
  public final TextView updateProfileLanguageSelectedText;

  @NonNull
  public final TextView updateProfileLanguageText;

  /**
   * The subclass sets this from the name of the view model's profile, or to null when the profile
   * is absent.
   */
  @NonNull
  public final TextView updateProfileName;

  @NonNull
  public final MaterialButton updateProfileSaveButton;

  @NonNull
  public final SwitchMaterial updateProfileSwitchPhone;

  /**
   * view and view2 are stored as plain View, with no expression bound to them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Holds the view model last passed to setViewmodel, which can be null. The subclass reads it on
   * each rebind, not once at set time.
   */
  @Bindable
  protected InteracParametersViewModel mViewmodel;

  protected InteracUpdateProfileAccessibilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView rightArrow, Space space,
      MaterialCardView updateProfileCardView, TextView updateProfileDescription,
      TextView updateProfileEmail, DsdTextInputField updateProfileInputEmail,
      DsdTextInputField updateProfileInputPhone, ConstraintLayout updateProfileLanguageLayout,
      TextView updateProfileLanguageSelectedText, TextView updateProfileLanguageText,
      TextView updateProfileName, MaterialButton updateProfileSaveButton,
      SwitchMaterial updateProfileSwitchPhone, View view, View view2) {
    // The local field count decides how many observable registrations the subclass may track by
    // index.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.rightArrow = rightArrow;
    this.space = space;
    this.updateProfileCardView = updateProfileCardView;
    this.updateProfileDescription = updateProfileDescription;
    this.updateProfileEmail = updateProfileEmail;
    this.updateProfileInputEmail = updateProfileInputEmail;
    this.updateProfileInputPhone = updateProfileInputPhone;
    this.updateProfileLanguageLayout = updateProfileLanguageLayout;
    this.updateProfileLanguageSelectedText = updateProfileLanguageSelectedText;
    this.updateProfileLanguageText = updateProfileLanguageText;
    this.updateProfileName = updateProfileName;
    this.updateProfileSaveButton = updateProfileSaveButton;
    this.updateProfileSwitchPhone = updateProfileSwitchPhone;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Implementations must store the value in mViewmodel and request a rebind. The views are not
   * updated at call time.
   */
  public abstract void setViewmodel(@Nullable InteracParametersViewModel viewmodel);

  @Nullable
  public InteracParametersViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InteracUpdateProfileAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracUpdateProfileAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the profile layout and returns its binding. When attachToRoot is true, root is used
    // as the parent.
    return ViewDataBinding.<InteracUpdateProfileAccessibilityBinding>inflateInternal(inflater, R.layout.interac_update_profile_accessibility, root, attachToRoot, component);
  }

  @NonNull
  public static InteracUpdateProfileAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracUpdateProfileAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller must place the returned root view itself.
    return ViewDataBinding.<InteracUpdateProfileAccessibilityBinding>inflateInternal(inflater, R.layout.interac_update_profile_accessibility, null, false, component);
  }

  public static InteracUpdateProfileAccessibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracUpdateProfileAccessibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, cast to this
    // type.
    return (InteracUpdateProfileAccessibilityBinding)bind(component, view, R.layout.interac_update_profile_accessibility);
  }
}
