/*
 * Binds the fragment_map layout, whose root must be a CoordinatorLayout, to its bottom-sheet
 * container, two floating action buttons, the button container, a MapView and a nested binding for
 * map_map_details. inflate builds the tree and hands the tree's root to bind. bind resolves the
 * children in order, wrapping map_map_details in a PartialMapDetailsBinding as soon as it is
 * found. A binding is returned only if every lookup succeeds; otherwise a NullPointerException
 * names the first missing ID.
 */
package com.gardebex.mobile.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.locator.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final FloatingActionButton mapFabMyPosition;

  @NonNull
  public final FloatingActionButton mapFabNavigation;

  @NonNull
  public final FrameLayout mapFabNavigationContainer;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view; the views
   * under map_map_details are reached through it.
   */
  @NonNull
  public final PartialMapDetailsBinding mapMapDetails;

  @NonNull
  public final MapView mapMapView;

  private FragmentMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheetContainer, @NonNull FloatingActionButton mapFabMyPosition,
      @NonNull FloatingActionButton mapFabNavigation,
      @NonNull FrameLayout mapFabNavigationContainer,
      @NonNull PartialMapDetailsBinding mapMapDetails, @NonNull MapView mapMapView) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.mapFabMyPosition = mapFabMyPosition;
    this.mapFabNavigation = mapFabNavigation;
    this.mapFabNavigationContainer = mapFabNavigationContainer;
    this.mapMapDetails = mapMapDetails;
    this.mapMapView = mapMapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root. When
    // attachToParent is true, parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID is camelCase while the others use underscores; bind uses it exactly as declared,
      // so renaming it in the layout means changing it here too.
      id = R.id.bottomSheetContainer;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.map_fab_my_position;
      FloatingActionButton mapFabMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (mapFabMyPosition == null) {
        break missingId;
      }

      id = R.id.map_fab_navigation;
      FloatingActionButton mapFabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mapFabNavigation == null) {
        break missingId;
      }

      id = R.id.map_fab_navigation_container;
      FrameLayout mapFabNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFabNavigationContainer == null) {
        break missingId;
      }

      id = R.id.map_map_details;
      // Looked up as a plain View because it is handed to PartialMapDetailsBinding.bind and only
      // the resulting nested binding is stored.
      View mapMapDetails = ViewBindings.findChildViewById(rootView, id);
      if (mapMapDetails == null) {
        break missingId;
      }
      // The nested binding is built right away, before map_mapView is checked, so it is created
      // even when that later lookup fails and the whole bind throws.
      PartialMapDetailsBinding binding_mapMapDetails = PartialMapDetailsBinding.bind(mapMapDetails);

      id = R.id.map_mapView;
      // Assigning to MapView casts the found view, so an element with this ID of an incompatible
      // class throws ClassCastException instead of the missing-view error.
      MapView mapMapView = ViewBindings.findChildViewById(rootView, id);
      if (mapMapView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new FragmentMapBinding((CoordinatorLayout) rootView, bottomSheetContainer,
          mapFabMyPosition, mapFabNavigation, mapFabNavigationContainer, binding_mapMapDetails,
          mapMapView);
    }
    // id still holds the failed ID, which getResourceName turns into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
