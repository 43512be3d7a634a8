/*
 * Binds the card_list_transaction_block_empty layout, whose ConstraintLayout root holds a
 * DsdAlert, a separator view and a TextView. bind looks up the children by id in a fixed order and
 * stops at the first one it does not find, then throws with that id's resource name. The binding
 * is built only when all three lookups succeed. The root is exposed through getRoot and also as
 * blockEmptyLinearLayout, which are two references to the same object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

public final class CardListTransactionBlockEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsdAlert alerteErreurPostedTransactions;

  @NonNull
  public final ConstraintLayout blockEmptyLinearLayout;

  @NonNull
  public final View emptyBlockLine;

  @NonNull
  public final TextView noPostedTransactionText;

  private CardListTransactionBlockEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DsdAlert alerteErreurPostedTransactions,
      @NonNull ConstraintLayout blockEmptyLinearLayout, @NonNull View emptyBlockLine,
      @NonNull TextView noPostedTransactionText) {
    this.rootView = rootView;
    this.alerteErreurPostedTransactions = alerteErreurPostedTransactions;
    this.blockEmptyLinearLayout = blockEmptyLinearLayout;
    this.emptyBlockLine = emptyBlockLine;
    this.noPostedTransactionText = noPostedTransactionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only gives layout parameters; a null parent
    // together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_list_transaction_block_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    // For example, if the alert is found but empty_block_line is not, id still holds
    // R.id.empty_block_line when the break runs, so the exception names that id and
    // no_posted_transaction_text is never looked up.
    missingId: {
      id = R.id.alerte_erreur_posted_transactions;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // this id; that null is what triggers the break.
      DsdAlert alerteErreurPostedTransactions = ViewBindings.findChildViewById(rootView, id);
      if (alerteErreurPostedTransactions == null) {
        break missingId;
      }

      // There is no lookup here: the field is the root itself, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      ConstraintLayout blockEmptyLinearLayout = (ConstraintLayout) rootView;

      id = R.id.empty_block_line;
      View emptyBlockLine = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlockLine == null) {
        break missingId;
      }

      id = R.id.no_posted_transaction_text;
      TextView noPostedTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (noPostedTransactionText == null) {
        break missingId;
      }

      return new CardListTransactionBlockEmptyBinding((ConstraintLayout) rootView,
          alerteErreurPostedTransactions, blockEmptyLinearLayout, emptyBlockLine,
          noPostedTransactionText);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
