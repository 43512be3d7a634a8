/*
 * Holds references to the eight child views of the my_home_parcours_habitation_card layout,
 * including the image view myHomeParcoursIcon. Callers either inflate a new tree, optionally
 * attaching it to a parent, or call bind on an existing root. Both routes end in bind, which
 * checks each id in order and throws a NullPointerException naming the first one not found.
 * Instances are immutable after construction, and getRoot returns the ConstraintLayout that bind
 * received.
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

public final class MyHomeParcoursHabitationCardBinding implements ViewBinding {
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
  public final ImageView myHomeParcoursIcon;

  @NonNull
  public final TextView myHomeParcoursSubtitle;

  @NonNull
  public final TextView myHomeParcoursTitle;

  /**
   * Private, so the null checks in bind are the only gate for these references; every argument is
   * stored as given.
   */
  private MyHomeParcoursHabitationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myHomeColline1, @NonNull ImageView myHomeColline2,
      @NonNull ImageView myHomeColline3, @NonNull Button myHomeParcoursButton,
      @NonNull TextView myHomeParcoursDescription, @NonNull ImageView myHomeParcoursIcon,
      @NonNull TextView myHomeParcoursSubtitle, @NonNull TextView myHomeParcoursTitle) {
    this.rootView = rootView;
    this.myHomeColline1 = myHomeColline1;
    this.myHomeColline2 = myHomeColline2;
    this.myHomeColline3 = myHomeColline3;
    this.myHomeParcoursButton = myHomeParcoursButton;
    this.myHomeParcoursDescription = myHomeParcoursDescription;
    this.myHomeParcoursIcon = myHomeParcoursIcon;
    this.myHomeParcoursSubtitle = myHomeParcoursSubtitle;
    this.myHomeParcoursTitle = myHomeParcoursTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeParcoursHabitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeParcoursHabitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout params suited to that parent while
    // leaving the attach decision to the check below. As a result, root is always the inflated
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.my_home_parcours_habitation_card, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all eight ids, not only one produced by inflate, as long as
   * that root is a ConstraintLayout. This lets a card already placed in a larger layout be bound
   * later.
   */
  @NonNull
  public static MyHomeParcoursHabitationCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets every miss share one error path: break skips the constructor and
    // leaves id on the failed lookup. For example, a missing myHomeParcoursIcon stops the scan
    // before the subtitle and title are checked.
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

      id = R.id.myHomeParcoursIcon;
      ImageView myHomeParcoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (myHomeParcoursIcon == null) {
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

      return new MyHomeParcoursHabitationCardBinding((ConstraintLayout) rootView, myHomeColline1,
          myHomeColline2, myHomeColline3, myHomeParcoursButton, myHomeParcoursDescription,
          myHomeParcoursIcon, myHomeParcoursSubtitle, myHomeParcoursTitle);
    }
    // Resolves the id to its resource name for the message; this line is reached only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
