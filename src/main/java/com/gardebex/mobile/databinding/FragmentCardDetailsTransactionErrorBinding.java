/*
 * Declares an abstract data-binding holder for the transaction error layout, exposing one DsdAlert
 * child. Each static entry point ends in a ViewDataBinding call with
 * R.layout.fragment_card_details_transaction_error: the inflate overloads go through
 * inflateInternal and the bind overloads through bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Because the class is abstract, any object these
 * methods return is an instance of a subclass.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

public abstract class FragmentCardDetailsTransactionErrorBinding extends ViewDataBinding {
  @NonNull
  public final DsdAlert alertTransactionError;

  /**
   * Subclasses pass the binding component, the root view and their count of local fields straight
   * to ViewDataBinding, then the alert, which is stored once and never reassigned.
   */
  protected FragmentCardDetailsTransactionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DsdAlert alertTransactionError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTransactionError = alertTransactionError;
  }

  @NonNull
  public static FragmentCardDetailsTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads accept a caller-chosen binding component; the overloads without one
   * delegate here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCardDetailsTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsTransactionErrorBinding>inflateInternal(inflater, R.layout.fragment_card_details_transaction_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsTransactionErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsTransactionErrorBinding>inflateInternal(inflater, R.layout.fragment_card_details_transaction_error, null, false, component);
  }

  public static FragmentCardDetailsTransactionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailsTransactionErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type and throws
    // ClassCastException if the view is bound to a different binding type.
    return (FragmentCardDetailsTransactionErrorBinding)bind(component, view, R.layout.fragment_card_details_transaction_error);
  }
}
