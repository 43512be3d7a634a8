/*
 * Holds references to the seven child views of the my_home_parcours_habitation_card_accessibility
 * layout: three ImageViews, a Button and three TextViews. The inflate overloads create the tree
 * from that layout and pass its root to bind. bind resolves every id in a fixed order and
 * constructs the instance only when all seven are found. Its fields match
 * MyHomeParcoursHabitationCardBinding except that it has no myHomeParcoursIcon, so code shared
 * between the two cards cannot rely on that field here.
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

public final class MyHomeParcoursHabitationCardAccessibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myHomeColline1;

  @NonNull
  public final ImageView myHomeColline2;

  @NonNull
  public final ImageView myHomeColline3;

  @NonNull
  public final Button myHomeParcoursButton;

  @NonNull
  public final TextView myHomeParcoursDescription;

  @NonNull
  public final TextView myHomeParcoursSubtitle;

  @NonNull
  public final TextView myHomeParcoursTitle;

  /**
   * Private: bind is the only path that creates an instance, and it passes only non-null views.
   */
  private MyHomeParcoursHabitationCardAccessibilityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView myHomeColline1,
      @NonNull ImageView myHomeColline2,
      @NonNull ImageView myHomeColline3,
      @NonNull Button myHomeParcoursButton,
      @NonNull TextView myHomeParcoursDescription,
      @NonNull TextView myHomeParcoursSubtitle,
      @NonNull TextView myHomeParcoursTitle) {
    this.rootView = rootView;
    this.myHomeColline1 = myHomeColline1;
    this.myHomeColline2 = myHomeColline2;
    this.myHomeColline3 = myHomeColline3;
    this.myHomeParcoursButton = myHomeParcoursButton;
    this.myHomeParcoursDescription = myHomeParcoursDescription;
    this.myHomeParcoursSubtitle = myHomeParcoursSubtitle;
    this.myHomeParcoursTitle = myHomeParcoursTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeParcoursHabitationCardAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeParcoursHabitationCardAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately means the returned
    // root is always the layout's own root, never the parent, which is what bind and the
    // ConstraintLayout cast below expect.
    View root = inflater.inflate(R.layout.my_home_parcours_habitation_card_accessibility, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeParcoursHabitationCardAccessibilityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a miss, break leaves id set to the last id tried. For example, if myHomeColline2 is
    // absent, the message names myHomeColline2, and myHomeColline3 onward are never looked up.
    missingId: {
      id = R.id.myHomeColline1;
      ImageView myHomeColline1 = ViewBindings.findChildViewById(rootView, id);
      if (myHomeColline1 == null) {
        break missingId;
      }

      id = R.id.myHomeColline2;
      ImageView myHomeColline2 = ViewBindings.findChildViewById(rootView, id);
      if (myHomeColline2 == null) {
        break missingId;
      }

      id = R.id.myHomeColline3;
      ImageView myHomeColline3 = ViewBindings.findChildViewById(rootView, id);
      if (myHomeColline3 == null) {
        break missingId;
      }

      id = R.id.myHomeParcoursButton;
      Button myHomeParcoursButton = ViewBindings.findChildViewById(rootView, id);
      if (myHomeParcoursButton == null) {
        break missingId;
      }

      id = R.id.myHomeParcoursDescription;
      TextView myHomeParcoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (myHomeParcoursDescription == null) {
        break missingId;
      }

      id = R.id.myHomeParcoursSubtitle;
      TextView myHomeParcoursSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (myHomeParcoursSubtitle == null) {
        break missingId;
      }

      id = R.id.myHomeParcoursTitle;
      TextView myHomeParcoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHomeParcoursTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the return type of
      // getRoot.
      return new MyHomeParcoursHabitationCardAccessibilityBinding((ConstraintLayout) rootView,
          myHomeColline1, myHomeColline2, myHomeColline3, myHomeParcoursButton,
          myHomeParcoursDescription, myHomeParcoursSubtitle, myHomeParcoursTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
