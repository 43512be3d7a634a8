/*
 * Inflates a layout's content directly into a caller-supplied parent and exposes its single
 * RecyclerView. inflate adds R.layout.myhome_loan_section_card_accessibility to parent and then
 * binds parent itself, so getRoot returns the caller's container. bind alone works on any view
 * that contains a RecyclerView with that ID.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class MyhomeLoanSectionCardAccessibilityBinding implements ViewBinding {
  private final View rootView;

  public final RecyclerView myHomeLoanRecyclerView;

  private MyhomeLoanSectionCardAccessibilityBinding(View rootView,
      RecyclerView myHomeLoanRecyclerView) {
    this.rootView = rootView;
    this.myHomeLoanRecyclerView = myHomeLoanRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyhomeLoanSectionCardAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the name "parent", because both the attaching inflate and the later bind
    // depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the inflated views become
    // children of parent.
    inflater.inflate(R.layout.myhome_loan_section_card_accessibility, parent);
    // parent is bound as the root. Each call adds the layout's content to parent again.
    return bind(parent);
  }

  @NonNull
  public static MyhomeLoanSectionCardAccessibilityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.myHomeLoanRecyclerView;
      RecyclerView myHomeLoanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeLoanRecyclerView == null) {
        break missingId;
      }

      return new MyhomeLoanSectionCardAccessibilityBinding(rootView, myHomeLoanRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
