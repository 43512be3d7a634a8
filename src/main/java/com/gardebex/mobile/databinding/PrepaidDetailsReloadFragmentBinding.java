/*
 * Wraps the views of the prepaid_details_reload_fragment layout in one object with a typed,
 * non-null field per view. The two inflate methods build the view tree and pass its root to bind.
 * bind looks up thirteen children by id, in the same order as the fields. It builds the binding
 * only when every lookup succeeds, and the layout's root must be a ConstraintLayout. Fields are
 * set once in the private constructor and never reassigned, so a binding stays tied to the view
 * tree it was built from.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/** A view binding class for PrepaidDetails reload page. */
public final class PrepaidDetailsReloadFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is typed as ConstraintLayout because bind casts the
   * root to that type, and it is reachable only through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Like every public view field here, it is non-null once a binding exists, because bind checks
   * each lookup before calling the constructor.
   */
  @NonNull public final MaterialButton PrePaidCardReloadBtnContinue;

  @NonNull public final ConstraintLayout PrePaidCardReloadContainer;

  @NonNull public final IconTextCard PrePaidCardReloadITextCard1;

  @NonNull public final IconTextCard PrePaidCardReloadITextCard2;

  @NonNull public final IconTextCard PrePaidCardReloadITextCard3;

  @NonNull public final IconTextCard PrePaidCardReloadITextCard4;

  @NonNull public final ImageView cardDetPaymentIcEcheance;

  @NonNull public final TrimmedTextView cardDetPaymentLblDueDate;

  @NonNull public final NestedScrollView cardDetPaymentScrollView;

  @NonNull public final DsdAlert cardDetPaymentTips;

  @NonNull public final BalanceText prepaidReloadCppAmount;

  @NonNull public final TextView prepaidReloadCppLblCurrentBalance;

  @NonNull public final TextView prepaidReloadCppTotalBalance;

  /**
   * Private, so a binding can only come from bind, which has already rejected null lookups; the
   * constructor just stores the references.
   */
  private PrepaidDetailsReloadFragmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton PrePaidCardReloadBtnContinue,
      @NonNull ConstraintLayout PrePaidCardReloadContainer,
      @NonNull IconTextCard PrePaidCardReloadITextCard1,
      @NonNull IconTextCard PrePaidCardReloadITextCard2,
      @NonNull IconTextCard PrePaidCardReloadITextCard3,
      @NonNull IconTextCard PrePaidCardReloadITextCard4,
      @NonNull ImageView cardDetPaymentIcEcheance,
      @NonNull TrimmedTextView cardDetPaymentLblDueDate,
      @NonNull NestedScrollView cardDetPaymentScrollView,
      @NonNull DsdAlert cardDetPaymentTips,
      @NonNull BalanceText prepaidReloadCppAmount,
      @NonNull TextView prepaidReloadCppLblCurrentBalance,
      @NonNull TextView prepaidReloadCppTotalBalance) {
    this.rootView = rootView;
    this.PrePaidCardReloadBtnContinue = PrePaidCardReloadBtnContinue;
    this.PrePaidCardReloadContainer = PrePaidCardReloadContainer;
    this.PrePaidCardReloadITextCard1 = PrePaidCardReloadITextCard1;
    this.PrePaidCardReloadITextCard2 = PrePaidCardReloadITextCard2;
    this.PrePaidCardReloadITextCard3 = PrePaidCardReloadITextCard3;
    this.PrePaidCardReloadITextCard4 = PrePaidCardReloadITextCard4;
    this.cardDetPaymentIcEcheance = cardDetPaymentIcEcheance;
    this.cardDetPaymentLblDueDate = cardDetPaymentLblDueDate;
    this.cardDetPaymentScrollView = cardDetPaymentScrollView;
    this.cardDetPaymentTips = cardDetPaymentTips;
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
  public static PrepaidDetailsReloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the root from a container; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidDetailsReloadFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters suited to parent without adding
    // it yet. Attaching separately below keeps inflate's return value the layout's own root; with
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.prepaid_details_reload_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidDetailsReloadFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after any break it still holds the id whose view
    // came back null.
    missingId:
    {
      id = R.id.PrePaidCardReload_btn_continue;
      // findChildViewById searches the views beneath rootView. A found view of another class fails
      // with ClassCastException at this assignment rather than being treated as missing.
      MaterialButton PrePaidCardReloadBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (PrePaidCardReloadBtnContinue == null) {
        break missingId;
      }

      id = R.id.PrePaidCardReload_container;
      ConstraintLayout PrePaidCardReloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (PrePaidCardReloadContainer == null) {
        break missingId;
      }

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

      id = R.id.cardDetPayment_ic_echeance;
      ImageView cardDetPaymentIcEcheance = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentIcEcheance == null) {
        break missingId;
      }

      id = R.id.cardDetPayment_lbl_due_date;
      TrimmedTextView cardDetPaymentLblDueDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentLblDueDate == null) {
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

      // The root cast happens only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      return new PrepaidDetailsReloadFragmentBinding(
          (ConstraintLayout) rootView,
          PrePaidCardReloadBtnContinue,
          PrePaidCardReloadContainer,
          PrePaidCardReloadITextCard1,
          PrePaidCardReloadITextCard2,
          PrePaidCardReloadITextCard3,
          PrePaidCardReloadITextCard4,
          cardDetPaymentIcEcheance,
          cardDetPaymentLblDueDate,
          cardDetPaymentScrollView,
          cardDetPaymentTips,
          prepaidReloadCppAmount,
          prepaidReloadCppLblCurrentBalance,
          prepaidReloadCppTotalBalance);
    }
    // getResourceName gives the full "package:id/name" form of the id; for example, a missing
    // cardDetPayment_tips is reported with ":id/cardDetPayment_tips" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
