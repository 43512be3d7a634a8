/*
 * Holds typed references to the views of the myhome_radar_card layout, whose root is a
 * ConstraintLayout: adhesion views, alert views, status views, a bar, a progress bar and a card
 * title. inflate builds a view tree that is not attached to anything and can optionally add it to
 * a parent. bind then resolves each view. Twelve views come from ID lookups, and one, alertCard,
 * is the root itself, so a holder can only be built from a ConstraintLayout root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class MyhomeRadarCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adhesionLayout;

  @NonNull
  public final TextView adhesionTextView;

  @NonNull
  public final Button alertButton;

  /**
   * The same object as rootView. bind assigns the cast root here instead of looking up an ID, so
   * alertCard and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout alertCard;

  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final LinearLayout alerteContainer;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView statusText;

  private MyhomeRadarCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adhesionLayout, @NonNull TextView adhesionTextView,
      @NonNull Button alertButton, @NonNull ConstraintLayout alertCard,
      @NonNull ImageView alertChevron, @NonNull ImageView alertIcon,
      @NonNull LinearLayout alerteContainer, @NonNull RelativeLayout bar,
      @NonNull TextView cardTitle, @NonNull ProgressBar progressBar, @NonNull ImageView statusIcon,
      @NonNull RelativeLayout statusLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.adhesionLayout = adhesionLayout;
    this.adhesionTextView = adhesionTextView;
    this.alertButton = alertButton;
    this.alertCard = alertCard;
    this.alertChevron = alertChevron;
    this.alertIcon = alertIcon;
    this.alerteContainer = alerteContainer;
    this.bar = bar;
    this.cardTitle = cardTitle;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyhomeRadarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The form for callers with no parent. The tree is created detached, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyhomeRadarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but false keeps the
    // root detached; attaching happens only through addView below. With true, the inflater would
    // return parent, and bind would search from parent instead of the card's root.
    View root = inflater.inflate(R.layout.myhome_radar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyhomeRadarCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adhesionLayout;
      // findChildViewById returns the type of the receiving variable. A view with this ID but
      // another class therefore fails with ClassCastException at this assignment, not through the
      // missing-ID path.
      LinearLayout adhesionLayout = ViewBindings.findChildViewById(rootView, id);
      if (adhesionLayout == null) {
        break missingId;
      }

      id = R.id.adhesionTextView;
      TextView adhesionTextView = ViewBindings.findChildViewById(rootView, id);
      if (adhesionTextView == null) {
        break missingId;
      }

      id = R.id.alertButton;
      Button alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      // No lookup here: the root is cast instead. A root that is not a ConstraintLayout throws
      // ClassCastException, and only after the first three lookups have succeeded.
      ConstraintLayout alertCard = (ConstraintLayout) rootView;

      id = R.id.alertChevron;
      ImageView alertChevron = ViewBindings.findChildViewById(rootView, id);
      if (alertChevron == null) {
        break missingId;
      }

      // The layout ID is alert_icon while the field is alertIcon; this pairing is set only here.
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alerteContainer;
      LinearLayout alerteContainer = ViewBindings.findChildViewById(rootView, id);
      if (alerteContainer == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new MyhomeRadarCardBinding((ConstraintLayout) rootView, adhesionLayout,
          adhesionTextView, alertButton, alertCard, alertChevron, alertIcon, alerteContainer, bar,
          cardTitle, progressBar, statusIcon, statusLayout, statusText);
    }
    // Reached only by a break, with id holding the last ID tried. For example, if alert_icon is
    // found but alerteContainer is not, the message names alerteContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
