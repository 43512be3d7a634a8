/*
 * Binds a layout with a single required DsdBanner child. The views are inflated directly into the
 * caller's parent, and that parent, not a new view, becomes the binding's root. If bind cannot
 * find the banner, it throws a NullPointerException whose message carries the identifier's
 * resource name.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.banners.DsdBanner;
import com.gardebex.mobile.R;

/**
* This class is the implementation of the {@link ViewBinding} interface for the dsd_banners_message_layout.xml view.
* The class is using the {@link ViewBindings} to look up the views of the binding.
*/
public final class DsdBannersMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DsdBanner dsdBanner;

  private DsdBannersMessageLayoutBinding(@NonNull View rootView, @NonNull DsdBanner dsdBanner) {
    this.rootView = rootView;
    this.dsdBanner = dsdBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DsdBannersMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then receives parent
    // itself, so getRoot returns the caller's container.
    inflater.inflate(R.layout.dsd_banners_message_layout, parent);
 return bind(parent);
  }

  public static DsdBannersMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dsdBanner;
      // findChildViewById searches the root's children and their descendants, but not the root
      // itself. It returns null when rootView is not a ViewGroup, which leads to the error path
      // below.
      DsdBanner dsdBanner = ViewBindings.findChildViewById(rootView, id);
      if (dsdBanner == null) {
        break missingId;
      }

      return new DsdBannersMessageLayoutBinding(rootView, dsdBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
