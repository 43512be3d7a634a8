/*
 * Binds the views of the itemview_insurance_register_online layout: a LinearLayout root, plus two
 * TextViews, an inner LinearLayout and a DsdTertiaryBrandButton held as final fields. Both inflate
 * overloads build the view tree and hand it to bind. bind finds each required child and calls the
 * private constructor only once all four are present, so an instance cannot hold a missing view.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.buttons.tertiary.v2.DsdTertiaryBrandButton;
import com.gardebex.mobile.R;

public final class ItemviewInsuranceRegisterOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientAlreadyRegistered;

  @NonNull
  public final LinearLayout insuranceExistingClient;

  @NonNull
  public final TextView message;

  @NonNull
  public final DsdTertiaryBrandButton registerButton;

  private ItemviewInsuranceRegisterOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientAlreadyRegistered, @NonNull LinearLayout insuranceExistingClient,
      @NonNull TextView message, @NonNull DsdTertiaryBrandButton registerButton) {
    this.rootView = rootView;
    this.clientAlreadyRegistered = clientAlreadyRegistered;
    this.insuranceExistingClient = insuranceExistingClient;
    this.message = message;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewInsuranceRegisterOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewInsuranceRegisterOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size layout params. attachToRoot is false, so adding
    // happens below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_insurance_register_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewInsuranceRegisterOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first child not found.
    // For example, with register_button absent, the first three lookups succeed and the exception
    // names register_button.
    missingId: {
      id = R.id.client_already_registered;
      TextView clientAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
      if (clientAlreadyRegistered == null) {
        break missingId;
      }

      id = R.id.insurance_existing_client;
      LinearLayout insuranceExistingClient = ViewBindings.findChildViewById(rootView, id);
      if (insuranceExistingClient == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.register_button;
      DsdTertiaryBrandButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new ItemviewInsuranceRegisterOnlineBinding((LinearLayout) rootView,
          clientAlreadyRegistered, insuranceExistingClient, message, registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
