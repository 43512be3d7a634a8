/*
 * Wraps the statements accessibility layout in typed view references. The inflate overloads
 * inflate the layout and pass the root to bind, which looks up the account details card and its
 * title and throws if either is absent. The binding only keeps references to views it finds once;
 * it holds no other state and observes nothing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FragmentEopDetailsStatementsAccessibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView eopInformationAccountDetails;

  @NonNull
  public final TextView eopInformationAccountDetailsTitle;

  private FragmentEopDetailsStatementsAccessibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView eopInformationAccountDetails,
      @NonNull TextView eopInformationAccountDetailsTitle) {
    this.rootView = rootView;
    this.eopInformationAccountDetails = eopInformationAccountDetails;
    this.eopInformationAccountDetailsTitle = eopInformationAccountDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEopDetailsStatementsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEopDetailsStatementsAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand, so the parent still supplies layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_eop_details_statements_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEopDetailsStatementsAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view, checked in order: card, then title.
    missingId: {
      id = R.id.eop_information_account_details;
      CardView eopInformationAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (eopInformationAccountDetails == null) {
        break missingId;
      }

      id = R.id.eop_information_account_details_title;
      TextView eopInformationAccountDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (eopInformationAccountDetailsTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentEopDetailsStatementsAccessibilityBinding((ConstraintLayout) rootView,
          eopInformationAccountDetails, eopInformationAccountDetailsTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing title reports
    // the title's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
