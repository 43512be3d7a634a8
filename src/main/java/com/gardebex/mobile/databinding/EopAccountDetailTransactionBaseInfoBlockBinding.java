/*
 * Holds direct references to the child views of the eop_account_detail_transaction_base_info_block
 * layout, so callers can fill them without repeated id lookups. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required child in a fixed order and wraps the
 * recipient-message child in its own EopInteracDetailUserRecipientMessageBinding. It builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first missing id. All
 * fields are final and set once in the private constructor.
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

import com.gardebex.mobile.R;

public final class EopAccountDetailTransactionBaseInfoBlockBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout; kept private and exposed only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fromIteracDetailSeparator;

  @NonNull
  public final TextView interacDetailDesciptionDestination;

  @NonNull
  public final TextView interacDetailDescriptionAccountNumber;

  @NonNull
  public final TextView interacDetailDescriptionFundName;

  @NonNull
  public final TextView interacDetailDescriptionOrigin;

  @NonNull
  public final TextView interacDetailDescriptionProductName;

  @NonNull
  public final TextView interacDetailDescriptionUserDestinationTitle;

  /**
   * A nested binding rather than a raw view, so callers reach the included block's children
   * through it; bind creates it from the view found under interac_detail_user_recipient_message.
   */
  @NonNull
  public final EopInteracDetailUserRecipientMessageBinding interacDetailUserRecipientMessage;

  @NonNull
  public final View iteracDetailSeparatorRecipientMessage;

  @NonNull
  public final TextView transactionDetailDescriptionFrom;

  @NonNull
  public final TextView transactionDetailDescriptionTitle;

  @NonNull
  public final TextView transactionDetailNumberConfirmation;

  /**
   * Private, so instances come only from bind, which builds one only after every argument has been
   * found non-null.
   */
  private EopAccountDetailTransactionBaseInfoBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fromIteracDetailSeparator, @NonNull TextView interacDetailDesciptionDestination,
      @NonNull TextView interacDetailDescriptionAccountNumber,
      @NonNull TextView interacDetailDescriptionFundName,
      @NonNull TextView interacDetailDescriptionOrigin,
      @NonNull TextView interacDetailDescriptionProductName,
      @NonNull TextView interacDetailDescriptionUserDestinationTitle,
      @NonNull EopInteracDetailUserRecipientMessageBinding interacDetailUserRecipientMessage,
      @NonNull View iteracDetailSeparatorRecipientMessage,
      @NonNull TextView transactionDetailDescriptionFrom,
      @NonNull TextView transactionDetailDescriptionTitle,
      @NonNull TextView transactionDetailNumberConfirmation) {
    this.rootView = rootView;
    this.fromIteracDetailSeparator = fromIteracDetailSeparator;
    this.interacDetailDesciptionDestination = interacDetailDesciptionDestination;
    this.interacDetailDescriptionAccountNumber = interacDetailDescriptionAccountNumber;
    this.interacDetailDescriptionFundName = interacDetailDescriptionFundName;
    this.interacDetailDescriptionOrigin = interacDetailDescriptionOrigin;
    this.interacDetailDescriptionProductName = interacDetailDescriptionProductName;
    this.interacDetailDescriptionUserDestinationTitle = interacDetailDescriptionUserDestinationTitle;
    this.interacDetailUserRecipientMessage = interacDetailUserRecipientMessage;
    this.iteracDetailSeparatorRecipientMessage = iteracDetailSeparatorRecipientMessage;
    this.transactionDetailDescriptionFrom = transactionDetailDescriptionFrom;
    this.transactionDetailDescriptionTitle = transactionDetailDescriptionTitle;
    this.transactionDetailNumberConfirmation = transactionDetailNumberConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EopAccountDetailTransactionBaseInfoBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EopAccountDetailTransactionBaseInfoBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below, so bind always
    // receives the inflated root itself and not the parent; the parent, if any, only supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.eop_account_detail_transaction_base_info_block, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EopAccountDetailTransactionBaseInfoBlockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful path returns from inside this labeled block, so reaching the code after it
    // means a lookup failed and id still holds that lookup's id.
    missingId: {
      // id is reassigned before each lookup so the failure path can report exactly which one
      // failed: if the first two views exist but interac_detail_description_account_number does
      // not, the block exits with id set to that third id.
      id = R.id.from_iterac_detail_separator;
      View fromIteracDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fromIteracDetailSeparator == null) {
        break missingId;
      }

      id = R.id.interac_detail_desciption_destination;
      TextView interacDetailDesciptionDestination = ViewBindings.findChildViewById(rootView, id);
      if (interacDetailDesciptionDestination == null) {
        break missingId;
      }

      id = R.id.interac_detail_description_account_number;
      TextView interacDetailDescriptionAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (interacDetailDescriptionAccountNumber == null) {
        break missingId;
      }

      id = R.id.interac_detail_description_fund_name;
      TextView interacDetailDescriptionFundName = ViewBindings.findChildViewById(rootView, id);
      if (interacDetailDescriptionFundName == null) {
        break missingId;
      }

      id = R.id.interac_detail_description_origin;
      TextView interacDetailDescriptionOrigin = ViewBindings.findChildViewById(rootView, id);
      if (interacDetailDescriptionOrigin == null) {
        break missingId;
      }

      id = R.id.interac_detail_description_product_name;
      TextView interacDetailDescriptionProductName = ViewBindings.findChildViewById(rootView, id);
      if (interacDetailDescriptionProductName == null) {
        break missingId;
      }

      id = R.id.interac_detail_description_user_destination_title;
      TextView interacDetailDescriptionUserDestinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (interacDetailDescriptionUserDestinationTitle == null) {
        break missingId;
      }

      id = R.id.interac_detail_user_recipient_message;
      View interacDetailUserRecipientMessage = ViewBindings.findChildViewById(rootView, id);
      if (interacDetailUserRecipientMessage == null) {
        break missingId;
      }
      // Runs right after its view is found and before the remaining lookups, so any exception it
      // throws surfaces before the later ids are checked.
      EopInteracDetailUserRecipientMessageBinding binding_interacDetailUserRecipientMessage = EopInteracDetailUserRecipientMessageBinding.bind(interacDetailUserRecipientMessage);

      id = R.id.iterac_detail_separator_recipient_message;
      View iteracDetailSeparatorRecipientMessage = ViewBindings.findChildViewById(rootView, id);
      if (iteracDetailSeparatorRecipientMessage == null) {
        break missingId;
      }

      id = R.id.transaction_detail_description_from;
      TextView transactionDetailDescriptionFrom = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionFrom == null) {
        break missingId;
      }

      id = R.id.transaction_detail_description_title;
      TextView transactionDetailDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.transaction_detail_number_confirmation;
      TextView transactionDetailNumberConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailNumberConfirmation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even after all lookups pass.
      return new EopAccountDetailTransactionBaseInfoBlockBinding((ConstraintLayout) rootView,
          fromIteracDetailSeparator, interacDetailDesciptionDestination,
          interacDetailDescriptionAccountNumber, interacDetailDescriptionFundName,
          interacDetailDescriptionOrigin, interacDetailDescriptionProductName,
          interacDetailDescriptionUserDestinationTitle, binding_interacDetailUserRecipientMessage,
          iteracDetailSeparatorRecipientMessage, transactionDetailDescriptionFrom,
          transactionDetailDescriptionTitle, transactionDetailNumberConfirmation);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised when bind runs, as an unchecked NullPointerException, rather than as a
    // null dereference later on when a caller first touches the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
