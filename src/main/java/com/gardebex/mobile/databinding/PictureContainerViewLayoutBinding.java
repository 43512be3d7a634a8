/*
 * Binds the picture container layout to typed fields so callers can reach its views without their
 * own lookups. inflate builds the layout unattached, adds it to the parent if asked, and passes
 * the root to bind. bind looks up each required child by ID in a fixed order and returns a new
 * instance holding them. If a child is missing, it throws a NullPointerException naming that ID.
 * The root has to be a RelativeLayout, because bind casts it and exposes it both as the root and
 * as rdcPictureLayout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Instances are immutable once built; every public field refers to a view inside the tree returned
 * by getRoot.
 */
public final class PictureContainerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintCircle;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final TextView hintLibelle;

  @NonNull
  public final RelativeLayout hintsLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout rdcPictureLayout;

  /**
   * Private so that bind is the only way to create an instance; bind passes a non-null view for
   * every field.
   */
  private PictureContainerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hintCircle, @NonNull ImageView hintIcon, @NonNull TextView hintLibelle,
      @NonNull RelativeLayout hintsLayout, @NonNull ImageView picture,
      @NonNull RelativeLayout rdcPictureLayout) {
    this.rootView = rootView;
    this.hintCircle = hintCircle;
    this.hintIcon = hintIcon;
    this.hintLibelle = hintLibelle;
    this.hintsLayout = hintsLayout;
    this.picture = picture;
    this.rdcPictureLayout = rdcPictureLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureContainerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureContainerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; attaching is done separately by addView. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.picture_container_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureContainerViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can name
    // whichever view was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. The checks stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.hintCircle;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView hintCircle = ViewBindings.findChildViewById(rootView, id);
      if (hintCircle == null) {
        break missingId;
      }

      id = R.id.hintIcon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.hintLibelle;
      TextView hintLibelle = ViewBindings.findChildViewById(rootView, id);
      if (hintLibelle == null) {
        break missingId;
      }

      id = R.id.hintsLayout;
      RelativeLayout hintsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintsLayout == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The layout's root is itself the rdcPictureLayout view, so it is taken by cast instead of
      // by lookup. A root of another type gives a ClassCastException, not the missing-view error.
      RelativeLayout rdcPictureLayout = (RelativeLayout) rootView;

      return new PictureContainerViewLayoutBinding((RelativeLayout) rootView, hintCircle, hintIcon,
          hintLibelle, hintsLayout, picture, rdcPictureLayout);
    }
    // Turns the integer ID into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
