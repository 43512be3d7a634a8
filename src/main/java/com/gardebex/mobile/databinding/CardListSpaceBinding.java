/*
 * Wraps the card_list_space layout, whose whole content is one Space root with no children to look
 * up. The inflate overloads inflate detached, optionally attach, and call bind, which only checks
 * for null and casts.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class CardListSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private CardListSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached Space with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_list_space, parent, false);
    // A non-null parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListSpaceBinding bind(@NonNull View rootView) {
    // The annotation does not enforce non-null at runtime, so a null is reported by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a Space.
    return new CardListSpaceBinding((Space) rootView);
  }
}
