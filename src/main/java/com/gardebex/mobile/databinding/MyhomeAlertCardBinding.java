/*
 * Wraps the inflated alert card layout and exposes its child views as final fields, so callers can
 * reach them without doing their own ID lookups. An instance comes from inflate, which builds the
 * tree from R.layout.myhome_alert_card and passes it to bind, or from bind called directly on an
 * existing tree. bind resolves each required child in a fixed order and either returns a binding
 * with every field filled or throws, so no field of a built instance is null. The root
 * ConstraintLayout is returned by getRoot and is also the alertCard field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class MyhomeAlertCardBinding implements ViewBinding {
  /**
   * alertCard holds this same object, because bind passes the one cast root view for both.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout adhesionLayout;

  public final TextView adhesionTextView;

  public final Button alertButton;

  public final ConstraintLayout alertCard;

  public final AppCompatImageView alertChevron;

  public final ImageView alertIcon;

  public final LinearLayout alerteContainer;

  public final RelativeLayout bar;

  public final TextView cardTitle;

  public final ProgressBar progressBar;

  public final ImageView statusIcon;

  public final RelativeLayout statusLayout;

  public final TextView statusText;

  /**
   * Private, so bind is the only way to build a binding, and bind has null-checked every argument
   * before calling this.
   */
  private MyhomeAlertCardBinding(ConstraintLayout rootView, LinearLayout adhesionLayout,
      TextView adhesionTextView, Button alertButton, ConstraintLayout alertCard,
      AppCompatImageView alertChevron, ImageView alertIcon, LinearLayout alerteContainer,
      RelativeLayout bar, TextView cardTitle, ProgressBar progressBar, ImageView statusIcon,
      RelativeLayout statusLayout, TextView statusText) {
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
  public static MyhomeAlertCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyhomeAlertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent without attaching the view.
    View root = inflater.inflate(R.layout.myhome_alert_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyhomeAlertCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the code after this block, skipping the return, and id still
    // holds the ID that failed. For example, if only statusIcon is absent, every earlier lookup
    // succeeds, id is R.id.statusIcon at the break, and the exception names that resource.
    missingId: {
      id = R.id.adhesionLayout;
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

      // The card is not searched for because the lookups only look inside rootView. It is taken by
      // casting the root, which throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout alertCard = (ConstraintLayout) rootView;

      id = R.id.alertChevron;
      AppCompatImageView alertChevron = ViewBindings.findChildViewById(rootView, id);
      if (alertChevron == null) {
        break missingId;
      }

      // The field is alertIcon but the ID is R.id.alert_icon; only the ID has to match the layout.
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

      return new MyhomeAlertCardBinding((ConstraintLayout) rootView, adhesionLayout,
          adhesionTextView, alertButton, alertCard, alertChevron, alertIcon, alerteContainer, bar,
          cardTitle, progressBar, statusIcon, statusLayout, statusText);
    }
    // getResourceName turns the failed integer ID back into its resource name for the message. It
    // throws Resources.NotFoundException instead if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
