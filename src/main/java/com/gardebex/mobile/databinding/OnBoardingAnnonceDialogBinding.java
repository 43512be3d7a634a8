/*
 * Exposes the views of the on_boarding_annonce_dialog layout, whose root is a RelativeLayout: two
 * Buttons and their LinearLayout container, a content LinearLayout, an ImageView, a ListView and a
 * title TextView. The one-argument inflate delegates with no parent. The three-argument form
 * inflates detached, attaches only when asked, and binds the new root. bind checks seven IDs in a
 * fixed order and builds the holder only when all are present, so every public field of an
 * instance is non-null.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class OnBoardingAnnonceDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot() needs no cast. bind casts the incoming view only at
   * construction, so a root of another class throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button annonceDialogBoutonContinuer;

  @NonNull
  public final Button annonceDialogBoutonRefuser;

  @NonNull
  public final LinearLayout annonceDialogBoutonsContainer;

  @NonNull
  public final LinearLayout annonceDialogContentContainer;

  @NonNull
  public final ImageView annonceDialogImage;

  @NonNull
  public final ListView annonceDialogMessages;

  @NonNull
  public final TextView annonceDialogTitre;

  private OnBoardingAnnonceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button annonceDialogBoutonContinuer, @NonNull Button annonceDialogBoutonRefuser,
      @NonNull LinearLayout annonceDialogBoutonsContainer,
      @NonNull LinearLayout annonceDialogContentContainer, @NonNull ImageView annonceDialogImage,
      @NonNull ListView annonceDialogMessages, @NonNull TextView annonceDialogTitre) {
    this.rootView = rootView;
    this.annonceDialogBoutonContinuer = annonceDialogBoutonContinuer;
    this.annonceDialogBoutonRefuser = annonceDialogBoutonRefuser;
    this.annonceDialogBoutonsContainer = annonceDialogBoutonsContainer;
    this.annonceDialogContentContainer = annonceDialogContentContainer;
    this.annonceDialogImage = annonceDialogImage;
    this.annonceDialogMessages = annonceDialogMessages;
    this.annonceDialogTitre = annonceDialogTitre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingAnnonceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with a null parent and attachToParent false, so the caller is responsible for
    // adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingAnnonceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, even when attachToParent is true, so root is the inflated RelativeLayout
    // and never parent. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.on_boarding_annonce_dialog, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that ask to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingAnnonceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks is continuer, refuser, boutons container, content container, image,
      // messages, titre. The first ID not found is the one reported.
      id = R.id.annonce_dialog_bouton_continuer;
      Button annonceDialogBoutonContinuer = ViewBindings.findChildViewById(rootView, id);
      if (annonceDialogBoutonContinuer == null) {
        break missingId;
      }

      id = R.id.annonce_dialog_bouton_refuser;
      Button annonceDialogBoutonRefuser = ViewBindings.findChildViewById(rootView, id);
      if (annonceDialogBoutonRefuser == null) {
        break missingId;
      }

      id = R.id.annonce_dialog_boutons_container;
      LinearLayout annonceDialogBoutonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (annonceDialogBoutonsContainer == null) {
        break missingId;
      }

      id = R.id.annonce_dialog_content_container;
      LinearLayout annonceDialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (annonceDialogContentContainer == null) {
        break missingId;
      }

      id = R.id.annonce_dialog_image;
      ImageView annonceDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (annonceDialogImage == null) {
        break missingId;
      }

      id = R.id.annonce_dialog_messages;
      // Assigned to a ListView local, so a view with this ID of another class raises
      // ClassCastException here instead of the missing-ID error.
      ListView annonceDialogMessages = ViewBindings.findChildViewById(rootView, id);
      if (annonceDialogMessages == null) {
        break missingId;
      }

      id = R.id.annonce_dialog_titre;
      TextView annonceDialogTitre = ViewBindings.findChildViewById(rootView, id);
      if (annonceDialogTitre == null) {
        break missingId;
      }

      return new OnBoardingAnnonceDialogBinding((RelativeLayout) rootView,
          annonceDialogBoutonContinuer, annonceDialogBoutonRefuser, annonceDialogBoutonsContainer,
          annonceDialogContentContainer, annonceDialogImage, annonceDialogMessages,
          annonceDialogTitre);
    }
    // Only the first missing view is named. If several are absent, restoring that one lets the
    // next run report the following one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
