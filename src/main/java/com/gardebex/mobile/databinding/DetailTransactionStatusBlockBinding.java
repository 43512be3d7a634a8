/*
 * Binds the detail_transaction_status_block layout, exposing its title, description and separator
 * as typed fields on a LinearLayout root. Both inflate overloads end in bind, which locates each
 * child under the root and throws a NullPointerException naming the first absent ID instead of
 * returning a partly filled binding.
 */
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

public final class DetailTransactionStatusBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDetailStatusBlockDescription;

  @NonNull
  public final TextView transactionDetailStatusBlockTitle;

  /**
   * Shares the transactionSeparator ID with the other detail blocks; because the lookup starts at
   * this binding's root, it never picks up another block's separator.
   */
  @NonNull
  public final View transactionSeparator;

  private DetailTransactionStatusBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionDetailStatusBlockDescription,
      @NonNull TextView transactionDetailStatusBlockTitle, @NonNull View transactionSeparator) {
    this.rootView = rootView;
    this.transactionDetailStatusBlockDescription = transactionDetailStatusBlockDescription;
    this.transactionDetailStatusBlockTitle = transactionDetailStatusBlockTitle;
    this.transactionSeparator = transactionSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTransactionStatusBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTransactionStatusBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens afterwards through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.detail_transaction_status_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTransactionStatusBlockBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    // The description is looked up before the title, so a layout missing both reports the
    // description ID. A break from any check leaves id set to the failed lookup's ID for the
    // message below.
    missingId: {
      id = R.id.transaction_detail_status_block_description;
      TextView transactionDetailStatusBlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailStatusBlockDescription == null) {
        break missingId;
      }

      id = R.id.transaction_detail_status_block_title;
      TextView transactionDetailStatusBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailStatusBlockTitle == null) {
        break missingId;
      }

      id = R.id.transactionSeparator;
      View transactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeparator == null) {
        break missingId;
      }

      // The unchecked cast ties this binding to a layout whose root is a LinearLayout; any other
      // root type throws ClassCastException here.
      return new DetailTransactionStatusBlockBinding((LinearLayout) rootView,
          transactionDetailStatusBlockDescription, transactionDetailStatusBlockTitle,
          transactionSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
