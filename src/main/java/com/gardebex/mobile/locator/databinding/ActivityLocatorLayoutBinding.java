/*
 * Gives typed access to the views of the locator activity layout. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id and throws if any is absent. A
 * binding that is returned therefore holds non-null references to all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.locator.R;

/**
 * Binds R.layout.activity_locator_layout: the toolbar row with the filter and map/list buttons, and
 * the container that holds the map, list and detail fragments.
 */
public final class ActivityLocatorLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot for setContentView or for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityLocatorContainer;

  @NonNull
  public final LinearLayout activityLocatorToolbarContainer;

  @NonNull
  public final Button locatorToolbarDataPresentationSwitcherButton;

  @NonNull
  public final Button locatorToolbarFilterButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityLocatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityLocatorContainer,
      @NonNull LinearLayout activityLocatorToolbarContainer,
      @NonNull Button locatorToolbarDataPresentationSwitcherButton,
      @NonNull Button locatorToolbarFilterButton) {
    this.rootView = rootView;
    this.activityLocatorContainer = activityLocatorContainer;
    this.activityLocatorToolbarContainer = activityLocatorToolbarContainer;
    this.locatorToolbarDataPresentationSwitcherButton = locatorToolbarDataPresentationSwitcherButton;
    this.locatorToolbarFilterButton = locatorToolbarFilterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to resolve against, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view itself, so the parent still
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_locator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocatorLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return, so reaching the code after it means one
    // of the four lookups failed.
    missingId: {
      id = R.id.activity_locator_container;
      // findChildViewById searches the children of rootView, not rootView itself.
      FrameLayout activityLocatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityLocatorContainer == null) {
        break missingId;
      }

      id = R.id.activity_locator_toolbar_container;
      LinearLayout activityLocatorToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityLocatorToolbarContainer == null) {
        break missingId;
      }

      id = R.id.locator_toolbar_data_presentation_switcher_button;
      Button locatorToolbarDataPresentationSwitcherButton = ViewBindings.findChildViewById(rootView, id);
      if (locatorToolbarDataPresentationSwitcherButton == null) {
        break missingId;
      }

      id = R.id.locator_toolbar_filter_button;
      Button locatorToolbarFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (locatorToolbarFilterButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityLocatorLayoutBinding((LinearLayout) rootView, activityLocatorContainer,
          activityLocatorToolbarContainer, locatorToolbarDataPresentationSwitcherButton,
          locatorToolbarFilterButton);
    }
    // getResourceName gives the full package:id/name form, for example ending in
    // id/locator_toolbar_filter_button, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
