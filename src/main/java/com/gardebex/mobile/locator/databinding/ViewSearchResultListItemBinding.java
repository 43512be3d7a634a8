/*
 * Wraps an inflated search-result row whose root is a LinearLayout, exposing its caption, icon and
 * title views as fields. The inflate overloads create the layout and pass it to bind, and bind can
 * also take a view that is already inflated. bind looks up each of the three children by id once
 * and throws at the first one that is absent.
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

public final class ViewSearchResultListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchResultCaption;

  @NonNull
  public final ImageView searchResultIcon;

  @NonNull
  public final TextView searchResultTitle;

  private ViewSearchResultListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchResultCaption, @NonNull ImageView searchResultIcon,
      @NonNull TextView searchResultTitle) {
    this.rootView = rootView;
    this.searchResultCaption = searchResultCaption;
    this.searchResultIcon = searchResultIcon;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view comes back unattached, and no parent is available to
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; the explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run caption, icon, title: if only the icon is absent, id holds
      // R.id.search_result_icon at the break, and the message names it.
      id = R.id.search_result_caption;
      TextView searchResultCaption = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCaption == null) {
        break missingId;
      }

      id = R.id.search_result_icon;
      ImageView searchResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchResultIcon == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      TextView searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      // The root cast comes after all three lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new ViewSearchResultListItemBinding((LinearLayout) rootView, searchResultCaption,
          searchResultIcon, searchResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
