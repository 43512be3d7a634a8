/*
 * Binds the fragment_detention layout's views into typed fields, so callers reach each child
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every required child by id in a fixed order and builds the binding only when all of them are
 * found. The first missing child stops the lookup with a NullPointerException that names its
 * resource. The root must be a CoordinatorLayout, and that same object is also exposed as
 * sommaireViewContainer.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.viewHolders.AcquisitionHubViewHolder;
import com.gardebex.mobile.ui.sommaire.detention.view.sondage.SondageCard;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds references only, all final, so a binding reflects the view tree that bind saw and must be
 * rebuilt for each newly inflated layout.
 */
public final class FragmentDetentionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AcquisitionHubViewHolder acquisitionHubView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView depositInsuranceCard;

  @NonNull
  public final ImageView depositInsuranceLogo;

  @NonNull
  public final RecyclerView detentionListRecyclerView;

  @NonNull
  public final RecyclerView messageListRecyclerView;

  @NonNull
  public final NestedScrollView nsvDetentions;

  /**
   * The layout's root itself rather than a child: bind casts rootView instead of searching for an
   * id.
   */
  @NonNull
  public final CoordinatorLayout sommaireViewContainer;

  @NonNull
  public final SondageCard surveyView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarAda;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView tvDetentionTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling it.
   */
  private FragmentDetentionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AcquisitionHubViewHolder acquisitionHubView, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView depositInsuranceCard, @NonNull ImageView depositInsuranceLogo,
      @NonNull RecyclerView detentionListRecyclerView, @NonNull RecyclerView messageListRecyclerView,
      @NonNull NestedScrollView nsvDetentions, @NonNull CoordinatorLayout sommaireViewContainer,
      @NonNull SondageCard surveyView, @NonNull TextView textView5, @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarAda, @NonNull ImageView toolbarLogo, @NonNull TextView tvDetentionTitle) {
    this.rootView = rootView;
    this.acquisitionHubView = acquisitionHubView;
    this.appBarLayout = appBarLayout;
    this.depositInsuranceCard = depositInsuranceCard;
    this.depositInsuranceLogo = depositInsuranceLogo;
    this.detentionListRecyclerView = detentionListRecyclerView;
    this.messageListRecyclerView = messageListRecyclerView;
    this.nsvDetentions = nsvDetentions;
    this.sommaireViewContainer = sommaireViewContainer;
    this.surveyView = surveyView;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.toolbarAda = toolbarAda;
    this.toolbarLogo = toolbarLogo;
    this.tvDetentionTitle = tvDetentionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than parent, which is what bind needs; passing parent still lets the root get layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_detention, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is dereferenced here, so it must be non-null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetentionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource id; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.acquisition_hub_view;
      AcquisitionHubViewHolder acquisitionHubView = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionHubView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.depositInsuranceCard;
      CardView depositInsuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (depositInsuranceCard == null) {
        break missingId;
      }

      id = R.id.depositInsuranceLogo;
      ImageView depositInsuranceLogo = ViewBindings.findChildViewById(rootView, id);
      if (depositInsuranceLogo == null) {
        break missingId;
      }

      id = R.id.detention_list_recycler_view;
      RecyclerView detentionListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detentionListRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_list_recycler_view;
      RecyclerView messageListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageListRecyclerView == null) {
        break missingId;
      }

      id = R.id.nsvDetentions;
      NestedScrollView nsvDetentions = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetentions == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged; if the root is not a CoordinatorLayout this
      // cast throws ClassCastException rather than the missing-view error.
      CoordinatorLayout sommaireViewContainer = (CoordinatorLayout) rootView;

      id = R.id.survey_view;
      SondageCard surveyView = ViewBindings.findChildViewById(rootView, id);
      if (surveyView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarAda;
      Toolbar toolbarAda = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAda == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.tvDetentionTitle;
      TextView tvDetentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetentionTitle == null) {
        break missingId;
      }

      return new FragmentDetentionBinding((CoordinatorLayout) rootView, acquisitionHubView,
          appBarLayout, depositInsuranceCard, depositInsuranceLogo, detentionListRecyclerView,
          messageListRecyclerView, nsvDetentions, sommaireViewContainer, surveyView, textView5,
          toolbar, toolbarAda, toolbarLogo, tvDetentionTitle);
    }
    // getResourceName turns the int id into its full resource name so the message says which view
    // is absent, for example the name of R.id.toolbar when no toolbar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
