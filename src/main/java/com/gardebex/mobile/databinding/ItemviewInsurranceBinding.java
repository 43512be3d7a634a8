/*
 * Binds the itemview_insurrance layout, exposing an ImageView, two inner LinearLayouts, three
 * TextViews and two MaterialButtons as final fields beside the LinearLayout root. inflate creates
 * the tree and delegates to bind, and bind can also wrap a tree built elsewhere. Only bind calls
 * the private constructor, and it does so after all eight children are found. Callers read the
 * public fields directly and use getRoot to get the view to display or attach.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class ItemviewInsurranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flecheVerte;

  @NonNull
  public final LinearLayout insuranceExistingClient;

  @NonNull
  public final LinearLayout insuranceNewClient;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton policeAfficherContrats;

  @NonNull
  public final TextView policeExistantClient;

  @NonNull
  public final TextView policeNewClient;

  @NonNull
  public final MaterialButton policeObtenirSoumission;

  private ItemviewInsurranceBinding(@NonNull LinearLayout rootView, @NonNull ImageView flecheVerte,
      @NonNull LinearLayout insuranceExistingClient, @NonNull LinearLayout insuranceNewClient,
      @NonNull TextView message, @NonNull MaterialButton policeAfficherContrats,
      @NonNull TextView policeExistantClient, @NonNull TextView policeNewClient,
      @NonNull MaterialButton policeObtenirSoumission) {
    this.rootView = rootView;
    this.flecheVerte = flecheVerte;
    this.insuranceExistingClient = insuranceExistingClient;
    this.insuranceNewClient = insuranceNewClient;
    this.message = message;
    this.policeAfficherContrats = policeAfficherContrats;
    this.policeExistantClient = policeExistantClient;
    this.policeNewClient = policeNewClient;
    this.policeObtenirSoumission = policeObtenirSoumission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewInsurranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root detached and without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewInsurranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match
    // parent without adding the view. Attachment is then done explicitly, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_insurrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewInsurranceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent child. Because id is
    // reassigned just before each lookup, it still holds that child's id after the break. If
    // police_new_client is missing, the six earlier lookups succeed, id equals
    // R.id.police_new_client, and police_obtenir_soumission is never searched.
    missingId: {
      id = R.id.fleche_verte;
      ImageView flecheVerte = ViewBindings.findChildViewById(rootView, id);
      if (flecheVerte == null) {
        break missingId;
      }

      id = R.id.insurance_existing_client;
      LinearLayout insuranceExistingClient = ViewBindings.findChildViewById(rootView, id);
      if (insuranceExistingClient == null) {
        break missingId;
      }

      id = R.id.insurance_new_client;
      LinearLayout insuranceNewClient = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNewClient == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.police_afficher_contrats;
      MaterialButton policeAfficherContrats = ViewBindings.findChildViewById(rootView, id);
      if (policeAfficherContrats == null) {
        break missingId;
      }

      id = R.id.police_existant_client;
      TextView policeExistantClient = ViewBindings.findChildViewById(rootView, id);
      if (policeExistantClient == null) {
        break missingId;
      }

      id = R.id.police_new_client;
      TextView policeNewClient = ViewBindings.findChildViewById(rootView, id);
      if (policeNewClient == null) {
        break missingId;
      }

      id = R.id.police_obtenir_soumission;
      MaterialButton policeObtenirSoumission = ViewBindings.findChildViewById(rootView, id);
      if (policeObtenirSoumission == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout.
      return new ItemviewInsurranceBinding((LinearLayout) rootView, flecheVerte,
          insuranceExistingClient, insuranceNewClient, message, policeAfficherContrats,
          policeExistantClient, policeNewClient, policeObtenirSoumission);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
