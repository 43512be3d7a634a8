/*
 * Binds the dsd_view_lightbox_core layout, whose root is a NestedScrollView, to typed fields for
 * its image, its text views, two buttons and the layouts that hold them. inflate builds the tree
 * and passes it to bind, and bind can also be called directly on an existing tree. bind looks up
 * each required child by id and builds the instance only when all of them are found, so every
 * field is non-null afterwards. lightboxCoreContainer is not looked up: it is the root itself, so
 * it and getRoot() return the same object.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.google.android.material.button.MaterialButton;

public final class DsdViewLightboxCoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout lightBoxButtonRoot;

  @NonNull
  public final MaterialButton lightboxButtonPrimary;

  @NonNull
  public final MaterialButton lightboxButtonSecondary;

  @NonNull
  public final ConstraintLayout lightboxCoreBloc;

  /**
   * This is the same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final NestedScrollView lightboxCoreContainer;

  @NonNull
  public final TextView lightboxDescription;

  @NonNull
  public final TextView lightboxFooter;

  @NonNull
  public final ImageView lightboxImage;

  @NonNull
  public final TextView lightboxPreDescription;

  @NonNull
  public final TextView lightboxSubtitle;

  @NonNull
  public final LinearLayout lightboxTextContainer;

  private DsdViewLightboxCoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout lightBoxButtonRoot,
      @NonNull MaterialButton lightboxButtonPrimary,
      @NonNull MaterialButton lightboxButtonSecondary,
      @NonNull ConstraintLayout lightboxCoreBloc,
      @NonNull NestedScrollView lightboxCoreContainer, @NonNull TextView lightboxDescription,
      @NonNull TextView lightboxFooter, @NonNull ImageView lightboxImage,
      @NonNull TextView lightboxPreDescription, @NonNull TextView lightboxSubtitle,
      @NonNull LinearLayout lightboxTextContainer) {
    this.rootView = rootView;
    this.lightBoxButtonRoot = lightBoxButtonRoot;
    this.lightboxButtonPrimary = lightboxButtonPrimary;
    this.lightboxButtonSecondary = lightboxButtonSecondary;
    this.lightboxCoreBloc = lightboxCoreBloc;
    this.lightboxCoreContainer = lightboxCoreContainer;
    this.lightboxDescription = lightboxDescription;
    this.lightboxFooter = lightboxFooter;
    this.lightboxImage = lightboxImage;
    this.lightboxPreDescription = lightboxPreDescription;
    this.lightboxSubtitle = lightboxSubtitle;
    this.lightboxTextContainer = lightboxTextContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static DsdViewLightboxCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdViewLightboxCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. Attaching is
    // left to the check below, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dsd_view_lightbox_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdViewLightboxCoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code while id still
    // holds that lookup's id. For example, if lightbox_footer is absent, the four lookups before
    // the cast and the description lookup succeed, then id is R.id.lightbox_footer at the break.
    // The message names lightbox_footer, and the later ids are never checked.
    missingId: {
      id = R.id.lightBoxButtonRoot;
      ConstraintLayout lightBoxButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (lightBoxButtonRoot == null) {
        break missingId;
      }

      id = R.id.lightbox_button_primary;
      MaterialButton lightboxButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (lightboxButtonPrimary == null) {
        break missingId;
      }

      id = R.id.lightbox_button_secondary;
      MaterialButton lightboxButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (lightboxButtonSecondary == null) {
        break missingId;
      }

      id = R.id.lightbox_core_bloc;
      ConstraintLayout lightboxCoreBloc = ViewBindings.findChildViewById(rootView, id);
      if (lightboxCoreBloc == null) {
        break missingId;
      }

      // This casts the root to NestedScrollView. A root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      NestedScrollView lightboxCoreContainer = (NestedScrollView) rootView;

      id = R.id.lightbox_description;
      TextView lightboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (lightboxDescription == null) {
        break missingId;
      }

      id = R.id.lightbox_footer;
      TextView lightboxFooter = ViewBindings.findChildViewById(rootView, id);
      if (lightboxFooter == null) {
        break missingId;
      }

      id = R.id.lightbox_image;
      ImageView lightboxImage = ViewBindings.findChildViewById(rootView, id);
      if (lightboxImage == null) {
        break missingId;
      }

      id = R.id.lightbox_pre_description;
      TextView lightboxPreDescription = ViewBindings.findChildViewById(rootView, id);
      if (lightboxPreDescription == null) {
        break missingId;
      }

      id = R.id.lightbox_subtitle;
      TextView lightboxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lightboxSubtitle == null) {
        break missingId;
      }

      id = R.id.lightbox_text_container;
      LinearLayout lightboxTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (lightboxTextContainer == null) {
        break missingId;
      }

      return new DsdViewLightboxCoreBinding((NestedScrollView) rootView, lightBoxButtonRoot,
          lightboxButtonPrimary, lightboxButtonSecondary, lightboxCoreBloc, lightboxCoreContainer,
          lightboxDescription, lightboxFooter, lightboxImage, lightboxPreDescription,
          lightboxSubtitle, lightboxTextContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
