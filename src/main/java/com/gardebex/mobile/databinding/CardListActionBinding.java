/*
 * Declares the data-binding holder for card_list_action, exposing a filter and a search
 * MaterialButton. The class is abstract, so instances come from ViewDataBinding's inflateInternal
 * and bind, which produce the concrete binding for the given layout id. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take a component explicitly.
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

public abstract class CardListActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton eopFilterButton;

  @NonNull
  public final MaterialButton eopSearchButton;

  protected CardListActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton eopFilterButton, MaterialButton eopSearchButton) {
    // The base class receives the binding component, the root view and the local field count; the
    // button references are handed in by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.eopFilterButton = eopFilterButton;
    this.eopSearchButton = eopSearchButton;
  }

  @NonNull
  public static CardListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the returned binding to card_list_action; attaching follows attachToRoot
    // with the given root.
    return ViewDataBinding.<CardListActionBinding>inflateInternal(inflater, R.layout.card_list_action, root, attachToRoot, component);
  }

  @NonNull
  public static CardListActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachment yield a detached tree.
    return ViewDataBinding.<CardListActionBinding>inflateInternal(inflater, R.layout.card_list_action, null, false, component);
  }

  @NonNull
  public static CardListActionBinding bind(@NonNull View view) {
    // Binds a view already inflated from card_list_action, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardListActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, which the cast narrows to
    // this type.
    return (CardListActionBinding)bind(component, view, R.layout.card_list_action);
  }
}
