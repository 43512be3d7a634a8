/*
 * Gives typed access to the base_advantage_card_item_accessibility layout. The root CardView is
 * exposed twice, as getRoot() and as advantageCardContainer. bind looks up only advantageCardText
 * and throws a NullPointerException naming that id if it is missing.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BaseAdvantageCardItemAccessibilityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as the root, not to a separate child.
   */
  @NonNull
  public final CardView advantageCardContainer;

  @NonNull
  public final TextView advantageCardText;

  private BaseAdvantageCardItemAccessibilityBinding(@NonNull CardView rootView,
      @NonNull CardView advantageCardContainer, @NonNull TextView advantageCardText) {
    this.rootView = rootView;
    this.advantageCardContainer = advantageCardContainer;
    this.advantageCardText = advantageCardText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAdvantageCardItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAdvantageCardItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the card itself; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.base_advantage_card_item_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAdvantageCardItemAccessibilityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before the missing-view check is reached.
      CardView cardView = (CardView) rootView;

      id = R.id.advantageCardText;
      TextView advantageCardText = ViewBindings.findChildViewById(rootView, id);
      if (advantageCardText == null) {
        break missingId;
      }

      // rootView and cardView are one object, so the root and advantageCardContainer fields hold
      // the same reference.
      return new BaseAdvantageCardItemAccessibilityBinding((CardView) rootView, cardView,
          advantageCardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
