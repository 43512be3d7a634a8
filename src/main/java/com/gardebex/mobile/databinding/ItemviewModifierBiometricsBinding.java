/*
 * Binds the itemview_modifier_biometrics layout, whose CardView root contains two ImageButtons, an
 * EditText and a TextView exposed as final fields. Both inflate overloads create the tree and
 * delegate to bind. bind looks up the four children and builds the binding only when all are
 * present; otherwise it throws with the name of the missing id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ItemviewModifierBiometricsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton deleteAccount;

  @NonNull
  public final EditText descriptionCompte;

  @NonNull
  public final ImageButton dragnDrop;

  @NonNull
  public final TextView numCompte;

  private ItemviewModifierBiometricsBinding(@NonNull CardView rootView,
      @NonNull ImageButton deleteAccount, @NonNull EditText descriptionCompte,
      @NonNull ImageButton dragnDrop, @NonNull TextView numCompte) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.descriptionCompte = descriptionCompte;
    this.dragnDrop = dragnDrop;
    this.numCompte = numCompte;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewModifierBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewModifierBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. When attachToParent is true the card is
    // added to parent here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.itemview_modifier_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewModifierBiometricsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order deleteAccount, descriptionCompte, dragnDrop, numCompte, and id
    // tracks the one being searched. If descriptionCompte is absent, id stays
    // R.id.descriptionCompte and the last two lookups are skipped.
    missingId: {
      id = R.id.deleteAccount;
      ImageButton deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.descriptionCompte;
      EditText descriptionCompte = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCompte == null) {
        break missingId;
      }

      id = R.id.dragnDrop;
      ImageButton dragnDrop = ViewBindings.findChildViewById(rootView, id);
      if (dragnDrop == null) {
        break missingId;
      }

      id = R.id.numCompte;
      TextView numCompte = ViewBindings.findChildViewById(rootView, id);
      if (numCompte == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new ItemviewModifierBiometricsBinding((CardView) rootView, deleteAccount,
          descriptionCompte, dragnDrop, numCompte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
