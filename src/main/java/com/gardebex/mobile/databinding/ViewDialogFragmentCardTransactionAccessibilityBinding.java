/*
 * Binds the children of the card transaction accessibility dialog layout (a title, two radio
 * options in a group with a separator, and cancel and confirm text views) to typed final fields.
 * Callers use inflate, which builds the layout and passes its root to bind. bind looks up each
 * child by id and passes them all to the private constructor, so no field of a returned instance
 * is null. The root must be a ConstraintLayout, since bind casts it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Holds references only: every field is final and set once by the constructor, which only bind
 * calls, so each inflated copy of the layout needs its own instance.
 */
@SuppressWarnings("unused")
public final class ViewDialogFragmentCardTransactionAccessibilityBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDialogFragmentButtonCancel;

  @NonNull
  public final TextView viewDialogFragmentButtonConfirm;

  @NonNull
  public final RadioButton viewDialogFragmentRadioButtonAfterStatement;

  @NonNull
  public final RadioButton viewDialogFragmentRadioButtonMonth;

  @NonNull
  public final RadioGroup viewDialogFragmentRadioGroup;

  @NonNull
  public final View viewDialogFragmentRadioGroupSeparator;

  @NonNull
  public final TextView viewDialogFragmentTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ViewDialogFragmentCardTransactionAccessibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewDialogFragmentButtonCancel,
      @NonNull TextView viewDialogFragmentButtonConfirm,
      @NonNull RadioButton viewDialogFragmentRadioButtonAfterStatement,
      @NonNull RadioButton viewDialogFragmentRadioButtonMonth,
      @NonNull RadioGroup viewDialogFragmentRadioGroup,
      @NonNull View viewDialogFragmentRadioGroupSeparator,
      @NonNull TextView viewDialogFragmentTitle) {
    this.rootView = rootView;
    this.viewDialogFragmentButtonCancel = viewDialogFragmentButtonCancel;
    this.viewDialogFragmentButtonConfirm = viewDialogFragmentButtonConfirm;
    this.viewDialogFragmentRadioButtonAfterStatement = viewDialogFragmentRadioButtonAfterStatement;
    this.viewDialogFragmentRadioButtonMonth = viewDialogFragmentRadioButtonMonth;
    this.viewDialogFragmentRadioGroup = viewDialogFragmentRadioGroup;
    this.viewDialogFragmentRadioGroupSeparator = viewDialogFragmentRadioGroupSeparator;
    this.viewDialogFragmentTitle = viewDialogFragmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container; the caller supplies those
   * when it attaches the view.
   */
  @NonNull
  public static ViewDialogFragmentCardTransactionAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static ViewDialogFragmentCardTransactionAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the layout root, and bind would then search and cast the wrong view. The parent is still
    // passed so that the root gets matching layout params.
    View root = inflater.inflate(R.layout.view_dialog_fragment_card_transaction_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent and ClassCastException when
   * rootView is not a ConstraintLayout; it never returns a partly filled binding.
   */
  @NonNull
  public static ViewDialogFragmentCardTransactionAccessibilityBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just tried, and
    // the code after the block reports it. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.view_dialog_fragment_button_cancel;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent instead of throwing.
      TextView viewDialogFragmentButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFragmentButtonCancel == null) {
        break missingId;
      }

      id = R.id.view_dialog_fragment_button_confirm;
      TextView viewDialogFragmentButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFragmentButtonConfirm == null) {
        break missingId;
      }

      id = R.id.view_dialog_fragment_radio_button_after_statement;
      RadioButton viewDialogFragmentRadioButtonAfterStatement = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFragmentRadioButtonAfterStatement == null) {
        break missingId;
      }

      id = R.id.view_dialog_fragment_radio_button_month;
      RadioButton viewDialogFragmentRadioButtonMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFragmentRadioButtonMonth == null) {
        break missingId;
      }

      id = R.id.view_dialog_fragment_radio_group;
      RadioGroup viewDialogFragmentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFragmentRadioGroup == null) {
        break missingId;
      }

      id = R.id.view_dialog_fragment_radio_group_separator;
      View viewDialogFragmentRadioGroupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFragmentRadioGroupSeparator == null) {
        break missingId;
      }

      id = R.id.view_dialog_fragment_title;
      TextView viewDialogFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFragmentTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ViewDialogFragmentCardTransactionAccessibilityBinding((ConstraintLayout) rootView,
          viewDialogFragmentButtonCancel, viewDialogFragmentButtonConfirm,
          viewDialogFragmentRadioButtonAfterStatement, viewDialogFragmentRadioButtonMonth,
          viewDialogFragmentRadioGroup, viewDialogFragmentRadioGroupSeparator,
          viewDialogFragmentTitle);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.gardebex.mobile:id/view_dialog_fragment_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failure is named: if both buttons are missing, the message gives the cancel
    // id alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
