/*
 * Exposes the three Material buttons of the card_list_transaction_block_actions layout through the
 * data binding framework. Every static factory reaches one of two framework calls. inflateInternal
 * inflates the layout and binds it, while ViewDataBinding.bind binds a view that is already
 * inflated. Both calls take a binding component, and the overloads without one pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers never construct it
 * themselves; they get the object those calls return, already cast to this type, with the button
 * fields set.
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

public abstract class CardListTransactionBlockActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final MaterialButton transactionSearchButton;

  @NonNull
  public final MaterialButton viewButton;

  /**
   * The three buttons are stored once and never reassigned; _localFieldCount is handed to the
   * ViewDataBinding constructor unchanged.
   */
  protected CardListTransactionBlockActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton filterButton, MaterialButton transactionSearchButton,
      MaterialButton viewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.transactionSearchButton = transactionSearchButton;
    this.viewButton = viewButton;
  }

  @NonNull
  public static CardListTransactionBlockActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true the
    // inflated view is added to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListTransactionBlockActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardListTransactionBlockActionsBinding>inflateInternal(inflater, R.layout.card_list_transaction_block_actions, root, attachToRoot, component);
  }

  @NonNull
  public static CardListTransactionBlockActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListTransactionBlockActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent-derived
    // layout parameters, and the caller must place it in a hierarchy.
    return ViewDataBinding.<CardListTransactionBlockActionsBinding>inflateInternal(inflater, R.layout.card_list_transaction_block_actions, null, false, component);
  }

  @NonNull
  public static CardListTransactionBlockActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardListTransactionBlockActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, so the result is cast
    // here; the layout id tells it which layout the view was inflated from.
    return (CardListTransactionBlockActionsBinding)bind(component, view, R.layout.card_list_transaction_block_actions);
  }
}
