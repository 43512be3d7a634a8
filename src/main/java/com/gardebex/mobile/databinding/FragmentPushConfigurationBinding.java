/*
 * Exposes the views of R.layout.fragment_push_configuration as typed fields. inflate loads the
 * layout, attaches it to a parent if asked, and hands the root to bind. bind looks up 20 child
 * views by id and passes them, with the root, to the private constructor. Callers get an instance
 * from inflate or bind and then read the public final fields and getRoot; no view is looked up
 * again after that. bind either returns an instance with every field set or throws, so a returned
 * object never has a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.CustomProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field holds the view whose id matches its name in bind. Every one of them is
 * required, so a layout variant that lacks any of these ids fails in bind.
 */
public final class FragmentPushConfigurationBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts the root it is given to
   * CoordinatorLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final ImageView fragmentPushConfigurationBellIcon;

  @NonNull
  public final MaterialButton fragmentPushConfigurationBoutonActivation;

  @NonNull
  public final MaterialButton fragmentPushConfigurationBoutonFermer;

  @NonNull
  public final MaterialButton fragmentPushConfigurationBoutonPlusTard;

  @NonNull
  public final MaterialButton fragmentPushConfigurationBoutonRefus;

  @NonNull
  public final TextView fragmentPushConfigurationConditions;

  @NonNull
  public final TextView fragmentPushConfigurationConditionsDuplicate;

  @NonNull
  public final CustomProgressBar fragmentPushConfigurationCustomprogressbar;

  @NonNull
  public final TextView fragmentPushConfigurationDescription;

  @NonNull
  public final ImageView fragmentPushConfigurationImage;

  @NonNull
  public final ImageView fragmentPushConfigurationInfoIcon;

  @NonNull
  public final ImageView fragmentPushConfigurationTimeIcon;

  @NonNull
  public final TextView fragmentPushConfigurationTitre;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbarAccueil;

  @NonNull
  public final ImageView toolbarClose;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentPushConfigurationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout cardContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout containerButtons,
      @NonNull ImageView fragmentPushConfigurationBellIcon,
      @NonNull MaterialButton fragmentPushConfigurationBoutonActivation,
      @NonNull MaterialButton fragmentPushConfigurationBoutonFermer,
      @NonNull MaterialButton fragmentPushConfigurationBoutonPlusTard,
      @NonNull MaterialButton fragmentPushConfigurationBoutonRefus,
      @NonNull TextView fragmentPushConfigurationConditions,
      @NonNull TextView fragmentPushConfigurationConditionsDuplicate,
      @NonNull CustomProgressBar fragmentPushConfigurationCustomprogressbar,
      @NonNull TextView fragmentPushConfigurationDescription,
      @NonNull ImageView fragmentPushConfigurationImage,
      @NonNull ImageView fragmentPushConfigurationInfoIcon,
      @NonNull ImageView fragmentPushConfigurationTimeIcon,
      @NonNull TextView fragmentPushConfigurationTitre, @NonNull TextView textView2,
      @NonNull Toolbar toolbarAccueil, @NonNull ImageView toolbarClose) {
    // Arguments are stored in the order bind passes them. Swapping two parameters of the same
    // type, here or in bind (for example two of the four MaterialButtons), would still compile but
    // would put the wrong view in a field.
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.cardContainer = cardContainer;
    this.constraintLayout = constraintLayout;
    this.containerButtons = containerButtons;
    this.fragmentPushConfigurationBellIcon = fragmentPushConfigurationBellIcon;
    this.fragmentPushConfigurationBoutonActivation = fragmentPushConfigurationBoutonActivation;
    this.fragmentPushConfigurationBoutonFermer = fragmentPushConfigurationBoutonFermer;
    this.fragmentPushConfigurationBoutonPlusTard = fragmentPushConfigurationBoutonPlusTard;
    this.fragmentPushConfigurationBoutonRefus = fragmentPushConfigurationBoutonRefus;
    this.fragmentPushConfigurationConditions = fragmentPushConfigurationConditions;
    this.fragmentPushConfigurationConditionsDuplicate = fragmentPushConfigurationConditionsDuplicate;
    this.fragmentPushConfigurationCustomprogressbar = fragmentPushConfigurationCustomprogressbar;
    this.fragmentPushConfigurationDescription = fragmentPushConfigurationDescription;
    this.fragmentPushConfigurationImage = fragmentPushConfigurationImage;
    this.fragmentPushConfigurationInfoIcon = fragmentPushConfigurationInfoIcon;
    this.fragmentPushConfigurationTimeIcon = fragmentPushConfigurationTimeIcon;
    this.fragmentPushConfigurationTitre = fragmentPushConfigurationTitre;
    this.textView2 = textView2;
    this.toolbarAccueil = toolbarAccueil;
    this.toolbarClose = toolbarClose;
  }

  /**
   * Returns the root that was passed to bind. For instances built by inflate, this is the inflated
   * layout's own root, not the parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's top element produce no layout params,
   * and the root is not attached; the caller has to add it to a hierarchy.
   */
  @NonNull
  public static FragmentPushConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false so that inflate returns the layout's root rather than the parent, which is the
    // view bind needs; attaching happens separately just below.
    View root = inflater.inflate(R.layout.fragment_push_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the search stops at the first one missing. For
   * example, if appBarLayout2 is found but card_container is not, id is left as
   * R.id.card_container, the break skips the return, and the exception names that id. The search
   * covers rootView's descendants only, so the root itself never matches an id.
   */
  @NonNull
  public static FragmentPushConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump to the error path with a single break, while
    // the success path returns from inside the block.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_bell_icon;
      ImageView fragmentPushConfigurationBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationBellIcon == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_bouton_activation;
      MaterialButton fragmentPushConfigurationBoutonActivation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationBoutonActivation == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_bouton_fermer;
      MaterialButton fragmentPushConfigurationBoutonFermer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationBoutonFermer == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_bouton_plus_tard;
      MaterialButton fragmentPushConfigurationBoutonPlusTard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationBoutonPlusTard == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_bouton_refus;
      MaterialButton fragmentPushConfigurationBoutonRefus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationBoutonRefus == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_conditions;
      TextView fragmentPushConfigurationConditions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationConditions == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_conditions_duplicate;
      TextView fragmentPushConfigurationConditionsDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationConditionsDuplicate == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_customprogressbar;
      CustomProgressBar fragmentPushConfigurationCustomprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationCustomprogressbar == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_description;
      TextView fragmentPushConfigurationDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationDescription == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_image;
      ImageView fragmentPushConfigurationImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationImage == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_info_icon;
      ImageView fragmentPushConfigurationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationInfoIcon == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_time_icon;
      ImageView fragmentPushConfigurationTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationTimeIcon == null) {
        break missingId;
      }

      id = R.id.fragment_push_configuration_titre;
      TextView fragmentPushConfigurationTitre = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushConfigurationTitre == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbarAccueil;
      Toolbar toolbarAccueil = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccueil == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // This line is reached only after all 20 lookups succeed. The cast throws ClassCastException
      // if the given root is not a CoordinatorLayout.
      return new FragmentPushConfigurationBinding((CoordinatorLayout) rootView, appBarLayout2,
          cardContainer, constraintLayout, containerButtons, fragmentPushConfigurationBellIcon,
          fragmentPushConfigurationBoutonActivation, fragmentPushConfigurationBoutonFermer,
          fragmentPushConfigurationBoutonPlusTard, fragmentPushConfigurationBoutonRefus,
          fragmentPushConfigurationConditions, fragmentPushConfigurationConditionsDuplicate,
          fragmentPushConfigurationCustomprogressbar, fragmentPushConfigurationDescription,
          fragmentPushConfigurationImage, fragmentPushConfigurationInfoIcon,
          fragmentPushConfigurationTimeIcon, fragmentPushConfigurationTitre, textView2,
          toolbarAccueil, toolbarClose);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
