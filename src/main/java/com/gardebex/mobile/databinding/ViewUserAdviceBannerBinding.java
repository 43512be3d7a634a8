/*
 * Binds the user advice banner, which is inflated directly into a parent that the caller supplies.
 * It then exposes seven named children of that parent: images, a close button, link views and the
 * title. bind checks every child in a fixed order and builds the holder only when all seven are
 * present. The first one missing aborts with an exception naming its id. The parent passed at
 * inflation becomes the root, so getRoot returns that container, not a view created here.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ViewUserAdviceBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView userAdviceAssistantImage;

  @NonNull
  public final ConstraintLayout userAdviceBannerBlock;

  @NonNull
  public final ImageButton userAdviceBannerBtnClose;

  @NonNull
  public final TextView userAdviceBannerLink;

  @NonNull
  public final LinearLayout userAdviceBannerLinkContainer;

  @NonNull
  public final ImageView userAdviceBannerLinkIcon;

  @NonNull
  public final TextView userAdviceBannerTitle;

  private ViewUserAdviceBannerBinding(@NonNull View rootView,
      @NonNull ImageView userAdviceAssistantImage,
      @NonNull ConstraintLayout userAdviceBannerBlock,
      @NonNull ImageButton userAdviceBannerBtnClose, @NonNull TextView userAdviceBannerLink,
      @NonNull LinearLayout userAdviceBannerLinkContainer,
      @NonNull ImageView userAdviceBannerLinkIcon, @NonNull TextView userAdviceBannerTitle) {
    this.rootView = rootView;
    this.userAdviceAssistantImage = userAdviceAssistantImage;
    this.userAdviceBannerBlock = userAdviceBannerBlock;
    this.userAdviceBannerBtnClose = userAdviceBannerBtnClose;
    this.userAdviceBannerLink = userAdviceBannerLink;
    this.userAdviceBannerLinkContainer = userAdviceBannerLinkContainer;
    this.userAdviceBannerLinkIcon = userAdviceBannerLinkIcon;
    this.userAdviceBannerTitle = userAdviceBannerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAdviceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation gives no run-time guarantee, so a null parent is rejected explicitly
    // before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater adds the banner's views to parent, which is
    // why parent, not the inflate result, is handed to bind.
    inflater.inflate(R.layout.view_user_advice_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserAdviceBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Seven lookups run in declaration order, starting with the assistant image. If, for example,
    // only the title and the close button were missing, the error would name the close button,
    // because it is checked third and the title is checked last.
    missingId: {
      id = R.id.user_advice_assistant_image;
      ImageView userAdviceAssistantImage = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceAssistantImage == null) {
        break missingId;
      }

      id = R.id.user_advice_banner_block;
      // The block, link container and other children are searched anywhere under the root, not
      // only among its direct children, so nesting in the layout does not matter.
      ConstraintLayout userAdviceBannerBlock = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBannerBlock == null) {
        break missingId;
      }

      id = R.id.user_advice_banner_btn_close;
      ImageButton userAdviceBannerBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBannerBtnClose == null) {
        break missingId;
      }

      id = R.id.user_advice_banner_link;
      TextView userAdviceBannerLink = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBannerLink == null) {
        break missingId;
      }

      id = R.id.user_advice_banner_link_container;
      LinearLayout userAdviceBannerLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBannerLinkContainer == null) {
        break missingId;
      }

      id = R.id.user_advice_banner_link_icon;
      ImageView userAdviceBannerLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBannerLinkIcon == null) {
        break missingId;
      }

      id = R.id.user_advice_banner_title;
      TextView userAdviceBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBannerTitle == null) {
        break missingId;
      }

      // Construction is reached only after every lookup has returned non-null, which is what lets
      // every field be marked @NonNull.
      return new ViewUserAdviceBannerBinding(rootView, userAdviceAssistantImage,
          userAdviceBannerBlock, userAdviceBannerBtnClose, userAdviceBannerLink,
          userAdviceBannerLinkContainer, userAdviceBannerLinkIcon, userAdviceBannerTitle);
    }
    // id holds the most recently assigned value, which is the id of the lookup that failed and
    // triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
