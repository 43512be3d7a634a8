/*
 * Binds the activity_sommaire layout, whose LinearLayout root holds a MenuBottomBar, a WebView and
 * a FrameLayout content area. inflate builds the tree and passes its root to bind. bind looks the
 * three children up by id in a fixed order and fails on the first one missing. The root itself is
 * also exposed as sommaireViewContainer.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuBottomBar;

public final class ActivitySommaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuBottomBar bottomNavigationBar;

  @NonNull
  public final WebView exagensWebview;

  @NonNull
  public final FrameLayout fragmentSommaireContent;

  @NonNull
  public final LinearLayout sommaireViewContainer;

  private ActivitySommaireBinding(@NonNull LinearLayout rootView,
      @NonNull MenuBottomBar bottomNavigationBar, @NonNull WebView exagensWebview,
      @NonNull FrameLayout fragmentSommaireContent, @NonNull LinearLayout sommaireViewContainer) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.exagensWebview = exagensWebview;
    this.fragmentSommaireContent = fragmentSommaireContent;
    this.sommaireViewContainer = sommaireViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySommaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySommaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. When attachToParent is true,
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_sommaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySommaireBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order is bottom bar, web view, content frame. If both the bar and the frame are
      // absent, the error names the bar, because the search stops at the first miss.
      id = R.id.bottom_navigation_bar;
      MenuBottomBar bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.exagens_webview;
      WebView exagensWebview = ViewBindings.findChildViewById(rootView, id);
      if (exagensWebview == null) {
        break missingId;
      }

      id = R.id.fragment_sommaire_content;
      FrameLayout fragmentSommaireContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSommaireContent == null) {
        break missingId;
      }

      // This field needs no lookup: it is the root view itself, the same object getRoot returns.
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout sommaireViewContainer = (LinearLayout) rootView;

      return new ActivitySommaireBinding((LinearLayout) rootView, bottomNavigationBar,
          exagensWebview, fragmentSommaireContent, sommaireViewContainer);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
