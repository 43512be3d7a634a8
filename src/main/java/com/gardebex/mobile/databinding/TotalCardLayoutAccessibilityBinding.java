/*
 * Binds four views of the total_card_layout_accessibility resource: a MaterialButton, a
 * ConstraintLayout and two TextViews. inflate first inflates that resource straight into a parent
 * that the caller supplies. It then binds parent itself, so getRoot returns the parent rather than
 * an inflated root. bind looks the views up in a fixed order and throws at the first one that is
 * absent, naming its id. The public field names match those of TotalCardLayoutBinding, but they
 * are filled from a separate layout resource.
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

public final class TotalCardLayoutAccessibilityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton compteSectionTitreButton;

  /**
   * This is a child container found by id, and it is distinct from rootView, which here is the
   * parent that was passed to inflate.
   */
  @NonNull
  public final ConstraintLayout rootTotalCard;

  @NonNull
  public final TextView totalSectionBalance;

  @NonNull
  public final TextView totalSectionLabel;

  private TotalCardLayoutAccessibilityBinding(@NonNull View rootView,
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
  public static TotalCardLayoutAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs at runtime because the annotation alone does not prevent null. When parent is
    // null, nothing is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.total_card_layout_accessibility, parent);
    return bind(parent);
  }

  @NonNull
  public static TotalCardLayoutAccessibilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order: compte_section_titre_button, rootTotalCard,
    // total_section_balance, total_section_label. id is set before each one. If only
    // total_section_balance is missing, the first two lookups succeed, the break leaves id at
    // total_section_balance, and the label is never searched.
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

      // The binding is only built when all four lookups returned a view. Callers therefore never
      // see a binding with a null field.
      return new TotalCardLayoutAccessibilityBinding(rootView, compteSectionTitreButton,
          rootTotalCard, totalSectionBalance, totalSectionLabel);
    }
    // The message names the id of the first view that was absent, in readable resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
