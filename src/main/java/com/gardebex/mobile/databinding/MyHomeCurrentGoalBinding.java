/*
 * Binds a current-goal layout: a card, a description text, a divider and a tertiary link button
 * inside a ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks
 * up the four children by id in order and builds the holder only when all are found; the first
 * absent one is named in a NullPointerException.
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

public final class MyHomeCurrentGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  /**
   * Typed as a plain View, so the lookup accepts any view with this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DsdTertiaryButton linkText;

  private MyHomeCurrentGoalBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView description, @NonNull View divider,
      @NonNull DsdTertiaryButton linkText) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.divider = divider;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeCurrentGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeCurrentGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached so parent only shapes its layout parameters; the add
    // below runs only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_home_current_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeCurrentGoalBinding bind(@NonNull View rootView) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Checked last, so if linkText and card are both missing the card id is the one reported.
      id = R.id.linkText;
      DsdTertiaryButton linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-id error.
      return new MyHomeCurrentGoalBinding((ConstraintLayout) rootView, card, description, divider,
          linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
