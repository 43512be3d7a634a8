/*
 * Binds a promotion alert layout whose ConstraintLayout root also serves as the service field,
 * with a card, a description and a tertiary link button inside. inflate creates the view tree and
 * passes it to bind. bind finds the three children by id in order and then casts the root. The
 * holder is built only when all are found; otherwise a NullPointerException names the missing id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.buttons.DsdTertiaryButton;
import com.gardebex.mobile.R;

public final class MyHomeAlertPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final DsdTertiaryButton linkLabel;

  /**
   * The root view under a second name; getRoot() and service return the same object.
   */
  @NonNull
  public final ConstraintLayout service;

  private MyHomeAlertPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView description, @NonNull DsdTertiaryButton linkLabel,
      @NonNull ConstraintLayout service) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.linkLabel = linkLabel;
    this.service = service;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeAlertPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeAlertPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from adding the view; the explicit addView
    // below does that only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_home_alert_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeAlertPromotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linkLabel;
      DsdTertiaryButton linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      ConstraintLayout service = (ConstraintLayout) rootView;

      return new MyHomeAlertPromotionBinding((ConstraintLayout) rootView, card, description,
          linkLabel, service);
    }
    // id still holds the id of the lookup that failed, as each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
