/*
 * Binds a layout whose root view is itself a WebView, so getRoot and the public webview field
 * return the same object. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class FragmentSessionRecoveryBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private FragmentSessionRecoveryBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only shapes layout parameters. The addView below
    // does the attaching, and it throws a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_session_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionRecoveryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    WebView webview = (WebView) rootView;

    return new FragmentSessionRecoveryBinding((WebView) rootView, webview);
  }
}
