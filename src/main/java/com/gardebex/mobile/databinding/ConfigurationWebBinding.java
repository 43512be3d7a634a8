/*
 * Builds a typed holder for the views of the configuration_web card, either by inflating that
 * layout or by looking up child views in a tree that is already inflated. Each inflate overload
 * ends in bind. Bind resolves eight child views by id in a fixed order and then calls the private
 * constructor. If any lookup fails, bind throws instead of returning a partial holder. The root
 * must be a CardView, because bind casts it to one.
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

/**
 * The type Configuration web binding.
 */
public final class ConfigurationWebBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText configurationAcceswebChaineRequete;

  @NonNull
  public final EditText configurationAcceswebHost;

  @NonNull
  public final TextView configurationAcceswebHostTitle;

  @NonNull
  public final TextView configurationAcceswebRequestParamTitle;

  @NonNull
  public final TextView configurationAcceswebTitle;

  @NonNull
  public final TextView configurationAuthenticationMeltaTec;

  @NonNull
  public final SwitchMaterial configurationAuthenticationMeltaTecEnable;

  @NonNull
  public final View divider3;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view,
   * which is what makes the NonNull annotations on the public fields hold.
   */
  private ConfigurationWebBinding(@NonNull CardView rootView,
      @NonNull EditText configurationAcceswebChaineRequete,
      @NonNull EditText configurationAcceswebHost,
      @NonNull TextView configurationAcceswebHostTitle,
      @NonNull TextView configurationAcceswebRequestParamTitle,
      @NonNull TextView configurationAcceswebTitle,
      @NonNull TextView configurationAuthenticationMeltaTec,
      @NonNull SwitchMaterial configurationAuthenticationMeltaTecEnable,
      @NonNull View divider3) {
    this.rootView = rootView;
    this.configurationAcceswebChaineRequete = configurationAcceswebChaineRequete;
    this.configurationAcceswebHost = configurationAcceswebHost;
    this.configurationAcceswebHostTitle = configurationAcceswebHostTitle;
    this.configurationAcceswebRequestParamTitle = configurationAcceswebRequestParamTitle;
    this.configurationAcceswebTitle = configurationAcceswebTitle;
    this.configurationAuthenticationMeltaTec = configurationAuthenticationMeltaTec;
    this.configurationAuthenticationMeltaTecEnable = configurationAuthenticationMeltaTecEnable;
    this.divider3 = divider3;
  }

  /**
   * Returns the same view that bind received, narrowed to CardView by the covariant return type,
   * so callers can use CardView methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate configuration web binding.
   *
   * @param inflater       the inflater
   * @return the configuration web binding
   */
  @NonNull
  public static ConfigurationWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is created detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate configuration web binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the configuration web binding
   */
  @NonNull
  public static ConfigurationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it, while
    // attachToRoot stays false so that the returned view is the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.configuration_web, parent, false);
    // When attachToParent is true the parent is dereferenced, so a null parent in that case throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind configuration web binding.
   *
   * @param rootView the root view
   * @return the configuration web binding
   */
  @NonNull
  public static ConfigurationWebBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so that, after a break, it still holds the id
    // of the lookup that failed.
    int id;
    // Any break skips the constructor and falls through to the exception below, so the return is
    // reached only when all eight lookups succeed.
    missingId: {
      // Each id is assigned before its lookup, and findChildViewById searches beneath rootView.
      // The generic result is checked against the declared type at assignment, so a view of
      // another class under this id fails with ClassCastException.
      id = R.id.configuration_accesweb_chaine_requete;
      EditText configurationAcceswebChaineRequete = ViewBindings.findChildViewById(rootView, id);
      if (configurationAcceswebChaineRequete == null) {
        break missingId;
      }

      id = R.id.configuration_accesweb_host;
      EditText configurationAcceswebHost = ViewBindings.findChildViewById(rootView, id);
      if (configurationAcceswebHost == null) {
        break missingId;
      }

      id = R.id.configuration_accesweb_host_title;
      TextView configurationAcceswebHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAcceswebHostTitle == null) {
        break missingId;
      }

      id = R.id.configuration_accesweb_request_param_title;
      TextView configurationAcceswebRequestParamTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAcceswebRequestParamTitle == null) {
        break missingId;
      }

      id = R.id.configuration_accesweb_title;
      TextView configurationAcceswebTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAcceswebTitle == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_meltaTec;
      TextView configurationAuthenticationMeltaTec = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationMeltaTec == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_meltaTec_enable;
      SwitchMaterial configurationAuthenticationMeltaTecEnable = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationMeltaTecEnable == null) {
        break missingId;
      }

      // The resource id is divider_3, while the field is divider3, and it is kept as a plain View.
      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // The cast of rootView to CardView throws ClassCastException if bind is given a root of
      // another type, even when all eight children exist.
      return new ConfigurationWebBinding((CardView) rootView, configurationAcceswebChaineRequete,
          configurationAcceswebHost, configurationAcceswebHostTitle,
          configurationAcceswebRequestParamTitle, configurationAcceswebTitle,
          configurationAuthenticationMeltaTec, configurationAuthenticationMeltaTecEnable, divider3);
    }
    // getResourceName turns the failing id into its full name, of the form package:id/entry, so
    // the message names the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
