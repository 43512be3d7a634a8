/*
 * Inflates the fragment_modal_dialog_parcours_web_protege layout and resolves six of its child
 * views into public non-null fields under a ScrollView root. Both inflate overloads end in bind,
 * which looks each id up under the root in a fixed order and passes every view it finds to the
 * private constructor. The first id with no matching view stops the lookup and becomes a
 * NullPointerException naming that resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentModalDialogParcoursWebProtegeBinding implements ViewBinding {
  /**
   * Reached only through getRoot, whose covariant return type hands callers a ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton cardBtnParcoursWebProtegeCancel;

  @NonNull
  public final MaterialButton cardBtnParcoursWebProtegeConfirm;

  @NonNull
  public final LinearLayout cardContainerDialogParcoursWebProtege;

  @NonNull
  public final TextView cardTextDialogParcoursWebProtege;

  @NonNull
  public final TextView cardTitleDialogParcoursWebProtege;

  @NonNull
  public final ImageView imageViewDialogParcoursWebProtege;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the six
   * views is null.
   */
  private FragmentModalDialogParcoursWebProtegeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton cardBtnParcoursWebProtegeCancel,
      @NonNull MaterialButton cardBtnParcoursWebProtegeConfirm,
      @NonNull LinearLayout cardContainerDialogParcoursWebProtege,
      @NonNull TextView cardTextDialogParcoursWebProtege,
      @NonNull TextView cardTitleDialogParcoursWebProtege,
      @NonNull ImageView imageViewDialogParcoursWebProtege) {
    this.rootView = rootView;
    this.cardBtnParcoursWebProtegeCancel = cardBtnParcoursWebProtegeCancel;
    this.cardBtnParcoursWebProtegeConfirm = cardBtnParcoursWebProtegeConfirm;
    this.cardContainerDialogParcoursWebProtege = cardContainerDialogParcoursWebProtege;
    this.cardTextDialogParcoursWebProtege = cardTextDialogParcoursWebProtege;
    this.cardTitleDialogParcoursWebProtege = cardTitleDialogParcoursWebProtege;
    this.imageViewDialogParcoursWebProtege = imageViewDialogParcoursWebProtege;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not turned into layout params until some
   * container adds it.
   */
  @NonNull
  public static FragmentModalDialogParcoursWebProtegeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalDialogParcoursWebProtegeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself
    // rather than the parent. The parent only shapes the root's layout params; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_modal_dialog_parcours_web_protege, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalDialogParcoursWebProtegeBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.card_btn_parcours_web_protege_cancel;
      // findChildViewById returns null when no child carries the id. The view's type is checked on
      // assignment, so a view of another class under this id throws ClassCastException.
      MaterialButton cardBtnParcoursWebProtegeCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnParcoursWebProtegeCancel == null) {
        break missingId;
      }

      id = R.id.card_btn_parcours_web_protege_confirm;
      MaterialButton cardBtnParcoursWebProtegeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnParcoursWebProtegeConfirm == null) {
        break missingId;
      }

      id = R.id.card_container_dialog_parcours_web_protege;
      LinearLayout cardContainerDialogParcoursWebProtege = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerDialogParcoursWebProtege == null) {
        break missingId;
      }

      id = R.id.card_text_dialog_parcours_web_protege;
      TextView cardTextDialogParcoursWebProtege = ViewBindings.findChildViewById(rootView, id);
      if (cardTextDialogParcoursWebProtege == null) {
        break missingId;
      }

      id = R.id.card_title_dialog_parcours_web_protege;
      TextView cardTitleDialogParcoursWebProtege = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleDialogParcoursWebProtege == null) {
        break missingId;
      }

      id = R.id.imageView_dialog_parcours_web_protege;
      ImageView imageViewDialogParcoursWebProtege = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogParcoursWebProtege == null) {
        break missingId;
      }

      // rootView itself must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentModalDialogParcoursWebProtegeBinding((ScrollView) rootView,
          cardBtnParcoursWebProtegeCancel, cardBtnParcoursWebProtegeConfirm,
          cardContainerDialogParcoursWebProtege, cardTextDialogParcoursWebProtege,
          cardTitleDialogParcoursWebProtege, imageViewDialogParcoursWebProtege);
    }
    // id still holds the last id tried. For example, if the cancel button is found but the confirm
    // button is not, id is left at R.id.card_btn_parcours_web_protege_confirm, and that entry is
    // the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
