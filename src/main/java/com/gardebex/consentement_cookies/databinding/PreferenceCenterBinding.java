/*
 * Binds the preference_center layout, a LinearLayout root with fifteen required children: a title
 * and description, name and description texts for the necessary, performance and personalization
 * groups, a SwitchMaterial for each of the last two groups, a mandatory-cookies text, a scroll
 * view, the confirmSelection and rejectAll buttons, and a cookiePolicyLink button. inflate builds
 * the tree and hands it to bind, which looks each child up in alphabetical id order and throws on
 * the first one absent. The private constructor stores every resolved view in a final field, so
 * callers read and wire the switches and buttons through one object.
 */
package com.gardebex.consentement_cookies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.consentement_cookies.R;
import com.gardebex.dsd.buttons.tertiary.v2.DsdTertiaryBrandButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PreferenceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaterialButton resolved from the confirmSelection id; its click behavior is set by callers,
   * not here.
   */
  @NonNull
  public final MaterialButton confirmSelection;

  /**
   * Typed as DsdTertiaryBrandButton, so the view with id cookiePolicyLink must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final DsdTertiaryBrandButton cookiePolicyLink;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView mandatoryCookiesText;

  /**
   * The necessary group has a name and a description text but no switch field, unlike the
   * performance and personalization groups.
   */
  @NonNull
  public final TextView necessaryCookiesDescription;

  @NonNull
  public final TextView necessaryCookiesName;

  @NonNull
  public final TextView performanceCookiesDescription;

  @NonNull
  public final TextView performanceCookiesName;

  /**
   * SwitchMaterial for the performance group, and its checked state is read and set by callers
   * through this field.
   */
  @NonNull
  public final SwitchMaterial performanceCookiesSwitch;

  @NonNull
  public final TextView personalizationCookiesDescription;

  @NonNull
  public final TextView personalizationCookiesName;

  /**
   * SwitchMaterial for the personalization group, found by the personalizationCookiesSwitch id.
   */
  @NonNull
  public final SwitchMaterial personalizationCookiesSwitch;

  @NonNull
  public final MaterialButton rejectAll;

  /**
   * A child ScrollView found by id, distinct from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private PreferenceCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmSelection,
      @NonNull DsdTertiaryBrandButton cookiePolicyLink, @NonNull TextView description,
      @NonNull TextView mandatoryCookiesText, @NonNull TextView necessaryCookiesDescription,
      @NonNull TextView necessaryCookiesName, @NonNull TextView performanceCookiesDescription,
      @NonNull TextView performanceCookiesName, @NonNull SwitchMaterial performanceCookiesSwitch,
      @NonNull TextView personalizationCookiesDescription,
      @NonNull TextView personalizationCookiesName,
      @NonNull SwitchMaterial personalizationCookiesSwitch, @NonNull MaterialButton rejectAll,
      @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmSelection = confirmSelection;
    this.cookiePolicyLink = cookiePolicyLink;
    this.description = description;
    this.mandatoryCookiesText = mandatoryCookiesText;
    this.necessaryCookiesDescription = necessaryCookiesDescription;
    this.necessaryCookiesName = necessaryCookiesName;
    this.performanceCookiesDescription = performanceCookiesDescription;
    this.performanceCookiesName = performanceCookiesName;
    this.performanceCookiesSwitch = performanceCookiesSwitch;
    this.personalizationCookiesDescription = personalizationCookiesDescription;
    this.personalizationCookiesName = personalizationCookiesName;
    this.personalizationCookiesSwitch = personalizationCookiesSwitch;
    this.rejectAll = rejectAll;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value bound is the layout's own LinearLayout, and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.preference_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCenterBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.confirmSelection;
      // Each lookup returns the type of the variable it is assigned to, so an id on a view of
      // another class throws ClassCastException here instead of the missing-view exception.
      MaterialButton confirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelection == null) {
        break missingId;
      }

      id = R.id.cookiePolicyLink;
      // The lookup type comes from the variable, so this id must belong to a
      // DsdTertiaryBrandButton.
      DsdTertiaryBrandButton cookiePolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (cookiePolicyLink == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mandatoryCookiesText;
      TextView mandatoryCookiesText = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryCookiesText == null) {
        break missingId;
      }

      id = R.id.necessaryCookiesDescription;
      TextView necessaryCookiesDescription = ViewBindings.findChildViewById(rootView, id);
      if (necessaryCookiesDescription == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, so necessaryCookiesDescription is checked before
      // necessaryCookiesName, and if both are missing the message names the description.
      id = R.id.necessaryCookiesName;
      TextView necessaryCookiesName = ViewBindings.findChildViewById(rootView, id);
      if (necessaryCookiesName == null) {
        break missingId;
      }

      id = R.id.performanceCookiesDescription;
      TextView performanceCookiesDescription = ViewBindings.findChildViewById(rootView, id);
      if (performanceCookiesDescription == null) {
        break missingId;
      }

      id = R.id.performanceCookiesName;
      TextView performanceCookiesName = ViewBindings.findChildViewById(rootView, id);
      if (performanceCookiesName == null) {
        break missingId;
      }

      id = R.id.performanceCookiesSwitch;
      // If this switch is missing, the performance name and description have already been found,
      // and the exception names performanceCookiesSwitch alone.
      SwitchMaterial performanceCookiesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (performanceCookiesSwitch == null) {
        break missingId;
      }

      id = R.id.personalizationCookiesDescription;
      TextView personalizationCookiesDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCookiesDescription == null) {
        break missingId;
      }

      id = R.id.personalizationCookiesName;
      TextView personalizationCookiesName = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCookiesName == null) {
        break missingId;
      }

      id = R.id.personalizationCookiesSwitch;
      SwitchMaterial personalizationCookiesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalizationCookiesSwitch == null) {
        break missingId;
      }

      id = R.id.rejectAll;
      MaterialButton rejectAll = ViewBindings.findChildViewById(rootView, id);
      if (rejectAll == null) {
        break missingId;
      }

      // scrollView is looked up like the other children from the root, not used as a starting
      // point for the later lookups.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // title is the fifteenth and last lookup, so it appears in the error only when every earlier
      // child is present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, and a non-LinearLayout root
      // throws ClassCastException here.
      return new PreferenceCenterBinding((LinearLayout) rootView, confirmSelection, cookiePolicyLink,
          description, mandatoryCookiesText, necessaryCookiesDescription, necessaryCookiesName,
          performanceCookiesDescription, performanceCookiesName, performanceCookiesSwitch,
          personalizationCookiesDescription, personalizationCookiesName, personalizationCookiesSwitch,
          rejectAll, scrollView, title);
    }
    // Only the first missing id is reported, so fixing it can reveal another missing view on the
    // next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
