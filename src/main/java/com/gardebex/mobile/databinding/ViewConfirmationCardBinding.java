/*
 * Gives typed access to the six views of the view_confirmation_card layout: a button, a
 * LoadingButtonWrapper, an icon, a LinearLayout and two text views. inflate adds the layout into a
 * parent that must be supplied and binds against that parent, which getRoot then returns. bind
 * looks up each view by ID in a fixed order and builds the binding only when all six are present.
 * Otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.LoadingButtonWrapper;

public final class ViewConfirmationCardBinding implements ViewBinding {
  /**
   * When made by inflate, this is not a view from the layout but the caller's parent that received
   * the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cardButtonConfirmation;

  @NonNull
  public final LoadingButtonWrapper cardButtonWrapperConfirmation;

  @NonNull
  public final ImageView cardIconConfirmation;

  @NonNull
  public final LinearLayout cardItemConfirmation;

  @NonNull
  public final TextView cardTextConfirmation;

  @NonNull
  public final TextView cardTitleConfirmation;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ViewConfirmationCardBinding(@NonNull View rootView,
      @NonNull Button cardButtonConfirmation,
      @NonNull LoadingButtonWrapper cardButtonWrapperConfirmation,
      @NonNull ImageView cardIconConfirmation, @NonNull LinearLayout cardItemConfirmation,
      @NonNull TextView cardTextConfirmation, @NonNull TextView cardTitleConfirmation) {
    this.rootView = rootView;
    this.cardButtonConfirmation = cardButtonConfirmation;
    this.cardButtonWrapperConfirmation = cardButtonWrapperConfirmation;
    this.cardIconConfirmation = cardIconConfirmation;
    this.cardItemConfirmation = cardItemConfirmation;
    this.cardTextConfirmation = cardTextConfirmation;
    this.cardTitleConfirmation = cardTitleConfirmation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmationCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected with message "parent" before any inflation, since the views are both added to and
    // found through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views land in parent and the
    // returned view can be ignored.
    inflater.inflate(R.layout.view_confirmation_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConfirmationCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the single error path;
    // id always holds the ID searched last.
    missingId: {
      id = R.id.cardButtonConfirmation;
      // Lookups skip rootView itself and search its children's subtrees in child order; if
      // rootView is not a ViewGroup, every lookup returns null, so this first one breaks.
      Button cardButtonConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonConfirmation == null) {
        break missingId;
      }

      id = R.id.cardButtonWrapperConfirmation;
      LoadingButtonWrapper cardButtonWrapperConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonWrapperConfirmation == null) {
        break missingId;
      }

      id = R.id.cardIconConfirmation;
      ImageView cardIconConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cardIconConfirmation == null) {
        break missingId;
      }

      id = R.id.cardItemConfirmation;
      LinearLayout cardItemConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cardItemConfirmation == null) {
        break missingId;
      }

      id = R.id.cardTextConfirmation;
      TextView cardTextConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cardTextConfirmation == null) {
        break missingId;
      }

      id = R.id.cardTitleConfirmation;
      TextView cardTitleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleConfirmation == null) {
        break missingId;
      }

      return new ViewConfirmationCardBinding(rootView, cardButtonConfirmation,
          cardButtonWrapperConfirmation, cardIconConfirmation, cardItemConfirmation,
          cardTextConfirmation, cardTitleConfirmation);
    }
    // For example, if cardTextConfirmation is missing, the title is never searched and the message
    // ends with the resource name of cardTextConfirmation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
