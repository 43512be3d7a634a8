/*
 * Binds the fragment_search layout, whose root must be a LinearLayout, to its result RecyclerView,
 * a result-count TextView and a filter Spinner. inflate builds the tree and passes the tree's root
 * to bind. bind looks the three views up in that order. It returns a binding only when all exist,
 * and otherwise throws a NullPointerException naming the first ID it could not find.
 */
package com.gardebex.mobile.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.locator.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSearchResult;

  @NonNull
  public final TextView searchCountResult;

  @NonNull
  public final Spinner searchSpinnerFilter;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSearchResult, @NonNull TextView searchCountResult,
      @NonNull Spinner searchSpinnerFilter) {
    this.rootView = rootView;
    this.recyclerViewSearchResult = recyclerViewSearchResult;
    this.searchCountResult = searchCountResult;
    this.searchSpinnerFilter = searchSpinnerFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this layout's root, not the parent, comes back from the
    // inflater. A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_search_result;
      // Lookup order matters for error reporting: if both the RecyclerView and the Spinner were
      // missing, only recycler_view_search_result would be named.
      RecyclerView recyclerViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResult == null) {
        break missingId;
      }

      id = R.id.search_count_result;
      TextView searchCountResult = ViewBindings.findChildViewById(rootView, id);
      if (searchCountResult == null) {
        break missingId;
      }

      id = R.id.search_spinner_filter;
      // Assigning to Spinner casts the found view, so a view of an incompatible class with this ID
      // throws ClassCastException rather than the missing-view exception.
      Spinner searchSpinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchSpinnerFilter == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a wrong root type only surfaces as
      // ClassCastException once every child has been found.
      return new FragmentSearchBinding((LinearLayout) rootView, recyclerViewSearchResult,
          searchCountResult, searchSpinnerFilter);
    }
    // Reached only through a break, with id set to the ID that failed; its resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
