/*
 * Binds an alert details layout of four text views, a title, a subtitle and two body texts. It
 * inflates the layout into a required parent and binds against that parent, the same
 * attach-then-bind path as the card and listing bindings. Every field is a TextView, and bind
 * fails on the first absent ID rather than leaving any field null, so all four fields are non-null
 * once the binding exists.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * A view binding class for the elements within <code>view_my_home_alert_details.xml</code>.
 */
public final class ViewMyHomeAlertDetailsBinding implements ViewBinding {
  /**
   * The parent handed to inflate, or whatever view was passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailsText1;

  @NonNull
  public final TextView detailsText2;

  @NonNull
  public final TextView detailsTextSubtitle;

  @NonNull
  public final TextView detailsTitle;

  private ViewMyHomeAlertDetailsBinding(@NonNull View rootView, @NonNull TextView detailsText1,
      @NonNull TextView detailsText2, @NonNull TextView detailsTextSubtitle,
      @NonNull TextView detailsTitle) {
    this.rootView = rootView;
    this.detailsText1 = detailsText1;
    this.detailsText2 = detailsText2;
    this.detailsTextSubtitle = detailsTextSubtitle;
    this.detailsTitle = detailsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyHomeAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull on the parameter does not prevent a null argument at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind then looks them up beneath that parent.
    inflater.inflate(R.layout.view_my_home_alert_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyHomeAlertDetailsBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in the order details_text1, details_text2, details_text_subtitle,
    // details_title; the break exits with id on the first one not found.
    missingId: {
      id = R.id.details_text1;
      TextView detailsText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailsText1 == null) {
        break missingId;
      }

      id = R.id.details_text2;
      TextView detailsText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsText2 == null) {
        break missingId;
      }

      id = R.id.details_text_subtitle;
      TextView detailsTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextSubtitle == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ViewMyHomeAlertDetailsBinding(rootView, detailsText1, detailsText2,
          detailsTextSubtitle, detailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
