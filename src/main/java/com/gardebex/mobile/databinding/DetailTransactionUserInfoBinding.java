/*
 * Gives typed access to the detail_transaction_user_info layout: four TextViews
 * (transactionDetailCardNumber, transactionDetailDescriptionCarteLongue,
 * transactionDetailDescriptionUserBlockTitle, transactionDetailUserName) plus a separator, under a
 * LinearLayout root. Construction goes only through bind, reached directly or from inflate. bind
 * refuses to build the object unless all five views are present, and throws with the name of the
 * first one missing. Callers then set text on the public fields; the binding holds no state beyond
 * these references.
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

public final class DetailTransactionUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDetailCardNumber;

  @NonNull
  public final TextView transactionDetailDescriptionCarteLongue;

  @NonNull
  public final TextView transactionDetailDescriptionUserBlockTitle;

  @NonNull
  public final TextView transactionDetailUserName;

  @NonNull
  public final View transactionSeparator;

  private DetailTransactionUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionDetailCardNumber,
      @NonNull TextView transactionDetailDescriptionCarteLongue,
      @NonNull TextView transactionDetailDescriptionUserBlockTitle,
      @NonNull TextView transactionDetailUserName, @NonNull View transactionSeparator) {
    this.rootView = rootView;
    this.transactionDetailCardNumber = transactionDetailCardNumber;
    this.transactionDetailDescriptionCarteLongue = transactionDetailDescriptionCarteLongue;
    this.transactionDetailDescriptionUserBlockTitle = transactionDetailDescriptionUserBlockTitle;
    this.transactionDetailUserName = transactionDetailUserName;
    this.transactionSeparator = transactionSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTransactionUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTransactionUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so LayoutInflater returns the layout's own root, which bind
    // needs; with true and a parent, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.detail_transaction_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTransactionUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    // The five lookups run in a fixed order and stop at the first failure, so a missing card
    // number view is the one reported even when later views are also absent.
    missingId: {
      id = R.id.transaction_detail_card_number;
      TextView transactionDetailCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailCardNumber == null) {
        break missingId;
      }

      id = R.id.transaction_detail_description_carte_longue;
      TextView transactionDetailDescriptionCarteLongue = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionCarteLongue == null) {
        break missingId;
      }

      id = R.id.transaction_detail_description_user_block_title;
      TextView transactionDetailDescriptionUserBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionUserBlockTitle == null) {
        break missingId;
      }

      id = R.id.transaction_detail_user_name;
      TextView transactionDetailUserName = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailUserName == null) {
        break missingId;
      }

      id = R.id.transactionSeparator;
      View transactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeparator == null) {
        break missingId;
      }

      // All five references are non-null here, which is what the @NonNull fields promise; the root
      // cast throws ClassCastException for any root that is not a LinearLayout.
      return new DetailTransactionUserInfoBinding((LinearLayout) rootView,
          transactionDetailCardNumber, transactionDetailDescriptionCarteLongue,
          transactionDetailDescriptionUserBlockTitle, transactionDetailUserName, transactionSeparator);
    }
    // The message carries the full resource name rather than the bare integer, so the missing view
    // can be matched to its XML declaration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
