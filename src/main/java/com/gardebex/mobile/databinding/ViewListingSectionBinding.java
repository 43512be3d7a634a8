/*
 * Binds a listing section, made of a title, a top Space and a LinearLayout container, to typed
 * fields. It inflates the section straight into a required parent and binds against that parent,
 * so getRoot returns the caller's container. The binding only exposes the LinearLayout; nothing
 * here adds item views to it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * A view binding class for the elements within <code>view_listing_section.xml</code>.
 */
public final class ViewListingSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Exposed as a LinearLayout; nothing in this class adds views to it.
   */
  @NonNull
  public final LinearLayout listingSectionItemsContainer;

  @NonNull
  public final TextView listingSectionTitle;

  @NonNull
  public final Space listingSectionTopSpace;

  private ViewListingSectionBinding(@NonNull View rootView,
      @NonNull LinearLayout listingSectionItemsContainer,
      @NonNull TextView listingSectionTitle, @NonNull Space listingSectionTopSpace) {
    this.rootView = rootView;
    this.listingSectionItemsContainer = listingSectionItemsContainer;
    this.listingSectionTitle = listingSectionTitle;
    this.listingSectionTopSpace = listingSectionTopSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the @NonNull annotation is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the section's views to parent, so the following bind searches the parent's
    // descendants.
    inflater.inflate(R.layout.view_listing_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewListingSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is container, title, space. For example, with only the Space missing, the first
    // two succeed and id is R.id.listingSectionTopSpace when the block exits.
    missingId: {
      id = R.id.listingSectionItemsContainer;
      LinearLayout listingSectionItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingSectionItemsContainer == null) {
        break missingId;
      }

      id = R.id.listingSectionTitle;
      TextView listingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingSectionTitle == null) {
        break missingId;
      }

      id = R.id.listingSectionTopSpace;
      Space listingSectionTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (listingSectionTopSpace == null) {
        break missingId;
      }

      return new ViewListingSectionBinding(rootView, listingSectionItemsContainer,
          listingSectionTitle, listingSectionTopSpace);
    }
    // Resolves the numeric ID to its resource name; getResourceName itself throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
