/*
 * Gives typed access to the base_advantage_card_item layout. The root CardView serves both as
 * getRoot() and as advantageCardContainer. bind requires an image child and a text child and
 * throws a NullPointerException naming the first one missing.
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

import com.gardebex.mobile.R;

public final class BaseAdvantageCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root CardView; no separate lookup is made for it.
   */
  @NonNull
  public final CardView advantageCardContainer;

  @NonNull
  public final ImageView advantageCardImage;

  @NonNull
  public final TextView advantageCardText;

  private BaseAdvantageCardItemBinding(@NonNull CardView rootView,
      @NonNull CardView advantageCardContainer, @NonNull ImageView advantageCardImage,
      @NonNull TextView advantageCardText) {
    this.rootView = rootView;
    this.advantageCardContainer = advantageCardContainer;
    this.advantageCardImage = advantageCardImage;
    this.advantageCardText = advantageCardText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAdvantageCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAdvantageCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card itself; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.base_advantage_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAdvantageCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a non-CardView root throws ClassCastException before any child lookup.
      CardView cardView = (CardView) rootView;

      // The image is checked before the text, so if both are missing the message names
      // advantageCardImage.
      id = R.id.advantageCardImage;
      ImageView advantageCardImage = ViewBindings.findChildViewById(rootView, id);
      if (advantageCardImage == null) {
        break missingId;
      }

      id = R.id.advantageCardText;
      TextView advantageCardText = ViewBindings.findChildViewById(rootView, id);
      if (advantageCardText == null) {
        break missingId;
      }

      // cardView and rootView are the same reference, passed twice to fill the root and container
      // fields.
      return new BaseAdvantageCardItemBinding((CardView) rootView, cardView, advantageCardImage,
          advantageCardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
