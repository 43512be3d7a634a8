/*
 * Typed handle for the transaction-search-results layout. It holds four views as fields, a
 * bindable view-model slot and static factory methods. Every inflate and bind overload ends in
 * either ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_eop_transaction_search_results, so callers receive the concrete subclass that
 * the data-binding library picks for that layout. The view fields are set once in the constructor.
 * setViewModel is left abstract so the subclass can record dirty state and schedule a rebind when
 * the model changes.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionResultViewModel;

/**
 * Exposes the four views as final public fields so callers reach them without id lookups; the
 * changing state lives only in mViewModel.
 */
public abstract class FragmentEopTransactionSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final DsdAlert searchMoreErrorAlert;

  @NonNull
  public final RecyclerView searchTransactionsRecyclerView;

  @NonNull
  public final Button transactionSearchFilterButton;

  @NonNull
  public final DsdTextInputField transactionSearchResultView;

  /**
   * Kept protected and bindable so the subclass's setViewModel can write it; it stays null until a
   * model is set.
   */
  @Bindable
  protected EopSearchTransactionResultViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable slots to reserve; the subclass passes 3,
   * one per state flow it watches.
   */
  protected FragmentEopTransactionSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DsdAlert searchMoreErrorAlert,
      RecyclerView searchTransactionsRecyclerView, Button transactionSearchFilterButton,
      DsdTextInputField transactionSearchResultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchMoreErrorAlert = searchMoreErrorAlert;
    this.searchTransactionsRecyclerView = searchTransactionsRecyclerView;
    this.transactionSearchFilterButton = transactionSearchFilterButton;
    this.transactionSearchResultView = transactionSearchResultView;
  }

  /**
   * Left abstract: the implementation stores the model in mViewModel, marks it dirty and requests
   * a rebind.
   */
  public abstract void setViewModel(
      @Nullable EopSearchTransactionResultViewModel viewModel);

  @Nullable
  public EopSearchTransactionResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload with the process-wide default component, so binding
   * adapters registered there apply.
   */
  @NonNull
  public static FragmentEopTransactionSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopTransactionSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for it; with
    // attachToRoot true the view is added to root.
    return ViewDataBinding.<FragmentEopTransactionSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_eop_transaction_search_results, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentEopTransactionSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopTransactionSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEopTransactionSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_eop_transaction_search_results, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, again with the default component.
   */
  @NonNull
  public static FragmentEopTransactionSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopTransactionSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id; the cast only narrows the
    // returned base type.
    return (FragmentEopTransactionSearchResultsBinding)bind(component, view, R.layout.fragment_eop_transaction_search_results);
  }
}
