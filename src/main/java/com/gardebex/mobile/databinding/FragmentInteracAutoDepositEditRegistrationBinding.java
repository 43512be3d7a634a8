/*
 * Gives typed access to the twenty views of the auto-deposit edit-registration screen, whose
 * layout root is a ScrollView. The inflate overloads create the layout and pass its root to bind.
 * bind looks up every child by id in a fixed order and treats all of them as required. It builds
 * the binding through the private constructor only when each one is found. Callers then read the
 * public final fields and use getRoot to place the ScrollView in their hierarchy.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInteracAutoDepositEditRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountCreditName;

  @NonNull
  public final TextView accountInfoLabel;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final DsdAlert alert;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final CardView contactInfoCard;

  @NonNull
  public final TextView contactInfoLabel;

  @NonNull
  public final MaterialButton deleteRegistrationButton;

  @NonNull
  public final DsdAlert editContactAlert;

  @NonNull
  public final ImageButton formInfoAlt;

  @NonNull
  public final CardView nameCard;

  @NonNull
  public final CardView nameDescriptionCard;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView profileDescription;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CardView selectAccountCard;

  @NonNull
  public final MaterialButton updateRegistrationButton;

  @NonNull
  public final ImageView walletIcon;

  private FragmentInteracAutoDepositEditRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountCreditName, @NonNull TextView accountInfoLabel,
      @NonNull TextView accountName, @NonNull TextView accountNumber, @NonNull DsdAlert alert,
      @NonNull TextView contactInfo, @NonNull CardView contactInfoCard,
      @NonNull TextView contactInfoLabel, @NonNull MaterialButton deleteRegistrationButton,
      @NonNull DsdAlert editContactAlert, @NonNull ImageButton formInfoAlt,
      @NonNull CardView nameCard, @NonNull CardView nameDescriptionCard,
      @NonNull TextView nameLabel, @NonNull TextView profileDescription,
      @NonNull TextView profileName, @NonNull ImageView rightIcon,
      @NonNull CardView selectAccountCard, @NonNull MaterialButton updateRegistrationButton,
      @NonNull ImageView walletIcon) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so each field
    // is non-null for the binding's whole life, as the annotations state.
    this.rootView = rootView;
    this.accountCreditName = accountCreditName;
    this.accountInfoLabel = accountInfoLabel;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.alert = alert;
    this.contactInfo = contactInfo;
    this.contactInfoCard = contactInfoCard;
    this.contactInfoLabel = contactInfoLabel;
    this.deleteRegistrationButton = deleteRegistrationButton;
    this.editContactAlert = editContactAlert;
    this.formInfoAlt = formInfoAlt;
    this.nameCard = nameCard;
    this.nameDescriptionCard = nameDescriptionCard;
    this.nameLabel = nameLabel;
    this.profileDescription = profileDescription;
    this.profileName = profileName;
    this.rightIcon = rightIcon;
    this.selectAccountCard = selectAccountCard;
    this.updateRegistrationButton = updateRegistrationButton;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view instance that bind received, narrowed to ScrollView through the
    // covariant override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentInteracAutoDepositEditRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout parameters declared on the layout root, and
    // nothing is attached; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteracAutoDepositEditRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns the layout root for bind, while the parent
    // still supplies layout parameters; attaching happens on the next line and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interac_auto_deposit_edit_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteracAutoDepositEditRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order and stop at the first absent view. For example, if
      // account_name and wallet_icon were both missing, id would hold account_name when the block
      // is left, and only that name would appear in the exception.
      id = R.id.account_credit_name;
      TextView accountCreditName = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditName == null) {
        break missingId;
      }

      id = R.id.account_info_label;
      TextView accountInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLabel == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.alert;
      DsdAlert alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.contact_info;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contact_info_card;
      CardView contactInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoCard == null) {
        break missingId;
      }

      id = R.id.contact_info_label;
      TextView contactInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLabel == null) {
        break missingId;
      }

      id = R.id.delete_registration_button;
      MaterialButton deleteRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRegistrationButton == null) {
        break missingId;
      }

      id = R.id.edit_contact_alert;
      DsdAlert editContactAlert = ViewBindings.findChildViewById(rootView, id);
      if (editContactAlert == null) {
        break missingId;
      }

      id = R.id.form_info_alt;
      ImageButton formInfoAlt = ViewBindings.findChildViewById(rootView, id);
      if (formInfoAlt == null) {
        break missingId;
      }

      id = R.id.name_card;
      CardView nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = R.id.name_description_card;
      CardView nameDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (nameDescriptionCard == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.profile_description;
      TextView profileDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.select_account_card;
      CardView selectAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountCard == null) {
        break missingId;
      }

      id = R.id.update_registration_button;
      MaterialButton updateRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (updateRegistrationButton == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. A view of another type passed to bind
      // reaches this line only if all twenty children are found, and it then fails with a
      // ClassCastException instead of the missing-view exception.
      return new FragmentInteracAutoDepositEditRegistrationBinding((ScrollView) rootView,
          accountCreditName, accountInfoLabel, accountName, accountNumber, alert, contactInfo,
          contactInfoCard, contactInfoLabel, deleteRegistrationButton, editContactAlert,
          formInfoAlt, nameCard, nameDescriptionCard, nameLabel, profileDescription, profileName,
          rightIcon, selectAccountCard, updateRegistrationButton, walletIcon);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message identifies the missing view by name rather than by number. Throwing here means bind
    // never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
