/*
 * Gives typed, direct references to the views of the profile layout, mostly ProfileItemView
 * entries, separator views and a toolbar, so callers avoid repeated id lookups. Either inflate
 * overload inflates the layout and hands its top view to bind. bind finds all eighteen required
 * views once, in a fixed order, before building the binding through the private constructor. The
 * first view not found makes bind throw a NullPointerException naming its resource, so no instance
 * is created with a null field. The root must be a LinearLayout, and the binding holds no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.profil.ProfileItemView;

/**
 * Fields are final and set only by the private constructor, which bind calls once every lookup has
 * succeeded.
 */
public final class FragmentProfilBinding implements ViewBinding {
  /**
   * The layout's top view as returned by getRoot; bind checks its type only at the final cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileItemView profilBiometrie;

  @NonNull
  public final ProfileItemView profilContact;

  @NonNull
  public final ProfileItemView profilDepot;

  @NonNull
  public final ProfileItemView profilEtudiant;

  @NonNull
  public final ProfileItemView profilFeatures;

  @NonNull
  public final ProfileItemView profilGestionRenseignements;

  @NonNull
  public final ProfileItemView profilNotifications;

  @NonNull
  public final TextView profilNotificationsDescription;

  @NonNull
  public final ImageView profilSection;

  @NonNull
  public final LinearLayout profilSectionLayout;

  @NonNull
  public final ProfileItemView profilSecurity;

  @NonNull
  public final ProfileItemView profileCookieConsent;

  /**
   * Separators are typed as plain View, so bind accepts any view class under these ids, and
   * callers get only View methods on them.
   */
  @NonNull
  public final View separatorContact;

  @NonNull
  public final View separatorEtudiant;

  @NonNull
  public final View separatorGestionRenseignements;

  @NonNull
  public final View separatorNotifications;

  @NonNull
  public final View separatorSecurity;

