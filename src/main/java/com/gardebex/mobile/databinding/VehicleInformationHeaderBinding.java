/*
 * Binds the vehicle_information_header layout to a typed holder: inflate builds the view tree and
 * passes its root to bind, which looks up the single title TextView by id and stores it with the
 * root in final fields. Callers read the title through the public field and place the tree in the
 * hierarchy through getRoot.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class VehicleInformationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vehicleInformationHeaderTitle;

  /**
   * Private, so an instance exists only after bind has found the title view.
   */
  private VehicleInformationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vehicleInformationHeaderTitle) {
    this.rootView = rootView;
    this.vehicleInformationHeaderTitle = vehicleInformationHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInformationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInformationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while attachToRoot false
    // keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.vehicle_information_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInformationHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.vehicleInformationHeaderTitle;
      TextView vehicleInformationHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformationHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VehicleInformationHeaderBinding((ConstraintLayout) rootView,
          vehicleInformationHeaderTitle);
    }
    // Reached only through the break, so id still holds the lookup that failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
