/*
 * Data-binding type for the transaction list layout; it exposes only the RecyclerView and declares
 * no binding variables. Every inflate and bind overload ends in the ViewDataBinding helpers with
 * the transaction list layout resource, using the default binding component unless one is passed.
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

import com.gardebex.mobile.R;

public abstract class FragmentEopDetailsTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eopTransactionsRecyclerView;

  /**
   * A subclass looks up the RecyclerView and passes it in; _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentEopDetailsTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView eopTransactionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eopTransactionsRecyclerView = eopTransactionsRecyclerView;
  }

  @NonNull
  public static FragmentEopDetailsTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so callers need not pass one; the view is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopDetailsTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEopDetailsTransactionListBinding>inflateInternal(inflater, R.layout.fragment_eop_details_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEopDetailsTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopDetailsTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root carries no parent layout params until a caller adds it.
    return ViewDataBinding.<FragmentEopDetailsTransactionListBinding>inflateInternal(inflater, R.layout.fragment_eop_details_transaction_list, null, false, component);
  }

  @NonNull
  public static FragmentEopDetailsTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopDetailsTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the transaction list layout.
    return (FragmentEopDetailsTransactionListBinding)bind(component, view, R.layout.fragment_eop_details_transaction_list);
  }
}
