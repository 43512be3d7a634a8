/*
 * Binds the fragment_favoris layout, whose root must be a FrameLayout, to its Button, its
 * list_sans_favoris container and its RecyclerView. inflate creates the tree and always passes the
 * tree's root to bind. bind looks up the three views in declaration order. It either returns a
 * binding holding all of them or throws a NullPointerException naming the first ID it did not
 * find.
 */
package com.gardebex.mobile.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.locator.R;

public final class FragmentFavorisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button listBoutonRechercher;

  @NonNull
  public final LinearLayout listSansFavoris;

  @NonNull
  public final RecyclerView recyclerViewListCaisseFavoris;

  private FragmentFavorisBinding(@NonNull FrameLayout rootView,
      @NonNull Button listBoutonRechercher, @NonNull LinearLayout listSansFavoris,
      @NonNull RecyclerView recyclerViewListCaisseFavoris) {
    this.rootView = rootView;
    this.listBoutonRechercher = listBoutonRechercher;
    this.listSansFavoris = listSansFavoris;
    this.recyclerViewListCaisseFavoris = recyclerViewListCaisseFavoris;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavorisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavorisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root and not the parent.
    // A true attachToParent requires a non-null parent, which then receives the root through
    // addView.
    View root = inflater.inflate(R.layout.fragment_favoris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavorisBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_bouton_rechercher;
      // Assigning to Button casts the found view, so an element with this ID of an incompatible
      // class throws ClassCastException instead of the missing-view exception.
      Button listBoutonRechercher = ViewBindings.findChildViewById(rootView, id);
      if (listBoutonRechercher == null) {
        break missingId;
      }

      id = R.id.list_sans_favoris;
      LinearLayout listSansFavoris = ViewBindings.findChildViewById(rootView, id);
      if (listSansFavoris == null) {
        break missingId;
      }

      id = R.id.recycler_view_list_caisse_favoris;
      RecyclerView recyclerViewListCaisseFavoris = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListCaisseFavoris == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentFavorisBinding((FrameLayout) rootView, listBoutonRechercher, listSansFavoris,
          recyclerViewListCaisseFavoris);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
