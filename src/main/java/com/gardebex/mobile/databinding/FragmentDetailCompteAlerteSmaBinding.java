/*
 * Binds the fragment_detail_compte_alerte_sma layout, a LinearLayout root, to eight typed
 * children: a toolbar, a switch, an amount input, a frequency container with its value text, a
 * layout around the amount, and two cards for an account error and an inactive account. inflate
 * builds the tree and delegates to bind, which resolves every child by id. bind either returns a
 * fully populated binding or throws naming the first missing id, so the public fields need no null
 * checks.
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

public final class FragmentDetailCompteAlerteSmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alerteFrequenceContainer;

  /**
   * ErrorCard, IconCard and BalanceInputView are app view classes. The layout must declare these
   * exact classes, or the typed lookup in bind fails.
   */
  @NonNull
  public final ErrorCard alerteSmaAccountError;

  @NonNull
  public final IconCard alerteSmaAccountNotActive;

  @NonNull
  public final BalanceInputView alerteSmaMontant;

  @NonNull
  public final SwitchCompat alerteSmaSwitch;

  @NonNull
  public final TextView frequencyValue;

  @NonNull
  public final LinearLayout smaMontantLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, once all eight children have been found, so every field is set exactly
   * once and never null.
   */
  private FragmentDetailCompteAlerteSmaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alerteFrequenceContainer, @NonNull ErrorCard alerteSmaAccountError,
      @NonNull IconCard alerteSmaAccountNotActive, @NonNull BalanceInputView alerteSmaMontant,
      @NonNull SwitchCompat alerteSmaSwitch, @NonNull TextView frequencyValue,
      @NonNull LinearLayout smaMontantLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alerteFrequenceContainer = alerteFrequenceContainer;
    this.alerteSmaAccountError = alerteSmaAccountError;
    this.alerteSmaAccountNotActive = alerteSmaAccountNotActive;
    this.alerteSmaMontant = alerteSmaMontant;
    this.alerteSmaSwitch = alerteSmaSwitch;
    this.frequencyValue = frequencyValue;
    this.smaMontantLayout = smaMontantLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCompteAlerteSmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCompteAlerteSmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root even when a
    // parent is passed. Attachment then happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_detail_compte_alerte_sma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCompteAlerteSmaBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the null check, so leaving the block through a break keeps
    // the id of the first view not found. If alerte_sma_switch is missing, the first four lookups
    // succeed and the exception names alerte_sma_switch.
    missingId: {
      id = R.id.alerte_frequence_container;
      LinearLayout alerteFrequenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (alerteFrequenceContainer == null) {
        break missingId;
      }

      id = R.id.alerte_sma_account_error;
      ErrorCard alerteSmaAccountError = ViewBindings.findChildViewById(rootView, id);
      if (alerteSmaAccountError == null) {
        break missingId;
      }

      id = R.id.alerte_sma_account_not_active;
      IconCard alerteSmaAccountNotActive = ViewBindings.findChildViewById(rootView, id);
      if (alerteSmaAccountNotActive == null) {
        break missingId;
      }

      id = R.id.alerte_sma_montant;
      // findChildViewById is generic, so the result is cast to the declared type at assignment. A
      // view of another class under this id throws ClassCastException here instead of reaching the
      // null check.
      BalanceInputView alerteSmaMontant = ViewBindings.findChildViewById(rootView, id);
      if (alerteSmaMontant == null) {
        break missingId;
      }

      id = R.id.alerte_sma_switch;
      SwitchCompat alerteSmaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alerteSmaSwitch == null) {
        break missingId;
      }

      id = R.id.frequency_value;
      TextView frequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (frequencyValue == null) {
        break missingId;
      }

      id = R.id.smaMontantLayout;
      LinearLayout smaMontantLayout = ViewBindings.findChildViewById(rootView, id);
      if (smaMontantLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; any other root type fails at this cast.
      return new FragmentDetailCompteAlerteSmaBinding((LinearLayout) rootView,
          alerteFrequenceContainer, alerteSmaAccountError, alerteSmaAccountNotActive,
          alerteSmaMontant, alerteSmaSwitch, frequencyValue, smaMontantLayout, toolbar);
    }
    // Reached only through a break, so id always holds an id that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
