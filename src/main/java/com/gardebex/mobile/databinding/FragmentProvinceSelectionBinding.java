/*
 * Gives typed references to the views of layout R.layout.fragment_province_selection, where some
 * views are optional. inflate builds the tree and calls bind. bind looks up five optional views
 * without checks and five required views that must exist, then passes them with the root to the
 * private constructor. Fields marked @Nullable stay null when their view is absent, so callers
 * must test them before use; the @NonNull ones are guaranteed present.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Created only by bind; all fields are final.
 */
public final class FragmentProvinceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null; bind accepts a tree without it.
   */
  @Nullable
  public final AppBarLayout appBarLayout2;

  @Nullable
  public final LinearLayout coordinatorLayoutAccueil;

  @Nullable
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView title;

  @Nullable
  public final Toolbar toolbarAccueil;

  @Nullable
  public final ImageView toolbarLogo;

  @NonNull
  public final MaterialButton wizardButtonOntario;

  @NonNull
  public final MaterialButton wizardButtonQuebec;

  @NonNull
  public final ImageView wizardHeroImage;

  @NonNull
  public final TextView wizardLangToggle;

  /**
   * Same object as the private root, assigned without a lookup.
   */
  @NonNull
  public final ConstraintLayout wizardRoot;

  private FragmentProvinceSelectionBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppBarLayout appBarLayout2, @Nullable LinearLayout coordinatorLayoutAccueil,
      @Nullable LinearLayout linearLayout3, @NonNull TextView title, @Nullable Toolbar toolbarAccueil,
      @Nullable ImageView toolbarLogo, @NonNull MaterialButton wizardButtonOntario,
      @NonNull MaterialButton wizardButtonQuebec, @NonNull ImageView wizardHeroImage,
      @NonNull TextView wizardLangToggle, @NonNull ConstraintLayout wizardRoot) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.coordinatorLayoutAccueil = coordinatorLayoutAccueil;
    this.linearLayout3 = linearLayout3;
    this.title = title;
    this.toolbarAccueil = toolbarAccueil;
    this.toolbarLogo = toolbarLogo;
    this.wizardButtonOntario = wizardButtonOntario;
    this.wizardButtonQuebec = wizardButtonQuebec;
    this.wizardHeroImage = wizardHeroImage;
    this.wizardLangToggle = wizardLangToggle;
    this.wizardRoot = wizardRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvinceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvinceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only supplies its layout
    // params, and a true attachToParent needs parent non-null for addView.
    View root = inflater.inflate(R.layout.fragment_province_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment comes before binding, so if a required view is missing the tree stays in parent
    // while bind throws.
    return bind(root);
  }

  /**
   * Optional and required lookups are interleaved in declared order; the first missing required
   * view, say title, stops the search before the buttons are checked.
   */
  @NonNull
  public static FragmentProvinceSelectionBinding bind(@NonNull View rootView) {
    // Each required view records its id so a missing one can be reported below;
    // optional views stay null when absent from the layout.
    int id;
    missingId: {
      // Optional lookups pass the id directly and leave id untouched, so the throw below can only
      // report a required view.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, R.id.appBarLayout2);

      LinearLayout coordinatorLayoutAccueil = ViewBindings.findChildViewById(rootView,
          R.id.coordinatorLayoutAccueil);

      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);

      id = R.id.title;
      // findChildViewById returns null when no view below rootView has this id; the assignment
      // cast throws ClassCastException if a different view class carries it.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      Toolbar toolbarAccueil = ViewBindings.findChildViewById(rootView, R.id.toolbarAccueil);

      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, R.id.toolbarLogo);

      id = R.id.wizard_button_ontario;
      MaterialButton wizardButtonOntario = ViewBindings.findChildViewById(rootView, id);
      if (wizardButtonOntario == null) {
        break missingId;
      }

      id = R.id.wizard_button_quebec;
      MaterialButton wizardButtonQuebec = ViewBindings.findChildViewById(rootView, id);
      if (wizardButtonQuebec == null) {
        break missingId;
      }

      id = R.id.wizard_hero_image;
      ImageView wizardHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (wizardHeroImage == null) {
        break missingId;
      }

      id = R.id.wizard_lang_toggle;
      TextView wizardLangToggle = ViewBindings.findChildViewById(rootView, id);
      if (wizardLangToggle == null) {
        break missingId;
      }

      // The root fills wizardRoot with no lookup, so it cannot be missing; a root of another class
      // fails this cast.
      ConstraintLayout wizardRoot = (ConstraintLayout) rootView;

      return new FragmentProvinceSelectionBinding((ConstraintLayout) rootView, appBarLayout2,
          coordinatorLayoutAccueil, linearLayout3, title, toolbarAccueil, toolbarLogo,
          wizardButtonOntario, wizardButtonQuebec, wizardHeroImage, wizardLangToggle, wizardRoot);
    }
    // id holds the last required id tried, which is the missing one, e.g.
    // "com.gardebex.mobile:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the crash text shows which required id the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
