/*
 * Binds a layout rooted in a ScrollView and resolves five required child views into final public
 * fields. The inflate overloads inflate the layout without attaching and then call bind, so every
 * construction path goes through the same lookups. bind returns a binding only when all five
 * children exist; otherwise it throws with the name of the first missing ID.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentStatementsAndDocumentsHubBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView hubManageSubscription;

  /**
   * A ConstraintLayout Group applies visibility to the views it references as a unit rather than
   * containing them as children.
   */
  @NonNull
  public final Group hubManageSubscriptionGroup;

  @NonNull
  public final AppCompatImageView hubManageSubscriptionRightArrow;

  @NonNull
  public final TextView hubManageSubscriptionSubtitle;

  @NonNull
  public final TextView hubManageSubscriptionTitle;

  private FragmentStatementsAndDocumentsHubBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView hubManageSubscription,
      @NonNull Group hubManageSubscriptionGroup,
      @NonNull AppCompatImageView hubManageSubscriptionRightArrow,
      @NonNull TextView hubManageSubscriptionSubtitle,
      @NonNull TextView hubManageSubscriptionTitle) {
    this.rootView = rootView;
    this.hubManageSubscription = hubManageSubscription;
    this.hubManageSubscriptionGroup = hubManageSubscriptionGroup;
    this.hubManageSubscriptionRightArrow = hubManageSubscriptionRightArrow;
    this.hubManageSubscriptionSubtitle = hubManageSubscriptionSubtitle;
    this.hubManageSubscriptionTitle = hubManageSubscriptionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementsAndDocumentsHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementsAndDocumentsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is left to the explicit addView call.
    View root = inflater.inflate(R.layout.fragment_statements_and_documents_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementsAndDocumentsHubBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the ID just searched. If, say, the subtitle is missing, id equals
    // R.id.hub_manage_subscription_subtitle at the break. The message names that entry even if the
    // title is also missing, because lookups stop at the first failure.
    missingId: {
      id = R.id.hub_manage_subscription;
      MaterialCardView hubManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (hubManageSubscription == null) {
        break missingId;
      }

      id = R.id.hub_manage_subscription_group;
      Group hubManageSubscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (hubManageSubscriptionGroup == null) {
        break missingId;
      }

      id = R.id.hub_manage_subscription_right_arrow;
      AppCompatImageView hubManageSubscriptionRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (hubManageSubscriptionRightArrow == null) {
        break missingId;
      }

      id = R.id.hub_manage_subscription_subtitle;
      TextView hubManageSubscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (hubManageSubscriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.hub_manage_subscription_title;
      TextView hubManageSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (hubManageSubscriptionTitle == null) {
        break missingId;
      }

      // The root cast to ScrollView runs only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException here rather than as a missing-ID error.
      return new FragmentStatementsAndDocumentsHubBinding((ScrollView) rootView,
          hubManageSubscription, hubManageSubscriptionGroup, hubManageSubscriptionRightArrow,
          hubManageSubscriptionSubtitle, hubManageSubscriptionTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
