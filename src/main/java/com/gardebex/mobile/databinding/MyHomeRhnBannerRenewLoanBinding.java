/*
 * Wraps the my_home_rhn_banner_renew_loan layout, whose only bound child is the DsdBanner with id
 * dsd_banner_recommendation. Inflating goes through bind. bind either returns the binding with
 * that banner and the ConstraintLayout root, or throws a NullPointerException naming the id when
 * the banner is absent.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.banners.DsdBanner;
import com.gardebex.mobile.R;

public final class MyHomeRhnBannerRenewLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsdBanner dsdBannerRecommendation;

  private MyHomeRhnBannerRenewLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DsdBanner dsdBannerRecommendation) {
    this.rootView = rootView;
    this.dsdBannerRecommendation = dsdBannerRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeRhnBannerRenewLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeRhnBannerRenewLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout root whatever attachToParent is, since attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_home_rhn_banner_renew_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeRhnBannerRenewLoanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, a break here always reports dsd_banner_recommendation.
    missingId: {
      id = R.id.dsd_banner_recommendation;
      DsdBanner dsdBannerRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (dsdBannerRecommendation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new MyHomeRhnBannerRenewLoanBinding((ConstraintLayout) rootView,
          dsdBannerRecommendation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
