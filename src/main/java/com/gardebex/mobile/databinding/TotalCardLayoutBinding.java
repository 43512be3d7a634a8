/*
 * Binds a MaterialButton, a ConstraintLayout, and the balance and label TextViews from the
 * total_card_layout resource. The views are inflated straight into the parent given to inflate,
 * and inflate then binds that parent. The parent therefore serves as the binding's root, and the
 * lookups cover everything already inside it. bind checks each id in turn and throws on the first
 * view it cannot find. TotalCardLayoutAccessibilityBinding exposes the same field names from
 * another layout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class TotalCardLayoutBinding implements ViewBinding {
  /**
   * Holds the parent that was passed to inflate, or whatever view the caller gave to bind. No cast
   * is applied, so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton compteSectionTitreButton;

  @NonNull
  public final ConstraintLayout rootTotalCard;

  @NonNull
  public final TextView totalSectionBalance;

  @NonNull
  public final TextView totalSectionLabel;

  private TotalCardLayoutBinding(@NonNull View rootView,
      @NonNull MaterialButton compteSectionTitreButton,
      @NonNull ConstraintLayout rootTotalCard, @NonNull TextView totalSectionBalance,
      @NonNull TextView totalSectionLabel) {
    this.rootView = rootView;
    this.compteSectionTitreButton = compteSectionTitreButton;
    this.rootTotalCard = rootTotalCard;
    this.totalSectionBalance = totalSectionBalance;
    this.totalSectionLabel = totalSectionLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, before anything is inflated into parent, because @NonNull is only
    // a hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the new views to it. That is why the
    // following bind is given parent rather than a returned view.
    inflater.inflate(R.layout.total_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TotalCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If every lookup succeeds, the return exits the block. Any null result breaks out with id
    // still holding the missing view's id. For example, a missing rootTotalCard gives a message
    // naming rootTotalCard, and the views after it are never searched.
    missingId: {
      id = R.id.compte_section_titre_button;
      MaterialButton compteSectionTitreButton = ViewBindings.findChildViewById(rootView, id);
      if (compteSectionTitreButton == null) {
        break missingId;
      }

      id = R.id.rootTotalCard;
      ConstraintLayout rootTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (rootTotalCard == null) {
        break missingId;
      }

      id = R.id.total_section_balance;
      TextView totalSectionBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalSectionBalance == null) {
        break missingId;
      }

      id = R.id.total_section_label;
      TextView totalSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalSectionLabel == null) {
        break missingId;
      }

      return new TotalCardLayoutBinding(rootView, compteSectionTitreButton, rootTotalCard,
          totalSectionBalance, totalSectionLabel);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
