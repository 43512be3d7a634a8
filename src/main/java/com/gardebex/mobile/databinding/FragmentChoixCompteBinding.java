/*
 * Binds the fragment_choix_compte layout: inflate creates the tree, and bind fetches its list view
 * and title by id and wraps them with the FrameLayout root. If either view is missing, bind throws
 * rather than returning a binding with null fields.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FragmentChoixCompteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView choixCompteListview;

  @NonNull
  public final TextView choixCompteTitle;

  /**
   * Private; reached only from bind after both lookups returned views.
   */
  private FragmentChoixCompteBinding(@NonNull FrameLayout rootView,
      @NonNull ListView choixCompteListview, @NonNull TextView choixCompteTitle) {
    this.rootView = rootView;
    this.choixCompteListview = choixCompteListview;
    this.choixCompteTitle = choixCompteTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoixCompteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoixCompteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. Attaching, when asked for,
    // is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choix_compte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoixCompteBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.choix_compte_listview;
      ListView choixCompteListview = ViewBindings.findChildViewById(rootView, id);
      if (choixCompteListview == null) {
        break missingId;
      }

      // Reached only if the list view was found. If both views are missing, the error names
      // choix_compte_listview, the first one checked.
      id = R.id.choix_compte_title;
      TextView choixCompteTitle = ViewBindings.findChildViewById(rootView, id);
      if (choixCompteTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentChoixCompteBinding((FrameLayout) rootView, choixCompteListview,
          choixCompteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
