/*
 * Declares the typed binding for the dialog_funds_transfer layout: a title TextView, a
 * RecyclerView of items and a slide-bar view, plus a FundsTransferViewModel variable. The class is
 * abstract, and DialogFundsTransferBindingImpl supplies setViewModel. The static methods return
 * whatever instance ViewDataBinding maps to this layout ID, and their casts rely on it being a
 * DialogFundsTransferBinding. Callers inflate or bind first and then set the view model; the
 * subclass pushes its values into the views on the next rebind.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferViewModel;

public abstract class DialogFundsTransferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomSheetItems;

  @NonNull
  public final View bottomSheetSlideBar;

  @NonNull
  public final TextView bottomSheetTitle;

  @Bindable
  protected FundsTransferViewModel mViewModel;

  protected DialogFundsTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomSheetItems, View bottomSheetSlideBar, TextView bottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetItems = bottomSheetItems;
    this.bottomSheetSlideBar = bottomSheetSlideBar;
    this.bottomSheetTitle = bottomSheetTitle;
  }

  public abstract void setViewModel(@Nullable FundsTransferViewModel viewModel);

  @Nullable
  public FundsTransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFundsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and defer to the
    // component-taking versions, so every inflation path ends in inflateInternal with the same
    // layout ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFundsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFundsTransferBinding>inflateInternal(inflater, R.layout.dialog_funds_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFundsTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFundsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFundsTransferBinding>inflateInternal(inflater, R.layout.dialog_funds_transfer, null, false, component);
  }

  @NonNull
  public static DialogFundsTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFundsTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_funds_transfer, since
    // ViewDataBinding.bind picks the binding by the layout ID passed here.
    return (DialogFundsTransferBinding)bind(component, view, R.layout.dialog_funds_transfer);
  }
}
