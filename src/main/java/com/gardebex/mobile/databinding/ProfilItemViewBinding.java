/*
 * Binds the profil_item_view layout, whose RelativeLayout root is exposed both through getRoot and
 * as profilItemLayout, with one required title TextView beneath it. inflate produces the view and
 * hands it to bind, which either returns the binding or throws NullPointerException naming the
 * missing title ID.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ProfilItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout profilItemLayout;

  @NonNull
  public final TextView profilItemTitle;

  private ProfilItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profilItemLayout, @NonNull TextView profilItemTitle) {
    this.rootView = rootView;
    this.profilItemLayout = profilItemLayout;
    this.profilItemTitle = profilItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below so that bind
    // gets the inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profil_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the title lookup, so a root of another type throws
      // ClassCastException even when the title exists.
      RelativeLayout profilItemLayout = (RelativeLayout) rootView;

      id = R.id.profil_item_title;
      TextView profilItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilItemTitle == null) {
        break missingId;
      }

      return new ProfilItemViewBinding((RelativeLayout) rootView, profilItemLayout, profilItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
