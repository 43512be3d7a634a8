/*
 * Exposes the views of the interac_transfer_add_question layout as public final fields and holds a
 * bindable InteracTransferViewModel that the layout's expressions read. Instances come from the
 * static inflate and bind methods. Each of them ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.interac_transfer_add_question, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewmodel is abstract, so the concrete subclass stores
 * the value in mViewmodel and schedules the view refresh, while getViewmodel only reads that
 * field.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InteracTransferAddQuestionBinding extends ViewDataBinding {
  @NonNull
  public final DsdTextInputField securityAnswerInput;

  @NonNull
  public final ImageButton securityAnswerTooltip;

  @NonNull
  public final DsdTextInputField securityQuestionInput;

  @NonNull
  public final TextView securityQuestionText;

  @NonNull
  public final TextView securityQuestionText2;

  @NonNull
  public final ImageButton securityQuestionTooltip;

  @NonNull
  public final MaterialButton securityQuestionValidateButton;

  @NonNull
  public final TextView securityQuestionValidationRecommandation;

  @NonNull
  public final Space space;

  /**
   * Holds the value written by the subclass's setViewmodel; it is null until that setter runs, and
   * getViewmodel then returns null.
   */
  @Bindable
  protected InteracTransferViewModel mViewmodel;

  /**
   * Stores the views handed in by the caller without checking them; _localFieldCount goes to the
   * base class as the number of observable slots, which the subclass sets to 4.
   */
  protected InteracTransferAddQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DsdTextInputField securityAnswerInput, ImageButton securityAnswerTooltip,
      DsdTextInputField securityQuestionInput, TextView securityQuestionText,
      TextView securityQuestionText2, ImageButton securityQuestionTooltip,
      MaterialButton securityQuestionValidateButton,
      TextView securityQuestionValidationRecommandation, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.securityAnswerInput = securityAnswerInput;
    this.securityAnswerTooltip = securityAnswerTooltip;
    this.securityQuestionInput = securityQuestionInput;
    this.securityQuestionText = securityQuestionText;
    this.securityQuestionText2 = securityQuestionText2;
    this.securityQuestionTooltip = securityQuestionTooltip;
    this.securityQuestionValidateButton = securityQuestionValidateButton;
    this.securityQuestionValidationRecommandation = securityQuestionValidationRecommandation;
    this.space = space;
  }

  /**
   * Implementations must store the value and request a rebind; a null view model leaves every
   * bound value null on the next pass.
   */
  public abstract void setViewmodel(@Nullable InteracTransferViewModel viewmodel);

  @Nullable
  public InteracTransferViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InteracTransferAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form can attach the new view to parent, while the single-argument form
    // below never does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding cast to this type.
    return ViewDataBinding.<InteracTransferAddQuestionBinding>inflateInternal(inflater, R.layout.interac_transfer_add_question, parent, attachToParent, component);
  }

  @NonNull
  public static InteracTransferAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<InteracTransferAddQuestionBinding>inflateInternal(inflater, R.layout.interac_transfer_add_question, null, false, component);
  }

  public static InteracTransferAddQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracTransferAddQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the view must be the root of
    // this layout.
    return (InteracTransferAddQuestionBinding)bind(component, view, R.layout.interac_transfer_add_question);
  }
}
