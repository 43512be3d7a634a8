/*
 * Binds the card layout's six child views (a Button, a LoadingButtonWrapper, an ImageView, a
 * LinearLayout and two TextViews) to typed fields after inflating the layout directly into a
 * caller-supplied parent. inflate adds the layout's views to that parent and then hands the same
 * parent to bind. bind looks each child up by ID and builds the immutable binding. getRoot
 * therefore returns the parent, not a separately inflated view.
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

/**
 * A view binding class for the elements within <code>view_info_card.xml</code>.
 */
public final class ViewInfoCardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when the binding is built through inflate, this is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cardButtonInfo;

  @NonNull
  public final LoadingButtonWrapper cardButtonWrapperInfo;

  @NonNull
  public final ImageView cardIconInfo;

  @NonNull
  public final LinearLayout cardItemInfo;

  @NonNull
  public final TextView cardTextInfo;

  @NonNull
  public final TextView cardTitleInfo;

  private ViewInfoCardBinding(@NonNull View rootView, @NonNull Button cardButtonInfo,
      @NonNull LoadingButtonWrapper cardButtonWrapperInfo, @NonNull ImageView cardIconInfo,
      @NonNull LinearLayout cardItemInfo, @NonNull TextView cardTextInfo,
      @NonNull TextView cardTitleInfo) {
    this.rootView = rootView;
    this.cardButtonInfo = cardButtonInfo;
    this.cardButtonWrapperInfo = cardButtonWrapperInfo;
    this.cardIconInfo = cardIconInfo;
    this.cardItemInfo = cardItemInfo;
    this.cardTextInfo = cardTextInfo;
    this.cardTitleInfo = cardTitleInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
    // explicitly; otherwise bind(parent) below would receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind run
    // against the parent's descendants.
    inflater.inflate(R.layout.view_info_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a missing view breaks out of this
    // labeled block, so the code after it reports the first ID that failed in the listed order.
    // For example, if cardIconInfo is absent, id is R.id.cardIconInfo at exit and the three views
    // after it are never searched.
    missingId: {
      id = R.id.cardButtonInfo;
      Button cardButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonInfo == null) {
        break missingId;
      }

      id = R.id.cardButtonWrapperInfo;
      LoadingButtonWrapper cardButtonWrapperInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonWrapperInfo == null) {
        break missingId;
      }

      id = R.id.cardIconInfo;
      ImageView cardIconInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardIconInfo == null) {
        break missingId;
      }

      id = R.id.cardItemInfo;
      LinearLayout cardItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardItemInfo == null) {
        break missingId;
      }

      id = R.id.cardTextInfo;
      TextView cardTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardTextInfo == null) {
        break missingId;
      }

      id = R.id.cardTitleInfo;
      TextView cardTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleInfo == null) {
        break missingId;
      }

      return new ViewInfoCardBinding(rootView, cardButtonInfo, cardButtonWrapperInfo, cardIconInfo,
          cardItemInfo, cardTextInfo, cardTitleInfo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
