/*
 * Wraps the rdc_note_legal layout, whose root is a ScrollView, and exposes eight of its views as
 * typed final fields so callers do not have to look them up again. Callers get an instance from an
 * inflate method, which inflates the layout and passes the root to bind, or they call bind on a
 * root inflated elsewhere. bind resolves each view once, in a fixed order, and either returns a
 * binding with every field set or throws. The instance holds no other state.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class RdcNoteLegalBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button rdcConditionsUtilisationAccepterButton;

  @NonNull
  public final Button rdcConditionsUtilisationRefuserButton;

  @NonNull
  public final CardView rdcLegalCard;

  @NonNull
  public final TextView rdcLegalTitre;

  @NonNull
  public final TextView rdcReadConditionsLabel;

  /**
   * Bound separately from rdcReadConditionsLabel, so the layout must carry both ids or bind
   * throws.
   */
  @NonNull
  public final TextView rdcReadConditionsLabelDuplicate;

  @NonNull
  public final TextView rdcTextNoteLegal;

  @NonNull
  public final ConstraintLayout rdcZoneMessage;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private RdcNoteLegalBinding(@NonNull ScrollView rootView,
      @NonNull Button rdcConditionsUtilisationAccepterButton,
      @NonNull Button rdcConditionsUtilisationRefuserButton, @NonNull CardView rdcLegalCard,
      @NonNull TextView rdcLegalTitre, @NonNull TextView rdcReadConditionsLabel,
      @NonNull TextView rdcReadConditionsLabelDuplicate, @NonNull TextView rdcTextNoteLegal,
      @NonNull ConstraintLayout rdcZoneMessage) {
    this.rootView = rootView;
    this.rdcConditionsUtilisationAccepterButton = rdcConditionsUtilisationAccepterButton;
    this.rdcConditionsUtilisationRefuserButton = rdcConditionsUtilisationRefuserButton;
    this.rdcLegalCard = rdcLegalCard;
    this.rdcLegalTitre = rdcLegalTitre;
    this.rdcReadConditionsLabel = rdcReadConditionsLabel;
    this.rdcReadConditionsLabelDuplicate = rdcReadConditionsLabelDuplicate;
    this.rdcTextNoteLegal = rdcTextNoteLegal;
    this.rdcZoneMessage = rdcZoneMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcNoteLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcNoteLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set returns the
    // parent rather than the layout's own root. Passing parent still lets the root take layout
    // params from it. The root is then added by hand, so bind always receives the layout's top
    // view.
    View root = inflater.inflate(R.layout.rdc_note_legal, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcNoteLegalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id holds exactly the view that
      // was absent. If several are absent, the first in this order is the one reported.
      id = R.id.rdcConditionsUtilisationAccepterButton;
      Button rdcConditionsUtilisationAccepterButton = ViewBindings.findChildViewById(rootView, id);
      if (rdcConditionsUtilisationAccepterButton == null) {
        break missingId;
      }

      id = R.id.rdcConditionsUtilisationRefuserButton;
      Button rdcConditionsUtilisationRefuserButton = ViewBindings.findChildViewById(rootView, id);
      if (rdcConditionsUtilisationRefuserButton == null) {
        break missingId;
      }

      id = R.id.rdcLegalCard;
      CardView rdcLegalCard = ViewBindings.findChildViewById(rootView, id);
      if (rdcLegalCard == null) {
        break missingId;
      }

      id = R.id.rdcLegalTitre;
      TextView rdcLegalTitre = ViewBindings.findChildViewById(rootView, id);
      if (rdcLegalTitre == null) {
        break missingId;
      }

      id = R.id.rdcReadConditionsLabel;
      TextView rdcReadConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rdcReadConditionsLabel == null) {
        break missingId;
      }

      id = R.id.rdcReadConditionsLabelDuplicate;
      TextView rdcReadConditionsLabelDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (rdcReadConditionsLabelDuplicate == null) {
        break missingId;
      }

      id = R.id.rdcTextNoteLegal;
      TextView rdcTextNoteLegal = ViewBindings.findChildViewById(rootView, id);
      if (rdcTextNoteLegal == null) {
        break missingId;
      }

      id = R.id.rdcZoneMessage;
      ConstraintLayout rdcZoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (rdcZoneMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new RdcNoteLegalBinding((ScrollView) rootView, rdcConditionsUtilisationAccepterButton,
          rdcConditionsUtilisationRefuserButton, rdcLegalCard, rdcLegalTitre,
          rdcReadConditionsLabel, rdcReadConditionsLabelDuplicate, rdcTextNoteLegal,
          rdcZoneMessage);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so a missing rdcLegalCard gives a message ending in that entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
