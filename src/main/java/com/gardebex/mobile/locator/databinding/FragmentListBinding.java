/*
 * Binds the fragment_list layout, whose root must be a FrameLayout, to its no-results TextView and
 * its RecyclerView. inflate builds the tree and hands the tree's root to bind. bind checks
 * list_no_results first, then recycler_view_list_caisse. It returns a binding only when both
 * exist, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.gardebex.mobile.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.locator.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listNoResults;

  @NonNull
  public final RecyclerView recyclerViewListCaisse;

  private FragmentListBinding(@NonNull FrameLayout rootView, @NonNull TextView listNoResults,
      @NonNull RecyclerView recyclerViewListCaisse) {
    this.rootView = rootView;
    this.listNoResults = listNoResults;
    this.recyclerViewListCaisse = recyclerViewListCaisse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. A true attachToParent
    // needs a non-null parent, since parent.addView is called on it.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // If both views were missing, only list_no_results would be reported, because it is checked
      // first.
      id = R.id.list_no_results;
      TextView listNoResults = ViewBindings.findChildViewById(rootView, id);
      if (listNoResults == null) {
        break missingId;
      }

      id = R.id.recycler_view_list_caisse;
      RecyclerView recyclerViewListCaisse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListCaisse == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens after both lookups, so a wrong root type shows up as
      // ClassCastException only when the children are present.
      return new FragmentListBinding((FrameLayout) rootView, listNoResults, recyclerViewListCaisse);
    }
    // Converts the failed ID into its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
