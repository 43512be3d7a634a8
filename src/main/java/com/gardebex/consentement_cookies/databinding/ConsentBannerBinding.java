/*
 * Binds the consent_banner layout: a ScrollView root with two MaterialButtons, accept_all_button
 * and custom_button, and two TextViews, text_description and text_title. inflate builds the tree,
 * adds it to the parent only when attachToParent is set and hands it to bind. bind looks up all
 * four children in a fixed order and only then casts the root, so a missing child is reported
 * before a wrong root type. Each field name is the camelCase form of its snake_case id, such as
 * acceptAllButton for accept_all_button.
 */
package com.gardebex.consentement_cookies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.consentement_cookies.R;
import com.google.android.material.button.MaterialButton;

public final class ConsentBannerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Resolved from accept_all_button and never null once the binding exists, because bind throws
   * instead of storing null.
   */
  @NonNull
  public final MaterialButton acceptAllButton;

  @NonNull
  public final MaterialButton customButton;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ConsentBannerBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton acceptAllButton, @NonNull MaterialButton customButton,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.acceptAllButton = acceptAllButton;
    this.customButton = customButton;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the banner's own ScrollView, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.consent_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentBannerBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.accept_all_button;
      // If the found view is not a MaterialButton, this assignment throws ClassCastException
      // rather than the missing-view exception.
      MaterialButton acceptAllButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllButton == null) {
        break missingId;
      }

      id = R.id.custom_button;
      MaterialButton customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // text_title is checked last, so when several views are missing the message names the
      // earliest in this order, starting with accept_all_button.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ConsentBannerBinding((ScrollView) rootView, acceptAllButton, customButton,
          textDescription, textTitle);
    }
    // id holds the failed lookup, rendered as package:id/name, for example ending in
    // id/custom_button when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
