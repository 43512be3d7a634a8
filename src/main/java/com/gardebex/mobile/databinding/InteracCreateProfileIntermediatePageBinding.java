/*
 * Wraps the inflated intermediate create-profile page and exposes its nine child views as typed
 * fields. inflate loads the layout and passes the root to bind, which looks up each required child
 * by id in a fixed order. If every view is found, bind builds the binding; otherwise it stops at
 * the first missing one and throws. The fields stay fixed to the views found at bind time.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class InteracCreateProfileIntermediatePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView intermediatePageCardView;

  @NonNull
  public final MaterialButton intermediatePageCreateProfileButton;

  @NonNull
  public final TextView intermediatePageDescription;

  @NonNull
  public final TextView intermediatePageDescription2;

  @NonNull
  public final TextView intermediatePageDescription3;

  @NonNull
  public final TextView intermediatePageDescriptionTitle;

  @NonNull
  public final ImageView intermediatePageImage;

  @NonNull
  public final TextView intermediatePageSubDescription;

  @NonNull
  public final Space space;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private InteracCreateProfileIntermediatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView intermediatePageCardView,
      @NonNull MaterialButton intermediatePageCreateProfileButton,
      @NonNull TextView intermediatePageDescription, @NonNull TextView intermediatePageDescription2,
      @NonNull TextView intermediatePageDescription3,
      @NonNull TextView intermediatePageDescriptionTitle, @NonNull ImageView intermediatePageImage,
      @NonNull TextView intermediatePageSubDescription, @NonNull Space space) {
    this.rootView = rootView;
    this.intermediatePageCardView = intermediatePageCardView;
    this.intermediatePageCreateProfileButton = intermediatePageCreateProfileButton;
    this.intermediatePageDescription = intermediatePageDescription;
    this.intermediatePageDescription2 = intermediatePageDescription2;
    this.intermediatePageDescription3 = intermediatePageDescription3;
    this.intermediatePageDescriptionTitle = intermediatePageDescriptionTitle;
    this.intermediatePageImage = intermediatePageImage;
    this.intermediatePageSubDescription = intermediatePageSubDescription;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view passed to bind, typed as its ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static InteracCreateProfileIntermediatePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracCreateProfileIntermediatePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so bind always
    // receives the layout's own root rather than the parent. If attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.interac_create_profile_intermediate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteracCreateProfileIntermediatePageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id.
    // Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.intermediate_page_cardView;
      // Searches rootView's children for this id. A null result means the inflated layout has no
      // view with it.
      MaterialCardView intermediatePageCardView = ViewBindings.findChildViewById(rootView, id);
      if (intermediatePageCardView == null) {
        break missingId;
      }

      id = R.id.intermediate_page_create_profile_button;
      MaterialButton intermediatePageCreateProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (intermediatePageCreateProfileButton == null) {
        break missingId;
      }

      id = R.id.intermediate_page_description;
      TextView intermediatePageDescription = ViewBindings.findChildViewById(rootView, id);
      if (intermediatePageDescription == null) {
        break missingId;
      }

      id = R.id.intermediate_page_description2;
      TextView intermediatePageDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (intermediatePageDescription2 == null) {
        break missingId;
      }

      id = R.id.intermediate_page_description3;
      TextView intermediatePageDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (intermediatePageDescription3 == null) {
        break missingId;
      }

      id = R.id.intermediate_page_description_title;
      TextView intermediatePageDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (intermediatePageDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.intermediate_page_image;
      ImageView intermediatePageImage = ViewBindings.findChildViewById(rootView, id);
      if (intermediatePageImage == null) {
        break missingId;
      }

      id = R.id.intermediate_page_sub_description;
      TextView intermediatePageSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (intermediatePageSubDescription == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new InteracCreateProfileIntermediatePageBinding((ConstraintLayout) rootView,
          intermediatePageCardView, intermediatePageCreateProfileButton,
          intermediatePageDescription, intermediatePageDescription2, intermediatePageDescription3,
          intermediatePageDescriptionTitle, intermediatePageImage, intermediatePageSubDescription,
          space);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
