/*
 * Binds the label and title views that make up the banner header into a typed holder. As with the
 * other parent-based bindings here, inflate puts the layout into the given parent and binds the
 * parent. bind fails with a NullPointerException naming the first required view it cannot find.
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

public final class DsdViewBannerHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DsdLabel bannerLabel;

  @NonNull
  public final TextView bannerTitle;

  private DsdViewBannerHeaderBinding(@NonNull View rootView, @NonNull DsdLabel bannerLabel,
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
  public static DsdViewBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Content is added to parent during this call, so parent already holds the label and title
    // when bind searches it.
    inflater.inflate(R.layout.dsd_view_banner_header, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewBannerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is checked before the title; if both are absent, the error names the label.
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

      return new DsdViewBannerHeaderBinding(rootView, bannerLabel, bannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
