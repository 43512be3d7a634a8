/*
 * Holds typed references to the views of the item_auto_deposit_registration card: account,
 * contact, edit and status views. bind checks nine required children in a fixed order and throws
 * NullPointerException naming the first id it does not find. Otherwise it builds the binding, and
 * the card root serves both getRoot and the public rootView field.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

/**
 * A view binding class for the root elements of item_auto_deposit_registration.xml file.
 */
public final class ItemAutoDepositRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final TextView accountCreditName;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final ImageView contactTypeIcon;

  @NonNull
  public final TextView contactTypeTitle;

  @NonNull
  public final ImageView editIcon;

  /**
   * bind passes the same cast root card to both this field and rootView_, so both refer to one
   * CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final DsdLabel statusLabel;

  private ItemAutoDepositRegistrationBinding(@NonNull CardView rootView_,
      @NonNull TextView accountCreditName, @NonNull ImageView accountIcon,
      @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull TextView accountTitle, @NonNull TextView contactInfo,
      @NonNull ImageView contactTypeIcon, @NonNull TextView contactTypeTitle,
      @NonNull ImageView editIcon, @NonNull CardView rootView, @NonNull DsdLabel statusLabel) {
    this.rootView_ = rootView_;
    this.accountCreditName = accountCreditName;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountTitle = accountTitle;
    this.contactInfo = contactInfo;
    this.contactTypeIcon = contactTypeIcon;
    this.contactTypeTitle = contactTypeTitle;
    this.editIcon = editIcon;
    this.rootView = rootView;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAutoDepositRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoDepositRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and the view is added afterwards. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_auto_deposit_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoDepositRegistrationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in a fixed order. The first null breaks out with id still holding that view's
      // id, so only the first missing view is reported.
      id = R.id.account_credit_name;
      TextView accountCreditName = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditName == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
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

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.contact_info;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contact_type_icon;
      ImageView contactTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeIcon == null) {
        break missingId;
      }

      id = R.id.contact_type_title;
      TextView contactTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeTitle == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it cannot be missing. A root that is not a
      // CardView throws ClassCastException.
      CardView rootView_ = (CardView) rootView;

      id = R.id.status_label;
      // The result is assigned as a DsdLabel. A view with this id of another type throws
      // ClassCastException.
      DsdLabel statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Argument order matches the constructor. The cast root fills rootView_, and the local
      // rootView_ (the same cast root) fills the public rootView.
      return new ItemAutoDepositRegistrationBinding((CardView) rootView, accountCreditName,
          accountIcon, accountName, accountNumber, accountTitle, contactInfo, contactTypeIcon,
          contactTypeTitle, editIcon, rootView_, statusLabel);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
