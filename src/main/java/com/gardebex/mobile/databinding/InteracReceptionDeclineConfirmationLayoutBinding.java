/*
 * Holds typed references to the views of the decline-confirmation layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout resource through one of the
 * two inflate methods or hands an already inflated tree to bind; both paths end in bind. bind
 * looks up each required child by id and passes all of them to the private constructor. If any
 * child is absent, bind throws a NullPointerException naming the missing resource instead of
 * returning a partial binding.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private and is called only from bind after every lookup succeeded, so each
 * public field is non-null once an instance exists.
 */
public final class InteracReceptionDeclineConfirmationLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind casts the supplied view to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView receptionAccountsConfirmationCard;

  @NonNull
  public final ConstraintLayout receptionAccountsConfirmationLayout;

  @NonNull
  public final ImageView receptionAccountsSuccessCheck;

  @NonNull
  public final MaterialButton receptionDeclineOrderCloseButton;

  @NonNull
  public final TextView receptionDeclineOrderTextContent;

  @NonNull
  public final TextView receptionDeclineOrderTextTitle;

  @NonNull
  public final Space space;

  private InteracReceptionDeclineConfirmationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView receptionAccountsConfirmationCard,
      @NonNull ConstraintLayout receptionAccountsConfirmationLayout,
      @NonNull ImageView receptionAccountsSuccessCheck,
      @NonNull MaterialButton receptionDeclineOrderCloseButton,
      @NonNull TextView receptionDeclineOrderTextContent,
      @NonNull TextView receptionDeclineOrderTextTitle, @NonNull Space space) {
    this.rootView = rootView;
    this.receptionAccountsConfirmationCard = receptionAccountsConfirmationCard;
    this.receptionAccountsConfirmationLayout = receptionAccountsConfirmationLayout;
    this.receptionAccountsSuccessCheck = receptionAccountsSuccessCheck;
    this.receptionDeclineOrderCloseButton = receptionDeclineOrderCloseButton;
    this.receptionDeclineOrderTextContent = receptionDeclineOrderTextContent;
    this.receptionDeclineOrderTextTitle = receptionDeclineOrderTextTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteracReceptionDeclineConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracReceptionDeclineConfirmationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root and not the
    // parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.interac_reception_decline_confirmation_layout, parent, false);
    // With attachToParent true the parent must be non-null, because the addView call below
    // dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteracReceptionDeclineConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. The success path returns from inside the block, so the code after it runs only when a
    // view is missing.
    missingId: {
      id = R.id.reception_accounts_confirmation_card;
      // findChildViewById searches below rootView, and the lookups run in this fixed order, so the
      // first absent view is the one reported.
      MaterialCardView receptionAccountsConfirmationCard = ViewBindings.findChildViewById(rootView, id);
      if (receptionAccountsConfirmationCard == null) {
        break missingId;
      }

      id = R.id.reception_accounts_confirmation_layout;
      ConstraintLayout receptionAccountsConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (receptionAccountsConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.reception_accounts_success_check;
      ImageView receptionAccountsSuccessCheck = ViewBindings.findChildViewById(rootView, id);
      if (receptionAccountsSuccessCheck == null) {
        break missingId;
      }

      id = R.id.reception_decline_order_close_button;
      MaterialButton receptionDeclineOrderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (receptionDeclineOrderCloseButton == null) {
        break missingId;
      }

      id = R.id.reception_decline_order_text_content;
      TextView receptionDeclineOrderTextContent = ViewBindings.findChildViewById(rootView, id);
      if (receptionDeclineOrderTextContent == null) {
        break missingId;
      }

      id = R.id.reception_decline_order_text_title;
      TextView receptionDeclineOrderTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (receptionDeclineOrderTextTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast assumes the supplied view is the layout's ConstraintLayout root; binding any
      // other view type fails here with a ClassCastException.
      return new InteracReceptionDeclineConfirmationLayoutBinding((ConstraintLayout) rootView,
          receptionAccountsConfirmationCard, receptionAccountsConfirmationLayout,
          receptionAccountsSuccessCheck, receptionDeclineOrderCloseButton,
          receptionDeclineOrderTextContent, receptionDeclineOrderTextTitle, space);
    }
    // getResourceName returns the qualified resource name, so the message shows the id's type and
    // entry name, such as id/space, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
