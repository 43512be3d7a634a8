/*
 * Binds an icon card (button inside a LoadingButtonWrapper, icon, LinearLayout item, title and
 * text) whose layout is inflated directly into a container that the caller provides. inflate adds
 * the views to that container and then binds the container itself. bind resolves the six ids in a
 * fixed order and throws on the first one it cannot find. The ids are the error card's ids without
 * the Error suffix.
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
 * Only bind constructs this class, so every instance has all six references set.
 */
@SuppressWarnings("unused")
public final class ViewIconCardBinding implements ViewBinding {
  /**
   * The container given to bind, held as a plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final LoadingButtonWrapper cardButtonWrapper;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LinearLayout cardItem;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardTitle;

  private ViewIconCardBinding(@NonNull View rootView, @NonNull Button cardButton,
      @NonNull LoadingButtonWrapper cardButtonWrapper, @NonNull ImageView cardIcon,
      @NonNull LinearLayout cardItem, @NonNull TextView cardText, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardButtonWrapper = cardButtonWrapper;
    this.cardIcon = cardIcon;
    this.cardItem = cardItem;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the views have to land in an existing
   * container.
   */
  @NonNull
  public static ViewIconCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since the NonNull annotation alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching on inflate makes the new views children of parent, so the bind call that follows
    // finds them there.
    inflater.inflate(R.layout.view_icon_card, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry the six ids, including a container that was filled
   * some other way than by inflate.
   */
  @NonNull
  public static ViewIconCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Every failed lookup exits this labeled block with id unchanged, which the error path then
    // names.
    missingId: {
      id = R.id.cardButton;
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardButtonWrapper;
      LoadingButtonWrapper cardButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonWrapper == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardItem;
      LinearLayout cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // All six references are known to be non-null here, matching the NonNull annotations on the
      // fields.
      return new ViewIconCardBinding(rootView, cardButton, cardButtonWrapper, cardIcon, cardItem,
          cardText, cardTitle);
    }
    // For example "com.gardebex.mobile:id/cardTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only after the labeled block is left early. The successful path
    // returns before this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
