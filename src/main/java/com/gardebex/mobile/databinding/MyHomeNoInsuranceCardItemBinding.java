/*
 * Binds the three action views of the my_home_no_insurance_card_item layout, whose content is
 * inflated straight into a parent supplied by the caller. inflate adds the layout's views to that
 * parent and then binds against the parent itself, so the parent becomes the root returned by
 * getRoot. bind fails with a NullPointerException naming the first of the three ids it cannot
 * find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.button.RoundImageButton;

public final class MyHomeNoInsuranceCardItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button myHomeNoInsuranceActionDetails;

  @NonNull
  public final RoundImageButton myHomeNoInsuranceActionLinkAccount;

  @NonNull
  public final RoundImageButton myHomeNoInsuranceActionQuote;

  private MyHomeNoInsuranceCardItemBinding(@NonNull View rootView,
      @NonNull Button myHomeNoInsuranceActionDetails,
      @NonNull RoundImageButton myHomeNoInsuranceActionLinkAccount,
      @NonNull RoundImageButton myHomeNoInsuranceActionQuote) {
    this.rootView = rootView;
    this.myHomeNoInsuranceActionDetails = myHomeNoInsuranceActionDetails;
    this.myHomeNoInsuranceActionLinkAccount = myHomeNoInsuranceActionLinkAccount;
    this.myHomeNoInsuranceActionQuote = myHomeNoInsuranceActionQuote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeNoInsuranceCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it during inflation; a null parent is
    // rejected up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.my_home_no_insurance_card_item, parent);
    // Binding against parent instead of a separate root is why getRoot returns the parent; all
    // three ids must be findable under it.
    return bind(parent);
  }

  @NonNull
  public static MyHomeNoInsuranceCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.myHomeNoInsuranceActionDetails;
      Button myHomeNoInsuranceActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (myHomeNoInsuranceActionDetails == null) {
        break missingId;
      }

      id = R.id.myHomeNoInsuranceActionLinkAccount;
      RoundImageButton myHomeNoInsuranceActionLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (myHomeNoInsuranceActionLinkAccount == null) {
        break missingId;
      }

      id = R.id.myHomeNoInsuranceActionQuote;
      RoundImageButton myHomeNoInsuranceActionQuote = ViewBindings.findChildViewById(rootView, id);
      if (myHomeNoInsuranceActionQuote == null) {
        break missingId;
      }

      return new MyHomeNoInsuranceCardItemBinding(rootView, myHomeNoInsuranceActionDetails,
          myHomeNoInsuranceActionLinkAccount, myHomeNoInsuranceActionQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
