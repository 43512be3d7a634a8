/*
 * Binds a transaction-detail block whose root is a ConstraintLayout holding two required
 * TextViews. The layout is inflated as its own root and is added to a parent only when
 * attachToParent is true. bind casts the root, looks up the info view and then the title view, and
 * throws with the first missing identifier's resource name. getRoot returns the typed
 * ConstraintLayout, so callers need no cast.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
* This class implements the type safe view binding of the eop_account_detail_transaction_additional_detail_block.xml view.
*/
public final class EopAccountDetailTransactionAdditionalDetailBlockBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout rather than View, because bind casts the given root and getRoot
   * returns this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView interacAdditionalDetailsInfo;

  @NonNull
  public final TextView interacAdditionalDetailsTitle;

  private EopAccountDetailTransactionAdditionalDetailBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView interacAdditionalDetailsInfo, @NonNull TextView interacAdditionalDetailsTitle) {
    this.rootView = rootView;
    this.interacAdditionalDetailsInfo = interacAdditionalDetailsInfo;
    this.interacAdditionalDetailsTitle = interacAdditionalDetailsTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root. The caller must add getRoot to a hierarchy before it can be shown.
   */
  public static EopAccountDetailTransactionAdditionalDetailBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EopAccountDetailTransactionAdditionalDetailBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout parameters without adding the
    // view. addView then attaches it only on request, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.eop_account_detail_transaction_additional_detail_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EopAccountDetailTransactionAdditionalDetailBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The info view is searched before the title view. When both are missing, the message names
      // interac_additional_details_info.
      id = R.id.interac_additional_details_info;
      TextView interacAdditionalDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (interacAdditionalDetailsInfo == null) {
        break missingId;
      }

      id = R.id.interac_additional_details_title;
      TextView interacAdditionalDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interacAdditionalDetailsTitle == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new EopAccountDetailTransactionAdditionalDetailBlockBinding((ConstraintLayout) rootView,
          interacAdditionalDetailsInfo, interacAdditionalDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
