/*
 * Wraps the lightbox content layout, whose root is a NestedScrollView, with typed references to
 * its image, texts, button row and buttons. The inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind looks up ten children by id and reuses the root as the
 * core container. It returns only a complete binding, throwing on the first absent id, so every
 * field is non-null once constructed.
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

public final class ViewLightboxCoreBinding implements ViewBinding {
  /**
   * Same object as lightboxCoreContainer; both are set from the root passed to bind.
   */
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

  private ViewLightboxCoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout lightBoxButtonRoot,
      @NonNull MaterialButton lightboxButtonPrimary,
      @NonNull MaterialButton lightboxButtonSecondary,
      @NonNull ConstraintLayout lightboxCoreBloc, @NonNull NestedScrollView lightboxCoreContainer,
      @NonNull TextView lightboxDescription, @NonNull TextView lightboxFooter,
      @NonNull ImageView lightboxImage, @NonNull TextView lightboxPreDescription,
      @NonNull TextView lightboxSubtitle, @NonNull LinearLayout lightboxTextContainer) {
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
   * Builds a detached tree: no parent supplies layout parameters and nothing is attached, so the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static ViewLightboxCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLightboxCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only shapes layout parameters; the root is added below on
    // request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lightbox_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLightboxCoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById checks only the subtrees of rootView's children, so ids are matched
      // anywhere below the root but never on the root.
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

      // The core container is the root, so it is cast instead of looked up. Because the cast sits
      // between lookups, a root of another type fails with ClassCastException only after the first
      // four children are found, and a missing earlier child is reported first.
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

      // The root is cast again here for the rootView field, giving the same object as
      // lightboxCoreContainer.
      return new ViewLightboxCoreBinding((NestedScrollView) rootView, lightBoxButtonRoot,
          lightboxButtonPrimary, lightboxButtonSecondary, lightboxCoreBloc, lightboxCoreContainer,
          lightboxDescription, lightboxFooter, lightboxImage, lightboxPreDescription,
          lightboxSubtitle, lightboxTextContainer);
    }
    // The message names the id that broke out; for example, with the footer absent, the five
    // earlier lookups succeed and id is lightbox_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
