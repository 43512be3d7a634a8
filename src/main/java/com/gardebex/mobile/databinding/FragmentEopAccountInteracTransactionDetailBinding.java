/*
 * Declares the binding type for a transaction detail layout. It exposes the layout's five building
 * blocks as final fields and offers static factories that either inflate the layout or bind an
 * existing view. Every factory funnels into ViewDataBinding with
 * R.layout.fragment_eop_account_interac_transaction_detail; the non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.transaction.TransactionAdditionalDetailsLayout;
import com.gardebex.mobile.ui.detailscompte.transaction.TransactionBaseInfoLayout;
import com.gardebex.mobile.ui.detailscompte.transaction.TransactionSimplifiedInfoLayout;
import com.gardebex.mobile.ui.detailscompte.transaction.note.TransactionNotesLayout;

/**
 * Abstract so that a concrete subclass supplies the views. Callers reach the blocks and the error
 * alert only through these fields.
 */
public abstract class FragmentEopAccountInteracTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TransactionAdditionalDetailsLayout interacDetailAdditionalDetailBlock;

  @NonNull
  public final TransactionNotesLayout interacDetailAdditionalNotesBlock;

  @NonNull
  public final TransactionBaseInfoLayout interacDetailBaseInfoBlock;

  @NonNull
  public final TransactionSimplifiedInfoLayout interacDetailSimplifiedBlock;

  @NonNull
  public final DsdAlert serviceErrorAlertDetailTransactionEop;

  /**
   * Assigns each field once from the views the subclass maps, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected FragmentEopAccountInteracTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TransactionAdditionalDetailsLayout interacDetailAdditionalDetailBlock,
      TransactionNotesLayout interacDetailAdditionalNotesBlock,
      TransactionBaseInfoLayout interacDetailBaseInfoBlock,
      TransactionSimplifiedInfoLayout interacDetailSimplifiedBlock,
      DsdAlert serviceErrorAlertDetailTransactionEop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interacDetailAdditionalDetailBlock = interacDetailAdditionalDetailBlock;
    this.interacDetailAdditionalNotesBlock = interacDetailAdditionalNotesBlock;
    this.interacDetailBaseInfoBlock = interacDetailBaseInfoBlock;
    this.interacDetailSimplifiedBlock = interacDetailSimplifiedBlock;
    this.serviceErrorAlertDetailTransactionEop = serviceErrorAlertDetailTransactionEop;
  }

  @NonNull
  public static FragmentEopAccountInteracTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopAccountInteracTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null root and false, like the one-argument form but with the caller's component.
    return ViewDataBinding.<FragmentEopAccountInteracTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_eop_account_interac_transaction_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEopAccountInteracTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root takes that parent's layout params, and attachToRoot decides whether
    // the root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopAccountInteracTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEopAccountInteracTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_eop_account_interac_transaction_detail, root, attachToRoot, bindingComponent);
  }

  public static FragmentEopAccountInteracTransactionDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEopAccountInteracTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which layout the view must come from, and the result is
    // cast to this type.
    return (FragmentEopAccountInteracTransactionDetailBinding)bind(bindingComponent, view, R.layout.fragment_eop_account_interac_transaction_detail);
  }
}
