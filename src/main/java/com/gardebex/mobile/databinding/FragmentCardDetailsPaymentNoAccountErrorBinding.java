/*
 * Binds the fragment_card_details_payment_no_account_error layout, whose ConstraintLayout root
 * holds a back button, an icon, a text view and a card view. The inflate overloads inflate that
 * layout and hand the root to bind. Bind looks up the four children by id and either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCardDetailsPaymentNoAccountErrorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, so any other root
   * type throws ClassCastException once the four lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cardDetPaymentNoAccountErrorBack;

  @NonNull
  public final ImageView cardDetPaymentNoAccountErrorIcon;

  @NonNull
  public final TextView cardDetPaymentNoAccountErrorText;

  @NonNull
  public final MaterialCardView cardView;

  private FragmentCardDetailsPaymentNoAccountErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cardDetPaymentNoAccountErrorBack,
      @NonNull ImageView cardDetPaymentNoAccountErrorIcon,
      @NonNull TextView cardDetPaymentNoAccountErrorText, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardDetPaymentNoAccountErrorBack = cardDetPaymentNoAccountErrorBack;
    this.cardDetPaymentNoAccountErrorIcon = cardDetPaymentNoAccountErrorIcon;
    this.cardDetPaymentNoAccountErrorText = cardDetPaymentNoAccountErrorText;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static FragmentCardDetailsPaymentNoAccountErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, and attaching is done afterwards
   * with addView, so a true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentCardDetailsPaymentNoAccountErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_details_payment_no_account_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailsPaymentNoAccountErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id always holds the last id tried, so a break reports the missing view. For example, with
    // cardDetPaymentNoAccountError_text missing, the back button and icon are found, the text
    // lookup breaks, and cardView is never searched.
    missingId: {
      id = R.id.cardDetPaymentNoAccountError_back;
      MaterialButton cardDetPaymentNoAccountErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentNoAccountErrorBack == null) {
        break missingId;
      }

      id = R.id.cardDetPaymentNoAccountError_icon;
      ImageView cardDetPaymentNoAccountErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentNoAccountErrorIcon == null) {
        break missingId;
      }

      id = R.id.cardDetPaymentNoAccountError_text;
      TextView cardDetPaymentNoAccountErrorText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentNoAccountErrorText == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new FragmentCardDetailsPaymentNoAccountErrorBinding((ConstraintLayout) rootView,
          cardDetPaymentNoAccountErrorBack, cardDetPaymentNoAccountErrorIcon,
          cardDetPaymentNoAccountErrorText, cardView);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
