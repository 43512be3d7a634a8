/*
 * Wraps the loading row, a FrameLayout around one progress bar. Both inflate overloads end in
 * bind, which finds the progress bar by id and throws a NullPointerException naming that id when
 * it is absent, so a binding is never built without it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Binding for R.layout.interac_recipients_list_item_loading: the row shown while the next page loads.
 */
public final class InteracRecipientsListItemLoadingBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot; bind casts to this type, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The spinner inside the row, found by its id in bind.
   */
  @NonNull
  public final ProgressBar recipientsListItemProgressBar;

  private InteracRecipientsListItemLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar recipientsListItemProgressBar) {
    this.rootView = rootView;
    this.recipientsListItemProgressBar = recipientsListItemProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteracRecipientsListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracRecipientsListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is left to the check below.
    View root = inflater.inflate(R.layout.interac_recipients_list_item_loading, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required, so the labeled block has a single exit to the exception below.
   */
  @NonNull
  public static InteracRecipientsListItemLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.recipients_list_item_progress_bar;
      ProgressBar recipientsListItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recipientsListItemProgressBar == null) {
        break missingId;
      }

      return new InteracRecipientsListItemLoadingBinding((FrameLayout) rootView, recipientsListItemProgressBar);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
