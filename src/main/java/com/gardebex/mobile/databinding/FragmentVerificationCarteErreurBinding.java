/*
 * Binds a layout rooted in a ScrollView and resolves six required children: a LinearLayout, a
 * MessageCard, three Buttons and a TextView. Both inflate overloads inflate without attaching,
 * optionally add the view to the parent, and hand it to bind. bind looks the children up in field
 * order and either builds the binding or throws, naming the first absent ID. The fields are final
 * and set once in the private constructor, so each keeps referring to the view found at bind time.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message.MessageCard;

public final class FragmentVerificationCarteErreurBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout erreurTelephoneLayout;

  /**
   * findChildViewById is generic, so the MessageCard assignment compiles like the platform widgets
   * do. A view of another class found under this ID fails with ClassCastException instead of
   * taking the missing-ID path.
   */
  @NonNull
  public final MessageCard verificationCarteErreurMsg;

  @NonNull
  public final Button verificationCarteErreurRetour;

  @NonNull
  public final Button verificationCarteErreurTelephone1;

  @NonNull
  public final Button verificationCarteErreurTelephone2;

  @NonNull
  public final TextView verificationCarteErreurTelephoneTitre;

  private FragmentVerificationCarteErreurBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout erreurTelephoneLayout, @NonNull MessageCard verificationCarteErreurMsg,
      @NonNull Button verificationCarteErreurRetour,
      @NonNull Button verificationCarteErreurTelephone1,
      @NonNull Button verificationCarteErreurTelephone2,
      @NonNull TextView verificationCarteErreurTelephoneTitre) {
    this.rootView = rootView;
    this.erreurTelephoneLayout = erreurTelephoneLayout;
    this.verificationCarteErreurMsg = verificationCarteErreurMsg;
    this.verificationCarteErreurRetour = verificationCarteErreurRetour;
    this.verificationCarteErreurTelephone1 = verificationCarteErreurTelephone1;
    this.verificationCarteErreurTelephone2 = verificationCarteErreurTelephone2;
    this.verificationCarteErreurTelephoneTitre = verificationCarteErreurTelephoneTitre;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCarteErreurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCarteErreurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent; the parent still supplies the
    // LayoutParams the root is inflated with.
    View root = inflater.inflate(R.layout.fragment_verification_carte_erreur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCarteErreurBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A break from any check jumps past the return to the code after this block. id is written
    // before every lookup, so it names the one that failed. Example: if both telephone buttons are
    // absent, the break happens at verification_carte_erreur_telephone1, and telephone2 is never
    // searched.
    missingId: {
      id = R.id.erreur_telephone_layout;
      LinearLayout erreurTelephoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (erreurTelephoneLayout == null) {
        break missingId;
      }

      id = R.id.verification_carte_erreur_msg;
      MessageCard verificationCarteErreurMsg = ViewBindings.findChildViewById(rootView, id);
      if (verificationCarteErreurMsg == null) {
        break missingId;
      }

      id = R.id.verification_carte_erreur_retour;
      Button verificationCarteErreurRetour = ViewBindings.findChildViewById(rootView, id);
      if (verificationCarteErreurRetour == null) {
        break missingId;
      }

      id = R.id.verification_carte_erreur_telephone1;
      Button verificationCarteErreurTelephone1 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCarteErreurTelephone1 == null) {
        break missingId;
      }

      id = R.id.verification_carte_erreur_telephone2;
      Button verificationCarteErreurTelephone2 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCarteErreurTelephone2 == null) {
        break missingId;
      }

      id = R.id.verification_carte_erreur_telephone_titre;
      TextView verificationCarteErreurTelephoneTitre = ViewBindings.findChildViewById(rootView, id);
      if (verificationCarteErreurTelephoneTitre == null) {
        break missingId;
      }

      return new FragmentVerificationCarteErreurBinding((ScrollView) rootView,
          erreurTelephoneLayout, verificationCarteErreurMsg, verificationCarteErreurRetour,
          verificationCarteErreurTelephone1, verificationCarteErreurTelephone2,
          verificationCarteErreurTelephoneTitre);
    }
    // Reached only through a break; getResourceName gives the ID's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
