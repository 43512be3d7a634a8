/*
 * Binds a radar alert row: a card, a divider, an icon, two text views and a status label inside a
 * ConstraintLayout root that is also exposed as service. inflate builds the tree and passes it to
 * bind. bind checks the six children by id in a fixed order and builds the holder only once all
 * are found; otherwise a NullPointerException names the first absent id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

public final class MyHomeAlertRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * A plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView information;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout service;

  @NonNull
  public final DsdLabel status;

  private MyHomeAlertRadarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull View firstDivider, @NonNull AppCompatImageView icon,
      @NonNull TextView information, @NonNull TextView name, @NonNull ConstraintLayout service,
      @NonNull DsdLabel status) {
    this.rootView = rootView;
    this.card = card;
    this.firstDivider = firstDivider;
    this.icon = icon;
    this.information = information;
    this.name = name;
    this.service = service;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeAlertRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeAlertRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at inflation; it receives the view below only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_home_alert_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeAlertRadarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast sits between the name and status lookups. A missing card, divider, icon,
      // information or name is reported first, but a missing status is checked only after a wrong
      // root type would already have thrown ClassCastException.
      ConstraintLayout service = (ConstraintLayout) rootView;

      // Example of the ordering: with both icon and status absent, the block is left at icon, so
      // the message names icon.
      id = R.id.status;
      DsdLabel status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new MyHomeAlertRadarBinding((ConstraintLayout) rootView, card, firstDivider, icon,
          information, name, service, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
