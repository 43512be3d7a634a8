/*
 * Gives typed access to the views of the my_home_loan_card_item layout, a LinearLayout whose
 * children cover a loan item, a mortgage block and a versatile line of credit block. Callers get
 * an instance from inflate, which calls bind on the new view, or from bind on an existing view.
 * bind resolves twenty-four children by ID in a fixed order and exits to an exception on the first
 * absent one. It takes one more reference, myHomeLoanLayout, from the root itself. The constructor
 * only copies these references, so every field of a returned binding is non-null and lives in the
 * hierarchy from getRoot.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class MyHomeLoanCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ConstraintLayout despite its name, so the view under R.id.linearLayout2 must be a
   * ConstraintLayout or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView myHomeLoanItemAmountDueTitle;

  @NonNull
  public final TextView myHomeLoanItemBalance;

  @NonNull
  public final TextView myHomeLoanItemDeadline;

  @NonNull
  public final TextView myHomeLoanItemDescription;

  @NonNull
  public final TextView myHomeLoanItemFolioNumber;

  @NonNull
  public final TextView myHomeLoanItemInstitutionName;

  /**
   * This field and the PrelevementMontant and PrelevementLayout fields below come from separate
   * IDs. Each is required even when a caller only hides the layout that contains them.
   */
  @NonNull
  public final TextView myHomeLoanItemPrelevementDate;

  @NonNull
  public final LinearLayout myHomeLoanItemPrelevementLayout;

  @NonNull
  public final TextView myHomeLoanItemPrelevementMontant;

  /**
   * The three Button fields come from the layout as plain views. Any click handling has to be
   * attached by the code that holds the binding.
   */
  @NonNull
  public final Button myHomeLoanItemRemiseButton;

  @NonNull
  public final Button myHomeLoanItemRenewButton;

  @NonNull
  public final ImageView myHomeLoanItemTypeIcon;

  /**
   * The versatile line of credit views use IDs distinct from the plain loan item views. Both sets
   * must be present in the layout at once for bind to succeed.
   */
  @NonNull
  public final TextView myHomeLoanItemVersatileLineOfCreditInstitutionName;

  @NonNull
  public final LinearLayout myHomeLoanItemVersatileLineOfCreditPrelevementLayout;

  @NonNull
  public final TextView myHomeLoanItemVersatileLineOfCreditPrelevementMontant;

  @NonNull
  public final Button myHomeLoanItemVersatileLineOfCreditRepayButton;

  /**
   * Not found by ID: bind fills it from the root view, so it is identical to rootView and to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout myHomeLoanLayout;

  @NonNull
  public final TextView myHomeLoanMortgageCaisseLabel;

  @NonNull
  public final LinearLayout myHomeLoanMortgageDescriptionLayout;

  @NonNull
  public final ImageView myHomeLoanMortgageRenewalIcon;

  @NonNull
  public final LinearLayout myHomeLoanMortgageRenewalLayout;

  @NonNull
  public final TextView myHomeLoanVersatileLineOfCreditCaisseLabel;

  @NonNull
  public final LinearLayout myHomeLoanVersatileLineOfCreditDescriptionLayout;

  @NonNull
  public final LinearLayout myHomeTitleHeader;

  /**
   * Arguments are positional and many share a type, such as TextView, LinearLayout or Button.
   * Swapping two of them still compiles but silently binds fields to the wrong views. Keep this
   * order in step with the call at the end of bind.
   */
  private MyHomeLoanCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView myHomeLoanItemAmountDueTitle,
      @NonNull TextView myHomeLoanItemBalance, @NonNull TextView myHomeLoanItemDeadline,
      @NonNull TextView myHomeLoanItemDescription, @NonNull TextView myHomeLoanItemFolioNumber,
      @NonNull TextView myHomeLoanItemInstitutionName,
      @NonNull TextView myHomeLoanItemPrelevementDate,
      @NonNull LinearLayout myHomeLoanItemPrelevementLayout,
      @NonNull TextView myHomeLoanItemPrelevementMontant,
      @NonNull Button myHomeLoanItemRemiseButton, @NonNull Button myHomeLoanItemRenewButton,
      @NonNull ImageView myHomeLoanItemTypeIcon,
      @NonNull TextView myHomeLoanItemVersatileLineOfCreditInstitutionName,
      @NonNull LinearLayout myHomeLoanItemVersatileLineOfCreditPrelevementLayout,
      @NonNull TextView myHomeLoanItemVersatileLineOfCreditPrelevementMontant,
      @NonNull Button myHomeLoanItemVersatileLineOfCreditRepayButton,
      @NonNull LinearLayout myHomeLoanLayout, @NonNull TextView myHomeLoanMortgageCaisseLabel,
      @NonNull LinearLayout myHomeLoanMortgageDescriptionLayout,
      @NonNull ImageView myHomeLoanMortgageRenewalIcon,
      @NonNull LinearLayout myHomeLoanMortgageRenewalLayout,
      @NonNull TextView myHomeLoanVersatileLineOfCreditCaisseLabel,
      @NonNull LinearLayout myHomeLoanVersatileLineOfCreditDescriptionLayout,
      @NonNull LinearLayout myHomeTitleHeader) {
    // rootView and myHomeLoanLayout receive the same argument from bind, so changing one field's
    // type without the other breaks the cast pairing there.
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.myHomeLoanItemAmountDueTitle = myHomeLoanItemAmountDueTitle;
    this.myHomeLoanItemBalance = myHomeLoanItemBalance;
    this.myHomeLoanItemDeadline = myHomeLoanItemDeadline;
    this.myHomeLoanItemDescription = myHomeLoanItemDescription;
    this.myHomeLoanItemFolioNumber = myHomeLoanItemFolioNumber;
    this.myHomeLoanItemInstitutionName = myHomeLoanItemInstitutionName;
    this.myHomeLoanItemPrelevementDate = myHomeLoanItemPrelevementDate;
    this.myHomeLoanItemPrelevementLayout = myHomeLoanItemPrelevementLayout;
    this.myHomeLoanItemPrelevementMontant = myHomeLoanItemPrelevementMontant;
    this.myHomeLoanItemRemiseButton = myHomeLoanItemRemiseButton;
    this.myHomeLoanItemRenewButton = myHomeLoanItemRenewButton;
    this.myHomeLoanItemTypeIcon = myHomeLoanItemTypeIcon;
    this.myHomeLoanItemVersatileLineOfCreditInstitutionName = myHomeLoanItemVersatileLineOfCreditInstitutionName;
    this.myHomeLoanItemVersatileLineOfCreditPrelevementLayout = myHomeLoanItemVersatileLineOfCreditPrelevementLayout;
    this.myHomeLoanItemVersatileLineOfCreditPrelevementMontant = myHomeLoanItemVersatileLineOfCreditPrelevementMontant;
    this.myHomeLoanItemVersatileLineOfCreditRepayButton = myHomeLoanItemVersatileLineOfCreditRepayButton;
    this.myHomeLoanLayout = myHomeLoanLayout;
    this.myHomeLoanMortgageCaisseLabel = myHomeLoanMortgageCaisseLabel;
    this.myHomeLoanMortgageDescriptionLayout = myHomeLoanMortgageDescriptionLayout;
    this.myHomeLoanMortgageRenewalIcon = myHomeLoanMortgageRenewalIcon;
    this.myHomeLoanMortgageRenewalLayout = myHomeLoanMortgageRenewalLayout;
    this.myHomeLoanVersatileLineOfCreditCaisseLabel = myHomeLoanVersatileLineOfCreditCaisseLabel;
    this.myHomeLoanVersatileLineOfCreditDescriptionLayout = myHomeLoanVersatileLineOfCreditDescriptionLayout;
    this.myHomeTitleHeader = myHomeTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeLoanCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is left detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeLoanCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout parameters; attaching is left to the branch below.
    // With attachToParent true the parent must not be null, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.my_home_loan_card_item, parent, false);
    if (attachToParent) {
      // Adding the root here instead of through the inflater keeps the return value of inflate as
      // the inflated root, which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeLoanCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The label marks the block that returns on success. A break jumps past the return to the
    // exception code, and id then names the step that broke.
    missingId: {
      id = R.id.linearLayout2;
      // The lookup searches descendants of rootView but not rootView itself. The generic result is
      // cast on assignment, so a view of the wrong type under this ID throws ClassCastException
      // instead of being reported as missing.
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemAmountDueTitle;
      TextView myHomeLoanItemAmountDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemAmountDueTitle == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemBalance;
      TextView myHomeLoanItemBalance = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemBalance == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemDeadline;
      TextView myHomeLoanItemDeadline = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemDeadline == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemDescription;
      TextView myHomeLoanItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemDescription == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemFolioNumber;
      TextView myHomeLoanItemFolioNumber = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemFolioNumber == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemInstitutionName;
      TextView myHomeLoanItemInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemInstitutionName == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemPrelevementDate;
      TextView myHomeLoanItemPrelevementDate = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemPrelevementDate == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemPrelevementLayout;
      LinearLayout myHomeLoanItemPrelevementLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemPrelevementLayout == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemPrelevementMontant;
      TextView myHomeLoanItemPrelevementMontant = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemPrelevementMontant == null) {
        break missingId;
      }

      // Two buttons with different IDs are resolved here, and a third follows in the versatile
      // line of credit group. Each is required even if a given card state would only show one of
      // them.
      id = R.id.myHomeLoanItemRemiseButton;
      Button myHomeLoanItemRemiseButton = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemRemiseButton == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemRenewButton;
      Button myHomeLoanItemRenewButton = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemRenewButton == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemTypeIcon;
      ImageView myHomeLoanItemTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemTypeIcon == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemVersatileLineOfCreditInstitutionName;
      TextView myHomeLoanItemVersatileLineOfCreditInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemVersatileLineOfCreditInstitutionName == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemVersatileLineOfCreditPrelevementLayout;
      LinearLayout myHomeLoanItemVersatileLineOfCreditPrelevementLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemVersatileLineOfCreditPrelevementLayout == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemVersatileLineOfCreditPrelevementMontant;
      TextView myHomeLoanItemVersatileLineOfCreditPrelevementMontant = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemVersatileLineOfCreditPrelevementMontant == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemVersatileLineOfCreditRepayButton;
      Button myHomeLoanItemVersatileLineOfCreditRepayButton = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemVersatileLineOfCreditRepayButton == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so id is not updated and no null check is
      // needed. A root of another type throws ClassCastException here, before the remaining seven
      // children are checked.
      LinearLayout myHomeLoanLayout = (LinearLayout) rootView;

      // From here on, lookups resume updating id, so any failure below is still reported by the ID
      // of that child and never by the root.
      id = R.id.myHomeLoanMortgageCaisseLabel;
      TextView myHomeLoanMortgageCaisseLabel = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanMortgageCaisseLabel == null) {
        break missingId;
      }

      id = R.id.myHomeLoanMortgageDescriptionLayout;
      LinearLayout myHomeLoanMortgageDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanMortgageDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.myHomeLoanMortgageRenewalIcon;
      ImageView myHomeLoanMortgageRenewalIcon = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanMortgageRenewalIcon == null) {
        break missingId;
      }

      id = R.id.myHomeLoanMortgageRenewalLayout;
      LinearLayout myHomeLoanMortgageRenewalLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanMortgageRenewalLayout == null) {
        break missingId;
      }

      id = R.id.myHomeLoanVersatileLineOfCreditCaisseLabel;
      TextView myHomeLoanVersatileLineOfCreditCaisseLabel = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanVersatileLineOfCreditCaisseLabel == null) {
        break missingId;
      }

      id = R.id.myHomeLoanVersatileLineOfCreditDescriptionLayout;
      LinearLayout myHomeLoanVersatileLineOfCreditDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanVersatileLineOfCreditDescriptionLayout == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id is R.id.myHomeTitleHeader, even though every
      // earlier child was found.
      id = R.id.myHomeTitleHeader;
      LinearLayout myHomeTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHomeTitleHeader == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field and myHomeLoanLayout passes the same
      // object, so both fields refer to the one root view.
      return new MyHomeLoanCardItemBinding((LinearLayout) rootView, linearLayout2,
          myHomeLoanItemAmountDueTitle, myHomeLoanItemBalance, myHomeLoanItemDeadline,
          myHomeLoanItemDescription, myHomeLoanItemFolioNumber, myHomeLoanItemInstitutionName,
          myHomeLoanItemPrelevementDate, myHomeLoanItemPrelevementLayout,
          myHomeLoanItemPrelevementMontant, myHomeLoanItemRemiseButton, myHomeLoanItemRenewButton,
          myHomeLoanItemTypeIcon, myHomeLoanItemVersatileLineOfCreditInstitutionName,
          myHomeLoanItemVersatileLineOfCreditPrelevementLayout,
          myHomeLoanItemVersatileLineOfCreditPrelevementMontant,
          myHomeLoanItemVersatileLineOfCreditRepayButton, myHomeLoanLayout,
          myHomeLoanMortgageCaisseLabel, myHomeLoanMortgageDescriptionLayout,
          myHomeLoanMortgageRenewalIcon, myHomeLoanMortgageRenewalLayout,
          myHomeLoanVersatileLineOfCreditCaisseLabel,
          myHomeLoanVersatileLineOfCreditDescriptionLayout, myHomeTitleHeader);
    }
    // For example, if only myHomeLoanMortgageRenewalIcon is absent, every step up to it succeeds
    // and id equals that ID here. getResourceName then yields a name of the form
    // package:id/myHomeLoanMortgageRenewalIcon, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
