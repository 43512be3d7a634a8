/*
 * Holds direct references to the views of the fragment_card_details_payment layout so callers can
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass the
 * root to bind. Bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only bind calls the private
 * constructor, so every instance holds a full set of non-null views. The root must be a
 * NestedScrollView, and that same object is both getRoot's result and the cardDetPaymentScrollView
 * field.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.TrimmedTextView;
import com.gardebex.mobile.ui.views.card.IconTextCard;
import com.gardebex.mobile.ui.views.texts.BalanceText;
import com.google.android.material.button.MaterialButton;

public final class FragmentCardDetailsPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind also stores this same object in
   * cardDetPaymentScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cardDetPaymentAlertDescription;

  @NonNull
  public final AppCompatImageView cardDetPaymentAlertIcon;

  @NonNull
  public final DsdAlert cardDetPaymentAlertTransfer;

  @NonNull
  public final MaterialButton cardDetPaymentBtnContinue;

  @NonNull
  public final ConstraintLayout cardDetPaymentContainer;

  @NonNull
  public final BalanceText cardDetPaymentCurrentDuBalance;

  @NonNull
  public final IconTextCard cardDetPaymentEnterCustomAmount;

  @NonNull
  public final IconTextCard cardDetPaymentITextCard1;

  @NonNull
  public final IconTextCard cardDetPaymentITextCard2;

  @NonNull
  public final IconTextCard cardDetPaymentITextCard3;

  @NonNull
  public final ImageView cardDetPaymentIcEcheance;

  @NonNull
  public final TextView cardDetPaymentLblCurrentBalance;

  @NonNull
  public final TrimmedTextView cardDetPaymentLblDueDate;

  @NonNull
  public final LinearLayout cardDetPaymentLnlIconTextCards;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final NestedScrollView cardDetPaymentScrollView;

  @NonNull
  public final ConstraintLayout cardDetPaymentTipsLayout;

  @NonNull
  public final TextView cardDetPaymentTotalDu;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private FragmentCardDetailsPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cardDetPaymentAlertDescription,
      @NonNull AppCompatImageView cardDetPaymentAlertIcon,
      @NonNull DsdAlert cardDetPaymentAlertTransfer,
      @NonNull MaterialButton cardDetPaymentBtnContinue,
      @NonNull ConstraintLayout cardDetPaymentContainer,
      @NonNull BalanceText cardDetPaymentCurrentDuBalance,
      @NonNull IconTextCard cardDetPaymentEnterCustomAmount,
      @NonNull IconTextCard cardDetPaymentITextCard1, @NonNull IconTextCard cardDetPaymentITextCard2,
      @NonNull IconTextCard cardDetPaymentITextCard3, @NonNull ImageView cardDetPaymentIcEcheance,
      @NonNull TextView cardDetPaymentLblCurrentBalance,
      @NonNull TrimmedTextView cardDetPaymentLblDueDate,
      @NonNull LinearLayout cardDetPaymentLnlIconTextCards,
      @NonNull NestedScrollView cardDetPaymentScrollView,
      @NonNull ConstraintLayout cardDetPaymentTipsLayout, @NonNull TextView cardDetPaymentTotalDu) {
    this.rootView = rootView;
    this.cardDetPaymentAlertDescription = cardDetPaymentAlertDescription;
    this.cardDetPaymentAlertIcon = cardDetPaymentAlertIcon;
    this.cardDetPaymentAlertTransfer = cardDetPaymentAlertTransfer;
    this.cardDetPaymentBtnContinue = cardDetPaymentBtnContinue;
    this.cardDetPaymentContainer = cardDetPaymentContainer;
    this.cardDetPaymentCurrentDuBalance = cardDetPaymentCurrentDuBalance;
    this.cardDetPaymentEnterCustomAmount = cardDetPaymentEnterCustomAmount;
    this.cardDetPaymentITextCard1 = cardDetPaymentITextCard1;
    this.cardDetPaymentITextCard2 = cardDetPaymentITextCard2;
    this.cardDetPaymentITextCard3 = cardDetPaymentITextCard3;
    this.cardDetPaymentIcEcheance = cardDetPaymentIcEcheance;
    this.cardDetPaymentLblCurrentBalance = cardDetPaymentLblCurrentBalance;
    this.cardDetPaymentLblDueDate = cardDetPaymentLblDueDate;
    this.cardDetPaymentLnlIconTextCards = cardDetPaymentLnlIconTextCards;
    this.cardDetPaymentScrollView = cardDetPaymentScrollView;
    this.cardDetPaymentTipsLayout = cardDetPaymentTipsLayout;
    this.cardDetPaymentTotalDu = cardDetPaymentTotalDu;
  }

  /**
   * Returns the NestedScrollView given to bind, whether it came from inflate or from a view the
   * caller supplied.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCardDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only supplies layout
   * parameters, and the returned root is the inflated layout rather than the parent. Attaching is
   * then done by hand with addView, so a true attachToParent with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentCardDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_details_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs every listed id among rootView's descendants. The result type of findChildViewById is
   * inferred from the local variable, so a view with the right id but the wrong class throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentCardDetailsPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each lookup sets id before testing the result, so after a break id holds the id that failed.
    // For example, if only cardDetPayment_btn_continue is absent, the first three lookups succeed,
    // the fourth breaks, the message names that id, and later views are never searched.
    missingId: {
      id = R.id.cardDetPayment_alert_description;
      TextView cardDetPaymentAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentAlertDescription == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_alert_icon;
      AppCompatImageView cardDetPaymentAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentAlertIcon == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_alert_transfer;
      DsdAlert cardDetPaymentAlertTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentAlertTransfer == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_btn_continue;
      MaterialButton cardDetPaymentBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentBtnContinue == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_container;
      ConstraintLayout cardDetPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentContainer == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_current_du_balance;
      BalanceText cardDetPaymentCurrentDuBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentCurrentDuBalance == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_enter_custom_amount;
      IconTextCard cardDetPaymentEnterCustomAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentEnterCustomAmount == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_iTextCard1;
      IconTextCard cardDetPaymentITextCard1 = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentITextCard1 == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_iTextCard2;
      IconTextCard cardDetPaymentITextCard2 = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentITextCard2 == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_iTextCard3;
      IconTextCard cardDetPaymentITextCard3 = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentITextCard3 == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_ic_echeance;
      ImageView cardDetPaymentIcEcheance = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentIcEcheance == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_lbl_current_balance;
      TextView cardDetPaymentLblCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentLblCurrentBalance == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_lbl_due_date;
      TrimmedTextView cardDetPaymentLblDueDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentLblDueDate == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_lnl_iconTextCards;
      LinearLayout cardDetPaymentLnlIconTextCards = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentLnlIconTextCards == null) {
        break missingId;
      }

      // Taken from the root itself instead of by lookup, so this cast throws ClassCastException
      // when the root is not a NestedScrollView; it runs only after the fourteen earlier lookups
      // succeed.
      NestedScrollView cardDetPaymentScrollView = (NestedScrollView) rootView;

      id = R.id.cardDetPayment_tips_layout;
      ConstraintLayout cardDetPaymentTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentTipsLayout == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_total_du;
      TextView cardDetPaymentTotalDu = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentTotalDu == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast again for the
      // rootView parameter, so rootView and cardDetPaymentScrollView hold the same object.
      return new FragmentCardDetailsPaymentBinding((NestedScrollView) rootView,
          cardDetPaymentAlertDescription, cardDetPaymentAlertIcon, cardDetPaymentAlertTransfer,
          cardDetPaymentBtnContinue, cardDetPaymentContainer, cardDetPaymentCurrentDuBalance,
          cardDetPaymentEnterCustomAmount, cardDetPaymentITextCard1, cardDetPaymentITextCard2,
          cardDetPaymentITextCard3, cardDetPaymentIcEcheance, cardDetPaymentLblCurrentBalance,
          cardDetPaymentLblDueDate, cardDetPaymentLnlIconTextCards, cardDetPaymentScrollView,
          cardDetPaymentTipsLayout, cardDetPaymentTotalDu);
    }
    // Turns the failed numeric id into its full package:type/entry resource name, so the message
    // is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
