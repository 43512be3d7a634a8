/*
 * Wraps one inflated transaction row and exposes its child views as typed final fields. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing view to
 * bind. Both paths end in bind, which looks up twelve child views by id and throws if any is
 * absent. Fields are set once in the constructor, so a binding stays tied to the view tree it was
 * built from.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class EopTransactionBlockTransactionItemBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. Because bind casts the supplied view to ConstraintLayout,
   * the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsdLabel boniPercentage;

  @NonNull
  public final Group noteSection;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final TextView transactionAmountAccessibility;

  @NonNull
  public final TextView transactionAuthorizedNotPostedAmount;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDate;

  @NonNull
  public final TextView transactionAuthorizedNotPostedDescription;

  @NonNull
  public final AppCompatImageView transactionIcon;

  @NonNull
  public final MaterialCardView transactionIconCard;

  @NonNull
  public final TextView transactionNote;

  @NonNull
  public final View transactionSeparator;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private EopTransactionBlockTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DsdLabel boniPercentage, @NonNull Group noteSection, @NonNull ImageView pinIcon,
      @NonNull AppCompatImageView rightArrow, @NonNull TextView transactionAmountAccessibility,
      @NonNull TextView transactionAuthorizedNotPostedAmount,
      @NonNull TextView transactionAuthorizedNotPostedDate,
      @NonNull TextView transactionAuthorizedNotPostedDescription,
      @NonNull AppCompatImageView transactionIcon, @NonNull MaterialCardView transactionIconCard,
      @NonNull TextView transactionNote, @NonNull View transactionSeparator) {
    this.rootView = rootView;
    this.boniPercentage = boniPercentage;
    this.noteSection = noteSection;
    this.pinIcon = pinIcon;
    this.rightArrow = rightArrow;
    this.transactionAmountAccessibility = transactionAmountAccessibility;
    this.transactionAuthorizedNotPostedAmount = transactionAuthorizedNotPostedAmount;
    this.transactionAuthorizedNotPostedDate = transactionAuthorizedNotPostedDate;
    this.transactionAuthorizedNotPostedDescription = transactionAuthorizedNotPostedDescription;
    this.transactionIcon = transactionIcon;
    this.transactionIconCard = transactionIconCard;
    this.transactionNote = transactionNote;
    this.transactionSeparator = transactionSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot derive layout params from a container; the caller
   * must attach the view and supply params itself.
   */
  @NonNull
  public static EopTransactionBlockTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EopTransactionBlockTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's layout
    // attributes, but attach is always false. Attaching is done separately below so that bind
    // receives the layout's own root rather than the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.eop_transaction_block_transaction_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is this layout's root, because the
   * final cast needs a ConstraintLayout.
   */
  @NonNull
  public static EopTransactionBlockTransactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed. For
    // example, if boni_percentage and noteSection are found but pinIcon is not, the block exits
    // with id equal to R.id.pinIcon, and the later views are never searched. Only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.boni_percentage;
      // findChildViewById returns null when no child has the id. The generic result is assigned to
      // the declared type, so a view of another class carrying this id fails with a
      // ClassCastException rather than taking the null path.
      DsdLabel boniPercentage = ViewBindings.findChildViewById(rootView, id);
      if (boniPercentage == null) {
        break missingId;
      }

      id = R.id.noteSection;
      Group noteSection = ViewBindings.findChildViewById(rootView, id);
      if (noteSection == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.transaction_amount_accessibility;
      TextView transactionAmountAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountAccessibility == null) {
        break missingId;
      }

      id = R.id.transactionAuthorizedNotPostedAmount;
      TextView transactionAuthorizedNotPostedAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedNotPostedAmount == null) {
        break missingId;
      }

      id = R.id.transactionAuthorizedNotPostedDate;
      TextView transactionAuthorizedNotPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedNotPostedDate == null) {
        break missingId;
      }

      id = R.id.transactionAuthorizedNotPostedDescription;
      TextView transactionAuthorizedNotPostedDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedNotPostedDescription == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      AppCompatImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_icon_card;
      MaterialCardView transactionIconCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionIconCard == null) {
        break missingId;
      }

      id = R.id.transactionNote;
      TextView transactionNote = ViewBindings.findChildViewById(rootView, id);
      if (transactionNote == null) {
        break missingId;
      }

      id = R.id.transactionSeparator;
      View transactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeparator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new EopTransactionBlockTransactionItemBinding((ConstraintLayout) rootView,
          boniPercentage, noteSection, pinIcon, rightArrow, transactionAmountAccessibility,
          transactionAuthorizedNotPostedAmount, transactionAuthorizedNotPostedDate,
          transactionAuthorizedNotPostedDescription, transactionIcon, transactionIconCard,
          transactionNote, transactionSeparator);
    }
    // Converts the failing numeric id into its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids fails here, at bind time, instead of later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
