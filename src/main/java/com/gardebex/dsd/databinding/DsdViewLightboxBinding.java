/*
 * Holds typed references to the views of the dsd_view_lightbox layout: a pager, a toolbar, a
 * player view and the ConstraintLayout around it, all under a LinearLayout root. Callers either
 * inflate the layout through one of the inflate methods or pass an already inflated tree to bind.
 * Both paths end in bind, which finds every required view before the constructor runs, so a built
 * instance never holds a null field.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gardebex.dsd.R;
import com.gardebex.dsd.custom.CenteredTitleToolbar;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class DsdViewLightboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 lightboxPager;

  @NonNull
  public final CenteredTitleToolbar lightboxToolbarTitle;

  @NonNull
  public final StyledPlayerView lightboxVideo;

  @NonNull
  public final ConstraintLayout lightboxVideoLayout;

  private DsdViewLightboxBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 lightboxPager, @NonNull CenteredTitleToolbar lightboxToolbarTitle,
      @NonNull StyledPlayerView lightboxVideo,
      @NonNull ConstraintLayout lightboxVideoLayout) {
    this.rootView = rootView;
    this.lightboxPager = lightboxPager;
    this.lightboxToolbarTitle = lightboxToolbarTitle;
    this.lightboxVideo = lightboxVideo;
    this.lightboxVideoLayout = lightboxVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewLightboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdViewLightboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters for the root. The
    // root is added by hand only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dsd_view_lightbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdViewLightboxBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup returned null, and the exception names that view. Lookups run in field order and stop
    // at the first miss.
    int id;
    missingId: {
      id = R.id.lightbox_pager;
      ViewPager2 lightboxPager = ViewBindings.findChildViewById(rootView, id);
      if (lightboxPager == null) {
        break missingId;
      }

      id = R.id.lightbox_toolbar_title;
      CenteredTitleToolbar lightboxToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (lightboxToolbarTitle == null) {
        break missingId;
      }

      id = R.id.lightbox_video;
      StyledPlayerView lightboxVideo = ViewBindings.findChildViewById(rootView, id);
      if (lightboxVideo == null) {
        break missingId;
      }

      id = R.id.lightbox_video_layout;
      ConstraintLayout lightboxVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightboxVideoLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      return new DsdViewLightboxBinding((LinearLayout) rootView, lightboxPager,
          lightboxToolbarTitle, lightboxVideo, lightboxVideoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
