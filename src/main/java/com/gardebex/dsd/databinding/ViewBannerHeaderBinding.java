/*
 * Wraps the banner header layout with typed references to its DsdLabel and title text, found in a
 * view tree that inflate places inside the caller's parent. bind returns a binding only when both
 * ids are present, and otherwise throws naming the first one missing.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.gardebex.dsd.label.DsdLabel;

public final class ViewBannerHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DsdLabel bannerLabel;

  @NonNull
  public final TextView bannerTitle;

  private ViewBannerHeaderBinding(@NonNull View rootView, @NonNull DsdLabel bannerLabel,
      @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerLabel = bannerLabel;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached to parent, and parent itself becomes the root handed to bind.
    inflater.inflate(R.layout.view_banner_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBannerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_label;
      DsdLabel bannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerLabel == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      return new ViewBannerHeaderBinding(rootView, bannerLabel, bannerTitle);
    }
    // If only the title is missing, id is still banner_title here, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
