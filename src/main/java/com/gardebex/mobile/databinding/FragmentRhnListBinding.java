/*
 * Exposes the views of R.layout.fragment_rhn_list, whose root must be a LinearLayout, as two typed
 * fields: an EpoxyRecyclerView and a Toolbar. inflate loads the layout and passes its root to
 * bind. bind looks up both views by id and either builds the instance or throws, naming the first
 * id it could not find.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.gardebex.mobile.R;

public final class FragmentRhnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView renouvellementHypothecaireSelectionEpoxyrecylerview;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRhnListBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView renouvellementHypothecaireSelectionEpoxyrecylerview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.renouvellementHypothecaireSelectionEpoxyrecylerview = renouvellementHypothecaireSelectionEpoxyrecylerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRhnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRhnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the result is the inflated LinearLayout
    // itself; when attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_rhn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRhnListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in the order below, so if both views are missing, the message names the
    // recycler view's id because it is checked first.
    missingId: {
      id = R.id.renouvellement_hypothecaire_selection_epoxyrecylerview;
      EpoxyRecyclerView renouvellementHypothecaireSelectionEpoxyrecylerview = ViewBindings.findChildViewById(rootView, id);
      if (renouvellementHypothecaireSelectionEpoxyrecylerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though both
      // lookups have already succeeded.
      return new FragmentRhnListBinding((LinearLayout) rootView,
          renouvellementHypothecaireSelectionEpoxyrecylerview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
