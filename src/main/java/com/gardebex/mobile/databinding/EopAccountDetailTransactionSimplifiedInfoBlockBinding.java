/*
 * Binds the eop_account_detail_transaction_simplified_info_block layout, exposing its text fields,
 * its two image views and its root under typed fields. The inflate overloads create the view tree
 * and pass it to bind, which looks up six ids in order and throws on the first one it cannot find.
 * The root is also stored as rootLayout, which bind takes from rootView itself without a lookup,
 * so getRoot and rootLayout return the same object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class EopAccountDetailTransactionSimplifiedInfoBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView interacTransactionDetailCategory;

  @NonNull
  public final ImageView interacTransactionDetailIcon;

  /**
   * Same instance as rootView: bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView transactionDetailAppCompatImageView;

  @NonNull
  public final TextView transactionDetailSimplifiedAmount;

  @NonNull
  public final TextView transactionDetailSimplifiedDate;

  @NonNull
  public final TextView transactionDetailSimplifiedName;

  /**
   * Reached only from bind, after all six lookups succeed.
   */
  private EopAccountDetailTransactionSimplifiedInfoBlockBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView interacTransactionDetailCategory,
      @NonNull ImageView interacTransactionDetailIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView transactionDetailAppCompatImageView,
      @NonNull TextView transactionDetailSimplifiedAmount,
      @NonNull TextView transactionDetailSimplifiedDate,
      @NonNull TextView transactionDetailSimplifiedName) {
    this.rootView = rootView;
    this.interacTransactionDetailCategory = interacTransactionDetailCategory;
    this.interacTransactionDetailIcon = interacTransactionDetailIcon;
    this.rootLayout = rootLayout;
    this.transactionDetailAppCompatImageView = transactionDetailAppCompatImageView;
    this.transactionDetailSimplifiedAmount = transactionDetailSimplifiedAmount;
    this.transactionDetailSimplifiedDate = transactionDetailSimplifiedDate;
    this.transactionDetailSimplifiedName = transactionDetailSimplifiedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EopAccountDetailTransactionSimplifiedInfoBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form; the result's root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EopAccountDetailTransactionSimplifiedInfoBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the root and not the parent; attaching, if
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.eop_account_detail_transaction_simplified_info_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EopAccountDetailTransactionSimplifiedInfoBlockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block, leaving id at the id that was not found.
    missingId: {
      id = R.id.interac_transaction_detail_category;
      TextView interacTransactionDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (interacTransactionDetailCategory == null) {
        break missingId;
      }

      id = R.id.interac_transaction_detail_icon;
      ImageView interacTransactionDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (interacTransactionDetailIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated; if rootView is not a ConstraintLayout, the
      // cast throws ClassCastException rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.transaction_detail_appCompatImageView;
      // Resolved after rootLayout, so a missing view here is reported with this id and not the
      // icon's.
      AppCompatImageView transactionDetailAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.transaction_detail_simplified_amount;
      TextView transactionDetailSimplifiedAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailSimplifiedAmount == null) {
        break missingId;
      }

      id = R.id.transaction_detail_simplified_date;
      TextView transactionDetailSimplifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailSimplifiedDate == null) {
        break missingId;
      }

      id = R.id.transaction_detail_simplified_name;
      TextView transactionDetailSimplifiedName = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailSimplifiedName == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast for the private root field and once as the
      // already cast rootLayout.
      return new EopAccountDetailTransactionSimplifiedInfoBlockBinding((ConstraintLayout) rootView,
          interacTransactionDetailCategory, interacTransactionDetailIcon, rootLayout,
          transactionDetailAppCompatImageView, transactionDetailSimplifiedAmount,
          transactionDetailSimplifiedDate, transactionDetailSimplifiedName);
    }
    // Reached only through a break; getResourceName turns the last id tried into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
