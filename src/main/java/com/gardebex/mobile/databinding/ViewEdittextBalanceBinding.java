/*
 * Binds a balance input layout made of an EditText, an inner LinearLayout, a clear ImageButton and
 * two currency TextViews, one before and one after the input. inflate builds the layout detached
 * and passes its root to bind. bind finds the five children by id and reuses the root itself for
 * the sixth field. Any missing child makes bind throw instead of returning a binding.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Fields are final and filled once by bind through the private constructor.
 */
@SuppressWarnings("unused")
public final class ViewEdittextBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editBalanceBalance;

  @NonNull
  public final LinearLayout editBalanceBalanceLayout;

  @NonNull
  public final ImageButton editBalanceClearButton;

  @NonNull
  public final TextView editBalanceCurrencyBack;

  @NonNull
  public final TextView editBalanceCurrencyFront;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout editBalanceLayout;

  private ViewEdittextBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editBalanceBalance, @NonNull LinearLayout editBalanceBalanceLayout,
      @NonNull ImageButton editBalanceClearButton, @NonNull TextView editBalanceCurrencyBack,
      @NonNull TextView editBalanceCurrencyFront, @NonNull ConstraintLayout editBalanceLayout) {
    this.rootView = rootView;
    this.editBalanceBalance = editBalanceBalance;
    this.editBalanceBalanceLayout = editBalanceBalanceLayout;
    this.editBalanceClearButton = editBalanceClearButton;
    this.editBalanceCurrencyBack = editBalanceCurrencyBack;
    this.editBalanceCurrencyFront = editBalanceCurrencyFront;
    this.editBalanceLayout = editBalanceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no container-specific layout params.
   */
  @NonNull
  public static ViewEdittextBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top ConstraintLayout, which
    // bind both searches and casts. If requested, it is added to parent afterwards, which then
    // must not be null.
    View root = inflater.inflate(R.layout.view_edittext_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the layout's root ConstraintLayout. The five child lookups throw
   * NullPointerException on the first one that is missing.
   */
  @NonNull
  public static ViewEdittextBalanceBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Breaking out leaves id at the lookup that failed; falling off the end of the block only
    // happens through such a break.
    missingId: {
      id = R.id.editBalance_balance;
      EditText editBalanceBalance = ViewBindings.findChildViewById(rootView, id);
      if (editBalanceBalance == null) {
        break missingId;
      }

      id = R.id.editBalance_balance_layout;
      LinearLayout editBalanceBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBalanceBalanceLayout == null) {
        break missingId;
      }

      id = R.id.editBalance_clearButton;
      ImageButton editBalanceClearButton = ViewBindings.findChildViewById(rootView, id);
      if (editBalanceClearButton == null) {
        break missingId;
      }

      id = R.id.editBalance_currency_back;
      TextView editBalanceCurrencyBack = ViewBindings.findChildViewById(rootView, id);
      if (editBalanceCurrencyBack == null) {
        break missingId;
      }

      id = R.id.editBalance_currency_front;
      TextView editBalanceCurrencyFront = ViewBindings.findChildViewById(rootView, id);
      if (editBalanceCurrencyFront == null) {
        break missingId;
      }

      // The root's own id cannot be found with findChildViewById, which skips the view it is
      // given, so this field is taken from rootView directly and needs no null check.
      ConstraintLayout editBalanceLayout = (ConstraintLayout) rootView;

      // rootView and editBalanceLayout are passed as the same object, cast twice.
      return new ViewEdittextBalanceBinding((ConstraintLayout) rootView, editBalanceBalance,
          editBalanceBalanceLayout, editBalanceClearButton, editBalanceCurrencyBack,
          editBalanceCurrencyFront, editBalanceLayout);
    }
    // Produces e.g. "com.gardebex.mobile:id/editBalance_clearButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Only ids 368 to 392 can reach this point. The root field never triggers the error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