  /**
   * Looked up by the generic R.id.toolbar id; only views under this binding's root are searched,
   * so a toolbar elsewhere in the window is not picked up.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentProfilBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView profilBiometrie, @NonNull ProfileItemView profilContact,
      @NonNull ProfileItemView profilDepot, @NonNull ProfileItemView profilEtudiant,
      @NonNull ProfileItemView profilFeatures,
      @NonNull ProfileItemView profilGestionRenseignements,
      @NonNull ProfileItemView profilNotifications,
      @NonNull TextView profilNotificationsDescription, @NonNull ImageView profilSection,
      @NonNull LinearLayout profilSectionLayout, @NonNull ProfileItemView profilSecurity,
      @NonNull ProfileItemView profileCookieConsent, @NonNull View separatorContact,
      @NonNull View separatorEtudiant, @NonNull View separatorGestionRenseignements,
      @NonNull View separatorNotifications, @NonNull View separatorSecurity,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.profilBiometrie = profilBiometrie;
    this.profilContact = profilContact;
    this.profilDepot = profilDepot;
    this.profilEtudiant = profilEtudiant;
    this.profilFeatures = profilFeatures;
    this.profilGestionRenseignements = profilGestionRenseignements;
    this.profilNotifications = profilNotifications;
    this.profilNotificationsDescription = profilNotificationsDescription;
    this.profilSection = profilSection;
    this.profilSectionLayout = profilSectionLayout;
    this.profilSecurity = profilSecurity;
    this.profileCookieConsent = profileCookieConsent;
    this.separatorContact = separatorContact;
    this.separatorEtudiant = separatorEtudiant;
    this.separatorGestionRenseignements = separatorGestionRenseignements;
    this.separatorNotifications = separatorNotifications;
    this.separatorSecurity = separatorSecurity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is returned detached and without layout params
   * generated from a parent.
   */
  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the view is added to it with
   * addView.
   */
  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only provides layout params, and the returned value
    // stays the layout's own root, which bind needs; passing true would make inflate return the
    // parent.
    View root = inflater.inflate(R.layout.fragment_profil, parent, false);
    // Attaching after inflation keeps root as the layout's top view while still adding it to the
    // parent on request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a view inflated by other means, provided it is this layout's top view.
   */
  @NonNull
  public static FragmentProfilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id naming the
    // first view, in this order, that was not found.
    missingId: {
      id = R.id.profil_biometrie;
      ProfileItemView profilBiometrie = ViewBindings.findChildViewById(rootView, id);
      if (profilBiometrie == null) {
        break missingId;
      }

      id = R.id.profil_contact;
      ProfileItemView profilContact = ViewBindings.findChildViewById(rootView, id);
      if (profilContact == null) {
        break missingId;
      }

      id = R.id.profil_depot;
      ProfileItemView profilDepot = ViewBindings.findChildViewById(rootView, id);
      if (profilDepot == null) {
        break missingId;
      }

      id = R.id.profil_etudiant;
      ProfileItemView profilEtudiant = ViewBindings.findChildViewById(rootView, id);
      if (profilEtudiant == null) {
        break missingId;
      }

      id = R.id.profil_features;
      ProfileItemView profilFeatures = ViewBindings.findChildViewById(rootView, id);
      if (profilFeatures == null) {
        break missingId;
      }

      id = R.id.profil_gestion_renseignements;
      ProfileItemView profilGestionRenseignements = ViewBindings.findChildViewById(rootView, id);
      if (profilGestionRenseignements == null) {
        break missingId;
      }

      id = R.id.profil_notifications;
      ProfileItemView profilNotifications = ViewBindings.findChildViewById(rootView, id);
      if (profilNotifications == null) {
        break missingId;
      }

      id = R.id.profil_notifications_description;
      TextView profilNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (profilNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.profil_section;
      ImageView profilSection = ViewBindings.findChildViewById(rootView, id);
      if (profilSection == null) {
        break missingId;
      }

      id = R.id.profil_section_layout;
      LinearLayout profilSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilSectionLayout == null) {
        break missingId;
      }

      id = R.id.profil_security;
      ProfileItemView profilSecurity = ViewBindings.findChildViewById(rootView, id);
      if (profilSecurity == null) {
        break missingId;
      }

      id = R.id.profile_cookie_consent;
      ProfileItemView profileCookieConsent = ViewBindings.findChildViewById(rootView, id);
      if (profileCookieConsent == null) {
        break missingId;
      }

      id = R.id.separator_contact;
      View separatorContact = ViewBindings.findChildViewById(rootView, id);
      if (separatorContact == null) {
        break missingId;
      }

      id = R.id.separator_etudiant;
      View separatorEtudiant = ViewBindings.findChildViewById(rootView, id);
      if (separatorEtudiant == null) {
        break missingId;
      }

      id = R.id.separator_gestion_renseignements;
      View separatorGestionRenseignements = ViewBindings.findChildViewById(rootView, id);
      if (separatorGestionRenseignements == null) {
        break missingId;
      }

      id = R.id.separator_notifications;
      View separatorNotifications = ViewBindings.findChildViewById(rootView, id);
      if (separatorNotifications == null) {
        break missingId;
      }

      id = R.id.separator_security;
      View separatorSecurity = ViewBindings.findChildViewById(rootView, id);
      if (separatorSecurity == null) {
        break missingId;
      }

      // This is the last lookup. The root is not cast until the constructor call below, so when
      // every view is present, a non-LinearLayout root fails there with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eighteen lookups returned non-null by this point; the cast of rootView is the only
      // check of the root's type.
      return new FragmentProfilBinding((LinearLayout) rootView, profilBiometrie, profilContact,
          profilDepot, profilEtudiant, profilFeatures, profilGestionRenseignements,
          profilNotifications, profilNotificationsDescription, profilSection, profilSectionLayout,
          profilSecurity, profileCookieConsent, separatorContact, separatorEtudiant,
          separatorGestionRenseignements, separatorNotifications, separatorSecurity, toolbar);
    }
    // For example, if separator_etudiant is absent, id still holds R.id.separator_etudiant, and
    // getResourceName yields package:id/separator_etudiant for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lost a required view fails when it is bound, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
