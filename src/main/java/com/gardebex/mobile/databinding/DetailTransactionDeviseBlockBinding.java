package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * The Blocks containing the devise info binding.
 */
public final class DetailTransactionDeviseBlockBinding implements ViewBinding {
  /**
   * The root of detail_transaction_devise_block must be a LinearLayout. The amount, the title and
   * the separator are all required.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDetailAmountDevise;

  @NonNull
  public final TextView transactionDetailDeviseBlockTitle;

  /**
   * The separator is bound as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View transactionSeparator;

  private DetailTransactionDeviseBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionDetailAmountDevise,
      @NonNull TextView transactionDetailDeviseBlockTitle, @NonNull View transactionSeparator) {
    this.rootView = rootView;
    this.transactionDetailAmountDevise = transactionDetailAmountDevise;
    this.transactionDetailDeviseBlockTitle = transactionDetailDeviseBlockTitle;
    this.transactionSeparator = transactionSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate detail transaction devise block binding.
   *
   * @param inflater       the inflater
   * @return the detail transaction devise block binding
   */
  @NonNull
  public static DetailTransactionDeviseBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate detail transaction devise block binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the detail transaction devise block binding
   */
  @NonNull
  public static DetailTransactionDeviseBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching is done below, because inflating with
    // attach true would return the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.detail_transaction_devise_block, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind detail transaction devise block binding.
   *
   * @param rootView the root view
   * @return the detail transaction devise block binding
   */
  @NonNull
  public static DetailTransactionDeviseBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break reports the first missing view, in the order
    // amount, title, separator.
    missingId: {
      id = R.id.transaction_detail_amount_devise;
      TextView transactionDetailAmountDevise = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailAmountDevise == null) {
        break missingId;
      }

      id = R.id.transaction_detail_devise_block_title;
      TextView transactionDetailDeviseBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDeviseBlockTitle == null) {
        break missingId;
      }

      id = R.id.transactionSeparator;
      View transactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeparator == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new DetailTransactionDeviseBlockBinding((LinearLayout) rootView,
          transactionDetailAmountDevise, transactionDetailDeviseBlockTitle, transactionSeparator);
    }
    // Reached only after a lookup returned null. The message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
