/*
 * Binds a RelativeLayout-rooted layout to four required children: two FrameLayouts, a WebView and
 * a ProgressBar. Inflation and binding follow one path: inflate detached, optionally add to the
 * parent, then bind. bind resolves the children in field order and throws on the first absent ID.
 * It looks up the same four IDs as FragmentWebviewContainerBinding but has no DsdAlert lookup, so
 * a layout lacking that alert still binds here.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FragmentWebviewSecurityContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout errorPageFrame;

  @NonNull
  public final WebView fureteurWebview;

  @NonNull
  public final FrameLayout webviewOverlayQA;

  @NonNull
  public final ProgressBar webviewProgressBar;

  private FragmentWebviewSecurityContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout errorPageFrame, @NonNull WebView fureteurWebview,
      @NonNull FrameLayout webviewOverlayQA, @NonNull ProgressBar webviewProgressBar) {
    this.rootView = rootView;
    this.errorPageFrame = errorPageFrame;
    this.fureteurWebview = fureteurWebview;
    this.webviewOverlayQA = webviewOverlayQA;
    this.webviewProgressBar = webviewProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewSecurityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewSecurityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_webview_security_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewSecurityContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // On a break, control skips the return and id holds the failing lookup's ID. With
    // errorPageFrame absent, the message names error_page_frame, and the other three IDs are never
    // searched.
    missingId: {
      id = R.id.error_page_frame;
      FrameLayout errorPageFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorPageFrame == null) {
        break missingId;
      }

      id = R.id.fureteur_webview;
      WebView fureteurWebview = ViewBindings.findChildViewById(rootView, id);
      if (fureteurWebview == null) {
        break missingId;
      }

      id = R.id.webview_overlay_QA;
      FrameLayout webviewOverlayQA = ViewBindings.findChildViewById(rootView, id);
      if (webviewOverlayQA == null) {
        break missingId;
      }

      id = R.id.webview_progress_bar;
      ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      // The cast and the constructor run only after all four lookups succeed.
      return new FragmentWebviewSecurityContainerBinding((RelativeLayout) rootView, errorPageFrame,
          fureteurWebview, webviewOverlayQA, webviewProgressBar);
    }
    // getResourceName expands the ID to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
