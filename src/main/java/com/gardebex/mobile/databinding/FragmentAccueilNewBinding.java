/*
 * Binds the home screen layout fragment_accueil_new. inflate builds the tree, and bind resolves
 * its children into final fields held by the private constructor. Most children are required, and
 * a missing one makes bind throw, but constraintLayout2 may be absent and then stays null.
 * marketingZone is not looked up at all: it is the ConstraintLayout root itself, so it and getRoot
 * refer to the same object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FragmentAccueilNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipsGroupHome;

  @NonNull
  public final MaterialButton connectButton;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it; callers must
   * test for null before using it.
   */
  @Nullable
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final MaterialButton learnMoreButtonLight;

  @NonNull
  public final ImageView marketingImage;

  @NonNull
  public final TextView marketingTextBody;

  @NonNull
  public final TextView marketingTextTitle;

  /**
   * Same reference as the private root, so changes made through marketingZone apply to the whole
   * layout.
   */
  @NonNull
  public final ConstraintLayout marketingZone;

  @NonNull
  public final TextView welcomeText;

  private FragmentAccueilNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipsGroupHome, @NonNull MaterialButton connectButton,
      @Nullable ConstraintLayout constraintLayout2, @NonNull MaterialButton learnMoreButton,
      @NonNull MaterialButton learnMoreButtonLight, @NonNull ImageView marketingImage,
      @NonNull TextView marketingTextBody, @NonNull TextView marketingTextTitle,
      @NonNull ConstraintLayout marketingZone, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.chipsGroupHome = chipsGroupHome;
    this.connectButton = connectButton;
    this.constraintLayout2 = constraintLayout2;
    this.learnMoreButton = learnMoreButton;
    this.learnMoreButtonLight = learnMoreButtonLight;
    this.marketingImage = marketingImage;
    this.marketingTextBody = marketingTextBody;
    this.marketingTextTitle = marketingTextTitle;
    this.marketingZone = marketingZone;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccueilNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccueilNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the return value is always the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accueil_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccueilNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chipsGroupHome;
      ChipGroup chipsGroupHome = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroupHome == null) {
        break missingId;
      }

      id = R.id.connectButton;
      MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      // No null check here: a layout without this view still binds. Reassigning id has no effect
      // on error reporting, because only a later required lookup can break out.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.learnMoreButton;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.learnMoreButtonLight;
      MaterialButton learnMoreButtonLight = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButtonLight == null) {
        break missingId;
      }

      id = R.id.marketingImage;
      ImageView marketingImage = ViewBindings.findChildViewById(rootView, id);
      if (marketingImage == null) {
        break missingId;
      }

      id = R.id.marketingTextBody;
      TextView marketingTextBody = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextBody == null) {
        break missingId;
      }

      id = R.id.marketingTextTitle;
      TextView marketingTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextTitle == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because findChildViewById looks only below
      // rootView and would never match the root's own id. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout marketingZone = (ConstraintLayout) rootView;

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The same rootView is cast again for the root field, so the root and marketingZone end up
      // as one object.
      return new FragmentAccueilNewBinding((ConstraintLayout) rootView, chipsGroupHome,
          connectButton, constraintLayout2, learnMoreButton, learnMoreButtonLight, marketingImage,
          marketingTextBody, marketingTextTitle, marketingZone, welcomeText);
    }
    // id holds the required lookup that failed, e.g. welcomeText when every earlier required view
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
