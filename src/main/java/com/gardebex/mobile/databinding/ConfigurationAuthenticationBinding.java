/*
 * Binds the authentication card, a CardView holding a title, three label and edit-text pairs for
 * the Auth0 client id, connection and domain, and three dividers. Callers either inflate
 * configuration_authentication through an inflate overload or pass an existing card to bind, as
 * the screen-level configuration binding does for its configuration_authentication section. bind
 * checks all ten children in declaration order before building the instance, so every public field
 * is non-null once the object exists.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ConfigurationAuthenticationBinding implements ViewBinding {
  /**
   * The card root, returned by getRoot; it is cast only after every child has been found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView configurationAuthenticationAuth0ClientId;

  @NonNull
  public final EditText configurationAuthenticationAuth0ClientIdEdittext;

  @NonNull
  public final TextView configurationAuthenticationAuth0Connection;

  @NonNull
  public final EditText configurationAuthenticationAuth0ConnectionEdittext;

  @NonNull
  public final TextView configurationAuthenticationAuth0Domain;

  @NonNull
  public final EditText configurationAuthenticationAuth0DomainEdittext;

  @NonNull
  public final TextView configurationAuthenticationTitle;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Several parameters share a type (four TextViews, three EditTexts, three Views), so swapping
   * arguments of the same type in bind's call would still compile but bind fields to the wrong
   * widgets.
   */
  private ConfigurationAuthenticationBinding(@NonNull CardView rootView,
      @NonNull TextView configurationAuthenticationAuth0ClientId,
      @NonNull EditText configurationAuthenticationAuth0ClientIdEdittext,
      @NonNull TextView configurationAuthenticationAuth0Connection,
      @NonNull EditText configurationAuthenticationAuth0ConnectionEdittext,
      @NonNull TextView configurationAuthenticationAuth0Domain,
      @NonNull EditText configurationAuthenticationAuth0DomainEdittext,
      @NonNull TextView configurationAuthenticationTitle, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3) {
    this.rootView = rootView;
    this.configurationAuthenticationAuth0ClientId = configurationAuthenticationAuth0ClientId;
    this.configurationAuthenticationAuth0ClientIdEdittext = configurationAuthenticationAuth0ClientIdEdittext;
    this.configurationAuthenticationAuth0Connection = configurationAuthenticationAuth0Connection;
    this.configurationAuthenticationAuth0ConnectionEdittext = configurationAuthenticationAuth0ConnectionEdittext;
    this.configurationAuthenticationAuth0Domain = configurationAuthenticationAuth0Domain;
    this.configurationAuthenticationAuth0DomainEdittext = configurationAuthenticationAuth0DomainEdittext;
    this.configurationAuthenticationTitle = configurationAuthenticationTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a caller adds the card
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent only lets it build layout params; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.configuration_authentication, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break below skips the return and reaches the throw at the end, with id set to the view
    // that was not found.
    missingId: {
      id = R.id.configuration_authentication_auth0_client_id;
      // The search covers descendants of the card, not the card itself, and stops at the first
      // match.
      TextView configurationAuthenticationAuth0ClientId = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationAuth0ClientId == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_auth0_client_id_edittext;
      EditText configurationAuthenticationAuth0ClientIdEdittext = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationAuth0ClientIdEdittext == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_auth0_connection;
      TextView configurationAuthenticationAuth0Connection = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationAuth0Connection == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_auth0_connection_edittext;
      EditText configurationAuthenticationAuth0ConnectionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationAuth0ConnectionEdittext == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_auth0_domain;
      TextView configurationAuthenticationAuth0Domain = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationAuth0Domain == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_auth0_domain_edittext;
      EditText configurationAuthenticationAuth0DomainEdittext = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationAuth0DomainEdittext == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_title;
      TextView configurationAuthenticationTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationTitle == null) {
        break missingId;
      }

      // The divider ids are generic, so the first divider_1 found under this card is used, even if
      // a nested layout also uses that id.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // The CardView cast runs last, so a wrong root type shows up only after all ten children
      // were found.
      return new ConfigurationAuthenticationBinding((CardView) rootView,
          configurationAuthenticationAuth0ClientId, configurationAuthenticationAuth0ClientIdEdittext,
          configurationAuthenticationAuth0Connection, configurationAuthenticationAuth0ConnectionEdittext,
          configurationAuthenticationAuth0Domain, configurationAuthenticationAuth0DomainEdittext,
          configurationAuthenticationTitle, divider1, divider2, divider3);
    }
    // Only the first absent view is named; e.g. if the connection label is missing, both client-id
    // views passed, id holds configuration_authentication_auth0_connection, and the seven views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
