/*
 * Binds the same seven child ids as the accessibility variant, but to the plain card transaction
 * dialog layout, so code can use the same field names with either class even though the two types
 * are unrelated. inflate creates the layout detached and hands its root to bind. bind resolves
 * every child by id, casts the root to ConstraintLayout and builds an instance whose fields are
 * never null. A lookup that fails stops binding with a NullPointerException naming the missing id.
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
 * An instance only points into one inflated view tree. It copies nothing and keeps no other state,
 * so a new tree needs a new bind call.
 */
@SuppressWarnings("unused")
public final class ViewDialogFragmentCardTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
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
   * Only bind calls this constructor, and only with non-null views, which is what backs the
   * NonNull annotations on the public fields.
   */
  private ViewDialogFragmentCardTransactionBinding(@NonNull ConstraintLayout rootView,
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
   * Convenience form for a view that has no container yet: it passes a null parent and no
   * attaching.
   */
  @NonNull
  public static ViewDialogFragmentCardTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so it needs a container.
   */
  @NonNull
  public static ViewDialogFragmentCardTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, if requested, added afterwards. This keeps root as the
    // layout's own top view, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.view_dialog_fragment_card_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a view that was inflated elsewhere, as long as it is the root of
   * this layout. Otherwise the cast or one of the lookups fails.
   */
  @NonNull
  public static ViewDialogFragmentCardTransactionBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Breaking out of this label skips the return and falls through to the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.view_dialog_fragment_button_cancel;
      // The result is typed by the local variable, so a view found with this id but of another
      // class would fail with ClassCastException here, not with the missing-view error.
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

      // Reached only when all seven lookups returned views. The cast to ConstraintLayout is the
      // last check.
      return new ViewDialogFragmentCardTransactionBinding((ConstraintLayout) rootView,
          viewDialogFragmentButtonCancel, viewDialogFragmentButtonConfirm,
          viewDialogFragmentRadioButtonAfterStatement, viewDialogFragmentRadioButtonMonth,
          viewDialogFragmentRadioGroup, viewDialogFragmentRadioGroupSeparator,
          viewDialogFragmentTitle);
    }
    // The name has the form "package:type/entry", e.g.
    // "com.gardebex.mobile:id/view_dialog_fragment_button_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the numeric id, so the message can be
    // read without the R class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
