/*
 * Gives typed access to the activity_scmpa_note_legal layout: a FrameLayout container and a
 * toolbar inside a CoordinatorLayout root. The inflate overloads inflate the layout and hand its
 * root to bind. bind checks the container first, then the toolbar, and builds the object only when
 * both exist. Otherwise it throws a NullPointerException that names the first missing view's
 * resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ActivityScmpaNoteLegalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout scmpaNoteLegalContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScmpaNoteLegalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout scmpaNoteLegalContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scmpaNoteLegalContainer = scmpaNoteLegalContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScmpaNoteLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScmpaNoteLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the layout's root rather than the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_scmpa_note_legal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScmpaNoteLegalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.scmpa_note_legal_container;
      FrameLayout scmpaNoteLegalContainer = ViewBindings.findChildViewById(rootView, id);
      if (scmpaNoteLegalContainer == null) {
        break missingId;
      }

      // Reached only after the container was found, so a failure from here on always names the
      // toolbar's ID.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityScmpaNoteLegalBinding((CoordinatorLayout) rootView,
          scmpaNoteLegalContainer, toolbar);
    }
    // For example, a missing toolbar gives a resource name ending in id/toolbar in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
