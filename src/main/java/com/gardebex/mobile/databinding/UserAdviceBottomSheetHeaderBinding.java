/*
 * Binds the user_advice_bottom_sheet_header resource: a ConstraintLayout root with a
 * ShapeableImageView, an ImageButton and a View, each found by id. It can be used on its own
 * through its inflate methods. It is also used by UserAdviceBottomSheetContainerBinding, which
 * passes the already inflated header view straight to bind. bind checks the three ids in order and
 * throws an exception naming the first one that is missing.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserAdviceBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView userAdviceAssistantImage;

  @NonNull
  public final ImageButton userAdviceBottomSheetBtnClose;

  /**
   * Looked up under R.id.user_advice_bottom_sheet_header, the same id the container binding uses
   * to find the view it passes to bind. This lookup searches inside that view.
   */
  @NonNull
  public final View userAdviceBottomSheetHeader;

  private UserAdviceBottomSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView userAdviceAssistantImage,
      @NonNull ImageButton userAdviceBottomSheetBtnClose, @NonNull View userAdviceBottomSheetHeader) {
    this.rootView = rootView;
    this.userAdviceAssistantImage = userAdviceAssistantImage;
    this.userAdviceBottomSheetBtnClose = userAdviceBottomSheetBtnClose;
    this.userAdviceBottomSheetHeader = userAdviceBottomSheetHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAdviceBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root's layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAdviceBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params. Attaching happens
    // only when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.user_advice_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAdviceBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search. A missing close button, for example, leaves id at
    // user_advice_bottom_sheet_btn_close, and the header view is never looked up.
    missingId: {
      id = R.id.user_advice_assistant_image;
      ShapeableImageView userAdviceAssistantImage = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceAssistantImage == null) {
        break missingId;
      }

      id = R.id.user_advice_bottom_sheet_btn_close;
      ImageButton userAdviceBottomSheetBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetBtnClose == null) {
        break missingId;
      }

      id = R.id.user_advice_bottom_sheet_header;
      View userAdviceBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetHeader == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. When the container binding calls bind, this cast throws
      // ClassCastException if the view it found under the header id is any other type.
      return new UserAdviceBottomSheetHeaderBinding((ConstraintLayout) rootView,
          userAdviceAssistantImage, userAdviceBottomSheetBtnClose, userAdviceBottomSheetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
