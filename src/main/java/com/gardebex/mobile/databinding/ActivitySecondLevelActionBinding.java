/*
 * Wraps the activity_second_level_action layout. The inflate overloads build the view tree and
 * hand its root to bind, which finds the one required child FrameLayout by id and stores it with
 * the root ConstraintLayout. Callers use getRoot as the screen content and the public field as the
 * container to fill.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ActivitySecondLevelActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardDetailSecondLevelActionContainer;

  private ActivitySecondLevelActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardDetailSecondLevelActionContainer) {
    this.rootView = rootView;
    this.cardDetailSecondLevelActionContainer = cardDetailSecondLevelActionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondLevelActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondLevelActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching happens by
    // hand below. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_second_level_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondLevelActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.card_detail_second_level_action_container;
      FrameLayout cardDetailSecondLevelActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailSecondLevelActionContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivitySecondLevelActionBinding((ConstraintLayout) rootView,
          cardDetailSecondLevelActionContainer);
    }
    // id still holds the lookup that failed, so the message names that view's resource instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
