/*
 * Binds the prepaid reload screen's accessibility layout to typed fields. inflate builds it
 * unattached, adds it to the parent when asked, then calls bind. bind casts the root to the
 * ConstraintLayout container, then finds twelve children by ID in a fixed order. It returns an
 * instance only if all twelve are present; otherwise it throws a NullPointerException naming the
 * first missing ID. The public fields are final and point into the tree returned by getRoot.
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
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.TrimmedTextView;
import com.gardebex.mobile.ui.views.card.IconTextCard;
import com.gardebex.mobile.ui.views.texts.BalanceText;
import com.google.android.material.button.MaterialButton;

/**
 * Immutable holder: the views are found once in bind and never swapped, so a field stays valid as
 * long as the inflated tree does.
 */
public final class PrepaidDetailsReloadFragmentAccessibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton PrePaidCardReloadBtnContinue;

  /**
   * This is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout PrePaidCardReloadContainer;

  @NonNull
  public final IconTextCard PrePaidCardReloadITextCard1;

  @NonNull
  public final IconTextCard PrePaidCardReloadITextCard2;

  @NonNull
  public final IconTextCard PrePaidCardReloadITextCard3;

  @NonNull
  public final IconTextCard PrePaidCardReloadITextCard4;

  @NonNull
  public final TrimmedTextView cardDetPaymentLblDueDate;

  @NonNull
  public final LinearLayout cardDetPaymentLnlIconTextCards;

  @NonNull
  public final NestedScrollView cardDetPaymentScrollView;

  @NonNull
  public final DsdAlert cardDetPaymentTips;

  @NonNull
  public final LinearLayout cardDetPaymentValidationContent;

  @NonNull
  public final BalanceText prepaidReloadCppAmount;

  @NonNull
  public final TextView prepaidReloadCppLblCurrentBalance;

  @NonNull
  public final TextView prepaidReloadCppTotalBalance;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument is
   * non-null.
   */
  private PrepaidDetailsReloadFragmentAccessibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton PrePaidCardReloadBtnContinue,
      @NonNull ConstraintLayout PrePaidCardReloadContainer,
      @NonNull IconTextCard PrePaidCardReloadITextCard1,
      @NonNull IconTextCard PrePaidCardReloadITextCard2,
      @NonNull IconTextCard PrePaidCardReloadITextCard3,
      @NonNull IconTextCard PrePaidCardReloadITextCard4,
      @NonNull TrimmedTextView cardDetPaymentLblDueDate,
      @NonNull LinearLayout cardDetPaymentLnlIconTextCards,
      @NonNull NestedScrollView cardDetPaymentScrollView, @NonNull DsdAlert cardDetPaymentTips,
      @NonNull LinearLayout cardDetPaymentValidationContent, @NonNull BalanceText prepaidReloadCppAmount,
      @NonNull TextView prepaidReloadCppLblCurrentBalance,
      @NonNull TextView prepaidReloadCppTotalBalance) {
    this.rootView = rootView;
    this.PrePaidCardReloadBtnContinue = PrePaidCardReloadBtnContinue;
    this.PrePaidCardReloadContainer = PrePaidCardReloadContainer;
    this.PrePaidCardReloadITextCard1 = PrePaidCardReloadITextCard1;
    this.PrePaidCardReloadITextCard2 = PrePaidCardReloadITextCard2;
    this.PrePaidCardReloadITextCard3 = PrePaidCardReloadITextCard3;
    this.PrePaidCardReloadITextCard4 = PrePaidCardReloadITextCard4;
    this.cardDetPaymentLblDueDate = cardDetPaymentLblDueDate;
    this.cardDetPaymentLnlIconTextCards = cardDetPaymentLnlIconTextCards;
    this.cardDetPaymentScrollView = cardDetPaymentScrollView;
    this.cardDetPaymentTips = cardDetPaymentTips;
    this.cardDetPaymentValidationContent = cardDetPaymentValidationContent;
    this.prepaidReloadCppAmount = prepaidReloadCppAmount;
    this.prepaidReloadCppLblCurrentBalance = prepaidReloadCppLblCurrentBalance;
    this.prepaidReloadCppTotalBalance = prepaidReloadCppTotalBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidDetailsReloadFragmentAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidDetailsReloadFragmentAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root; attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prepaid_details_reload_fragment_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidDetailsReloadFragmentAccessibilityBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error after the block can name the view that
    // was not found.
    int id;
    // Each failed lookup leaves this block early; only a run in which all twelve lookups succeed
    // reaches the return.
    missingId: {
      id = R.id.PrePaidCardReload_btn_continue;
      // findChildViewById searches below the root only, which is why the container, being the
      // root, is taken by cast instead.
      MaterialButton PrePaidCardReloadBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (PrePaidCardReloadBtnContinue == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type fails with a
      // ClassCastException before the remaining views are checked.
      ConstraintLayout PrePaidCardReloadContainer = (ConstraintLayout) rootView;

      id = R.id.PrePaidCardReload_iTextCard1;
      IconTextCard PrePaidCardReloadITextCard1 = ViewBindings.findChildViewById(rootView, id);
      if (PrePaidCardReloadITextCard1 == null) {
        break missingId;
      }

      id = R.id.PrePaidCardReload_iTextCard2;
      IconTextCard PrePaidCardReloadITextCard2 = ViewBindings.findChildViewById(rootView, id);
      if (PrePaidCardReloadITextCard2 == null) {
        break missingId;
      }

      id = R.id.PrePaidCardReload_iTextCard3;
      IconTextCard PrePaidCardReloadITextCard3 = ViewBindings.findChildViewById(rootView, id);
      if (PrePaidCardReloadITextCard3 == null) {
        break missingId;
      }

      id = R.id.PrePaidCardReload_iTextCard4;
      IconTextCard PrePaidCardReloadITextCard4 = ViewBindings.findChildViewById(rootView, id);
      if (PrePaidCardReloadITextCard4 == null) {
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

      id = R.id.cardDetPayment_scrollView;
      NestedScrollView cardDetPaymentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentScrollView == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_tips;
      DsdAlert cardDetPaymentTips = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentTips == null) {
        break missingId;
      }

      id = R.id.cardDetPaymentValidation_content;
      LinearLayout cardDetPaymentValidationContent = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentValidationContent == null) {
        break missingId;
      }

      id = R.id.prepaid_reload_cpp_amount;
      BalanceText prepaidReloadCppAmount = ViewBindings.findChildViewById(rootView, id);
      if (prepaidReloadCppAmount == null) {
        break missingId;
      }

      id = R.id.prepaid_reload_cpp_lbl_current_balance;
      TextView prepaidReloadCppLblCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (prepaidReloadCppLblCurrentBalance == null) {
        break missingId;
      }

      id = R.id.prepaid_reload_cpp_total_balance;
      TextView prepaidReloadCppTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (prepaidReloadCppTotalBalance == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as PrePaidCardReloadContainer, because the
      // layout's root is the container.
      return new PrepaidDetailsReloadFragmentAccessibilityBinding((ConstraintLayout) rootView,
          PrePaidCardReloadBtnContinue, PrePaidCardReloadContainer, PrePaidCardReloadITextCard1,
          PrePaidCardReloadITextCard2, PrePaidCardReloadITextCard3, PrePaidCardReloadITextCard4,
          cardDetPaymentLblDueDate, cardDetPaymentLnlIconTextCards, cardDetPaymentScrollView,
          cardDetPaymentTips, cardDetPaymentValidationContent, prepaidReloadCppAmount,
          prepaidReloadCppLblCurrentBalance, prepaidReloadCppTotalBalance);
    }
    // getResourceName gives the full resource name for the failed ID, for example the name of the
    // continue button if the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, matching the @NonNull promise on every field:
    // a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
