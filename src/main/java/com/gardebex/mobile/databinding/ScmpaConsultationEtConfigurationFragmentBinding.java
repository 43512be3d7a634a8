/*
 * Binds the scmpa_consultation_et_configuration_fragment layout. Its ScrollView root holds two
 * LinearLayout rows, two action Buttons, two DUIZoneMessage views, four DUITuileProduit tiles and
 * the LinearLayout scmpaConteneurTuiles. A caller gets an instance from either inflate overload,
 * or from bind on a view it inflated itself. Every path ends in bind, which checks the eleven
 * child ids in a fixed order and stops at the first one it cannot find. The resulting object holds
 * only final references, so it stays tied to the view tree it was bound to.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.DUITuileProduit;
import com.gardebex.mobile.ui.views.DUIZoneMessage;

public final class ScmpaConsultationEtConfigurationFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout ligne1;

  @NonNull
  public final LinearLayout ligne2;

  @NonNull
  public final Button scmpaConfigurationActionBouton;

  @NonNull
  public final Button scmpaConsultationActionBouton;

  @NonNull
  public final DUIZoneMessage scmpaConsultationConseilOgb;

  /**
   * The four tile fields are separate references. bind requires each of scmpa_conteneur_tuile1 to
   * scmpa_conteneur_tuile4, so none of them is null on a constructed binding.
   */
  @NonNull
  public final DUITuileProduit scmpaConteneurTuile1;

  @NonNull
  public final DUITuileProduit scmpaConteneurTuile2;

  @NonNull
  public final DUITuileProduit scmpaConteneurTuile3;

  @NonNull
  public final DUITuileProduit scmpaConteneurTuile4;

  @NonNull
  public final LinearLayout scmpaConteneurTuiles;

  @NonNull
  public final DUIZoneMessage scmpaMessages;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found under rootView.
   */
  private ScmpaConsultationEtConfigurationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout ligne1, @NonNull LinearLayout ligne2,
      @NonNull Button scmpaConfigurationActionBouton,
      @NonNull Button scmpaConsultationActionBouton,
      @NonNull DUIZoneMessage scmpaConsultationConseilOgb,
      @NonNull DUITuileProduit scmpaConteneurTuile1,
      @NonNull DUITuileProduit scmpaConteneurTuile2,
      @NonNull DUITuileProduit scmpaConteneurTuile3,
      @NonNull DUITuileProduit scmpaConteneurTuile4, @NonNull LinearLayout scmpaConteneurTuiles,
      @NonNull DUIZoneMessage scmpaMessages) {
    this.rootView = rootView;
    this.ligne1 = ligne1;
    this.ligne2 = ligne2;
    this.scmpaConfigurationActionBouton = scmpaConfigurationActionBouton;
    this.scmpaConsultationActionBouton = scmpaConsultationActionBouton;
    this.scmpaConsultationConseilOgb = scmpaConsultationConseilOgb;
    this.scmpaConteneurTuile1 = scmpaConteneurTuile1;
    this.scmpaConteneurTuile2 = scmpaConteneurTuile2;
    this.scmpaConteneurTuile3 = scmpaConteneurTuile3;
    this.scmpaConteneurTuile4 = scmpaConteneurTuile4;
    this.scmpaConteneurTuiles = scmpaConteneurTuiles;
    this.scmpaMessages = scmpaMessages;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScmpaConsultationEtConfigurationFragmentBinding inflate(@NonNull
      LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is neither attached nor given
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScmpaConsultationEtConfigurationFragmentBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done separately so that bind
    // always receives the inflated ScrollView and not parent. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.scmpa_consultation_et_configuration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScmpaConsultationEtConfigurationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order. If ligne1 and scmpa_messages were both absent, the exception
      // would name only ligne1, so supplying one missing view can expose the next on the following
      // run.
      id = R.id.ligne1;
      LinearLayout ligne1 = ViewBindings.findChildViewById(rootView, id);
      if (ligne1 == null) {
        break missingId;
      }

      id = R.id.ligne2;
      LinearLayout ligne2 = ViewBindings.findChildViewById(rootView, id);
      if (ligne2 == null) {
        break missingId;
      }

      id = R.id.scmpa_configuration_action_bouton;
      Button scmpaConfigurationActionBouton = ViewBindings.findChildViewById(rootView, id);
      if (scmpaConfigurationActionBouton == null) {
        break missingId;
      }

      id = R.id.scmpa_consultation_action_bouton;
      Button scmpaConsultationActionBouton = ViewBindings.findChildViewById(rootView, id);
      if (scmpaConsultationActionBouton == null) {
        break missingId;
      }

      id = R.id.scmpa_consultation_conseil_ogb;
      DUIZoneMessage scmpaConsultationConseilOgb = ViewBindings.findChildViewById(rootView, id);
      if (scmpaConsultationConseilOgb == null) {
        break missingId;
      }

      id = R.id.scmpa_conteneur_tuile1;
      DUITuileProduit scmpaConteneurTuile1 = ViewBindings.findChildViewById(rootView, id);
      if (scmpaConteneurTuile1 == null) {
        break missingId;
      }

      id = R.id.scmpa_conteneur_tuile2;
      DUITuileProduit scmpaConteneurTuile2 = ViewBindings.findChildViewById(rootView, id);
      if (scmpaConteneurTuile2 == null) {
        break missingId;
      }

      id = R.id.scmpa_conteneur_tuile3;
      DUITuileProduit scmpaConteneurTuile3 = ViewBindings.findChildViewById(rootView, id);
      if (scmpaConteneurTuile3 == null) {
        break missingId;
      }

      id = R.id.scmpa_conteneur_tuile4;
      DUITuileProduit scmpaConteneurTuile4 = ViewBindings.findChildViewById(rootView, id);
      if (scmpaConteneurTuile4 == null) {
        break missingId;
      }

      id = R.id.scmpa_conteneur_tuiles;
      // scmpaConteneurTuiles is looked up on its own, like the tiles, so a tile is found here even
      // if it does not sit inside that container.
      LinearLayout scmpaConteneurTuiles = ViewBindings.findChildViewById(rootView, id);
      if (scmpaConteneurTuiles == null) {
        break missingId;
      }

      id = R.id.scmpa_messages;
      DUIZoneMessage scmpaMessages = ViewBindings.findChildViewById(rootView, id);
      if (scmpaMessages == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ScrollView; any other root type fails
      // with ClassCastException instead of the missing-id exception.
      return new ScmpaConsultationEtConfigurationFragmentBinding((ScrollView) rootView, ligne1,
          ligne2, scmpaConfigurationActionBouton, scmpaConsultationActionBouton,
          scmpaConsultationConseilOgb, scmpaConteneurTuile1, scmpaConteneurTuile2,
          scmpaConteneurTuile3, scmpaConteneurTuile4, scmpaConteneurTuiles, scmpaMessages);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // a resource. A null lookup therefore ends in a NullPointerException rather than in a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
