/*
 * Holds typed references to the eleven child views of the
 * eop_account_detail_transaction_notes_block layout: two buttons, two constraint Groups, a
 * DsdAlert, a CardView and several text views. inflate inflates the layout and hands the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves each id in a fixed
 * order and stops at the first one it cannot find, reporting that id in a NullPointerException.
 * Only a fully resolved set of views reaches the private constructor, so every public field is
 * non-null once the object exists.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class EopAccountDetailTransactionNotesBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton interacAdditionalDetailsAddNoteButton;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references, which lets callers toggle a whole block with one call.
   */
  @NonNull
  public final Group interacAdditionalDetailsExistingNoteBlock;

  @NonNull
  public final MaterialButton interacAdditionalDetailsModifyNoteButton;

  @NonNull
  public final Group interacAdditionalDetailsNewNoteBlock;

  /**
   * Typed as DsdAlert, so the view found under this id in bind must be of that class.
   */
  @NonNull
  public final DsdAlert interacAdditionalDetailsNotAvailable;

  @NonNull
  public final TextView interacAdditionalDetailsNotes;

  @NonNull
  public final TextView interacAdditionalDetailsNotesTitle;

  @NonNull
  public final TextView interacNoteMessage;

  @NonNull
  public final CardView interacNoteMessageCard;

  @NonNull
  public final TextView interacNoteModificationAuthor;

  @NonNull
  public final TextView interacNoteSaveDate;

  /**
   * Only bind calls this constructor, after every argument has been found, which is what makes the
   * NonNull annotations hold.
   */
  private EopAccountDetailTransactionNotesBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton interacAdditionalDetailsAddNoteButton,
      @NonNull Group interacAdditionalDetailsExistingNoteBlock,
      @NonNull MaterialButton interacAdditionalDetailsModifyNoteButton,
      @NonNull Group interacAdditionalDetailsNewNoteBlock,
      @NonNull DsdAlert interacAdditionalDetailsNotAvailable,
      @NonNull TextView interacAdditionalDetailsNotes,
      @NonNull TextView interacAdditionalDetailsNotesTitle,
      @NonNull TextView interacNoteMessage, @NonNull CardView interacNoteMessageCard,
      @NonNull TextView interacNoteModificationAuthor, @NonNull TextView interacNoteSaveDate) {
    this.rootView = rootView;
    this.interacAdditionalDetailsAddNoteButton = interacAdditionalDetailsAddNoteButton;
    this.interacAdditionalDetailsExistingNoteBlock = interacAdditionalDetailsExistingNoteBlock;
    this.interacAdditionalDetailsModifyNoteButton = interacAdditionalDetailsModifyNoteButton;
    this.interacAdditionalDetailsNewNoteBlock = interacAdditionalDetailsNewNoteBlock;
    this.interacAdditionalDetailsNotAvailable = interacAdditionalDetailsNotAvailable;
    this.interacAdditionalDetailsNotes = interacAdditionalDetailsNotes;
    this.interacAdditionalDetailsNotesTitle = interacAdditionalDetailsNotesTitle;
    this.interacNoteMessage = interacNoteMessage;
    this.interacNoteMessageCard = interacNoteMessageCard;
    this.interacNoteModificationAuthor = interacNoteModificationAuthor;
    this.interacNoteSaveDate = interacNoteSaveDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EopAccountDetailTransactionNotesBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EopAccountDetailTransactionNotesBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root even when a parent is given; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.eop_account_detail_transaction_notes_block, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EopAccountDetailTransactionNotesBlockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return, so the lines after it run only for a missing
    // view, with id naming it.
    missingId: {
      // Lookups run in a fixed order; if both this button and the existing-note Group are absent,
      // only this first id is reported.
      id = R.id.interac_additional_details_add_note_button;
      MaterialButton interacAdditionalDetailsAddNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (interacAdditionalDetailsAddNoteButton == null) {
        break missingId;
      }

      id = R.id.interac_additional_details_existing_note_block;
      Group interacAdditionalDetailsExistingNoteBlock = ViewBindings.findChildViewById(rootView, id);
      if (interacAdditionalDetailsExistingNoteBlock == null) {
        break missingId;
      }

      id = R.id.interac_additional_details_modify_note_button;
      MaterialButton interacAdditionalDetailsModifyNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (interacAdditionalDetailsModifyNoteButton == null) {
        break missingId;
      }

      id = R.id.interac_additional_details_new_note_block;
      Group interacAdditionalDetailsNewNoteBlock = ViewBindings.findChildViewById(rootView, id);
      if (interacAdditionalDetailsNewNoteBlock == null) {
        break missingId;
      }

      id = R.id.interac_additional_details_not_available;
      // findChildViewById returns a generic type, so the cast to DsdAlert happens at this
      // assignment, and a view of another class under this id throws ClassCastException here
      // rather than yielding null.
      DsdAlert interacAdditionalDetailsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (interacAdditionalDetailsNotAvailable == null) {
        break missingId;
      }

      id = R.id.interac_additional_details_notes;
      TextView interacAdditionalDetailsNotes = ViewBindings.findChildViewById(rootView, id);
      if (interacAdditionalDetailsNotes == null) {
        break missingId;
      }

      id = R.id.interac_additional_details_notes_title;
      TextView interacAdditionalDetailsNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (interacAdditionalDetailsNotesTitle == null) {
        break missingId;
      }

      id = R.id.interac_note_message;
      TextView interacNoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (interacNoteMessage == null) {
        break missingId;
      }

      id = R.id.interac_note_message_card;
      CardView interacNoteMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (interacNoteMessageCard == null) {
        break missingId;
      }

      id = R.id.interac_note_modification_author;
      TextView interacNoteModificationAuthor = ViewBindings.findChildViewById(rootView, id);
      if (interacNoteModificationAuthor == null) {
        break missingId;
      }

      id = R.id.interac_note_save_date;
      TextView interacNoteSaveDate = ViewBindings.findChildViewById(rootView, id);
      if (interacNoteSaveDate == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; getRoot returns
      // this same object.
      return new EopAccountDetailTransactionNotesBlockBinding((ConstraintLayout) rootView,
          interacAdditionalDetailsAddNoteButton, interacAdditionalDetailsExistingNoteBlock,
          interacAdditionalDetailsModifyNoteButton, interacAdditionalDetailsNewNoteBlock,
          interacAdditionalDetailsNotAvailable, interacAdditionalDetailsNotes,
          interacAdditionalDetailsNotesTitle, interacNoteMessage, interacNoteMessageCard,
          interacNoteModificationAuthor, interacNoteSaveDate);
    }
    // Converts the int id held at the failed lookup into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
