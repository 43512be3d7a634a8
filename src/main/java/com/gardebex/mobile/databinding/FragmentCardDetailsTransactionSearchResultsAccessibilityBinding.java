/*
 * Gives typed access to the four views of the
 * fragment_card_details_transaction_search_results_accessibility layout: a MaterialCardView block,
 * a RecyclerView of search transactions, a filter Button and a text input field. Callers obtain an
 * instance through inflate or bind, never the constructor. Each short overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding with this layout's resource ID. The four fields are fixed once built, so code
 * can reach the views without looking them up by ID.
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
 * Abstract: the data binding library supplies the concrete subclass for this layout. The fields
 * listed here are what every such binding exposes.
 */
public abstract class FragmentCardDetailsTransactionSearchResultsAccessibilityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView ccAccountSearchResultBloc;

  @NonNull
  public final RecyclerView searchTransactionsRecyclerView;

  @NonNull
  public final Button transactionSearchFilterButton;

  @NonNull
  public final DsdTextInputField transactionSearchResultView;

  protected FragmentCardDetailsTransactionSearchResultsAccessibilityBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView ccAccountSearchResultBloc,
      RecyclerView searchTransactionsRecyclerView, Button transactionSearchFilterButton,
      DsdTextInputField transactionSearchResultView) {
    // The component, root and local field count go to ViewDataBinding first. Only then are the
    // four final view references stored, and they never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAccountSearchResultBloc = ccAccountSearchResultBloc;
    this.searchTransactionsRecyclerView = searchTransactionsRecyclerView;
    this.transactionSearchFilterButton = transactionSearchFilterButton;
    this.transactionSearchResultView = transactionSearchResultView;
  }

  @NonNull
  public static FragmentCardDetailsTransactionSearchResultsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form to inflate under a container. It forwards root and attachToRoot unchanged and
    // adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsTransactionSearchResultsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation. The
    // component argument is passed through as given.
    return ViewDataBinding.<FragmentCardDetailsTransactionSearchResultsAccessibilityBinding>inflateInternal(inflater, R.layout.fragment_card_details_transaction_search_results_accessibility, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsTransactionSearchResultsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsTransactionSearchResultsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachment off. The returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentCardDetailsTransactionSearchResultsAccessibilityBinding>inflateInternal(inflater, R.layout.fragment_card_details_transaction_search_results_accessibility, null, false, component);
  }

  public static FragmentCardDetailsTransactionSearchResultsAccessibilityBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailsTransactionSearchResultsAccessibilityBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout ID tells bind which binding to build for the view. The cast holds only if the
    // view was inflated from this same layout.
    return (FragmentCardDetailsTransactionSearchResultsAccessibilityBinding)bind(component, view, R.layout.fragment_card_details_transaction_search_results_accessibility);
  }
}
