/*
 * Binds the five required views of the banner layout: a container block, body text, an action
 * button, a close button and a header component. inflate places the layout content under the
 * caller's parent and binds that parent, so the binding's root is the parent. bind looks the
 * children up one after another and stops at the first one that is absent.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.gardebex.dsd.banners.DsdBannerHeader;
import com.gardebex.dsd.buttons.tertiary.v2.DsdTertiaryBrandButton;

public final class DsdViewBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bannerBlock;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final DsdTertiaryBrandButton bannerBtnAction;

  @NonNull
  public final ImageButton bannerBtnClose;

  @NonNull
  public final DsdBannerHeader bannerHeader;

  private DsdViewBannerBinding(@NonNull View rootView, @NonNull ConstraintLayout bannerBlock,
      @NonNull TextView bannerBody, @NonNull DsdTertiaryBrandButton bannerBtnAction,
      @NonNull ImageButton bannerBtnClose, @NonNull DsdBannerHeader bannerHeader) {
    this.rootView = rootView;
    this.bannerBlock = bannerBlock;
    this.bannerBody = bannerBody;
    this.bannerBtnAction = bannerBtnAction;
    this.bannerBtnClose = bannerBtnClose;
    this.bannerHeader = bannerHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, so no views are created in that case.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent as part of inflation; the returned view is ignored because bind works
    // from parent.
    inflater.inflate(R.layout.dsd_view_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewBannerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path reports the ID that was last searched for.
    int id;
    missingId: {
      id = R.id.banner_block;
      ConstraintLayout bannerBlock = ViewBindings.findChildViewById(rootView, id);
      if (bannerBlock == null) {
        break missingId;
      }

      id = R.id.banner_body;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_btn_action;
      // The lookup is generic, so the found view is returned as the declared type. A view with
      // this ID of an incompatible class fails with ClassCastException at this assignment.
      DsdTertiaryBrandButton bannerBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtnAction == null) {
        break missingId;
      }

      id = R.id.banner_btn_close;
      ImageButton bannerBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtnClose == null) {
        break missingId;
      }

      id = R.id.banner_header;
      DsdBannerHeader bannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeader == null) {
        break missingId;
      }

      return new DsdViewBannerBinding(rootView, bannerBlock, bannerBody, bannerBtnAction, bannerBtnClose, bannerHeader);
    }
    // Only reached through a break; the message names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
