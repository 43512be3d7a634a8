/*
 * Declares the data-binding holder for card_list_transaction_block_actions_accessibility, exposing
 * filter, search and view MaterialButtons. The class is abstract, so instances come from
 * ViewDataBinding's inflateInternal and bind, which produce the concrete binding for this layout
 * id. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take the component explicitly.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public abstract class CardListTransactionBlockActionsAccessibilityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final MaterialButton transactionSearchButton;

  @NonNull
  public final MaterialButton viewButton;

  protected CardListTransactionBlockActionsAccessibilityBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton filterButton,
      MaterialButton transactionSearchButton, MaterialButton viewButton) {
    // The base class receives the binding component, the root view and the local field count; the
    // three buttons are supplied by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.transactionSearchButton = transactionSearchButton;
    this.viewButton = viewButton;
  }

  @NonNull
  public static CardListTransactionBlockActionsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListTransactionBlockActionsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which layout is inflated and bound; attaching follows attachToRoot with
    // the given root.
    return ViewDataBinding.<CardListTransactionBlockActionsAccessibilityBinding>inflateInternal(inflater, R.layout.card_list_transaction_block_actions_accessibility, root, attachToRoot, component);
  }

  @NonNull
  public static CardListTransactionBlockActionsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListTransactionBlockActionsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachment give a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<CardListTransactionBlockActionsAccessibilityBinding>inflateInternal(inflater, R.layout.card_list_transaction_block_actions_accessibility, null, false, component);
  }

  @NonNull
  public static CardListTransactionBlockActionsAccessibilityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListTransactionBlockActionsAccessibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, which the cast narrows to
    // this type.
    return (CardListTransactionBlockActionsAccessibilityBinding)bind(component, view, R.layout.card_list_transaction_block_actions_accessibility);
  }
}
