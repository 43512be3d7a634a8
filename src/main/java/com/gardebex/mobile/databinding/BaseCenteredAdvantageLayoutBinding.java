/*
 * Gives typed access to the base_centered_advantage_layout resource. Its two children are custom
 * BaseAdvantageCard views. inflate builds the tree and bind looks up both cards by id. If either
 * is missing, bind throws a NullPointerException naming the first one not found, and the root is
 * cast to ConstraintLayout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseAdvantageCard;

public final class BaseCenteredAdvantageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view type; the lookup's generic return is assigned here, so a view with this id of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final BaseAdvantageCard advantageCard1;

  @NonNull
  public final BaseAdvantageCard advantageCard2;

  private BaseCenteredAdvantageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseAdvantageCard advantageCard1, @NonNull BaseAdvantageCard advantageCard2) {
    this.rootView = rootView;
    this.advantageCard1 = advantageCard1;
    this.advantageCard2 = advantageCard2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCenteredAdvantageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCenteredAdvantageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.base_centered_advantage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCenteredAdvantageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // advantage_card1 is checked first, so when both cards are missing the message names it.
      id = R.id.advantage_card1;
      BaseAdvantageCard advantageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (advantageCard1 == null) {
        break missingId;
      }

      id = R.id.advantage_card2;
      BaseAdvantageCard advantageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (advantageCard2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after both
      // lookups succeed.
      return new BaseCenteredAdvantageLayoutBinding((ConstraintLayout) rootView, advantageCard1,
          advantageCard2);
    }
    // getResourceName turns the numeric id into its full name, ending in "id/advantage_card1" or
    // "id/advantage_card2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
