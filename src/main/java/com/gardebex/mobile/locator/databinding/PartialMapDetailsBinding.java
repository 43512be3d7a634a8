/*
 * Wraps an inflated map-details layout whose root is a LinearLayout, holding direct references to
 * its icon, address and title views. The inflate overloads create the layout and delegate to bind,
 * and bind can also be given a view that is already inflated. bind resolves each child by id once
 * and throws at the first one it cannot find, so a binding object exists only when all of them
 * were present.
 */
package com.gardebex.mobile.locator.databinding;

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

import com.gardebex.mobile.locator.R;

public final class PartialMapDetailsBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind passes the same cast root here and as partialMapDetails, so
   * both name one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView partialDetailIcon;

  @NonNull
  public final LinearLayout partialMapDetails;

  @NonNull
  public final TextView txtCaisseAddress;

  @NonNull
  public final TextView txtCaisseTitle;

  private PartialMapDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView partialDetailIcon, @NonNull LinearLayout partialMapDetails,
      @NonNull TextView txtCaisseAddress, @NonNull TextView txtCaisseTitle) {
    this.rootView = rootView;
    this.partialDetailIcon = partialDetailIcon;
    this.partialMapDetails = partialMapDetails;
    this.txtCaisseAddress = txtCaisseAddress;
    this.txtCaisseTitle = txtCaisseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view comes back unattached, and no parent is available to
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; the attach is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.partial_map_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already in parent before bind runs, so a bind
    // failure throws while the view stays attached.
    return bind(root);
  }

  @NonNull
  public static PartialMapDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins: if the icon exists but txtCaisseAddress
      // does not, id holds R.id.txtCaisseAddress at the break and the message names that view.
      id = R.id.partial_detail_icon;
      ImageView partialDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (partialDetailIcon == null) {
        break missingId;
      }

      // Taken from the root instead of looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after the icon lookup has succeeded.
      LinearLayout partialMapDetails = (LinearLayout) rootView;

      id = R.id.txtCaisseAddress;
      TextView txtCaisseAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCaisseAddress == null) {
        break missingId;
      }

      id = R.id.txtCaisseTitle;
      TextView txtCaisseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCaisseTitle == null) {
        break missingId;
      }

      return new PartialMapDetailsBinding((LinearLayout) rootView, partialDetailIcon,
          partialMapDetails, txtCaisseAddress, txtCaisseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
