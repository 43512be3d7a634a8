/*
 * Binds the fragment_card_details_payment_on_boarding layout, which has a ScrollView root, and
 * exposes its container, icon, button, body text and title views. Both inflate overloads end in
 * bind, which needs all five ids under the root. It returns a binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException that names the first missing id in lookup
 * order.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FragmentCardDetailsPaymentOnBoardingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is private and reached only through that method.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cardDetailsOnbContainer;

  @NonNull
  public final ImageView cardDetailsOnbIcon;

  /**
   * Typed as a plain Button, so any Button subclass in the layout satisfies bind, while a
   * non-Button view with this id fails with ClassCastException.
   */
  @NonNull
  public final Button cardDetailsPaymentOnbButton;

  @NonNull
  public final TextView cardDetailsPaymentOnbText;

  @NonNull
  public final TextView cardDetailsPaymentOnbTitle;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FragmentCardDetailsPaymentOnBoardingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cardDetailsOnbContainer, @NonNull ImageView cardDetailsOnbIcon,
      @NonNull Button cardDetailsPaymentOnbButton, @NonNull TextView cardDetailsPaymentOnbText,
      @NonNull TextView cardDetailsPaymentOnbTitle) {
    this.rootView = rootView;
    this.cardDetailsOnbContainer = cardDetailsOnbContainer;
    this.cardDetailsOnbIcon = cardDetailsOnbIcon;
    this.cardDetailsPaymentOnbButton = cardDetailsPaymentOnbButton;
    this.cardDetailsPaymentOnbText = cardDetailsPaymentOnbText;
    this.cardDetailsPaymentOnbTitle = cardDetailsPaymentOnbTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDetailsPaymentOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters but the inflater never attaches to it; addView does
   * that when attachToParent is true, and the parent must then be non-null.
   */
  @NonNull
  public static FragmentCardDetailsPaymentOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_details_payment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailsPaymentOnBoardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Lookups run in the order container, icon, button, text, title, and id is set before each
    // one. After a break, id names the view that was not found, for example
    // card_details_payment_onb_button when only that view is absent.
    missingId: {
      id = R.id.card_details_onb_container;
      ConstraintLayout cardDetailsOnbContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsOnbContainer == null) {
        break missingId;
      }

      id = R.id.card_details_onb_icon;
      ImageView cardDetailsOnbIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsOnbIcon == null) {
        break missingId;
      }

      id = R.id.card_details_payment_onb_button;
      Button cardDetailsPaymentOnbButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsPaymentOnbButton == null) {
        break missingId;
      }

      id = R.id.card_details_payment_onb_text;
      TextView cardDetailsPaymentOnbText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsPaymentOnbText == null) {
        break missingId;
      }

      id = R.id.card_details_payment_onb_title;
      TextView cardDetailsPaymentOnbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsPaymentOnbTitle == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all five views are found, so a wrong root
      // type shows up as ClassCastException rather than the missing-view message.
      return new FragmentCardDetailsPaymentOnBoardingBinding((ScrollView) rootView,
          cardDetailsOnbContainer, cardDetailsOnbIcon, cardDetailsPaymentOnbButton,
          cardDetailsPaymentOnbText, cardDetailsPaymentOnbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
