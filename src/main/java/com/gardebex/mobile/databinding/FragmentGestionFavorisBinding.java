/*
 * Typed view handle for the fragment_gestion_favoris layout, whose LinearLayout root holds two
 * MaterialButtons and an EpoxyRecyclerView. inflate builds the tree and hands it to bind. bind
 * resolves the three children by id in a fixed order and throws NullPointerException naming the
 * first one missing; on success it exposes them as final fields.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGestionFavorisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton gestionFavorisAnnuler;

  @NonNull
  public final MaterialButton gestionFavorisConfirmer;

  @NonNull
  public final EpoxyRecyclerView gestionFavorisRecycler;

  private FragmentGestionFavorisBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton gestionFavorisAnnuler,
      @NonNull MaterialButton gestionFavorisConfirmer,
      @NonNull EpoxyRecyclerView gestionFavorisRecycler) {
    this.rootView = rootView;
    this.gestionFavorisAnnuler = gestionFavorisAnnuler;
    this.gestionFavorisConfirmer = gestionFavorisConfirmer;
    this.gestionFavorisRecycler = gestionFavorisRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGestionFavorisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGestionFavorisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true it adds the view itself, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gestion_favoris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGestionFavorisBinding bind(@NonNull View rootView) {
    int id;
    // When a child is missing, id still holds that child's id as the block is left, so the error
    // names it.
    missingId: {
      id = R.id.gestion_favoris_annuler;
      MaterialButton gestionFavorisAnnuler = ViewBindings.findChildViewById(rootView, id);
      if (gestionFavorisAnnuler == null) {
        break missingId;
      }

      id = R.id.gestion_favoris_confirmer;
      MaterialButton gestionFavorisConfirmer = ViewBindings.findChildViewById(rootView, id);
      if (gestionFavorisConfirmer == null) {
        break missingId;
      }

      id = R.id.gestion_favoris_recycler;
      EpoxyRecyclerView gestionFavorisRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gestionFavorisRecycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentGestionFavorisBinding((LinearLayout) rootView, gestionFavorisAnnuler,
          gestionFavorisConfirmer, gestionFavorisRecycler);
    }
    // The lookups run annuler, confirmer, recycler, so if several are absent the first in that
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
