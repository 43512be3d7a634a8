/*
 * Gives direct references to three Buttons in the myhome_no_insurance_card_item_accessibility
 * layout: details, link account and quote. inflate puts the layout into a required parent and
 * binds that parent. bind can also be used on any view that already contains the three IDs. Each
 * field is final and non-null, set once by the private constructor after bind has found every
 * button.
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

public final class MyhomeNoInsuranceCardItemAccessibilityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button myHomeNoInsuranceActionDetails;

  @NonNull
  public final Button myHomeNoInsuranceActionLinkAccount;

  @NonNull
  public final Button myHomeNoInsuranceActionQuote;

  private MyhomeNoInsuranceCardItemAccessibilityBinding(@NonNull View rootView,
      @NonNull Button myHomeNoInsuranceActionDetails,
      @NonNull Button myHomeNoInsuranceActionLinkAccount,
      @NonNull Button myHomeNoInsuranceActionQuote) {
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
  public static MyhomeNoInsuranceCardItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused with a NullPointerException whose message is just "parent", before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.myhome_no_insurance_card_item_accessibility, parent);
    return bind(parent);
  }

  @NonNull
  public static MyhomeNoInsuranceCardItemAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Buttons are checked in the order details, link account, quote. The first one missing ends
      // the block and its ID is reported, and the buttons after it are not looked up.
      id = R.id.myHomeNoInsuranceActionDetails;
      Button myHomeNoInsuranceActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (myHomeNoInsuranceActionDetails == null) {
        break missingId;
      }

      id = R.id.myHomeNoInsuranceActionLinkAccount;
      Button myHomeNoInsuranceActionLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (myHomeNoInsuranceActionLinkAccount == null) {
        break missingId;
      }

      id = R.id.myHomeNoInsuranceActionQuote;
      Button myHomeNoInsuranceActionQuote = ViewBindings.findChildViewById(rootView, id);
      if (myHomeNoInsuranceActionQuote == null) {
        break missingId;
      }

      return new MyhomeNoInsuranceCardItemAccessibilityBinding(rootView,
          myHomeNoInsuranceActionDetails, myHomeNoInsuranceActionLinkAccount,
          myHomeNoInsuranceActionQuote);
    }
    // The resource name puts a readable, package-qualified ID in the message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
