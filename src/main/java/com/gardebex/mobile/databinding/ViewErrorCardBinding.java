/*
 * Binds an error card whose views are a button inside a LoadingButtonWrapper, an icon, a
 * LinearLayout item and title and text views. Unlike the detached bindings, inflate adds the
 * layout's views straight into a caller-supplied container and then binds that container, so the
 * container itself becomes the root. Because of that, there is no parent-less inflate. bind checks
 * each of the six ids in turn and throws a NullPointerException naming the first one it cannot
 * find.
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
 * The fields point into the caller's container, and nothing is copied out of it.
 */
@SuppressWarnings("unused")
public final class ViewErrorCardBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container was passed to inflate or bind, not a
   * view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cardButtonError;

  @NonNull
  public final LoadingButtonWrapper cardButtonWrapperError;

  @NonNull
  public final ImageView cardIconError;

  @NonNull
  public final LinearLayout cardItemError;

  @NonNull
  public final TextView cardTextError;

  @NonNull
  public final TextView cardTitleError;

  private ViewErrorCardBinding(@NonNull View rootView, @NonNull Button cardButtonError,
      @NonNull LoadingButtonWrapper cardButtonWrapperError, @NonNull ImageView cardIconError,
      @NonNull LinearLayout cardItemError, @NonNull TextView cardTextError,
      @NonNull TextView cardTitleError) {
    this.rootView = rootView;
    this.cardButtonError = cardButtonError;
    this.cardButtonWrapperError = cardButtonWrapperError;
    this.cardIconError = cardIconError;
    this.cardItemError = cardItemError;
    this.cardTextError = cardTextError;
    this.cardTitleError = cardTitleError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the inflated views go into it, and it is what the binding wraps.
   */
  @NonNull
  public static ViewErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before
    // LayoutInflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views become children of
    // parent at once.
    inflater.inflate(R.layout.view_error_card, parent);
    // bind receives parent rather than the inflater's result, so the lookups search parent's
    // descendants, which now include the new views.
    return bind(parent);
  }

  /**
   * rootView is not cast, so any container works as long as it holds all six ids among its
   * descendants.
   */
  @NonNull
  public static ViewErrorCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out with id holding the failed id. The return at the end runs only
    // when all six views were found.
    missingId: {
      id = R.id.cardButtonError;
      Button cardButtonError = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonError == null) {
        break missingId;
      }

      id = R.id.cardButtonWrapperError;
      LoadingButtonWrapper cardButtonWrapperError = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonWrapperError == null) {
        break missingId;
      }

      id = R.id.cardIconError;
      ImageView cardIconError = ViewBindings.findChildViewById(rootView, id);
      if (cardIconError == null) {
        break missingId;
      }

      id = R.id.cardItemError;
      LinearLayout cardItemError = ViewBindings.findChildViewById(rootView, id);
      if (cardItemError == null) {
        break missingId;
      }

      id = R.id.cardTextError;
      TextView cardTextError = ViewBindings.findChildViewById(rootView, id);
      if (cardTextError == null) {
        break missingId;
      }

      id = R.id.cardTitleError;
      TextView cardTitleError = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleError == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the caller's container.
      return new ViewErrorCardBinding(rootView, cardButtonError, cardButtonWrapperError,
          cardIconError, cardItemError, cardTextError, cardTitleError);
    }
    // Gives e.g. "com.gardebex.mobile:id/cardButtonError".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order reaches the message. A card lacking every view
    // reports cardButtonError.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
