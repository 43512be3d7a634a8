/*
 * Holds typed references to the views of the home screen's drawer layout, so callers reach them
 * without looking each one up. An instance comes from one of the inflate overloads, which create
 * the layout and hand its root to bind, or from bind on a root the caller already has. bind finds
 * each required view by id in a fixed order, and the private constructor only stores what it
 * found. The fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import com.gardebex.mobile.R;

/**
 * Binding for R.layout.accueil_content_new: the home drawer, its toolbar and content container, and the navigation panel.
 */
public final class AccueilContentNewBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and it is the same object that
   * drawerLayout holds.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView configurationMenuNonProd;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutAccueil;

  /**
   * Not found by id: bind fills it with the cast root, so it always equals rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final RecyclerView navigationRv;

  @NonNull
  public final Toolbar toolbarAccueil;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ImageView toolbarLogoMenu;

  @NonNull
  public final Toolbar toolbarMenu;

  /**
   * Called only from bind once every lookup has succeeded, so each view argument is non-null.
   */
  private AccueilContentNewBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView configurationMenuNonProd,
      @NonNull FrameLayout content,
      @NonNull CoordinatorLayout coordinatorLayoutAccueil,
      @NonNull DrawerLayout drawerLayout,
      @NonNull AppBarLayout homeAppBarLayout,
      @NonNull LinearLayout navigationLayout,
      @NonNull RecyclerView navigationRv,
      @NonNull Toolbar toolbarAccueil,
      @NonNull ImageView toolbarLogo,
      @NonNull ImageView toolbarLogoMenu,
      @NonNull Toolbar toolbarMenu) {
    this.rootView = rootView;
    this.configurationMenuNonProd = configurationMenuNonProd;
    this.content = content;
    this.coordinatorLayoutAccueil = coordinatorLayoutAccueil;
    this.drawerLayout = drawerLayout;
    this.homeAppBarLayout = homeAppBarLayout;
    this.navigationLayout = navigationLayout;
    this.navigationRv = navigationRv;
    this.toolbarAccueil = toolbarAccueil;
    this.toolbarLogo = toolbarLogo;
    this.toolbarLogoMenu = toolbarLogoMenu;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccueilContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is created without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccueilContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. The
    // add, if asked for, is done just below, and asking for it needs a non-null parent.
    View root = inflater.inflate(R.layout.accueil_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so the binding wraps the same root that now sits in parent.
    return bind(root);
  }

  @NonNull
  public static AccueilContentNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, with content absent, id holds R.id.content and the later lookups are skipped.
    missingId: {
      id = R.id.configuration_menu_non_prod;
      TextView configurationMenuNonProd = ViewBindings.findChildViewById(rootView, id);
      if (configurationMenuNonProd == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinatorLayoutAccueil;
      CoordinatorLayout coordinatorLayoutAccueil = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutAccueil == null) {
        break missingId;
      }

      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.navigation_rv;
      RecyclerView navigationRv = ViewBindings.findChildViewById(rootView, id);
      if (navigationRv == null) {
        break missingId;
      }

      id = R.id.toolbarAccueil;
      Toolbar toolbarAccueil = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccueil == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_logo_menu;
      ImageView toolbarLogoMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      Toolbar toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // The root is itself the drawer and needs no lookup; a root of another type throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new AccueilContentNewBinding((DrawerLayout) rootView, configurationMenuNonProd, content, coordinatorLayoutAccueil, drawerLayout, homeAppBarLayout, navigationLayout, navigationRv, toolbarAccueil, toolbarLogo, toolbarLogoMenu, toolbarMenu);
    }
    // getResourceName gives the id's full package:type/entry name, which goes into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
