/*
 * Wraps the card LinearLayout, detail Button and title TextView of the myhome_loan_selection_card
 * layout, using the same three IDs and types as the accessibility variant of this card. Callers
 * either pass an existing view to bind, which searches that view's descendants, or call inflate,
 * which appends the layout into parent and binds parent as the root. The constructor is private,
 * so a holder exists only once every view has been found.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class MyhomeLoanSelectionCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout myHomeLoanSelectionCard;

  @NonNull
  public final Button myHomeLoanSelectionDetailButton;

  @NonNull
  public final TextView myHomeParcoursTitle;

  private MyhomeLoanSelectionCardBinding(@NonNull View rootView,
      @NonNull LinearLayout myHomeLoanSelectionCard,
      @NonNull Button myHomeLoanSelectionDetailButton, @NonNull TextView myHomeParcoursTitle) {
    this.rootView = rootView;
    this.myHomeLoanSelectionCard = myHomeLoanSelectionCard;
    this.myHomeLoanSelectionDetailButton = myHomeLoanSelectionDetailButton;
    this.myHomeParcoursTitle = myHomeParcoursTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyhomeLoanSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching form of inflate makes the new views children of parent, so its return value is
    // not kept. bind(parent) then finds them among parent's descendants.
    inflater.inflate(R.layout.myhome_loan_selection_card, parent);
    return bind(parent);
  }

  @NonNull
  public static MyhomeLoanSelectionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myHomeLoanSelectionCard;
      LinearLayout myHomeLoanSelectionCard = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanSelectionCard == null) {
        break missingId;
      }

      id = R.id.myHomeLoanSelectionDetailButton;
      Button myHomeLoanSelectionDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanSelectionDetailButton == null) {
        break missingId;
      }

      id = R.id.myHomeParcoursTitle;
      TextView myHomeParcoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHomeParcoursTitle == null) {
        break missingId;
      }

      // Lookups run in the order card, button, title and stop at the first miss. For example, if
      // only the title is absent, id ends as R.id.myHomeParcoursTitle and that name is reported.
      return new MyhomeLoanSelectionCardBinding(rootView, myHomeLoanSelectionCard,
          myHomeLoanSelectionDetailButton, myHomeParcoursTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
