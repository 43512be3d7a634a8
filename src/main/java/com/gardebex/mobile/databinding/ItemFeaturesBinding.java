/*
 * Holds typed references to the views of the item_features layout: a title, a date, a body text
 * and a feedback button inside a FrameLayout root. The layout is either inflated or an existing
 * tree is bound. bind looks up the four children in order and throws NullPointerException naming
 * the first missing id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.buttons.DsdTertiaryButton;
import com.gardebex.mobile.R;

/**
 * A view binding class for the root elements of item_features.xml file.
 */
public final class ItemFeaturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A DsdTertiaryButton rather than a plain Android button.
   */
  @NonNull
  public final DsdTertiaryButton btnShareFeedback;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemFeaturesBinding(@NonNull FrameLayout rootView,
      @NonNull DsdTertiaryButton btnShareFeedback, @NonNull TextView tvBody,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShareFeedback = btnShareFeedback;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and the view is added afterwards. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in field order. The first null breaks out with id still set to that view's id.
      id = R.id.btnShareFeedback;
      DsdTertiaryButton btnShareFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFeedback == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all children were
      // found.
      return new ItemFeaturesBinding((FrameLayout) rootView, btnShareFeedback, tvBody, tvDate,
          tvTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
