/*
 * Gives typed access to the eight views of the view_dialog_cancel_validation layout, whose root is
 * a ConstraintLayout. The root's descendants include a MaterialCardView, a divider, two
 * LinearLayouts, three text views and a Button. Both inflate overloads create the layout detached,
 * add it to a parent only on request, and pass the new root to bind. bind finds each child by ID
 * in a fixed order, then casts the root. If any lookup fails, it throws, naming the first missing
 * ID.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewDialogCancelValidationBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout so getRoot can return that type; bind guarantees it with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cardDetPaymentValidationPopupCancelBtn;

  @NonNull
  public final TextView cardDetPaymentValidationPopupContinueText;

  @NonNull
  public final TextView cardDetPaymentValidationPopupText;

  @NonNull
  public final TextView cardDetPaymentValidationPopupTitle;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final MaterialCardView popupCardView;

  private ViewDialogCancelValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cardDetPaymentValidationPopupCancelBtn,
      @NonNull TextView cardDetPaymentValidationPopupContinueText,
      @NonNull TextView cardDetPaymentValidationPopupText,
      @NonNull TextView cardDetPaymentValidationPopupTitle, @NonNull View divider,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutBtns,
      @NonNull MaterialCardView popupCardView) {
    this.rootView = rootView;
    this.cardDetPaymentValidationPopupCancelBtn = cardDetPaymentValidationPopupCancelBtn;
    this.cardDetPaymentValidationPopupContinueText = cardDetPaymentValidationPopupContinueText;
    this.cardDetPaymentValidationPopupText = cardDetPaymentValidationPopupText;
    this.cardDetPaymentValidationPopupTitle = cardDetPaymentValidationPopupTitle;
    this.divider = divider;
    this.layout = layout;
    this.layoutBtns = layoutBtns;
    this.popupCardView = popupCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent and gets no layout
   * params from one.
   */
  @NonNull
  public static ViewDialogCancelValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCancelValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; with true, inflate
    // would return parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.view_dialog_cancel_validation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCancelValidationBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before searching, so a break leaves id naming the first
    // view not found.
    missingId: {
      id = R.id.cardDetPaymentValidation_popup_cancel_btn;
      Button cardDetPaymentValidationPopupCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentValidationPopupCancelBtn == null) {
        break missingId;
      }

      id = R.id.cardDetPaymentValidation_popup_continue_text;
      TextView cardDetPaymentValidationPopupContinueText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentValidationPopupContinueText == null) {
        break missingId;
      }

      id = R.id.cardDetPaymentValidation_popup_text;
      TextView cardDetPaymentValidationPopupText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentValidationPopupText == null) {
        break missingId;
      }

      id = R.id.cardDetPaymentValidation_popup_title;
      TextView cardDetPaymentValidationPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDetPaymentValidationPopupTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout;
      // A view with this ID that is not a LinearLayout fails the assignment with a
      // ClassCastException, not the missing-ID error.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.popup_cardView;
      MaterialCardView popupCardView = ViewBindings.findChildViewById(rootView, id);
      if (popupCardView == null) {
        break missingId;
      }

      // The cast comes after all eight lookups, so a root of another type throws
      // ClassCastException only once every child was found.
      return new ViewDialogCancelValidationBinding((ConstraintLayout) rootView,
          cardDetPaymentValidationPopupCancelBtn, cardDetPaymentValidationPopupContinueText,
          cardDetPaymentValidationPopupText, cardDetPaymentValidationPopupTitle, divider, layout,
          layoutBtns, popupCardView);
    }
    // E.g. if popup_cardView is the only missing view, the seven lookups before it succeed and the
    // message ends with id/popup_cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
