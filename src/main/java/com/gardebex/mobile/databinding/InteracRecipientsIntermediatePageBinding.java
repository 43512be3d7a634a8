/*
 * Holds typed references to the views of the recipients intermediate page: a scroll view
 * containing an add-recipient button, a description and a title. Both inflate overloads end in
 * bind, which looks up each required child by id and builds the binding only when all three are
 * found. If any of them is absent, bind throws a NullPointerException that names the first missing
 * id. Callers therefore get either a complete binding or an exception, never a partly filled one.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.gardebex.mobile.R;

/**
 * Binding for R.layout.interac_recipients_intermediate_page: the explanation shown before adding a first recipient.
 */
public final class InteracRecipientsIntermediatePageBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts the passed view to ScrollView,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton recipientsIntermediatePageAddRecipientButton;

  @NonNull
  public final TextView recipientsIntermediatePageDescription;

  @NonNull
  public final TextView recipientsIntermediatePageTitle;

  private InteracRecipientsIntermediatePageBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton recipientsIntermediatePageAddRecipientButton,
      @NonNull TextView recipientsIntermediatePageDescription,
      @NonNull TextView recipientsIntermediatePageTitle) {
    this.rootView = rootView;
    this.recipientsIntermediatePageAddRecipientButton = recipientsIntermediatePageAddRecipientButton;
    this.recipientsIntermediatePageDescription = recipientsIntermediatePageDescription;
    this.recipientsIntermediatePageTitle = recipientsIntermediatePageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static InteracRecipientsIntermediatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracRecipientsIntermediatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout
    // parameters from it, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.interac_recipients_intermediate_page, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in the order button, description, title, so when several are missing the
   * message names the earliest one in that order.
   */
  @NonNull
  public static InteracRecipientsIntermediatePageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.recipients_intermediate_page_add_recipient_button;
      MaterialButton recipientsIntermediatePageAddRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (recipientsIntermediatePageAddRecipientButton == null) {
        break missingId;
      }

      id = R.id.recipients_intermediate_page_description;
      TextView recipientsIntermediatePageDescription = ViewBindings.findChildViewById(rootView, id);
      if (recipientsIntermediatePageDescription == null) {
        break missingId;
      }

      id = R.id.recipients_intermediate_page_title;
      TextView recipientsIntermediatePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientsIntermediatePageTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new InteracRecipientsIntermediatePageBinding((ScrollView) rootView, recipientsIntermediatePageAddRecipientButton, recipientsIntermediatePageDescription, recipientsIntermediatePageTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
