/*
 * Binds a ScrollView-rooted layout to five required children: two LinearLayouts, two Buttons and a
 * MessageCard. The two-argument and three-argument inflate both funnel into bind, which can also
 * wrap a view inflated by other means. bind searches the children in the order of the fields and
 * stops at the first absent one, throwing with that ID's resource name. Otherwise it casts the
 * root and calls the private constructor.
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
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message.MessageCard;

public final class FragmentVerificationCartePaiementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout verificationCarteGlobalLayout;

  @NonNull
  public final Button verificationCartePaiementAnnuler;

  @NonNull
  public final LinearLayout verificationCartePaiementListe;

  @NonNull
  public final Button verificationCartePaiementVerifier;

  @NonNull
  public final MessageCard verificationCarteZoneMsg;

  private FragmentVerificationCartePaiementBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout verificationCarteGlobalLayout,
      @NonNull Button verificationCartePaiementAnnuler,
      @NonNull LinearLayout verificationCartePaiementListe,
      @NonNull Button verificationCartePaiementVerifier,
      @NonNull MessageCard verificationCarteZoneMsg) {
    this.rootView = rootView;
    this.verificationCarteGlobalLayout = verificationCarteGlobalLayout;
    this.verificationCartePaiementAnnuler = verificationCartePaiementAnnuler;
    this.verificationCartePaiementListe = verificationCartePaiementListe;
    this.verificationCartePaiementVerifier = verificationCartePaiementVerifier;
    this.verificationCarteZoneMsg = verificationCarteZoneMsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCartePaiementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCartePaiementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only informs layout parameters. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_verification_carte_paiement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCartePaiementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Breaking out lands just after this block, where id is turned into the error message. Order
    // matters for diagnostics: if verification_carte_paiement_liste and
    // verification_carte_zone_msg are both missing, only the liste ID is reported, because the
    // search ends at the third lookup.
    missingId: {
      id = R.id.verification_carte_global_layout;
      LinearLayout verificationCarteGlobalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCarteGlobalLayout == null) {
        break missingId;
      }

      id = R.id.verification_carte_paiement_annuler;
      Button verificationCartePaiementAnnuler = ViewBindings.findChildViewById(rootView, id);
      if (verificationCartePaiementAnnuler == null) {
        break missingId;
      }

      id = R.id.verification_carte_paiement_liste;
      LinearLayout verificationCartePaiementListe = ViewBindings.findChildViewById(rootView, id);
      if (verificationCartePaiementListe == null) {
        break missingId;
      }

      id = R.id.verification_carte_paiement_verifier;
      Button verificationCartePaiementVerifier = ViewBindings.findChildViewById(rootView, id);
      if (verificationCartePaiementVerifier == null) {
        break missingId;
      }

      id = R.id.verification_carte_zone_msg;
      // A view found under this ID but of a class other than MessageCard fails the generic cast
      // with ClassCastException rather than reaching the missing-ID path.
      MessageCard verificationCarteZoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (verificationCarteZoneMsg == null) {
        break missingId;
      }

      // Returned only when none of the five lookups came back null.
      return new FragmentVerificationCartePaiementBinding((ScrollView) rootView,
          verificationCarteGlobalLayout, verificationCartePaiementAnnuler,
          verificationCartePaiementListe, verificationCartePaiementVerifier,
          verificationCarteZoneMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
