/*
 * Binds the configuration_simulation_wallet layout, a CardView root with a SwitchMaterial and two
 * TextViews, to public final fields. Both inflate overloads end in bind, which also serves roots
 * inflated elsewhere and builds a binding only after finding all three children, so every field it
 * sets is non-null.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ConfigurationSimulationWalletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A widget other than a SwitchMaterial under configuration_selecteur_simulation_wallet makes
   * bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SwitchMaterial configurationSelecteurSimulationWallet;

  @NonNull
  public final TextView configurationSimulationParam;

  @NonNull
  public final TextView configurationSimulationTitle;

  private ConfigurationSimulationWalletBinding(@NonNull CardView rootView,
      @NonNull SwitchMaterial configurationSelecteurSimulationWallet,
      @NonNull TextView configurationSimulationParam,
      @NonNull TextView configurationSimulationTitle) {
    this.rootView = rootView;
    this.configurationSelecteurSimulationWallet = configurationSelecteurSimulationWallet;
    this.configurationSimulationParam = configurationSimulationParam;
    this.configurationSimulationTitle = configurationSimulationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater drops the root's layout_ attributes for lack of a
   * container to build LayoutParams from.
   */
  @NonNull
  public static ConfigurationSimulationWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationSimulationWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card, which bind casts; attaching to parent,
    // when requested, is a separate step.
    View root = inflater.inflate(R.layout.configuration_simulation_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The switch is looked up first, then the param and title text views; if the switch alone is
   * absent, neither TextView is searched and the message names
   * configuration_selecteur_simulation_wallet.
   */
  @NonNull
  public static ConfigurationSimulationWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.configuration_selecteur_simulation_wallet;
      SwitchMaterial configurationSelecteurSimulationWallet = ViewBindings.findChildViewById(rootView, id);
      if (configurationSelecteurSimulationWallet == null) {
        break missingId;
      }

      id = R.id.configuration_simulation_param;
      TextView configurationSimulationParam = ViewBindings.findChildViewById(rootView, id);
      if (configurationSimulationParam == null) {
        break missingId;
      }

      id = R.id.configuration_simulation_title;
      TextView configurationSimulationTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationSimulationTitle == null) {
        break missingId;
      }

      return new ConfigurationSimulationWalletBinding((CardView) rootView,
          configurationSelecteurSimulationWallet, configurationSimulationParam,
          configurationSimulationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
