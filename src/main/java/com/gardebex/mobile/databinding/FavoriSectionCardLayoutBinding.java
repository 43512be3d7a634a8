/*
 * Binds favori_section_card_layout, whose views are inflated straight into a parent supplied by
 * the caller rather than under a root of their own. inflate requires that parent, adds the
 * layout's content to it, and then hands the parent itself to bind. bind finds the single TextView
 * and keeps the given view as the binding's root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FavoriSectionCardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView favoriSectionCardText;

  private FavoriSectionCardLayoutBinding(@NonNull View rootView,
      @NonNull TextView favoriSectionCardText) {
    this.rootView = rootView;
    this.favoriSectionCardText = favoriSectionCardText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriSectionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked first because it is both where the content is attached and the view the
    // binding returns as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // there is no separate root to add or return.
    inflater.inflate(R.layout.favori_section_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FavoriSectionCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.favori_section_card_text;
      TextView favoriSectionCardText = ViewBindings.findChildViewById(rootView, id);
      if (favoriSectionCardText == null) {
        break missingId;
      }

      return new FavoriSectionCardLayoutBinding(rootView, favoriSectionCardText);
    }
    // This line is reached only when the text view is missing. The numeric id is turned into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
