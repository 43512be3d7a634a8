/*
 * Binds favorite_dag_loading_view. Its FrameLayout root is also exposed as the public
 * ajustoLoadingLayout field, and no children are looked up. The inflate overloads create the root,
 * optionally attach it to parent, and pass it to bind, which checks for null and casts.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class FavoriteDagLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ajustoLoadingLayout;

  private FavoriteDagLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ajustoLoadingLayout) {
    this.rootView = rootView;
    this.ajustoLoadingLayout = ajustoLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteDagLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteDagLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The addView call below needs it to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_dag_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteDagLoadingViewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only error reported with a
    // message. A root that is not a FrameLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout ajustoLoadingLayout = (FrameLayout) rootView;

    // The same root object fills both constructor arguments, so getRoot and ajustoLoadingLayout
    // return one view.
    return new FavoriteDagLoadingViewBinding((FrameLayout) rootView, ajustoLoadingLayout);
  }
}
