/*
 * Holds direct references to the views of the myhome_loan_card_item_accessibility layout, one
 * final field per child that is needed. inflate creates the tree and hands it to bind, and bind
 * can also be called on its own for a tree that already exists. bind resolves each child by ID in
 * declaration order and stops at the first one that is missing, throwing with that view's resource
 * name, so a returned binding has no null fields. The root LinearLayout is both what getRoot
 * returns and the myHomeLoanLayout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class MyhomeLoanCardItemAccessibilityBinding implements ViewBinding {
  /**
   * The same object as myHomeLoanLayout; bind passes the one cast root for both parameters.
   */
  private final LinearLayout rootView;

  public final LinearLayout linearLayout2;

  public final TextView myHomeLoanItemAmountDueTitle;

  public final TextView myHomeLoanItemBalance;

  public final TextView myHomeLoanItemDeadline;

  public final TextView myHomeLoanItemDescription;

  public final TextView myHomeLoanItemFolioNumber;

  public final TextView myHomeLoanItemInstitutionName;

  public final TextView myHomeLoanItemPrelevementDate;

  public final TextView myHomeLoanItemPrelevementDateLabel;

  public final LinearLayout myHomeLoanItemPrelevementLayout;

  public final TextView myHomeLoanItemPrelevementMontant;

  public final TextView myHomeLoanItemPrelevementMontantLabel;

  public final Button myHomeLoanItemRemiseButton;

  public final Button myHomeLoanItemRenewButton;

  public final TextView myHomeLoanItemVersatileLineOfCreditInstitutionName;

  public final LinearLayout myHomeLoanItemVersatileLineOfCreditPrelevementLayout;

  public final TextView myHomeLoanItemVersatileLineOfCreditPrelevementMontant;

  public final Button myHomeLoanItemVersatileLineOfCreditRepayButton;

  /**
   * Set from the cast root rather than from an ID lookup, so it always equals getRoot().
   */
  public final LinearLayout myHomeLoanLayout;

  public final TextView myHomeLoanMortgageCaisseLabel;

  public final LinearLayout myHomeLoanMortgageDescriptionLayout;

  public final ImageView myHomeLoanMortgageRenewalIcon;

  public final LinearLayout myHomeLoanMortgageRenewalLayout;

  public final TextView myHomeLoanVersatileLineOfCreditCaisseLabel;

  public final LinearLayout myHomeLoanVersatileLineOfCreditDescriptionLayout;

  public final LinearLayout myHomeTitleHeader;

  /**
   * Arguments are matched by position and many share the TextView or LinearLayout type. Swapping
   * two same-typed arguments in the call from bind would still compile but bind the wrong views to
   * the fields.
   */
  private MyhomeLoanCardItemAccessibilityBinding(LinearLayout rootView,
      LinearLayout linearLayout2, TextView myHomeLoanItemAmountDueTitle,
      TextView myHomeLoanItemBalance, TextView myHomeLoanItemDeadline,
      TextView myHomeLoanItemDescription, TextView myHomeLoanItemFolioNumber,
      TextView myHomeLoanItemInstitutionName, TextView myHomeLoanItemPrelevementDate,
      TextView myHomeLoanItemPrelevementDateLabel, LinearLayout myHomeLoanItemPrelevementLayout,
      TextView myHomeLoanItemPrelevementMontant, TextView myHomeLoanItemPrelevementMontantLabel,
      Button myHomeLoanItemRemiseButton, Button myHomeLoanItemRenewButton,
      TextView myHomeLoanItemVersatileLineOfCreditInstitutionName,
      LinearLayout myHomeLoanItemVersatileLineOfCreditPrelevementLayout,
      TextView myHomeLoanItemVersatileLineOfCreditPrelevementMontant,
      Button myHomeLoanItemVersatileLineOfCreditRepayButton, LinearLayout myHomeLoanLayout,
      TextView myHomeLoanMortgageCaisseLabel, LinearLayout myHomeLoanMortgageDescriptionLayout,
      ImageView myHomeLoanMortgageRenewalIcon, LinearLayout myHomeLoanMortgageRenewalLayout,
      TextView myHomeLoanVersatileLineOfCreditCaisseLabel,
      LinearLayout myHomeLoanVersatileLineOfCreditDescriptionLayout,
      LinearLayout myHomeTitleHeader) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.myHomeLoanItemAmountDueTitle = myHomeLoanItemAmountDueTitle;
    this.myHomeLoanItemBalance = myHomeLoanItemBalance;
    this.myHomeLoanItemDeadline = myHomeLoanItemDeadline;
    this.myHomeLoanItemDescription = myHomeLoanItemDescription;
    this.myHomeLoanItemFolioNumber = myHomeLoanItemFolioNumber;
    this.myHomeLoanItemInstitutionName = myHomeLoanItemInstitutionName;
    this.myHomeLoanItemPrelevementDate = myHomeLoanItemPrelevementDate;
    this.myHomeLoanItemPrelevementDateLabel = myHomeLoanItemPrelevementDateLabel;
    this.myHomeLoanItemPrelevementLayout = myHomeLoanItemPrelevementLayout;
    this.myHomeLoanItemPrelevementMontant = myHomeLoanItemPrelevementMontant;
    this.myHomeLoanItemPrelevementMontantLabel = myHomeLoanItemPrelevementMontantLabel;
    this.myHomeLoanItemRemiseButton = myHomeLoanItemRemiseButton;
    this.myHomeLoanItemRenewButton = myHomeLoanItemRenewButton;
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
    // This is the inflated item itself, the same object as myHomeLoanLayout.
    return rootView;
  }

  @NonNull
  public static MyhomeLoanCardItemAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyhomeLoanCardItemAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of parent's
    // type without attaching yet. The view is attached only when the caller asks for it.
    View root = inflater.inflate(R.layout.myhome_loan_card_item_accessibility, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated item rather than parent, so the lookups stay inside this item's own tree.
    return bind(root);
  }

  @NonNull
  public static MyhomeLoanCardItemAccessibilityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks here, which skips the return and leaves id at the failing ID. If
    // only myHomeLoanItemRenewButton is absent, every lookup before it succeeds and none after it
    // runs, and the exception names only that ID. A layout with several missing views therefore
    // reports them one at a time across runs.
    missingId: {
      id = R.id.linearLayout2;
      // findChildViewById is generic, so the declared variable type decides the cast. A view that
      // has this ID but is of another class throws ClassCastException here and never reaches the
      // missing-view message.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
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

      // The prelevement date, its label, its layout, the amount and the amount label are all
      // required. A layout lacking any one of them makes bind throw.
      id = R.id.myHomeLoanItemPrelevementDate;
      TextView myHomeLoanItemPrelevementDate = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemPrelevementDate == null) {
        break missingId;
      }

      id = R.id.myHomeLoanItemPrelevementDateLabel;
      TextView myHomeLoanItemPrelevementDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemPrelevementDateLabel == null) {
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

      id = R.id.myHomeLoanItemPrelevementMontantLabel;
      TextView myHomeLoanItemPrelevementMontantLabel = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanItemPrelevementMontantLabel == null) {
        break missingId;
      }

      // Declared as Button, so a view whose class extends Button still matches, but a widget of an
      // unrelated class throws ClassCastException.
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

      // The versatile line of credit views follow the same rule as the loan views above: none is
      // optional, and each one must be present in the layout.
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

      // The root is cast rather than looked up, because the lookups only search inside rootView. A
      // root that is not a LinearLayout throws ClassCastException here, after the earlier lookups
      // have already run.
      LinearLayout myHomeLoanLayout = (LinearLayout) rootView;

      // id is reassigned before each lookup, so the root cast above, which does not touch id,
      // cannot leave a stale ID for the message.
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

      // Typed as ImageView, so any ImageView subclass placed under this ID in the layout also
      // binds.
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

      // This is the last check; once it passes, every constructor argument is known to be
      // non-null.
      id = R.id.myHomeTitleHeader;
      LinearLayout myHomeTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHomeTitleHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast again here
      // and gives the same object already held in myHomeLoanLayout.
      return new MyhomeLoanCardItemAccessibilityBinding((LinearLayout) rootView, linearLayout2,
          myHomeLoanItemAmountDueTitle, myHomeLoanItemBalance, myHomeLoanItemDeadline,
          myHomeLoanItemDescription, myHomeLoanItemFolioNumber, myHomeLoanItemInstitutionName,
          myHomeLoanItemPrelevementDate, myHomeLoanItemPrelevementDateLabel,
          myHomeLoanItemPrelevementLayout, myHomeLoanItemPrelevementMontant,
          myHomeLoanItemPrelevementMontantLabel, myHomeLoanItemRemiseButton,
          myHomeLoanItemRenewButton, myHomeLoanItemVersatileLineOfCreditInstitutionName,
          myHomeLoanItemVersatileLineOfCreditPrelevementLayout,
          myHomeLoanItemVersatileLineOfCreditPrelevementMontant,
          myHomeLoanItemVersatileLineOfCreditRepayButton, myHomeLoanLayout,
          myHomeLoanMortgageCaisseLabel, myHomeLoanMortgageDescriptionLayout,
          myHomeLoanMortgageRenewalIcon, myHomeLoanMortgageRenewalLayout,
          myHomeLoanVersatileLineOfCreditCaisseLabel,
          myHomeLoanVersatileLineOfCreditDescriptionLayout, myHomeTitleHeader);
    }
    // Reached only through a break. getResourceName maps the failed integer ID to its resource
    // name for the message, or throws Resources.NotFoundException if rootView's resources do not
    // contain that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException for a missing view, as the other bindings here do, means a
    // caller catching that type also catches ordinary null dereferences.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
