/*
 * Gives typed, direct references to the views of the prepaid card details header layout, so
 * callers avoid repeated id lookups. Either inflate overload inflates the layout and passes its
 * top view to bind. bind looks up each required view once, in a fixed order, and passes them all
 * to the private constructor, so an instance only exists when every reference was found. A missing
 * view makes bind throw a NullPointerException naming that view's resource, and a root that is not
 * a LinearLayout fails its cast. Fields never change after construction.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set only by the private constructor, which bind calls after all lookups
 * succeed.
 */
public final class FragmentPrepaidCardDetailsHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DsdAlert prepaidCardDetailsAlertAmountDescription;

  @NonNull
  public final TextView prepaidCardDetailsAlertDescription;

  @NonNull
  public final AppCompatImageView prepaidCardDetailsAlertIcon;

  @NonNull
  public final MaterialButton prepaidCardDetailsBtnManage;

  @NonNull
  public final MaterialButton prepaidCardDetailsBtnReload;

  @NonNull
  public final DsdLabel prepaidCardDetailsCardLocked;

  @NonNull
  public final TextView prepaidCardDetailsCardNumber;

  @NonNull
  public final TextView prepaidCardDetailsCurrentBalanceLabel;

  @NonNull
  public final TextView prepaidCardDetailsDueCredit;

  @NonNull
  public final ImageView prepaidCardDetailsIconBell;

  @NonNull
  public final TextView prepaidCardDetailsLabelDueDate;

  /**
   * Same object as rootView, because bind stores the root itself here instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout prepaidCardDetailsLayout;

  @NonNull
  public final ConstraintLayout prepaidCardDetailsTipsLayout;

  @NonNull
  public final TextView prepaidCardDetailsTitle;

  private FragmentPrepaidCardDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DsdAlert prepaidCardDetailsAlertAmountDescription,
      @NonNull TextView prepaidCardDetailsAlertDescription,
      @NonNull AppCompatImageView prepaidCardDetailsAlertIcon,
      @NonNull MaterialButton prepaidCardDetailsBtnManage,
      @NonNull MaterialButton prepaidCardDetailsBtnReload,
      @NonNull DsdLabel prepaidCardDetailsCardLocked, @NonNull TextView prepaidCardDetailsCardNumber,
      @NonNull TextView prepaidCardDetailsCurrentBalanceLabel,
      @NonNull TextView prepaidCardDetailsDueCredit, @NonNull ImageView prepaidCardDetailsIconBell,
      @NonNull TextView prepaidCardDetailsLabelDueDate,
      @NonNull LinearLayout prepaidCardDetailsLayout,
      @NonNull ConstraintLayout prepaidCardDetailsTipsLayout,
      @NonNull TextView prepaidCardDetailsTitle) {
    this.rootView = rootView;
    this.prepaidCardDetailsAlertAmountDescription = prepaidCardDetailsAlertAmountDescription;
    this.prepaidCardDetailsAlertDescription = prepaidCardDetailsAlertDescription;
    this.prepaidCardDetailsAlertIcon = prepaidCardDetailsAlertIcon;
    this.prepaidCardDetailsBtnManage = prepaidCardDetailsBtnManage;
    this.prepaidCardDetailsBtnReload = prepaidCardDetailsBtnReload;
    this.prepaidCardDetailsCardLocked = prepaidCardDetailsCardLocked;
    this.prepaidCardDetailsCardNumber = prepaidCardDetailsCardNumber;
    this.prepaidCardDetailsCurrentBalanceLabel = prepaidCardDetailsCurrentBalanceLabel;
    this.prepaidCardDetailsDueCredit = prepaidCardDetailsDueCredit;
    this.prepaidCardDetailsIconBell = prepaidCardDetailsIconBell;
    this.prepaidCardDetailsLabelDueDate = prepaidCardDetailsLabelDueDate;
    this.prepaidCardDetailsLayout = prepaidCardDetailsLayout;
    this.prepaidCardDetailsTipsLayout = prepaidCardDetailsTipsLayout;
    this.prepaidCardDetailsTitle = prepaidCardDetailsTitle;
  }

  /**
   * Hosts attach or display this view; every other field points at a view inside it or, for
   * prepaidCardDetailsLayout, at it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent and false, so the view is inflated detached and its root gets no layout
   * params generated from a parent.
   */
  @NonNull
  public static FragmentPrepaidCardDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentPrepaidCardDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies matching layout params; with true,
    // inflate would return the parent instead of the layout's own top view, which bind needs as
    // its search root and cast target.
    View root = inflater.inflate(R.layout.fragment_prepaid_card_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's top view and a
   * LinearLayout.
   */
  @NonNull
  public static FragmentPrepaidCardDetailsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still names
    // the view that was missing.
    missingId: {
      // findChildViewById searches the views under rootView; null means this required view is
      // absent from the layout.
      id = R.id.prepaidCardDetails_alert_amount_description;
      DsdAlert prepaidCardDetailsAlertAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsAlertAmountDescription == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_alert_description;
      TextView prepaidCardDetailsAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsAlertDescription == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_alert_icon;
      AppCompatImageView prepaidCardDetailsAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsAlertIcon == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_btn_manage;
      MaterialButton prepaidCardDetailsBtnManage = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsBtnManage == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_btn_reload;
      MaterialButton prepaidCardDetailsBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsBtnReload == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_card_locked;
      DsdLabel prepaidCardDetailsCardLocked = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsCardLocked == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_card_number;
      TextView prepaidCardDetailsCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsCardNumber == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_current_balance_label;
      TextView prepaidCardDetailsCurrentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsCurrentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_due_credit;
      TextView prepaidCardDetailsDueCredit = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsDueCredit == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_icon_bell;
      ImageView prepaidCardDetailsIconBell = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsIconBell == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_label_due_date;
      TextView prepaidCardDetailsLabelDueDate = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsLabelDueDate == null) {
        break missingId;
      }

      // No lookup here, so id is left untouched. The cast throws ClassCastException for any other
      // root type, and because it runs before the tips layout and title lookups, such a root fails
      // here even if those views are also missing.
      LinearLayout prepaidCardDetailsLayout = (LinearLayout) rootView;

      id = R.id.prepaidCardDetails_tips_layout;
      ConstraintLayout prepaidCardDetailsTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsTipsLayout == null) {
        break missingId;
      }

      id = R.id.prepaidCardDetails_title;
      TextView prepaidCardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCardDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so no constructor argument is
      // null.
      return new FragmentPrepaidCardDetailsHeaderBinding((LinearLayout) rootView,
          prepaidCardDetailsAlertAmountDescription, prepaidCardDetailsAlertDescription,
          prepaidCardDetailsAlertIcon, prepaidCardDetailsBtnManage, prepaidCardDetailsBtnReload,
          prepaidCardDetailsCardLocked, prepaidCardDetailsCardNumber,
          prepaidCardDetailsCurrentBalanceLabel, prepaidCardDetailsDueCredit,
          prepaidCardDetailsIconBell, prepaidCardDetailsLabelDueDate, prepaidCardDetailsLayout,
          prepaidCardDetailsTipsLayout, prepaidCardDetailsTitle);
    }
    // For example, with the card locked label absent, id still holds
    // R.id.prepaidCardDetails_card_locked, and getResourceName returns it in
    // package:id/prepaidCardDetails_card_locked form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with null fields, so a layout that no longer matches
    // this class fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
