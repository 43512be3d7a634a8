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
 * The business description block binding.
 */
public final class DetailTransactionDescriptionBusinessBlockBinding implements ViewBinding {
  /**
   * The root of detail_transaction_description_business_block must be a LinearLayout. The title
   * and the short description are required and are set only by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDetailDescriptionBusinessBlockTitle;

  @NonNull
  public final TextView transactionDetailDescriptionCourte;

  private DetailTransactionDescriptionBusinessBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionDetailDescriptionBusinessBlockTitle,
      @NonNull TextView transactionDetailDescriptionCourte) {
    this.rootView = rootView;
    this.transactionDetailDescriptionBusinessBlockTitle = transactionDetailDescriptionBusinessBlockTitle;
    this.transactionDetailDescriptionCourte = transactionDetailDescriptionCourte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate detail transaction description business block binding.
   *
   * @param inflater       the inflater
   * @return the detail transaction description business block binding
   */
  @NonNull
  public static DetailTransactionDescriptionBusinessBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate detail transaction description business block binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the detail transaction description business block binding
   */
  @NonNull
  public static DetailTransactionDescriptionBusinessBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. addView attaches the root below, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.detail_transaction_description_business_block, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind detail transaction description business block binding.
   *
   * @param rootView the root view
   * @return the detail transaction description business block binding
   */
  @NonNull
  public static DetailTransactionDescriptionBusinessBlockBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving the block reports the first view not found:
    // the title first, then the short description.
    missingId: {
      id = R.id.transaction_detail_description_business_block_title;
      TextView transactionDetailDescriptionBusinessBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionBusinessBlockTitle == null) {
        break missingId;
      }

      id = R.id.transaction_detail_description_courte;
      TextView transactionDetailDescriptionCourte = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionCourte == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other class throws ClassCastException.
      return new DetailTransactionDescriptionBusinessBlockBinding((LinearLayout) rootView,
          transactionDetailDescriptionBusinessBlockTitle, transactionDetailDescriptionCourte);
    }
    // Only a null lookup reaches here. The message names the resource of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
