/*
 * Binds a LinearLayout-rooted layout to three required children: an ImageView and two TextViews.
 * Both inflate overloads inflate detached, optionally attach, and defer to bind. bind resolves the
 * children by ID in field order and returns a binding only when all three exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent ID.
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

public final class GooglePayCarteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView androidPayViewCarteActivableIcon;

  @NonNull
  public final TextView googlePayCarteViewSoustitre;

  @NonNull
  public final TextView googlePayCarteViewTitre;

  private GooglePayCarteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView androidPayViewCarteActivableIcon,
      @NonNull TextView googlePayCarteViewSoustitre, @NonNull TextView googlePayCarteViewTitre) {
    this.rootView = rootView;
    this.androidPayViewCarteActivableIcon = androidPayViewCarteActivableIcon;
    this.googlePayCarteViewSoustitre = googlePayCarteViewSoustitre;
    this.googlePayCarteViewTitre = googlePayCarteViewTitre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePayCarteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePayCarteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only attach, done
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.google_pay_carte_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePayCarteViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block with id still set. If only
    // google_pay_carte_view_titre is absent, the first two lookups succeed and the message names
    // that third ID.
    missingId: {
      id = R.id.android_pay_view_carte_activable_icon;
      ImageView androidPayViewCarteActivableIcon = ViewBindings.findChildViewById(rootView, id);
      if (androidPayViewCarteActivableIcon == null) {
        break missingId;
      }

      id = R.id.google_pay_carte_view_soustitre;
      TextView googlePayCarteViewSoustitre = ViewBindings.findChildViewById(rootView, id);
      if (googlePayCarteViewSoustitre == null) {
        break missingId;
      }

      id = R.id.google_pay_carte_view_titre;
      TextView googlePayCarteViewTitre = ViewBindings.findChildViewById(rootView, id);
      if (googlePayCarteViewTitre == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type raises ClassCastException
      // here.
      return new GooglePayCarteViewBinding((LinearLayout) rootView, androidPayViewCarteActivableIcon,
          googlePayCarteViewSoustitre, googlePayCarteViewTitre);
    }
    // Resolves the numeric ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
