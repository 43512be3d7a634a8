/*
 * Maps the card statements layout onto a typed holder of its views. inflate builds the tree from
 * R.layout.fragment_card_details_statements, may add it to a parent, and hands the root to bind.
 * bind looks up twenty required children by resource id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all twenty are found does it
 * call the private constructor, so every public field of a returned instance is non-null and
 * points into the same tree whose NestedScrollView root getRoot returns. The class never searches
 * the tree again after binding.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.banners.DsdBanner;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCardDetailsStatementsBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return it without a cast; it is the
   * same object bind received.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null, because bind checks
   * every lookup for null before constructing.
   */
  @NonNull
  public final View cardMinPaymentDivider;

  @NonNull
  public final LinearLayout cardNoStatementsMessage;

  @NonNull
  public final TextView cardStatementBalance;

  @NonNull
  public final View cardStatementBalanceDivider;

  @NonNull
  public final DsdBanner cardStatementBannerRegistration;

  @NonNull
  public final TextView cardStatementDate;

  @NonNull
  public final TextView cardStatementDueDate;

  @NonNull
  public final TextView cardStatementMinPayment;

  @NonNull
  public final TextView cardStatementTitle;

  @NonNull
  public final TextView cardStatementTitleBalance;

  @NonNull
  public final TextView cardStatementTitleDate;

  @NonNull
  public final TextView cardStatementTitleDueDate;

  @NonNull
  public final TextView cardStatementTitleMinPayment;

  @NonNull
  public final ConstraintLayout cardStatementsBlock;

  @NonNull
  public final MaterialButton latestStatementButton;

  @NonNull
  public final DsdAlert noStatementErrorAlert;

  @NonNull
  public final TextView noStatementsMessage;

  @NonNull
  public final MaterialButton statementsButton;

  /**
   * view3 and view4 are held only as plain View, so callers get View methods alone unless they
   * cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to get an instance. Arguments are matched by position, and
   * many of them share a type, so swapping two TextView or View arguments here or at the call in
   * bind would still compile but wire fields to the wrong views.
   */
  private FragmentCardDetailsStatementsBinding(@NonNull NestedScrollView rootView,
      @NonNull View cardMinPaymentDivider, @NonNull LinearLayout cardNoStatementsMessage,
      @NonNull TextView cardStatementBalance, @NonNull View cardStatementBalanceDivider,
      @NonNull DsdBanner cardStatementBannerRegistration, @NonNull TextView cardStatementDate,
      @NonNull TextView cardStatementDueDate, @NonNull TextView cardStatementMinPayment,
      @NonNull TextView cardStatementTitle, @NonNull TextView cardStatementTitleBalance,
      @NonNull TextView cardStatementTitleDate, @NonNull TextView cardStatementTitleDueDate,
      @NonNull TextView cardStatementTitleMinPayment,
      @NonNull ConstraintLayout cardStatementsBlock,
      @NonNull MaterialButton latestStatementButton, @NonNull DsdAlert noStatementErrorAlert,
      @NonNull TextView noStatementsMessage, @NonNull MaterialButton statementsButton,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.cardMinPaymentDivider = cardMinPaymentDivider;
    this.cardNoStatementsMessage = cardNoStatementsMessage;
    this.cardStatementBalance = cardStatementBalance;
    this.cardStatementBalanceDivider = cardStatementBalanceDivider;
    this.cardStatementBannerRegistration = cardStatementBannerRegistration;
    this.cardStatementDate = cardStatementDate;
    this.cardStatementDueDate = cardStatementDueDate;
    this.cardStatementMinPayment = cardStatementMinPayment;
    this.cardStatementTitle = cardStatementTitle;
    this.cardStatementTitleBalance = cardStatementTitleBalance;
    this.cardStatementTitleDate = cardStatementTitleDate;
    this.cardStatementTitleDueDate = cardStatementTitleDueDate;
    this.cardStatementTitleMinPayment = cardStatementTitleMinPayment;
    this.cardStatementsBlock = cardStatementsBlock;
    this.latestStatementButton = latestStatementButton;
    this.noStatementErrorAlert = noStatementErrorAlert;
    this.noStatementsMessage = noStatementsMessage;
    this.statementsButton = statementsButton;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the root that bind received, typed as NestedScrollView; it is the view a fragment or
   * activity would display.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup to build LayoutParams from, so layout
   * attributes on the root element are not applied until whoever adds the root supplies its own.
   */
  @NonNull
  public static FragmentCardDetailsStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds, so a layout missing any required child fails here
   * with the NullPointerException from bind rather than later on first use of a field.
   */
  @NonNull
  public static FragmentCardDetailsStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build the root's
    // LayoutParams from parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_card_details_statements, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // root is added before bind runs, so if bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example a fragment's existing view, and
   * performs the same twenty lookups as inflate does.
   */
  @NonNull
  public static FragmentCardDetailsStatementsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and going to
    // the throw below, with id still holding the id that failed. For example, if the first five
    // lookups succeed and card_statement_date is absent, id equals R.id.card_statement_date at the
    // break, the remaining fourteen lookups never run, and only that id is reported even if later
    // ones are also missing.
    missingId: {
      id = R.id.card_min_payment_divider;
      View cardMinPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardMinPaymentDivider == null) {
        break missingId;
      }

      id = R.id.card_no_statements_message;
      LinearLayout cardNoStatementsMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardNoStatementsMessage == null) {
        break missingId;
      }

      id = R.id.card_statement_balance;
      TextView cardStatementBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementBalance == null) {
        break missingId;
      }

      id = R.id.card_statement_balance_divider;
      View cardStatementBalanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementBalanceDivider == null) {
        break missingId;
      }

      id = R.id.card_statement_banner_registration;
      DsdBanner cardStatementBannerRegistration = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementBannerRegistration == null) {
        break missingId;
      }

      id = R.id.card_statement_date;
      TextView cardStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementDate == null) {
        break missingId;
      }

      id = R.id.card_statement_due_date;
      TextView cardStatementDueDate = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementDueDate == null) {
        break missingId;
      }

      id = R.id.card_statement_min_payment;
      TextView cardStatementMinPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementMinPayment == null) {
        break missingId;
      }

      id = R.id.card_statement_title;
      TextView cardStatementTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementTitle == null) {
        break missingId;
      }

      id = R.id.card_statement_title_balance;
      TextView cardStatementTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementTitleBalance == null) {
        break missingId;
      }

      id = R.id.card_statement_title_date;
      TextView cardStatementTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementTitleDate == null) {
        break missingId;
      }

      id = R.id.card_statement_title_due_date;
      TextView cardStatementTitleDueDate = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementTitleDueDate == null) {
        break missingId;
      }

      id = R.id.card_statement_title_min_payment;
      TextView cardStatementTitleMinPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementTitleMinPayment == null) {
        break missingId;
      }

      id = R.id.card_statements_block;
      ConstraintLayout cardStatementsBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementsBlock == null) {
        break missingId;
      }

      id = R.id.latest_statement_button;
      MaterialButton latestStatementButton = ViewBindings.findChildViewById(rootView, id);
      if (latestStatementButton == null) {
        break missingId;
      }

      id = R.id.no_statement_error_alert;
      DsdAlert noStatementErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (noStatementErrorAlert == null) {
        break missingId;
      }

      id = R.id.no_statements_message;
      TextView noStatementsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noStatementsMessage == null) {
        break missingId;
      }

      id = R.id.statements_button;
      MaterialButton statementsButton = ViewBindings.findChildViewById(rootView, id);
      if (statementsButton == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView; any other root type fails here
      // with ClassCastException, after all twenty lookups have already succeeded.
      return new FragmentCardDetailsStatementsBinding((NestedScrollView) rootView,
          cardMinPaymentDivider, cardNoStatementsMessage, cardStatementBalance,
          cardStatementBalanceDivider, cardStatementBannerRegistration, cardStatementDate,
          cardStatementDueDate, cardStatementMinPayment, cardStatementTitle,
          cardStatementTitleBalance, cardStatementTitleDate, cardStatementTitleDueDate,
          cardStatementTitleMinPayment, cardStatementsBlock, latestStatementButton,
          noStatementErrorAlert, noStatementsMessage, statementsButton, view3, view4);
    }
    // This turns the numeric id into its package:type/entry name so the message is readable, for
    // example "Missing required view with ID: com.gardebex.mobile:id/view3".
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means a required child was absent, so no binding with unset fields is
    // ever returned to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
