/*
 * Binds the itemview_promo layout, a LinearLayout root with one required TextView exposed as
 * annonceDialogMessage. inflate builds the tree and delegates to bind, which finds that child or
 * throws an exception naming its id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ItemviewPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annonceDialogMessage;

  private ItemviewPromoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView annonceDialogMessage) {
    this.rootView = rootView;
    this.annonceDialogMessage = annonceDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done explicitly below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPromoBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break here means only that annonce_dialog_message was not
    // found under the root, and the exception names that id.
    missingId: {
      id = R.id.annonce_dialog_message;
      TextView annonceDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (annonceDialogMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemviewPromoBinding((LinearLayout) rootView, annonceDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
