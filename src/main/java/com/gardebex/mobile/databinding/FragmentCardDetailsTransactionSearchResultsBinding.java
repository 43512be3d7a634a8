/*
 * Exposes the four views of the fragment_card_details_transaction_search_results layout as typed
 * final fields. These are a MaterialCardView block, a RecyclerView of search transactions, a
 * filter Button and a text input field. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a tree that already
 * exists. In both cases the one-component-shorter overload supplies DataBindingUtil's default
 * component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract: instances come from the data binding library's concrete subclass for this layout,
 * obtained through the static methods below.
 */
public abstract class FragmentCardDetailsTransactionSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView ccAccountSearchResultBloc;

  @NonNull
  public final RecyclerView searchTransactionsRecyclerView;

  @NonNull
  public final Button transactionSearchFilterButton;

  @NonNull
  public final DsdTextInputField transactionSearchResultView;

  protected FragmentCardDetailsTransactionSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView ccAccountSearchResultBloc,
      RecyclerView searchTransactionsRecyclerView, Button transactionSearchFilterButton,
      DsdTextInputField transactionSearchResultView) {
    // The superclass receives the component, root and local field count. The view fields are then
    // assigned once and, being final, cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAccountSearchResultBloc = ccAccountSearchResultBloc;
    this.searchTransactionsRecyclerView = searchTransactionsRecyclerView;
    this.transactionSearchFilterButton = transactionSearchFilterButton;
    this.transactionSearchResultView = transactionSearchResultView;
  }

  @NonNull
  public static FragmentCardDetailsTransactionSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated way to inflate under a parent. It behaves like the four-argument form
    // called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsTransactionSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only if attachToRoot is true,
    // then returns the matching binding.
    return ViewDataBinding.<FragmentCardDetailsTransactionSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_card_details_transaction_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsTransactionSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsTransactionSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no layout params from a
    // container.
    return ViewDataBinding.<FragmentCardDetailsTransactionSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_card_details_transaction_search_results, null, false, component);
  }

  public static FragmentCardDetailsTransactionSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailsTransactionSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout ID and view. The cast expects the view to be this
    // layout's root.
    return (FragmentCardDetailsTransactionSearchResultsBinding)bind(component, view, R.layout.fragment_card_details_transaction_search_results);
  }
}
