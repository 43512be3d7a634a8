/*
 * Declares the typed fields of the base_card_details_layout data-binding class. Its static inflate
 * and bind methods delegate to ViewDataBinding, which maps the layout id to the concrete subclass
 * that fills these fields. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones accept a caller-chosen component. The
 * layout includes credit_card_base_layout, exposed as a nested binding, and wraps the view tagged
 * secondary_view in an ActivitySecondLevelActionBinding.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public abstract class BaseCardDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseCardDetailsConstraintLayout;

  @NonNull
  public final Toolbar cardDetailToolbar;

  /**
   * Binding for the included credit_card_base_layout, set by the subclass from the views that
   * mapBindings collects.
   */
  @Nullable
  public final CreditCardBaseLayoutBinding creditCardIncludedBaseLayout;

  @NonNull
  public final ViewFlipper creditCardViewFlip;

  /**
   * A ViewBinding built by the subclass with ActivitySecondLevelActionBinding.bind on a child of
   * this layout.
   */
  @NonNull
  public final ActivitySecondLevelActionBinding secondaryView;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 1, for the included binding.
   */
  protected BaseCardDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseCardDetailsConstraintLayout, Toolbar cardDetailToolbar,
      CreditCardBaseLayoutBinding creditCardIncludedBaseLayout, ViewFlipper creditCardViewFlip,
      ActivitySecondLevelActionBinding secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCardDetailsConstraintLayout = baseCardDetailsConstraintLayout;
    this.cardDetailToolbar = cardDetailToolbar;
    this.creditCardIncludedBaseLayout = creditCardIncludedBaseLayout;
    this.creditCardViewFlip = creditCardViewFlip;
    this.secondaryView = secondaryView;
  }

  @NonNull
  public static BaseCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BaseCardDetailsLayoutBinding>inflateInternal(inflater, R.layout.base_card_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the result is unattached and uses no parent layout params.
    return ViewDataBinding.<BaseCardDetailsLayoutBinding>inflateInternal(inflater, R.layout.base_card_details_layout, null, false, component);
  }

  @NonNull
  public static BaseCardDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCardDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind helper picks the binding class registered for this layout id; the cast holds
    // only if view was inflated from base_card_details_layout.
    return (BaseCardDetailsLayoutBinding)bind(component, view, R.layout.base_card_details_layout);
  }
}
