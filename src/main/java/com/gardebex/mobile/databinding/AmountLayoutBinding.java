/*
 * Binds the amount_layout, whose views are inflated straight into a caller-supplied parent.
 * inflate adds the layout to that parent and then binds against the parent, so getRoot returns the
 * parent. The five children (four TextViews and an arrow image) are found by id inside the parent,
 * and bind fails on the first one missing.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class AmountLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container was passed in, not a view declared by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountLayoutAmountAccessibilityTv;

  @NonNull
  public final TextView amountLayoutAmountTv;

  @NonNull
  public final AppCompatImageView amountLayoutArrowIv;

  @NonNull
  public final TextView amountLayoutDescriptionTv;

  @NonNull
  public final TextView amountLayoutSubDescriptionAmountTv;

  private AmountLayoutBinding(@NonNull View rootView,
      @NonNull TextView amountLayoutAmountAccessibilityTv, @NonNull TextView amountLayoutAmountTv,
      @NonNull AppCompatImageView amountLayoutArrowIv,
      @NonNull TextView amountLayoutDescriptionTv,
      @NonNull TextView amountLayoutSubDescriptionAmountTv) {
    this.rootView = rootView;
    this.amountLayoutAmountAccessibilityTv = amountLayoutAmountAccessibilityTv;
    this.amountLayoutAmountTv = amountLayoutAmountTv;
    this.amountLayoutArrowIv = amountLayoutArrowIv;
    this.amountLayoutDescriptionTv = amountLayoutDescriptionTv;
    this.amountLayoutSubDescriptionAmountTv = amountLayoutSubDescriptionAmountTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached directly to parent, so a null parent is rejected up front with a
    // NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent,
    // not the return value, for the children.
    inflater.inflate(R.layout.amount_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AmountLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order: accessibility text, amount, arrow, description,
      // sub-description.
      id = R.id.amountLayoutAmountAccessibilityTv;
      TextView amountLayoutAmountAccessibilityTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutAmountAccessibilityTv == null) {
        break missingId;
      }

      id = R.id.amountLayoutAmountTv;
      TextView amountLayoutAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutAmountTv == null) {
        break missingId;
      }

      id = R.id.amountLayoutArrowIv;
      AppCompatImageView amountLayoutArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutArrowIv == null) {
        break missingId;
      }

      id = R.id.amountLayoutDescriptionTv;
      TextView amountLayoutDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutDescriptionTv == null) {
        break missingId;
      }

      id = R.id.amountLayoutSubDescriptionAmountTv;
      TextView amountLayoutSubDescriptionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutSubDescriptionAmountTv == null) {
        break missingId;
      }

      // rootView is kept without a cast, so any View type is accepted as root.
      return new AmountLayoutBinding(rootView, amountLayoutAmountAccessibilityTv,
          amountLayoutAmountTv, amountLayoutArrowIv, amountLayoutDescriptionTv,
          amountLayoutSubDescriptionAmountTv);
    }
    // If bind is called on a container lacking, say, the arrow image, id is that image's id and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
