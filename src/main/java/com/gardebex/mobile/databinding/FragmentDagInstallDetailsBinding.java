/*
 * Binds the fragment_dag_install_details layout, a CoordinatorLayout root, to ten typed children:
 * a toolbar, a program logo, a details container, a space, and an adherer button and a download
 * button, each with a label and a layout view. The inflate overloads build the view tree and hand
 * it to bind. Callers that already hold an inflated root can call bind directly. bind either
 * returns a binding with every field set or throws, so code holding an instance never has to
 * null-check these fields.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FragmentDagInstallDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button adhererButton;

  @NonNull
  public final TextView adhererButtonLabel;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View adhererButtonLayout;

  @NonNull
  public final Space appBarSpace;

  @NonNull
  public final FrameLayout dagDetailsContainer;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final TextView downloadButtonLabel;

  @NonNull
  public final View downloadButtonLayout;

  @NonNull
  public final ImageView programLogo;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDagInstallDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button adhererButton, @NonNull TextView adhererButtonLabel,
      @NonNull View adhererButtonLayout, @NonNull Space appBarSpace,
      @NonNull FrameLayout dagDetailsContainer, @NonNull Button downloadButton,
      @NonNull TextView downloadButtonLabel, @NonNull View downloadButtonLayout,
      @NonNull ImageView programLogo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adhererButton = adhererButton;
    this.adhererButtonLabel = adhererButtonLabel;
    this.adhererButtonLayout = adhererButtonLayout;
    this.appBarSpace = appBarSpace;
    this.dagDetailsContainer = dagDetailsContainer;
    this.downloadButton = downloadButton;
    this.downloadButtonLabel = downloadButtonLabel;
    this.downloadButtonLayout = downloadButtonLayout;
    this.programLogo = programLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDagInstallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDagInstallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from returning the parent instead of the layout root. The
    // manual addView below performs the attach, and bind still receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_dag_install_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDagInstallDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, with id holding the failing
    // entry. If download_button_label is absent, the six earlier lookups succeed, id is
    // R.id.download_button_label, and the last three views are never searched.
    missingId: {
      id = R.id.adherer_button;
      Button adhererButton = ViewBindings.findChildViewById(rootView, id);
      if (adhererButton == null) {
        break missingId;
      }

      id = R.id.adherer_button_label;
      TextView adhererButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (adhererButtonLabel == null) {
        break missingId;
      }

      id = R.id.adherer_button_layout;
      View adhererButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (adhererButtonLayout == null) {
        break missingId;
      }

      // These R.id names must match the layout's android:id values exactly, including the
      // camel-case ones here and below. Renaming an id in the layout requires renaming it here.
      id = R.id.appBarSpace;
      Space appBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (appBarSpace == null) {
        break missingId;
      }

      id = R.id.dagDetailsContainer;
      FrameLayout dagDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dagDetailsContainer == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_button_label;
      TextView downloadButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonLabel == null) {
        break missingId;
      }

      id = R.id.download_button_layout;
      View downloadButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonLayout == null) {
        break missingId;
      }

      id = R.id.program_logo;
      ImageView programLogo = ViewBindings.findChildViewById(rootView, id);
      if (programLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A layout whose root is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new FragmentDagInstallDetailsBinding((CoordinatorLayout) rootView, adhererButton,
          adhererButtonLabel, adhererButtonLayout, appBarSpace, dagDetailsContainer, downloadButton,
          downloadButtonLabel, downloadButtonLayout, programLogo, toolbar);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the id by
    // name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
