/*
 * Binds the rhn_card layout, whose root is a ConstraintLayout, to typed fields: two
 * AppCompatImageViews, six TextViews, a plain View and the root itself. inflate builds the layout
 * and hands its root to bind, and bind can also be called on a root inflated elsewhere. bind looks
 * up nine ids in a fixed order and treats the root as the container, so a binding is either
 * created with every field set or not created at all. A failed lookup raises an exception naming
 * the first absent id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class RhnCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView renouvellementHypothecaireChevron;

  /**
   * Same object as the root returned by getRoot. bind assigns it from rootView instead of looking
   * it up, so this field never causes a missing-view error.
   */
  @NonNull
  public final ConstraintLayout renouvellementHypothecaireContainer;

  @NonNull
  public final TextView renouvellementHypothecaireDescription;

  @NonNull
  public final TextView renouvellementHypothecaireDescriptionTitle;

  @NonNull
  public final TextView renouvellementHypothecaireFolioNumber;

  @NonNull
  public final AppCompatImageView renouvellementHypothecaireIcon;

  @NonNull
  public final TextView renouvellementHypothecaireLoanBalance;

  @NonNull
  public final TextView renouvellementHypothecaireSubtitle;

  @NonNull
  public final TextView renouvellementHypothecaireTitle;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout binds without a type
   * mismatch.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so only bind creates instances, after all nine lookups and the root cast have
   * succeeded.
   */
  private RhnCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView renouvellementHypothecaireChevron,
      @NonNull ConstraintLayout renouvellementHypothecaireContainer,
      @NonNull TextView renouvellementHypothecaireDescription,
      @NonNull TextView renouvellementHypothecaireDescriptionTitle,
      @NonNull TextView renouvellementHypothecaireFolioNumber,
      @NonNull AppCompatImageView renouvellementHypothecaireIcon,
      @NonNull TextView renouvellementHypothecaireLoanBalance,
      @NonNull TextView renouvellementHypothecaireSubtitle,
      @NonNull TextView renouvellementHypothecaireTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.renouvellementHypothecaireChevron = renouvellementHypothecaireChevron;
    this.renouvellementHypothecaireContainer = renouvellementHypothecaireContainer;
    this.renouvellementHypothecaireDescription = renouvellementHypothecaireDescription;
    this.renouvellementHypothecaireDescriptionTitle = renouvellementHypothecaireDescriptionTitle;
    this.renouvellementHypothecaireFolioNumber = renouvellementHypothecaireFolioNumber;
    this.renouvellementHypothecaireIcon = renouvellementHypothecaireIcon;
    this.renouvellementHypothecaireLoanBalance = renouvellementHypothecaireLoanBalance;
    this.renouvellementHypothecaireSubtitle = renouvellementHypothecaireSubtitle;
    this.renouvellementHypothecaireTitle = renouvellementHypothecaireTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RhnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RhnCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root rather than parent. That
    // root is added manually below if the caller asked for it.
    View root = inflater.inflate(R.layout.rhn_card, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RhnCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // The first absent id in this order wins.
      id = R.id.renouvellement_hypothecaire_chevron;
      AppCompatImageView renouvellementHypothecaireChevron = ViewBindings.findChildViewById(rootView, id);
      if (renouvellementHypothecaireChevron == null) {
        break missingId;
      }

      // No lookup here, because the root is the container and is simply cast. This runs after the
      // chevron check, so a missing chevron is reported first. A root that is not a
      // ConstraintLayout throws ClassCastException before any later id is checked.
      ConstraintLayout renouvellementHypothecaireContainer = (ConstraintLayout) rootView;

      id = R.id.renouvellement_hypothecaire_description;
      TextView renouvellementHypothecaireDescription = ViewBindings.findChildViewById(rootView, id);
      if (renouvellementHypothecaireDescription == null) {
        break missingId;
      }

      id = R.id.renouvellement_hypothecaire_description_title;
      TextView renouvellementHypothecaireDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (renouvellementHypothecaireDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.renouvellement_hypothecaire_folio_number;
      TextView renouvellementHypothecaireFolioNumber = ViewBindings.findChildViewById(rootView, id);
      if (renouvellementHypothecaireFolioNumber == null) {
        break missingId;
      }

      id = R.id.renouvellement_hypothecaire_icon;
      AppCompatImageView renouvellementHypothecaireIcon = ViewBindings.findChildViewById(rootView, id);
      if (renouvellementHypothecaireIcon == null) {
        break missingId;
      }

      id = R.id.renouvellement_hypothecaire_loan_balance;
      TextView renouvellementHypothecaireLoanBalance = ViewBindings.findChildViewById(rootView, id);
      if (renouvellementHypothecaireLoanBalance == null) {
        break missingId;
      }

      id = R.id.renouvellement_hypothecaire_subtitle;
      TextView renouvellementHypothecaireSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (renouvellementHypothecaireSubtitle == null) {
        break missingId;
      }

      id = R.id.renouvellement_hypothecaire_title;
      TextView renouvellementHypothecaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (renouvellementHypothecaireTitle == null) {
        break missingId;
      }

      // Last lookup. The binding is built only when this and all eight earlier lookups have
      // succeeded.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This cast repeats the one already done for the container, so by this point it cannot fail.
      return new RhnCardBinding((ConstraintLayout) rootView, renouvellementHypothecaireChevron,
          renouvellementHypothecaireContainer, renouvellementHypothecaireDescription,
          renouvellementHypothecaireDescriptionTitle, renouvellementHypothecaireFolioNumber,
          renouvellementHypothecaireIcon, renouvellementHypothecaireLoanBalance,
          renouvellementHypothecaireSubtitle, renouvellementHypothecaireTitle, separator);
    }
    // Only reached by a break. getResourceName expands id to its package:type/entry form, which
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
