/*
 * Holds the three required views of the myhome_loan_selection_card_accessibility layout: a
 * LinearLayout card, a detail Button and a title TextView. inflate adds the layout's content
 * directly into a parent the caller supplies, then calls bind on that parent, so the binding's
 * root is the parent itself. bind finds each view by ID and either returns the holder or throws,
 * naming the first ID it could not find.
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

public final class MyhomeLoanSelectionCardAccessibilityBinding implements ViewBinding {
  /**
   * The view bind was called with. After inflate this is the caller's parent, so getRoot returns a
   * view this class did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout myHomeLoanSelectionCard;

  @NonNull
  public final Button myHomeLoanSelectionDetailButton;

  @NonNull
  public final TextView myHomeParcoursTitle;

  private MyhomeLoanSelectionCardAccessibilityBinding(@NonNull View rootView,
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
  public static MyhomeLoanSelectionCardAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating because the content is attached into parent, and parent then
    // becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.myhome_loan_selection_card_accessibility, parent);
    return bind(parent);
  }

  @NonNull
  public static MyhomeLoanSelectionCardAccessibilityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after any break the error below names
    // the view that was absent.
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

      // Reached only when all three lookups succeed.
      return new MyhomeLoanSelectionCardAccessibilityBinding(rootView, myHomeLoanSelectionCard,
          myHomeLoanSelectionDetailButton, myHomeParcoursTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
