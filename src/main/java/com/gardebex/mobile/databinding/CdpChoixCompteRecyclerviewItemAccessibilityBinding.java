/*
 * Binds the views of the cdp_choix_compte_recyclerview_item_accessibility layout, whose root is a
 * MaterialCardView, to typed fields. Both inflate overloads inflate that layout and pass the root
 * to bind, which can also be called on a root inflated elsewhere. bind checks six child ids in a
 * fixed order, stops at the first it cannot find and throws with that id's resource name. The root
 * fills two slots: the private rootView returned by getRoot, and the public cdpAccountCardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class CdpChoixCompteRecyclerviewItemAccessibilityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cdpAccountCaisse;

  /**
   * bind does not look this up by id but stores the root here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView cdpAccountCardView;

  @NonNull
  public final TextView cdpAccountDescription;

  @NonNull
  public final ImageView cdpAccountIcon;

  @NonNull
  public final TextView cdpAccountNumFolioTypeAccountNumService;

  @NonNull
  public final LinearLayout cdpAccountRelativeLayout;

  @NonNull
  public final TextView cdpAccountSolde;

  private CdpChoixCompteRecyclerviewItemAccessibilityBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cdpAccountCaisse, @NonNull MaterialCardView cdpAccountCardView,
      @NonNull TextView cdpAccountDescription, @NonNull ImageView cdpAccountIcon,
      @NonNull TextView cdpAccountNumFolioTypeAccountNumService,
      @NonNull LinearLayout cdpAccountRelativeLayout, @NonNull TextView cdpAccountSolde) {
    this.rootView = rootView;
    this.cdpAccountCaisse = cdpAccountCaisse;
    this.cdpAccountCardView = cdpAccountCardView;
    this.cdpAccountDescription = cdpAccountDescription;
    this.cdpAccountIcon = cdpAccountIcon;
    this.cdpAccountNumFolioTypeAccountNumService = cdpAccountNumFolioTypeAccountNumService;
    this.cdpAccountRelativeLayout = cdpAccountRelativeLayout;
    this.cdpAccountSolde = cdpAccountSolde;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the card has no layout params from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static CdpChoixCompteRecyclerviewItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CdpChoixCompteRecyclerviewItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cdp_choix_compte_recyclerview_item_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdpChoixCompteRecyclerviewItemAccessibilityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cdp_account_caisse;
      TextView cdpAccountCaisse = ViewBindings.findChildViewById(rootView, id);
      if (cdpAccountCaisse == null) {
        break missingId;
      }

      // The card view is the root itself, so there is nothing to look up or null-check. The cast
      // runs only after the caisse lookup succeeds, so a missing first child is reported before a
      // root of the wrong class can throw ClassCastException.
      MaterialCardView cdpAccountCardView = (MaterialCardView) rootView;

      id = R.id.cdp_account_description;
      TextView cdpAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (cdpAccountDescription == null) {
        break missingId;
      }

      id = R.id.cdp_account_icon;
      ImageView cdpAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (cdpAccountIcon == null) {
        break missingId;
      }

      id = R.id.cdp_account_numFolio_typeAccount_numService;
      TextView cdpAccountNumFolioTypeAccountNumService = ViewBindings.findChildViewById(rootView, id);
      if (cdpAccountNumFolioTypeAccountNumService == null) {
        break missingId;
      }

      id = R.id.cdp_account_relative_layout;
      LinearLayout cdpAccountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdpAccountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.cdp_account_solde;
      TextView cdpAccountSolde = ViewBindings.findChildViewById(rootView, id);
      if (cdpAccountSolde == null) {
        break missingId;
      }

      return new CdpChoixCompteRecyclerviewItemAccessibilityBinding((MaterialCardView) rootView, cdpAccountCaisse,
          cdpAccountCardView, cdpAccountDescription, cdpAccountIcon,
          cdpAccountNumFolioTypeAccountNumService, cdpAccountRelativeLayout, cdpAccountSolde);
    }
    // id still holds the lookup that failed, so if several views are absent, only the first one in
    // this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
