/*
 * Binds the fragment_detail layout to typed references for its child views. inflate builds the
 * view tree and always passes the tree's root to bind. bind looks up each required child by ID in
 * a fixed order and, only when every lookup succeeds, passes them with the root to the private
 * constructor. An instance holds nothing but these references, and the root must be a ScrollView.
 * The first ID not found stops binding with a NullPointerException that names that resource.
 */
package com.gardebex.mobile.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.locator.R;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once by the constructor, and bind calls that constructor
   * only after every lookup has returned non-null, so no field of an instance is null.
   */
  @NonNull
  public final TextView caisseCardDistance;

  @NonNull
  public final LinearLayout detailBtnDirection;

  @NonNull
  public final LinearLayout detailBtnFavorite;

  @NonNull
  public final LinearLayout detailContentAddress;

  @NonNull
  public final LinearLayout detailContentLanguage;

  @NonNull
  public final LinearLayout detailContentPhone;

  @NonNull
  public final LinearLayout detailContentSchedule;

  @NonNull
  public final LinearLayout detailContentServices;

  @NonNull
  public final LinearLayout detailContentTransit;

  @NonNull
  public final LinearLayout detailLayoutWarning360d;

  @NonNull
  public final ProgressBar detailLoading;

  @NonNull
  public final LinearLayout detailSchedule;

  @NonNull
  public final TextView detailTextFavorite;

  @NonNull
  public final TextView detailTxtAddress;

  @NonNull
  public final TextView detailTxtAddressPays;

  @NonNull
  public final TextView detailTxtAddressSuite;

  @NonNull
  public final TextView detailTxtLanguage;

  @NonNull
  public final TextView detailTxtPhone;

  @NonNull
  public final TextView detailTxtServices;

  @NonNull
  public final TextView detailTxtServicesTitle;

  @NonNull
  public final TextView detailTxtSubtitle;

  @NonNull
  public final TextView detailTxtTitle;

  @NonNull
  public final TextView detailTxtTransit;

  @NonNull
  public final TextView detailTxtTransitTitle;

  @NonNull
  public final TextView detailTxtType;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given and does
   * no checks of its own, relying on bind having already rejected nulls.
   */
  private FragmentDetailBinding(@NonNull ScrollView rootView, @NonNull TextView caisseCardDistance,
      @NonNull LinearLayout detailBtnDirection, @NonNull LinearLayout detailBtnFavorite,
      @NonNull LinearLayout detailContentAddress, @NonNull LinearLayout detailContentLanguage,
      @NonNull LinearLayout detailContentPhone, @NonNull LinearLayout detailContentSchedule,
      @NonNull LinearLayout detailContentServices, @NonNull LinearLayout detailContentTransit,
      @NonNull LinearLayout detailLayoutWarning360d, @NonNull ProgressBar detailLoading,
      @NonNull LinearLayout detailSchedule, @NonNull TextView detailTextFavorite,
      @NonNull TextView detailTxtAddress, @NonNull TextView detailTxtAddressPays,
      @NonNull TextView detailTxtAddressSuite, @NonNull TextView detailTxtLanguage,
      @NonNull TextView detailTxtPhone, @NonNull TextView detailTxtServices,
      @NonNull TextView detailTxtServicesTitle, @NonNull TextView detailTxtSubtitle,
      @NonNull TextView detailTxtTitle, @NonNull TextView detailTxtTransit,
      @NonNull TextView detailTxtTransitTitle, @NonNull TextView detailTxtType) {
    this.rootView = rootView;
    this.caisseCardDistance = caisseCardDistance;
    this.detailBtnDirection = detailBtnDirection;
    this.detailBtnFavorite = detailBtnFavorite;
    this.detailContentAddress = detailContentAddress;
    this.detailContentLanguage = detailContentLanguage;
    this.detailContentPhone = detailContentPhone;
    this.detailContentSchedule = detailContentSchedule;
    this.detailContentServices = detailContentServices;
    this.detailContentTransit = detailContentTransit;
    this.detailLayoutWarning360d = detailLayoutWarning360d;
    this.detailLoading = detailLoading;
    this.detailSchedule = detailSchedule;
    this.detailTextFavorite = detailTextFavorite;
    this.detailTxtAddress = detailTxtAddress;
    this.detailTxtAddressPays = detailTxtAddressPays;
    this.detailTxtAddressSuite = detailTxtAddressSuite;
    this.detailTxtLanguage = detailTxtLanguage;
    this.detailTxtPhone = detailTxtPhone;
    this.detailTxtServices = detailTxtServices;
    this.detailTxtServicesTitle = detailTxtServicesTitle;
    this.detailTxtSubtitle = detailTxtSubtitle;
    this.detailTxtTitle = detailTxtTitle;
    this.detailTxtTransit = detailTxtTransit;
    this.detailTxtTransitTitle = detailTxtTransitTitle;
    this.detailTxtType = detailTxtType;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers can use
   * ScrollView methods on the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
    // builds no LayoutParams for the root from its XML layout attributes, and the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: if it were true, LayoutInflater would return the parent
    // instead of the layout's own root, and bind and its ScrollView cast would act on the wrong
    // view. Passing parent still lets the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here and a null parent throws NullPointerException. Attaching happens before
      // bind, so the root is in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit. Each failed lookup breaks out with id still
    // set to the ID that failed, which skips the return and falls through to the throw below. The
    // label shares its name with the String declared after the block, which Java allows because
    // labels and variables use separate namespaces.
    missingId: {
      id = R.id.caisse_card_distance;
      // findChildViewById searches among rootView's descendants. Assigning the result to a
      // TextView casts it, so a view of an incompatible class with this ID throws
      // ClassCastException rather than the missing-view error. Lookups run in this order: if both
      // caisse_card_distance and detail_txt_type were absent, only caisse_card_distance would be
      // reported.
      TextView caisseCardDistance = ViewBindings.findChildViewById(rootView, id);
      if (caisseCardDistance == null) {
        break missingId;
      }

      id = R.id.detail_btn_direction;
      LinearLayout detailBtnDirection = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnDirection == null) {
        break missingId;
      }

      id = R.id.detail_btn_favorite;
      LinearLayout detailBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnFavorite == null) {
        break missingId;
      }

      id = R.id.detail_content_address;
      LinearLayout detailContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailContentAddress == null) {
        break missingId;
      }

      id = R.id.detail_content_language;
      LinearLayout detailContentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (detailContentLanguage == null) {
        break missingId;
      }

      id = R.id.detail_content_phone;
      LinearLayout detailContentPhone = ViewBindings.findChildViewById(rootView, id);
      if (detailContentPhone == null) {
        break missingId;
      }

      id = R.id.detail_content_schedule;
      LinearLayout detailContentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (detailContentSchedule == null) {
        break missingId;
      }

      id = R.id.detail_content_services;
      LinearLayout detailContentServices = ViewBindings.findChildViewById(rootView, id);
      if (detailContentServices == null) {
        break missingId;
      }

      id = R.id.detail_content_transit;
      LinearLayout detailContentTransit = ViewBindings.findChildViewById(rootView, id);
      if (detailContentTransit == null) {
        break missingId;
      }

      id = R.id.detail_layout_warning_360d;
      LinearLayout detailLayoutWarning360d = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutWarning360d == null) {
        break missingId;
      }

      // The ProgressBar is required like every other view here, so any one lookup returning null
      // aborts the whole bind and no partially filled binding is ever returned.
      id = R.id.detail_loading;
      ProgressBar detailLoading = ViewBindings.findChildViewById(rootView, id);
      if (detailLoading == null) {
        break missingId;
      }

      id = R.id.detail_schedule;
      LinearLayout detailSchedule = ViewBindings.findChildViewById(rootView, id);
      if (detailSchedule == null) {
        break missingId;
      }

      id = R.id.detail_text_favorite;
      TextView detailTextFavorite = ViewBindings.findChildViewById(rootView, id);
      if (detailTextFavorite == null) {
        break missingId;
      }

      id = R.id.detail_txt_address;
      TextView detailTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtAddress == null) {
        break missingId;
      }

      id = R.id.detail_txt_address_pays;
      TextView detailTxtAddressPays = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtAddressPays == null) {
        break missingId;
      }

      id = R.id.detail_txt_address_suite;
      TextView detailTxtAddressSuite = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtAddressSuite == null) {
        break missingId;
      }

      id = R.id.detail_txt_language;
      TextView detailTxtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtLanguage == null) {
        break missingId;
      }

      id = R.id.detail_txt_phone;
      TextView detailTxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtPhone == null) {
        break missingId;
      }

      id = R.id.detail_txt_services;
      TextView detailTxtServices = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtServices == null) {
        break missingId;
      }

      id = R.id.detail_txt_services_title;
      TextView detailTxtServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtServicesTitle == null) {
        break missingId;
      }

      id = R.id.detail_txt_subtitle;
      TextView detailTxtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtSubtitle == null) {
        break missingId;
      }

      id = R.id.detail_txt_title;
      TextView detailTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtTitle == null) {
        break missingId;
      }

      id = R.id.detail_txt_transit;
      TextView detailTxtTransit = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtTransit == null) {
        break missingId;
      }

      id = R.id.detail_txt_transit_title;
      TextView detailTxtTransitTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtTransitTitle == null) {
        break missingId;
      }

      id = R.id.detail_txt_type;
      TextView detailTxtType = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ScrollView cast comes after the lookups, so
      // a layout with a different root type fails with ClassCastException, and a missing child is
      // reported before a wrong root type. Arguments follow the constructor's declared order,
      // which must be kept in step when a view is added or removed.
      return new FragmentDetailBinding((ScrollView) rootView, caisseCardDistance,
          detailBtnDirection, detailBtnFavorite, detailContentAddress, detailContentLanguage,
          detailContentPhone, detailContentSchedule, detailContentServices, detailContentTransit,
          detailLayoutWarning360d, detailLoading, detailSchedule, detailTextFavorite,
          detailTxtAddress, detailTxtAddressPays, detailTxtAddressSuite, detailTxtLanguage,
          detailTxtPhone, detailTxtServices, detailTxtServicesTitle, detailTxtSubtitle,
          detailTxtTitle, detailTxtTransit, detailTxtTransitTitle, detailTxtType);
    }
    // getResourceName turns the failed numeric ID back into its package:type/entry name for the
    // message. For example, a missing detail_txt_phone is reported by that resource name rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers of bind or inflate never receive
    // a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
