/*
 * Resolves the fragment_onboarding_security layout into seven typed fields under a
 * ConstraintLayout root: two buttons, a nested container, two images and two texts. The inflate
 * overloads delegate to bind. bind searches the root's subtree for each id in a set order and
 * calls the private constructor only when all seven resolve. A missing view aborts binding with a
 * NullPointerException that names its resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FragmentOnboardingSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cardBtnGo;

  @NonNull
  public final Button cardBtnSkip;

  /**
   * A ConstraintLayout like the root, but a separate child found by R.id.card_container; it is not
   * the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView cardIconAlert;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView imgBackgroundWomen;

  /**
   * Private; instances exist only through bind, after all seven lookups have returned non-null.
   */
  private FragmentOnboardingSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cardBtnGo, @NonNull Button cardBtnSkip,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView cardIconAlert,
      @NonNull TextView cardText, @NonNull TextView cardTitle,
      @NonNull ImageView imgBackgroundWomen) {
    this.rootView = rootView;
    this.cardBtnGo = cardBtnGo;
    this.cardBtnSkip = cardBtnSkip;
    this.cardContainer = cardContainer;
    this.cardIconAlert = cardIconAlert;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
    this.imgBackgroundWomen = imgBackgroundWomen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOnboardingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here keeps inflate's return value equal to the layout root, which bind
    // requires. Attaching, when asked, is done by the addView that follows.
    View root = inflater.inflate(R.layout.fragment_onboarding_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // Seven lookups run in sequence. For example, if card_text is missing, the first four succeed,
    // id is left at R.id.card_text, and the last two ids are never looked up.
    missingId: {
      id = R.id.card_btn_go;
      Button cardBtnGo = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnGo == null) {
        break missingId;
      }

      id = R.id.card_btn_skip;
      Button cardBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnSkip == null) {
        break missingId;
      }

      id = R.id.card_container;
      // findChildViewById searches the descendants of rootView. A child with this id that is not a
      // ConstraintLayout makes the assignment throw ClassCastException.
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_icon_alert;
      ImageView cardIconAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardIconAlert == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.img_background_women;
      ImageView imgBackgroundWomen = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundWomen == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast fails.
      return new FragmentOnboardingSecurityBinding((ConstraintLayout) rootView, cardBtnGo,
          cardBtnSkip, cardContainer, cardIconAlert, cardText, cardTitle, imgBackgroundWomen);
    }
    // getResourceName turns the saved id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
