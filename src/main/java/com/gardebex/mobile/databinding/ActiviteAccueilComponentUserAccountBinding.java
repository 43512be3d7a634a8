/*
 * Binds a user-account card layout to typed view fields. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind, which looks up each required child by id and either
 * builds the holder or throws. The root must be a CardView and is stored twice, as the root and as
 * itemBiometrics, so both refer to the same view object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ActiviteAccueilComponentUserAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionCompte;

  @NonNull
  public final CardView itemBiometrics;

  @NonNull
  public final TextView numCompte;

  @NonNull
  public final ImageView typeCompte;

  private ActiviteAccueilComponentUserAccountBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionCompte, @NonNull CardView itemBiometrics,
      @NonNull TextView numCompte, @NonNull ImageView typeCompte) {
    this.rootView = rootView;
    this.descriptionCompte = descriptionCompte;
    this.itemBiometrics = itemBiometrics;
    this.numCompte = numCompte;
    this.typeCompte = typeCompte;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviteAccueilComponentUserAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteAccueilComponentUserAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching is done separately below;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activite_accueil_component_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviteAccueilComponentUserAccountBinding bind(@NonNull View rootView) {
    // Returns once every view is found; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.descriptionCompte;
      TextView descriptionCompte = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCompte == null) {
        break missingId;
      }

      // No lookup happens here: the cast root becomes itemBiometrics, so a root that is not a
      // CardView throws ClassCastException instead of the missing-view error.
      CardView itemBiometrics = (CardView) rootView;

      id = R.id.numCompte;
      TextView numCompte = ViewBindings.findChildViewById(rootView, id);
      if (numCompte == null) {
        break missingId;
      }

      id = R.id.typeCompte;
      ImageView typeCompte = ViewBindings.findChildViewById(rootView, id);
      if (typeCompte == null) {
        break missingId;
      }

      return new ActiviteAccueilComponentUserAccountBinding((CardView) rootView, descriptionCompte,
          itemBiometrics, numCompte, typeCompte);
    }
    // id still holds the last id tried, so the message names the first child not found, e.g.
    // numCompte's name when descriptionCompte was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
