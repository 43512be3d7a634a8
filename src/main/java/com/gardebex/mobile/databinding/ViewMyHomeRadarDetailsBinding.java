/*
 * Gives typed access to the six text views of the radar details layout once that layout has been
 * inflated into a parent the caller supplies. inflate adds the layout's views to that parent and
 * passes the parent itself to bind, so the binding's root is the caller's container. bind looks up
 * every view before it builds the binding. The constructor is private, so bind creates every
 * instance, and each one it returns has all six fields set.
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

public final class ViewMyHomeRadarDetailsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. When the binding comes from inflate, this is the parent the
   * layout was inflated into, not a view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailsText1;

  @NonNull
  public final TextView detailsText2;

  @NonNull
  public final TextView detailsText3;

  @NonNull
  public final TextView detailsTextSubtitle;

  @NonNull
  public final TextView detailsTextSubtitle2;

  @NonNull
  public final TextView detailsTitle;

  private ViewMyHomeRadarDetailsBinding(@NonNull View rootView, @NonNull TextView detailsText1,
      @NonNull TextView detailsText2, @NonNull TextView detailsText3,
      @NonNull TextView detailsTextSubtitle, @NonNull TextView detailsTextSubtitle2,
      @NonNull TextView detailsTitle) {
    this.rootView = rootView;
    this.detailsText1 = detailsText1;
    this.detailsText2 = detailsText2;
    this.detailsText3 = detailsText3;
    this.detailsTextSubtitle = detailsTextSubtitle;
    this.detailsTextSubtitle2 = detailsTextSubtitle2;
    this.detailsTitle = detailsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyHomeRadarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit check is what stops a null parent.
    // Without a parent the layout's views would have no container for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, which is why the return value
    // can be ignored and parent is bound instead.
    inflater.inflate(R.layout.view_my_home_radar_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyHomeRadarDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. Example:
    // if details_text1 to details_text3 are found but details_text_subtitle is not, the exception
    // names details_text_subtitle, and the last two ids are never looked up.
    int id;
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

      id = R.id.details_text3;
      TextView detailsText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailsText3 == null) {
        break missingId;
      }

      id = R.id.details_text_subtitle;
      TextView detailsTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextSubtitle == null) {
        break missingId;
      }

      id = R.id.details_text_subtitle2;
      TextView detailsTextSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextSubtitle2 == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      return new ViewMyHomeRadarDetailsBinding(rootView, detailsText1, detailsText2, detailsText3,
          detailsTextSubtitle, detailsTextSubtitle2, detailsTitle);
    }
    // Converts the numeric id into its resource name for the message. The method throws rather
    // than return a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
