/*
 * Inflates the bottom_navigation_bar layout straight into a required parent and exposes its item
 * container LinearLayout. The inflate method adds the layout's views to the parent and then calls
 * bind on that same parent. As a result, the root held here is the parent, not a view of the
 * layout's own. The bind method throws a NullPointerException naming the resource when the
 * container cannot be found under the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomNavigationBarItemContainer;

  private BottomNavigationBarBinding(@NonNull View rootView,
      @NonNull LinearLayout bottomNavigationBarItemContainer) {
    this.rootView = rootView;
    this.bottomNavigationBarItemContainer = bottomNavigationBarItemContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is always inflated into it, so a null fails fast
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_navigation_bar, parent);
    // The layout was merged into the parent, so bind searches the parent and getRoot later returns
    // the parent.
    return bind(parent);
  }

  @NonNull
  public static BottomNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation_bar_item_container;
      LinearLayout bottomNavigationBarItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarItemContainer == null) {
        break missingId;
      }

      return new BottomNavigationBarBinding(rootView, bottomNavigationBarItemContainer);
    }
    // Reached only through the break, with id still holding the lookup that failed; its resource
    // name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
