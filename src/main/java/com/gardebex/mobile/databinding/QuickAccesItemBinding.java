/*
 * Binds the quick_acces_item layout: a LinearLayout root, also exposed as quickAccessContainer,
 * holding an AppCompatImageView, a plain View indicator and two TextViews. inflate creates the
 * view and passes the new root to bind. bind checks the four children in field order and stops at
 * the first absent one, throwing NullPointerException with that ID's resource name. The binding
 * holds view references and keeps no other state.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class QuickAccesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icQuickAccess;

  /**
   * Typed as a plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View icQuickAccessIndicator;

  @NonNull
  public final LinearLayout quickAccessContainer;

  @NonNull
  public final TextView quickAccessNoveltyIndicator;

  @NonNull
  public final TextView quickAccessTitle;

  private QuickAccesItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icQuickAccess, @NonNull View icQuickAccessIndicator,
      @NonNull LinearLayout quickAccessContainer,
      @NonNull TextView quickAccessNoveltyIndicator, @NonNull TextView quickAccessTitle) {
    this.rootView = rootView;
    this.icQuickAccess = icQuickAccess;
    this.icQuickAccessIndicator = icQuickAccessIndicator;
    this.quickAccessContainer = quickAccessContainer;
    this.quickAccessNoveltyIndicator = quickAccessNoveltyIndicator;
    this.quickAccessTitle = quickAccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickAccesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickAccesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so bind always receives the item view
    // rather than parent. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.quick_acces_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickAccesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_quick_access;
      AppCompatImageView icQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (icQuickAccess == null) {
        break missingId;
      }

      id = R.id.ic_quick_access_indicator;
      View icQuickAccessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (icQuickAccessIndicator == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the container. A root that is not a
      // LinearLayout throws ClassCastException here, after both icon checks pass.
      LinearLayout quickAccessContainer = (LinearLayout) rootView;

      id = R.id.quick_access_novelty_indicator;
      TextView quickAccessNoveltyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessNoveltyIndicator == null) {
        break missingId;
      }

      id = R.id.quick_access_title;
      TextView quickAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessTitle == null) {
        break missingId;
      }

      return new QuickAccesItemBinding((LinearLayout) rootView, icQuickAccess,
          icQuickAccessIndicator, quickAccessContainer, quickAccessNoveltyIndicator,
          quickAccessTitle);
    }
    // For example, if both the novelty indicator and the title are absent, id still holds
    // quick_access_novelty_indicator, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
