/*
 * Declares the typed binding for the security question layout. It holds four view references that
 * the constructor fills once, two bindable variables that subclasses assign through their setters,
 * and static factories. The inflate overloads inflate
 * R.layout.interac_security_question_validation, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component, and
 * callers receive the subclass that the data-binding library builds for that layout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.data.local.interac.InteracOrder;
import com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel;
import com.google.android.material.button.MaterialButton;

import com.gardebex.mobile.R;

/**
 * Data-binding base for interac_security_question_validation: the sender's security question, the answer field and the validate button.
 */
public abstract class InteracSecurityQuestionValidationBinding extends ViewDataBinding {
  /**
   * The views are final and set only in the constructor, so each reference stays the same for the
   * binding's whole life.
   */
  @NonNull
  public final MaterialButton securityQuestionValidationButton;

  @NonNull
  public final TextView securityQuestionValidationQuestion;

  @NonNull
  public final DsdTextInputField securityQuestionValidationResponseInput;

  @NonNull
  public final TextView securityQuestionValidationTitle;

  /**
   * The reception screen model.
   */
  @Bindable
  protected InteracReceptionViewModel mViewmodel;

  /**
   * The received transfer whose security question is asked.
   */
  @Bindable
  protected InteracOrder mInteracOrder;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The subclass passes 0, because it observes
   * no fields.
   */
  protected InteracSecurityQuestionValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton securityQuestionValidationButton,
      TextView securityQuestionValidationQuestion,
      DsdTextInputField securityQuestionValidationResponseInput,
      TextView securityQuestionValidationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.securityQuestionValidationButton = securityQuestionValidationButton;
    this.securityQuestionValidationQuestion = securityQuestionValidationQuestion;
    this.securityQuestionValidationResponseInput = securityQuestionValidationResponseInput;
    this.securityQuestionValidationTitle = securityQuestionValidationTitle;
  }

  /**
   * The setter is abstract so the subclass can mark its own dirty bit and request a rebind. The
   * getter below returns the field that this setter writes.
   */
  public abstract void setViewmodel(@Nullable InteracReceptionViewModel viewmodel);

  @Nullable
  public InteracReceptionViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setInteracOrder(@Nullable InteracOrder interacOrder);

  @Nullable
  public InteracOrder getInteracOrder() {
    return mInteracOrder;
  }

  @NonNull
  public static InteracSecurityQuestionValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracSecurityQuestionValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds, and that class must extend
    // this one for the result to fit the return type.
    return ViewDataBinding.<InteracSecurityQuestionValidationBinding>inflateInternal(inflater, R.layout.interac_security_question_validation, root, attachToRoot, component);
  }

  @NonNull
  public static InteracSecurityQuestionValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracSecurityQuestionValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<InteracSecurityQuestionValidationBinding>inflateInternal(inflater, R.layout.interac_security_question_validation, null, false, component);
  }

  public static InteracSecurityQuestionValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracSecurityQuestionValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library finds or builds for view, so the view must have been
    // inflated from this layout.
    return (InteracSecurityQuestionValidationBinding)bind(component, view, R.layout.interac_security_question_validation);
  }
}
