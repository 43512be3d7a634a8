/*
 * Binds the products_services_alert_view layout, whose root is itself a DsdAlert, so bind does no
 * child lookups. It casts the root and stores it both as the private root and as
 * productsAndServicesAlert.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

/** A view binding class for ProductsServicesAlertView. */
public final class ProductsServicesAlertViewBinding implements ViewBinding {
  @NonNull private final DsdAlert rootView;

  @NonNull public final DsdAlert productsAndServicesAlert;

  private ProductsServicesAlertViewBinding(
      @NonNull DsdAlert rootView, @NonNull DsdAlert productsAndServicesAlert) {
    this.rootView = rootView;
    this.productsAndServicesAlert = productsAndServicesAlert;
  }

  @Override
  @NonNull
  public DsdAlert getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsServicesAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsServicesAlertViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.products_services_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsServicesAlertViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root of any other type throws ClassCastException here.
    DsdAlert productsAndServicesAlert = (DsdAlert) rootView;

    return new ProductsServicesAlertViewBinding(
        (DsdAlert) rootView,
        productsAndServicesAlert);
  }
}
