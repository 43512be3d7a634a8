/*
 * Gives typed access to the activity_interac_autodeposit layout: a toolbar and a
 * FragmentContainerView under a ConstraintLayout root. The inflate overloads inflate the layout
 * and pass its root to bind, and bind can also wrap a view that already holds the layout. bind
 * finds the toolbar and then the container, and it returns an instance only when both exist.
 * Otherwise it throws a NullPointerException that names the first missing view's resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ActivityInteracAutodepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar autoDepositInteracAccountToolbar;

  @NonNull
  public final FragmentContainerView navHostFragmentContainerInteracAutodeposit;

  private ActivityInteracAutodepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar autoDepositInteracAccountToolbar,
      @NonNull FragmentContainerView navHostFragmentContainerInteracAutodeposit) {
    this.rootView = rootView;
    this.autoDepositInteracAccountToolbar = autoDepositInteracAccountToolbar;
    this.navHostFragmentContainerInteracAutodeposit = navHostFragmentContainerInteracAutodeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteracAutodepositBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached, so no parent is available to build
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteracAutodepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; with true, LayoutInflater would return
    // the parent and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.activity_interac_autodeposit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteracAutodepositBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID left in id.
    int id;
    missingId: {
      // The toolbar is checked first, so when both views are absent only the toolbar's ID is
      // reported.
      id = R.id.auto_deposit_interac_account_toolbar;
      Toolbar autoDepositInteracAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (autoDepositInteracAccountToolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container_interac_autodeposit;
      FragmentContainerView navHostFragmentContainerInteracAutodeposit = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainerInteracAutodeposit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityInteracAutodepositBinding((ConstraintLayout) rootView,
          autoDepositInteracAccountToolbar, navHostFragmentContainerInteracAutodeposit);
    }
    // The int ID left by the failed lookup becomes a package:type/entry name; a missing container
    // gives one ending in id/nav_host_fragment_container_interac_autodeposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
