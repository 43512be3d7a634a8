/*
 * Binds the fragment_detail_credit_card_alerte layout, a LinearLayout root, to thirteen typed
 * children. These are two alert switches, an amount input with its container and texts, a
 * days-before container with its texts, error and inactive cards, a toolbar and a plain view. The
 * single-argument inflate delegates to the three-argument one, which inflates the layout and calls
 * bind. bind resolves every child by id in declaration order. An instance therefore exists only
 * when all thirteen views were present, which is why the public fields carry @NonNull.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.BalanceInputView;
import com.gardebex.mobile.ui.views.card.ErrorCard;
import com.gardebex.mobile.ui.views.card.IconCard;

public final class FragmentDetailCreditCardAlerteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorCard alertCreditCardError;

  @NonNull
  public final IconCard alertCreditCardNotActive;

  @NonNull
  public final TextView alerteCreditCardAmountBottomText;

  @NonNull
  public final LinearLayout alerteCreditCardAmountContainer;

  @NonNull
  public final BalanceInputView alerteCreditCardMontant;

  /**
   * Both switches share the SwitchCompat type, so only their ids tell them apart. Swapping the ids
   * in the layout would silently swap these fields without any failure in bind.
   */
  @NonNull
  public final SwitchCompat alerteEcheanceSwitch;

  @NonNull
  public final SwitchCompat alerteProximiteSwitch;

  @NonNull
  public final LinearLayout daysBeforeContainer;

  @NonNull
  public final TextView daysBeforeTextView;

  @NonNull
  public final TextView daysBeforeValue;

  @NonNull
  public final TextView montantTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the id literally named view and held as a plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the sole caller, and it passes each argument only after a successful
   * non-null lookup.
   */
  private FragmentDetailCreditCardAlerteBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorCard alertCreditCardError, @NonNull IconCard alertCreditCardNotActive,
      @NonNull TextView alerteCreditCardAmountBottomText,
      @NonNull LinearLayout alerteCreditCardAmountContainer,
      @NonNull BalanceInputView alerteCreditCardMontant, @NonNull SwitchCompat alerteEcheanceSwitch,
      @NonNull SwitchCompat alerteProximiteSwitch, @NonNull LinearLayout daysBeforeContainer,
      @NonNull TextView daysBeforeTextView, @NonNull TextView daysBeforeValue,
      @NonNull TextView montantTextView, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.alertCreditCardError = alertCreditCardError;
    this.alertCreditCardNotActive = alertCreditCardNotActive;
    this.alerteCreditCardAmountBottomText = alerteCreditCardAmountBottomText;
    this.alerteCreditCardAmountContainer = alerteCreditCardAmountContainer;
    this.alerteCreditCardMontant = alerteCreditCardMontant;
    this.alerteEcheanceSwitch = alerteEcheanceSwitch;
    this.alerteProximiteSwitch = alerteProximiteSwitch;
    this.daysBeforeContainer = daysBeforeContainer;
    this.daysBeforeTextView = daysBeforeTextView;
    this.daysBeforeValue = daysBeforeValue;
    this.montantTextView = montantTextView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCreditCardAlerteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCreditCardAlerteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent. This keeps root as the
    // layout's LinearLayout, which bind casts, and attachment, when requested, is done by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_detail_credit_card_alerte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCreditCardAlerteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first null ends the block with id still set to that
    // view's id. For example, if days_before_value is missing, nine lookups succeed, the exception
    // names days_before_value, and montant_textView, toolbar and view are not searched.
    missingId: {
      // The ids use both alert_ and alerte_ prefixes, and each must match the layout's android:id
      // exactly for the lookup to find the view.
      id = R.id.alert_credit_card_error;
      ErrorCard alertCreditCardError = ViewBindings.findChildViewById(rootView, id);
      if (alertCreditCardError == null) {
        break missingId;
      }

      id = R.id.alert_credit_card_not_active;
      IconCard alertCreditCardNotActive = ViewBindings.findChildViewById(rootView, id);
      if (alertCreditCardNotActive == null) {
        break missingId;
      }

      id = R.id.alerte_credit_card_amount_bottom_text;
      TextView alerteCreditCardAmountBottomText = ViewBindings.findChildViewById(rootView, id);
      if (alerteCreditCardAmountBottomText == null) {
        break missingId;
      }

      id = R.id.alerte_credit_card_amount_container;
      LinearLayout alerteCreditCardAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (alerteCreditCardAmountContainer == null) {
        break missingId;
      }

      id = R.id.alerte_credit_card_montant;
      // The generic result is cast to BalanceInputView on assignment, so a different view class
      // under this id throws ClassCastException rather than being treated as missing.
      BalanceInputView alerteCreditCardMontant = ViewBindings.findChildViewById(rootView, id);
      if (alerteCreditCardMontant == null) {
        break missingId;
      }

      id = R.id.alerte_echeance_switch;
      SwitchCompat alerteEcheanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alerteEcheanceSwitch == null) {
        break missingId;
      }

      id = R.id.alerte_proximite_switch;
      SwitchCompat alerteProximiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alerteProximiteSwitch == null) {
        break missingId;
      }

      id = R.id.days_before_container;
      LinearLayout daysBeforeContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysBeforeContainer == null) {
        break missingId;
      }

      id = R.id.days_before_textView;
      TextView daysBeforeTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysBeforeTextView == null) {
        break missingId;
      }

      id = R.id.days_before_value;
      TextView daysBeforeValue = ViewBindings.findChildViewById(rootView, id);
      if (daysBeforeValue == null) {
        break missingId;
      }

      id = R.id.montant_textView;
      TextView montantTextView = ViewBindings.findChildViewById(rootView, id);
      if (montantTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here after all lookups succeed.
      return new FragmentDetailCreditCardAlerteBinding((LinearLayout) rootView, alertCreditCardError,
          alertCreditCardNotActive, alerteCreditCardAmountBottomText,
          alerteCreditCardAmountContainer, alerteCreditCardMontant, alerteEcheanceSwitch,
          alerteProximiteSwitch, daysBeforeContainer, daysBeforeTextView, daysBeforeValue,
          montantTextView, toolbar, view);
    }
    // getResourceName returns the package:type/entry name of the first missing id, giving a
    // readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
