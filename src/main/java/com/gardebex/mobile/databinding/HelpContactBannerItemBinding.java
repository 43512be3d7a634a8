/*
 * Wraps the help_contact_banner_item layout, whose root is a FrameLayout holding one DsdBanner.
 * Both inflate overloads build the view tree and then call bind. bind looks the banner up by ID
 * and throws if it is absent, so a binding never holds a null view.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.banners.DsdBanner;
import com.gardebex.mobile.R;

public final class HelpContactBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DsdBanner helpContactBanner;

  private HelpContactBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull DsdBanner helpContactBanner) {
    this.rootView = rootView;
    this.helpContactBanner = helpContactBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContactBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpContactBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind always gets the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.help_contact_banner_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpContactBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.help_contact_banner;
      DsdBanner helpContactBanner = ViewBindings.findChildViewById(rootView, id);
      if (helpContactBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new HelpContactBannerItemBinding((FrameLayout) rootView, helpContactBanner);
    }
    // Only reached through the break. id still holds the ID whose lookup failed, and it is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
