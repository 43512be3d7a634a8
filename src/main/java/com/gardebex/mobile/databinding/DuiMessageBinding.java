/*
 * Binds a message layout with a required ImageView and TextView, inflated straight into the
 * caller's parent. bind checks the icon first and the text second and stops at the first absent
 * view, throwing with its resource name. The parent is kept as the root, and both found views are
 * stored in final public fields.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
* This class implements the type safe view binding of the dui_message.xml view.
* The views of the binding are looked up with {@link ViewBindings}.
*/
public final class DuiMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView duiMessageIcone;

  @NonNull
  public final TextView duiMessageTexte;

  private DuiMessageBinding(@NonNull View rootView, @NonNull ImageView duiMessageIcone,
      @NonNull TextView duiMessageTexte) {
    this.rootView = rootView;
    this.duiMessageIcone = duiMessageIcone;
    this.duiMessageTexte = duiMessageTexte;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DuiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent. Binding parent afterwards makes
    // the lookups search the caller's container, where those views now live.
    inflater.inflate(R.layout.dui_message, parent);
 return bind(parent);
  }

  public static DuiMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the text, so when both are missing the message names
      // dui_message_icone.
      id = R.id.dui_message_icone;
      ImageView duiMessageIcone = ViewBindings.findChildViewById(rootView, id);
      if (duiMessageIcone == null) {
        break missingId;
      }

      // Reaching this line means the icon exists. A null here reports dui_message_texte.
      id = R.id.dui_message_texte;
      TextView duiMessageTexte = ViewBindings.findChildViewById(rootView, id);
      if (duiMessageTexte == null) {
        break missingId;
      }

      return new DuiMessageBinding(rootView, duiMessageIcone, duiMessageTexte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
