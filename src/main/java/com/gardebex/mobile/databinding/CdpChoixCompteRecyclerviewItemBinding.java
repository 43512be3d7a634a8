/*
 * Binds the views of the cdp_choix_compte_recyclerview_item layout, whose root is a
 * MaterialCardView, to typed fields. Both inflate overloads inflate that layout and hand the root
 * to bind, the single place where views are looked up. bind checks seven child ids in a fixed
 * order, including the cdp_account_container that the accessibility variant lacks, and throws at
 * the first one missing. The root is stored twice, as rootView for getRoot and as
 * cdpAccountCardView.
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

/**
 * With a private constructor, bind is the only way to get an instance, and it passes only views
 * that cleared their null checks.
 */
public final class CdpChoixCompteRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cdpAccountCaisse;

  /**
   * Filled with the root by bind rather than found by id, so this and getRoot refer to the same
   * card.
   */
  @NonNull
  public final MaterialCardView cdpAccountCardView;

  @NonNull
  public final LinearLayout cdpAccountContainer;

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

  private CdpChoixCompteRecyclerviewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cdpAccountCaisse, @NonNull MaterialCardView cdpAccountCardView,
      @NonNull LinearLayout cdpAccountContainer, @NonNull TextView cdpAccountDescription,
      @NonNull ImageView cdpAccountIcon,
      @NonNull TextView cdpAccountNumFolioTypeAccountNumService,
      @NonNull LinearLayout cdpAccountRelativeLayout, @NonNull TextView cdpAccountSolde) {
    this.rootView = rootView;
    this.cdpAccountCaisse = cdpAccountCaisse;
    this.cdpAccountCardView = cdpAccountCardView;
    this.cdpAccountContainer = cdpAccountContainer;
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
   * Delegates with a null parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static CdpChoixCompteRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView rather than through inflate's attach flag; a null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static CdpChoixCompteRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cdp_choix_compte_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdpChoixCompteRecyclerviewItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cdp_account_caisse;
      TextView cdpAccountCaisse = ViewBindings.findChildViewById(rootView, id);
      if (cdpAccountCaisse == null) {
        break missingId;
      }

      // Taking the root as the card needs no lookup; if the root is not a MaterialCardView, this
      // cast throws ClassCastException.
      MaterialCardView cdpAccountCardView = (MaterialCardView) rootView;

      id = R.id.cdp_account_container;
      // The assignment casts the result to LinearLayout, so a view with this id of another class
      // throws ClassCastException here instead of taking the missing-view path.
      LinearLayout cdpAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (cdpAccountContainer == null) {
        break missingId;
      }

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

      // Every argument has passed its null check by this point, which is what keeps the @NonNull
      // fields true.
      return new CdpChoixCompteRecyclerviewItemBinding((MaterialCardView) rootView, cdpAccountCaisse,
          cdpAccountCardView, cdpAccountContainer, cdpAccountDescription, cdpAccountIcon,
          cdpAccountNumFolioTypeAccountNumService, cdpAccountRelativeLayout, cdpAccountSolde);
    }
    // The id left from the failed lookup becomes the resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
