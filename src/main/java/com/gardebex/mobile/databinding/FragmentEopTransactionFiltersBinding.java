/*
 * Holds typed references to the transaction filter views: a toolbar, a filter list, and apply and
 * clear buttons under a LinearLayout root. Every inflate goes through bind, which looks up each
 * required child once and throws, naming the first one absent. Nothing is observed or rebound
 * afterwards.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEopTransactionFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyFilterButton;

  @NonNull
  public final MaterialButton clearFilterButton;

  @NonNull
  public final Toolbar eopFilterToolbar;

  @NonNull
  public final RecyclerView filterRecyclerView;

  private FragmentEopTransactionFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyFilterButton, @NonNull MaterialButton clearFilterButton,
      @NonNull Toolbar eopFilterToolbar, @NonNull RecyclerView filterRecyclerView) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.clearFilterButton = clearFilterButton;
    this.eopFilterToolbar = eopFilterToolbar;
    this.filterRecyclerView = filterRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEopTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEopTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and done by hand below, so the parent still supplies layout
    // params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_eop_transaction_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEopTransactionFiltersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view, checked in the
    // order: apply button, clear button, toolbar, list.
    missingId: {
      id = R.id.applyFilterButton;
      MaterialButton applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.clearFilterButton;
      MaterialButton clearFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.eopFilterToolbar;
      Toolbar eopFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eopFilterToolbar == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // The root itself is cast, so it must be a LinearLayout or a ClassCastException is thrown.
      return new FragmentEopTransactionFiltersBinding((LinearLayout) rootView, applyFilterButton,
          clearFilterButton, eopFilterToolbar, filterRecyclerView);
    }
    // The message carries the full resource name of the missing ID instead of the bare number, and
    // the exception stops a binding from being built with a null required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
