/*
 * Gives typed access to the four views of the fragment_card_details_transaction_search layout: two
 * MaterialCardView blocks, a RecyclerView named for suggestions and a text input field. Instances
 * come only from the static inflate and bind methods, which pass this layout's ID to the
 * ViewDataBinding helpers. The shorter overloads add DataBindingUtil's default component and
 * delegate to the longer, deprecated ones, which do the work.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so every instance is a concrete subclass made by the data binding library for this
 * layout. Callers keep this type and read its public final view fields.
 */
public abstract class FragmentCardDetailsTransactionSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView searchNoResultBloc;

  @NonNull
  public final MaterialCardView searchResultBloc;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final DsdTextInputField transactionSearchView;

  protected FragmentCardDetailsTransactionSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView searchNoResultBloc,
      MaterialCardView searchResultBloc, RecyclerView suggestionList,
      DsdTextInputField transactionSearchView) {
    // The superclass stores the component, the root and the local field count before the four
    // views are assigned. Because the fields are final, a binding keeps the same views for its
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchNoResultBloc = searchNoResultBloc;
    this.searchResultBloc = searchResultBloc;
    this.suggestionList = suggestionList;
    this.transactionSearchView = transactionSearchView;
  }

  @NonNull
  public static FragmentCardDetailsTransactionSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsTransactionSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only when attachToRoot is
    // true, and returns the binding it builds.
    return ViewDataBinding.<FragmentCardDetailsTransactionSearchBinding>inflateInternal(inflater, R.layout.fragment_card_details_transaction_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsTransactionSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsTransactionSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it to one.
    return ViewDataBinding.<FragmentCardDetailsTransactionSearchBinding>inflateInternal(inflater, R.layout.fragment_card_details_transaction_search, null, false, component);
  }

  public static FragmentCardDetailsTransactionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailsTransactionSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the component, the view and this layout ID. The cast assumes
    // the view is the root of that layout.
    return (FragmentCardDetailsTransactionSearchBinding)bind(component, view, R.layout.fragment_card_details_transaction_search);
  }
}
