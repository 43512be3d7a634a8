/*
 * Binds the fragment_direct_deposit layout, a LinearLayout root holding two ProfileItemView
 * entries and a Toolbar, into final fields. Both inflate methods inflate the layout detached, add
 * it to the parent only on request, and then defer to bind. bind checks each child in turn and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.profil.ProfileItemView;

public final class FragmentDirectDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileItemView depotArc;

  @NonNull
  public final ProfileItemView depotQc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to obtain an instance, and it has already checked all three
   * views for null.
   */
  private FragmentDirectDepositBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView depotArc, @NonNull ProfileItemView depotQc,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.depotArc = depotArc;
    this.depotQc = depotQc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view tree; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the LinearLayout itself; attaching happens
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_direct_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDepositBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Any lookup that fails breaks out with id set to that view's resource id, which the lines
    // after the block report.
    missingId: {
      id = R.id.depot_arc;
      ProfileItemView depotArc = ViewBindings.findChildViewById(rootView, id);
      if (depotArc == null) {
        break missingId;
      }

      id = R.id.depot_qc;
      ProfileItemView depotQc = ViewBindings.findChildViewById(rootView, id);
      if (depotQc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentDirectDepositBinding((LinearLayout) rootView, depotArc, depotQc, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
