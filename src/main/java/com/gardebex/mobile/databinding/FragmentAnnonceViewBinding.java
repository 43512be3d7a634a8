/*
 * Holds typed references to the root and six child views of the fragment_annonce_view layout.
 * inflate builds the view tree from that layout and passes its root to bind, and bind can also be
 * called on a tree built elsewhere. bind looks each child up by id, then either returns an
 * instance whose public fields are all non-null or throws, so callers never see a partly filled
 * binding.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

/** @noinspection ALL*/
public final class FragmentAnnonceViewBinding implements ViewBinding {
  /**
   * Private and read through getRoot, whose ScrollView return type saves callers a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton annonceActionBouton;

  @NonNull
  public final TextView annonceMessage;

  @NonNull
  public final TextView annonceTitre;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, once all six lookups have succeeded.
   */
  private FragmentAnnonceViewBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton annonceActionBouton, @NonNull TextView annonceMessage,
      @NonNull TextView annonceTitre, @NonNull ImageView image, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.annonceActionBouton = annonceActionBouton;
    this.annonceMessage = annonceMessage;
    this.annonceTitre = annonceTitre;
    this.image = image;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnonceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnonceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because with true it would return the parent
    // instead of the layout root, and bind needs the root; parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_annonce_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnonceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.annonce_action_bouton;
      // The result is cast to the variable's type here, so a view with this id but of another
      // class throws ClassCastException.
      MaterialButton annonceActionBouton = ViewBindings.findChildViewById(rootView, id);
      if (annonceActionBouton == null) {
        break missingId;
      }

      id = R.id.annonce_message;
      TextView annonceMessage = ViewBindings.findChildViewById(rootView, id);
      if (annonceMessage == null) {
        break missingId;
      }

      id = R.id.annonce_titre;
      TextView annonceTitre = ViewBindings.findChildViewById(rootView, id);
      if (annonceTitre == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentAnnonceViewBinding((ScrollView) rootView, annonceActionBouton,
          annonceMessage, annonceTitre, image, toolbar, toolbarTitle);
    }
    // If image and toolbar are both absent, the break happens at image, so only R.id.image is
    // named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
