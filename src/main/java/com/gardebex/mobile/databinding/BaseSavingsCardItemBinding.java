/*
 * Binds the base_savings_card_item layout: two RoundImageButton views, a description TextView and
 * two Guideline views. inflate attaches the layout's views to the given parent and binds against
 * that parent. bind resolves all five ids in a fixed order and builds the binding only if every
 * one is found. A missing view ends binding with a NullPointerException that names it, so the
 * guidelines are as mandatory as the visible views.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.button.RoundImageButton;

public final class BaseSavingsCardItemBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, as the binding's root.
   */
  private final View rootView;

  public final RoundImageButton baseSavingsAccount;

  public final TextView baseSavingsDescription;

  public final RoundImageButton baseSavingsProjects;

  public final Guideline guideline;

  public final Guideline guideline2;

  private BaseSavingsCardItemBinding(View rootView, RoundImageButton baseSavingsAccount,
      TextView baseSavingsDescription, RoundImageButton baseSavingsProjects, Guideline guideline,
      Guideline guideline2) {
    this.rootView = rootView;
    this.baseSavingsAccount = baseSavingsAccount;
    this.baseSavingsDescription = baseSavingsDescription;
    this.baseSavingsProjects = baseSavingsProjects;
    this.guideline = guideline;
    this.guideline2 = guideline2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BaseSavingsCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The views are attached straight into parent and parent becomes the root for the lookups, so
    // a null parent cannot work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when it is non-null; its return value is unused
    // because bind works from parent.
    inflater.inflate(R.layout.base_savings_card_item, parent);
    return bind(parent);
  }

  public static BaseSavingsCardItemBinding bind(View rootView) {
    int id;
    // Each lookup records id first and breaks on null, so only the first missing view is reported.
    // If guideline is absent, the first three lookups succeed, id stays at R.id.guideline, and the
    // exception names it. Views found under these ids must also match the declared types, or the
    // assignment throws ClassCastException instead.
    missingId: {
      id = R.id.baseSavingsAccount;
      RoundImageButton baseSavingsAccount = ViewBindings.findChildViewById(rootView, id);
      if (baseSavingsAccount == null) {
        break missingId;
      }

      id = R.id.baseSavingsDescription;
      TextView baseSavingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (baseSavingsDescription == null) {
        break missingId;
      }

      id = R.id.baseSavingsProjects;
      RoundImageButton baseSavingsProjects = ViewBindings.findChildViewById(rootView, id);
      if (baseSavingsProjects == null) {
        break missingId;
      }

      // The guidelines must be present even though they are only layout aids, or binding fails.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      return new BaseSavingsCardItemBinding((View) rootView, baseSavingsAccount,
          baseSavingsDescription, baseSavingsProjects, guideline, guideline2);
    }
    // The failed id becomes a readable resource name of the form package:id/entry for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
