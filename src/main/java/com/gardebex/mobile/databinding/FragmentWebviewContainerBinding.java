/*
 * Binds a RelativeLayout-rooted layout holding a WebView, a ProgressBar, two FrameLayouts and a
 * DsdAlert. The inflate overloads inflate detached, attach only on request, then call bind. bind
 * resolves every child by ID and builds the binding, or throws naming the first ID it cannot find.
 * Four of its IDs are the same ones FragmentWebviewSecurityContainerBinding looks up; this layout
 * adds the DsdAlert lookup between the WebView and the overlay frame.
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

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

public final class FragmentWebviewContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout errorPageFrame;

  @NonNull
  public final WebView fureteurWebview;

  /**
   * This type comes from com.gardebex.dsd.alerts. Its ID is searched third, so its absence is
   * reported only when the frame and the WebView were found.
   */
  @NonNull
  public final DsdAlert statementAndDocumentsSubscriptionUnavailable;

  @NonNull
  public final FrameLayout webviewOverlayQA;

  @NonNull
  public final ProgressBar webviewProgressBar;

  private FragmentWebviewContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout errorPageFrame, @NonNull WebView fureteurWebview,
      @NonNull DsdAlert statementAndDocumentsSubscriptionUnavailable,
      @NonNull FrameLayout webviewOverlayQA, @NonNull ProgressBar webviewProgressBar) {
    this.rootView = rootView;
    this.errorPageFrame = errorPageFrame;
    this.fureteurWebview = fureteurWebview;
    this.statementAndDocumentsSubscriptionUnavailable = statementAndDocumentsSubscriptionUnavailable;
    this.webviewOverlayQA = webviewOverlayQA;
    this.webviewProgressBar = webviewProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only provides layout parameters before the
    // optional addView.
    View root = inflater.inflate(R.layout.fragment_webview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each null result breaks here with id set to the ID just searched. For instance, a layout
    // lacking both webview_overlay_QA and webview_progress_bar produces a message naming
    // webview_overlay_QA, the fourth lookup.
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

      id = R.id.statement_and_documents_subscription_unavailable;
      DsdAlert statementAndDocumentsSubscriptionUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (statementAndDocumentsSubscriptionUnavailable == null) {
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

      // The RelativeLayout cast runs last, so a root of another type fails with ClassCastException
      // only after all children are found.
      return new FragmentWebviewContainerBinding((RelativeLayout) rootView, errorPageFrame,
          fureteurWebview, statementAndDocumentsSubscriptionUnavailable, webviewOverlayQA,
          webviewProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
