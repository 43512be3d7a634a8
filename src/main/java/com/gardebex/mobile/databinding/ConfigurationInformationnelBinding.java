/*
 * Binds the configuration_informationnel layout, a CardView root with five TextViews, three
 * EditTexts and one SwitchMaterial, to public final fields. The inflate overloads inflate that
 * layout and pass its root to bind, which may also be called on a root inflated elsewhere. bind
 * resolves all nine child ids first and only then calls the private constructor, so a binding
 * never exists with a missing view. It holds nothing but these references.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ConfigurationInformationnelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView configurationInformationnelAuthTitle;

  @NonNull
  public final EditText configurationInformationnelHost;

  @NonNull
  public final TextView configurationInformationnelHostTitle;

  /**
   * If the view under configuration_informationnel_identification is not a SwitchMaterial, bind
   * throws ClassCastException at the assignment, not the NullPointerException used for absent
   * views.
   */
  @NonNull
  public final SwitchMaterial configurationInformationnelIdentification;

  @NonNull
  public final EditText configurationInformationnelMotDePasse;

  @NonNull
  public final TextView configurationInformationnelMotDePasseTitle;

  @NonNull
  public final TextView configurationInformationnelTitle;

  @NonNull
  public final TextView configurationInformationnelUserTitle;

  @NonNull
  public final EditText configurationInformationnelUtilisateur;

  /**
   * The parameter order must match the call in bind, where several neighbours share a type:
   * swapping two TextView or two EditText arguments would compile and silently bind the wrong
   * views.
   */
  private ConfigurationInformationnelBinding(@NonNull CardView rootView,
      @NonNull TextView configurationInformationnelAuthTitle,
      @NonNull EditText configurationInformationnelHost,
      @NonNull TextView configurationInformationnelHostTitle,
      @NonNull SwitchMaterial configurationInformationnelIdentification,
      @NonNull EditText configurationInformationnelMotDePasse,
      @NonNull TextView configurationInformationnelMotDePasseTitle,
      @NonNull TextView configurationInformationnelTitle,
      @NonNull TextView configurationInformationnelUserTitle,
      @NonNull EditText configurationInformationnelUtilisateur) {
    this.rootView = rootView;
    this.configurationInformationnelAuthTitle = configurationInformationnelAuthTitle;
    this.configurationInformationnelHost = configurationInformationnelHost;
    this.configurationInformationnelHostTitle = configurationInformationnelHostTitle;
    this.configurationInformationnelIdentification = configurationInformationnelIdentification;
    this.configurationInformationnelMotDePasse = configurationInformationnelMotDePasse;
    this.configurationInformationnelMotDePasseTitle = configurationInformationnelMotDePasseTitle;
    this.configurationInformationnelTitle = configurationInformationnelTitle;
    this.configurationInformationnelUserTitle = configurationInformationnelUserTitle;
    this.configurationInformationnelUtilisateur = configurationInformationnelUtilisateur;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the card's layout_ attributes are not turned into LayoutParams, since the
   * inflater has no container type to build them from.
   */
  @NonNull
  public static ConfigurationInformationnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ConfigurationInformationnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card rather than parent, which bind needs,
    // while parent still supplies the LayoutParams type; attaching is done separately below.
    View root = inflater.inflate(R.layout.configuration_informationnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the nine ids in the order below and gives up at the first gap: if only
   * configuration_informationnel_mot_de_passe were absent, the four lookups before it succeed, the
   * four after it are skipped, and the message carries that id's full resource name.
   */
  @NonNull
  public static ConfigurationInformationnelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends either in the return at its foot or in a break that falls through to the
    // exception.
    missingId: {
      id = R.id.configuration_informationnel_auth_title;
      // findChildViewById looks at rootView's children and their descendants but not rootView
      // itself, and returns null for a root that is not a ViewGroup.
      TextView configurationInformationnelAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnelAuthTitle == null) {
        break missingId;
      }

      id = R.id.configuration_informationnel_host;
      EditText configurationInformationnelHost = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnelHost == null) {
        break missingId;
      }

      id = R.id.configuration_informationnel_host_title;
      TextView configurationInformationnelHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnelHostTitle == null) {
        break missingId;
      }

      id = R.id.configuration_informationnel_identification;
      SwitchMaterial configurationInformationnelIdentification = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnelIdentification == null) {
        break missingId;
      }

      id = R.id.configuration_informationnel_mot_de_passe;
      EditText configurationInformationnelMotDePasse = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnelMotDePasse == null) {
        break missingId;
      }

      id = R.id.configuration_informationnel_mot_de_passe_title;
      TextView configurationInformationnelMotDePasseTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnelMotDePasseTitle == null) {
        break missingId;
      }

      id = R.id.configuration_informationnel_title;
      TextView configurationInformationnelTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnelTitle == null) {
        break missingId;
      }

      id = R.id.configuration_informationnel_user_title;
      TextView configurationInformationnelUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnelUserTitle == null) {
        break missingId;
      }

      id = R.id.configuration_informationnel_utilisateur;
      EditText configurationInformationnelUtilisateur = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnelUtilisateur == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException after all nine
      // lookups succeeded.
      return new ConfigurationInformationnelBinding((CardView) rootView,
          configurationInformationnelAuthTitle, configurationInformationnelHost,
          configurationInformationnelHostTitle, configurationInformationnelIdentification,
          configurationInformationnelMotDePasse, configurationInformationnelMotDePasseTitle,
          configurationInformationnelTitle, configurationInformationnelUserTitle,
          configurationInformationnelUtilisateur);
    }
    // Because id is reassigned before each lookup, it names the view whose lookup broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
