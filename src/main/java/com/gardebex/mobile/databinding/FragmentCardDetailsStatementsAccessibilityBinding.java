/*
 * View binding for the card-details statements accessibility layout. The fields hold the
 * NestedScrollView root and a typed reference to each ID'd view the layout contains. inflate
 * always inflates detached, adds the root to the parent itself only when asked, and then hands the
 * tree to bind. bind looks up each ID in a fixed order inside a labeled block. If every view is
 * found it calls the private constructor; otherwise leaving the block carries the ID of the first
 * view not found to a NullPointerException that names it. No update logic lives here: callers set
 * text, visibility and listeners on the public fields.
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

public final class FragmentCardDetailsStatementsAccessibilityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View cardMinPaymentDivider;

  @NonNull
  public final LinearLayout cardNoStatementsMessage;

  @NonNull
  public final TextView cardStatementBalance;

  @NonNull
  public final View cardStatementBalanceDivider;

  /**
   * DsdBanner and DsdAlert are custom view types, so the layout must declare those exact classes
   * for the typed lookups in bind to succeed.
   */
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
   * view3 and view4 are bound by the IDs view3 and view4 and are typed only as View.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so the only path to an instance is bind, which passes a non-null value for every
   * field.
   */
  private FragmentCardDetailsStatementsAccessibilityBinding(@NonNull NestedScrollView rootView,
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDetailsStatementsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false returns a root that has no parent layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDetailsStatementsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that bind runs on the root whether or not it is attached; when
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_card_details_statements_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID makes bind throw even after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailsStatementsAccessibilityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A break exits this block past the return and reaches the throw with id still holding the
    // last ID assigned, which is the one not found. For example, if card_statement_balance is
    // absent, the first two views are found and discarded, and the error names
    // card_statement_balance.
    missingId: {
      // Lookups run in ascending order of resource name; changing the order changes which ID is
      // reported when several are missing.
      id = R.id.card_min_payment_divider;
      // The typed result is cast when it is assigned, so a view with the right ID but a different
      // class throws ClassCastException here rather than being reported as missing.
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

      // A root that is not a NestedScrollView makes this cast throw ClassCastException even after
      // all child views were found.
      return new FragmentCardDetailsStatementsAccessibilityBinding((NestedScrollView) rootView,
          cardMinPaymentDivider, cardNoStatementsMessage, cardStatementBalance,
          cardStatementBalanceDivider, cardStatementBannerRegistration, cardStatementDate,
          cardStatementDueDate, cardStatementMinPayment, cardStatementTitle,
          cardStatementTitleBalance, cardStatementTitleDate, cardStatementTitleDueDate,
          cardStatementTitleMinPayment, cardStatementsBlock, latestStatementButton,
          noStatementErrorAlert, noStatementsMessage, statementsButton, view3, view4);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.gardebex.mobile:id/view3".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
