/*
 * Binds the scmpa_note_legal layout: a LinearLayout root holding a divider, a DsdAlert, accept and
 * refuse Buttons, and two TextViews. Both inflate paths and direct calls to bind go through the
 * same sequence of id lookups. The first absent view stops construction with a
 * NullPointerException naming it, so every public field of a built binding refers to a view found
 * under the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

public final class ScmpaNoteLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider is kept as a plain View because the binding needs only its identity, not a
   * specific widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DsdAlert dsdAlertInformationLaw14;

  @NonNull
  public final Button scmpaNoteLegalAccepterButton;

  @NonNull
  public final Button scmpaNoteLegalRefuserButton;

  @NonNull
  public final TextView textLegalNoteDuplicate;

  @NonNull
  public final TextView textNoteLegal;

  private ScmpaNoteLegalBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull DsdAlert dsdAlertInformationLaw14, @NonNull Button scmpaNoteLegalAccepterButton,
      @NonNull Button scmpaNoteLegalRefuserButton, @NonNull TextView textLegalNoteDuplicate,
      @NonNull TextView textNoteLegal) {
    this.rootView = rootView;
    this.divider = divider;
    this.dsdAlertInformationLaw14 = dsdAlertInformationLaw14;
    this.scmpaNoteLegalAccepterButton = scmpaNoteLegalAccepterButton;
    this.scmpaNoteLegalRefuserButton = scmpaNoteLegalRefuserButton;
    this.textLegalNoteDuplicate = textLegalNoteDuplicate;
    this.textNoteLegal = textNoteLegal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScmpaNoteLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScmpaNoteLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the LinearLayout as the view passed to
    // bind. Inflating with true would have returned parent instead. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.scmpa_note_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScmpaNoteLegalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order shown, and id is updated before each one, so the thrown message
      // reports the first missing view only.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // dsdAlertInformationLaw14 must also be found as a DsdAlert. A view with that id but of
      // another class would fail when it is assigned.
      id = R.id.dsdAlertInformationLaw14;
      DsdAlert dsdAlertInformationLaw14 = ViewBindings.findChildViewById(rootView, id);
      if (dsdAlertInformationLaw14 == null) {
        break missingId;
      }

      id = R.id.scmpa_note_legal_accepter_button;
      Button scmpaNoteLegalAccepterButton = ViewBindings.findChildViewById(rootView, id);
      if (scmpaNoteLegalAccepterButton == null) {
        break missingId;
      }

      id = R.id.scmpa_note_legal_refuser_button;
      Button scmpaNoteLegalRefuserButton = ViewBindings.findChildViewById(rootView, id);
      if (scmpaNoteLegalRefuserButton == null) {
        break missingId;
      }

      id = R.id.text_legal_note_duplicate;
      TextView textLegalNoteDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (textLegalNoteDuplicate == null) {
        break missingId;
      }

      id = R.id.text_note_legal;
      TextView textNoteLegal = ViewBindings.findChildViewById(rootView, id);
      if (textNoteLegal == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed; the cast requires rootView to be
      // a LinearLayout.
      return new ScmpaNoteLegalBinding((LinearLayout) rootView, divider, dsdAlertInformationLaw14,
          scmpaNoteLegalAccepterButton, scmpaNoteLegalRefuserButton, textLegalNoteDuplicate,
          textNoteLegal);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
