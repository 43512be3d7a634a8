/*
 * Wraps the item_heure_ouverture layout, a ConstraintLayout root holding a Space and three
 * TextViews, in one object with typed fields. Either inflate overload inflates the tree and hands
 * its root to bind. bind resolves bottom_space, hours_closed and hours_open, casts the root, then
 * resolves weekday, throwing for the first id that is absent. The resulting instance is immutable
 * and wraps exactly that tree.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;

public final class ItemHeureOuvertureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space found by R.id.bottom_space, and the first child looked up, so it is the one named when
   * every child is missing.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView hoursClosed;

  /**
   * Both hours fields are separate TextViews found by distinct ids, hours_open and hours_closed;
   * neither is derived from the other.
   */
  @NonNull
  public final TextView hoursOpen;

  /**
   * Not looked up by id: bind stores the root ConstraintLayout here, so this field and getRoot are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout textviewConnectionError;

  @NonNull
  public final TextView weekday;

  private ItemHeureOuvertureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull TextView hoursClosed, @NonNull TextView hoursOpen,
      @NonNull ConstraintLayout textviewConnectionError, @NonNull TextView weekday) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.hoursClosed = hoursClosed;
    this.hoursOpen = hoursOpen;
    this.textviewConnectionError = textviewConnectionError;
    this.weekday = weekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeureOuvertureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeureOuvertureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The parent, if given, provides layout parameters, and addView
    // runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_heure_ouverture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeureOuvertureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.hours_closed;
      TextView hoursClosed = ViewBindings.findChildViewById(rootView, id);
      if (hoursClosed == null) {
        break missingId;
      }

      id = R.id.hours_open;
      TextView hoursOpen = ViewBindings.findChildViewById(rootView, id);
      if (hoursOpen == null) {
        break missingId;
      }

      // The cast comes after three lookups and before weekday. A root of another type therefore
      // gets past a missing bottom_space, hours_closed or hours_open to the missing-view error,
      // but throws ClassCastException once all three are present.
      ConstraintLayout textviewConnectionError = (ConstraintLayout) rootView;

      id = R.id.weekday;
      TextView weekday = ViewBindings.findChildViewById(rootView, id);
      if (weekday == null) {
        break missingId;
      }

      return new ItemHeureOuvertureBinding((ConstraintLayout) rootView, bottomSpace, hoursClosed,
          hoursOpen, textviewConnectionError, weekday);
    }
    // id holds the last lookup tried; a layout with every child except weekday, for example,
    // produces a name ending in id/weekday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
