/*
 * Binds an inflated schedule layout with a LinearLayout root to twenty-one public view fields: the
 * root, a chevron, a title, a state line, two notes, an inner week layout, and a label plus an
 * hour text for each of seven day ids. The inflate overloads create the layout and hand it to
 * bind, and bind can also take a view that is already inflated. bind runs twenty lookups by id in
 * a fixed order and stops at the first null, so a binding object exists only when every required
 * child was found. Callers then reach each view through a field instead of a tree search.
 */
package com.gardebex.mobile.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.locator.R;

public final class ViewDetailScheduleBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind passes the same cast root here and as
   * partialViewDetailSchedule, so both refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up as a child: this is the root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout partialViewDetailSchedule;

  /**
   * Like every field below, it is set once in the constructor and is non-null after a successful
   * bind, because bind throws instead of passing a null.
   */
  @NonNull
  public final ImageView partialViewDetailScheduleChevron;

  /**
   * Each day has two TextViews, a day field and a matching Hour field, found under separate ids;
   * bind throws if either is absent.
   */
  @NonNull
  public final TextView partialViewDetailScheduleFriday;

  @NonNull
  public final TextView partialViewDetailScheduleFridayHour;

  @NonNull
  public final TextView partialViewDetailScheduleMonday;

  @NonNull
  public final TextView partialViewDetailScheduleMondayHour;

  /**
   * Note1 and Note2 are two distinct TextViews with their own ids, and each one is required.
   */
  @NonNull
  public final TextView partialViewDetailScheduleNote1;

  @NonNull
  public final TextView partialViewDetailScheduleNote2;

  @NonNull
  public final TextView partialViewDetailScheduleSaturday;

  @NonNull
  public final TextView partialViewDetailScheduleSaturdayHour;

  /**
   * The state line is a required child like the others; a layout without it fails in bind rather
   * than leaving this field null.
   */
  @NonNull
  public final TextView partialViewDetailScheduleState;

  @NonNull
  public final TextView partialViewDetailScheduleSunday;

  @NonNull
  public final TextView partialViewDetailScheduleSundayHour;

  @NonNull
  public final TextView partialViewDetailScheduleThursday;

  @NonNull
  public final TextView partialViewDetailScheduleThursdayHour;

  /**
   * The title is a required child found by id; it is not the root.
   */
  @NonNull
  public final TextView partialViewDetailScheduleTitle;

  @NonNull
  public final TextView partialViewDetailScheduleTuesday;

  @NonNull
  public final TextView partialViewDetailScheduleTuesdayHour;

  @NonNull
  public final TextView partialViewDetailScheduleWednesday;

  @NonNull
  public final TextView partialViewDetailScheduleWednesdayHour;

  /**
   * An inner LinearLayout found by id, distinct from the root LinearLayout held in rootView and
   * partialViewDetailSchedule.
   */
  @NonNull
  public final LinearLayout partialViewDetailScheduleWeekLayout;

  /**
   * Eighteen of the twenty-two parameters are TextViews, so the compiler cannot catch two of them
   * swapped; the order here must match the argument order of the call at the end of bind, field
   * for field.
   */
  private ViewDetailScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partialViewDetailSchedule,
      @NonNull ImageView partialViewDetailScheduleChevron,
      @NonNull TextView partialViewDetailScheduleFriday,
      @NonNull TextView partialViewDetailScheduleFridayHour,
      @NonNull TextView partialViewDetailScheduleMonday,
      @NonNull TextView partialViewDetailScheduleMondayHour,
      @NonNull TextView partialViewDetailScheduleNote1,
      @NonNull TextView partialViewDetailScheduleNote2,
      @NonNull TextView partialViewDetailScheduleSaturday,
      @NonNull TextView partialViewDetailScheduleSaturdayHour,
      @NonNull TextView partialViewDetailScheduleState,
      @NonNull TextView partialViewDetailScheduleSunday,
      @NonNull TextView partialViewDetailScheduleSundayHour,
      @NonNull TextView partialViewDetailScheduleThursday,
      @NonNull TextView partialViewDetailScheduleThursdayHour,
      @NonNull TextView partialViewDetailScheduleTitle,
      @NonNull TextView partialViewDetailScheduleTuesday,
      @NonNull TextView partialViewDetailScheduleTuesdayHour,
      @NonNull TextView partialViewDetailScheduleWednesday,
      @NonNull TextView partialViewDetailScheduleWednesdayHour,
      @NonNull LinearLayout partialViewDetailScheduleWeekLayout) {
    this.rootView = rootView;
    this.partialViewDetailSchedule = partialViewDetailSchedule;
    this.partialViewDetailScheduleChevron = partialViewDetailScheduleChevron;
    this.partialViewDetailScheduleFriday = partialViewDetailScheduleFriday;
    this.partialViewDetailScheduleFridayHour = partialViewDetailScheduleFridayHour;
    this.partialViewDetailScheduleMonday = partialViewDetailScheduleMonday;
    this.partialViewDetailScheduleMondayHour = partialViewDetailScheduleMondayHour;
    this.partialViewDetailScheduleNote1 = partialViewDetailScheduleNote1;
    this.partialViewDetailScheduleNote2 = partialViewDetailScheduleNote2;
    this.partialViewDetailScheduleSaturday = partialViewDetailScheduleSaturday;
    this.partialViewDetailScheduleSaturdayHour = partialViewDetailScheduleSaturdayHour;
    this.partialViewDetailScheduleState = partialViewDetailScheduleState;
    this.partialViewDetailScheduleSunday = partialViewDetailScheduleSunday;
    this.partialViewDetailScheduleSundayHour = partialViewDetailScheduleSundayHour;
    this.partialViewDetailScheduleThursday = partialViewDetailScheduleThursday;
    this.partialViewDetailScheduleThursdayHour = partialViewDetailScheduleThursdayHour;
    this.partialViewDetailScheduleTitle = partialViewDetailScheduleTitle;
    this.partialViewDetailScheduleTuesday = partialViewDetailScheduleTuesday;
    this.partialViewDetailScheduleTuesdayHour = partialViewDetailScheduleTuesdayHour;
    this.partialViewDetailScheduleWednesday = partialViewDetailScheduleWednesday;
    this.partialViewDetailScheduleWednesdayHour = partialViewDetailScheduleWednesdayHour;
    this.partialViewDetailScheduleWeekLayout = partialViewDetailScheduleWeekLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view comes back unattached, and no parent is available to
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; the attach is
    // done by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_detail_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before bind runs, so a bind
    // failure throws while the view stays attached.
    return bind(root);
  }

  @NonNull
  public static ViewDetailScheduleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-child check.
      LinearLayout partialViewDetailSchedule = (LinearLayout) rootView;

      // Lookups follow this id order, not weekday order: Friday comes before Monday, so if both
      // friday_hour and monday_hour are missing, id holds
      // R.id.partial_view_detail_schedule_friday_hour at the break and only that view is reported.
      id = R.id.partial_view_detail_schedule_chevron;
      ImageView partialViewDetailScheduleChevron = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleChevron == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_friday;
      TextView partialViewDetailScheduleFriday = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleFriday == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_friday_hour;
      TextView partialViewDetailScheduleFridayHour = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleFridayHour == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_monday;
      TextView partialViewDetailScheduleMonday = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleMonday == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_monday_hour;
      TextView partialViewDetailScheduleMondayHour = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleMondayHour == null) {
        break missingId;
      }

      // The two note lookups are separate steps, so a layout with note1 but no note2 still fails,
      // and the message names note2.
      id = R.id.partial_view_detail_schedule_note1;
      TextView partialViewDetailScheduleNote1 = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleNote1 == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_note2;
      TextView partialViewDetailScheduleNote2 = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleNote2 == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_saturday;
      TextView partialViewDetailScheduleSaturday = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleSaturday == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_saturday_hour;
      TextView partialViewDetailScheduleSaturdayHour = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleSaturdayHour == null) {
        break missingId;
      }

      // State, title and the remaining days follow the same pattern; each assignment to id comes
      // before its lookup so that the break reports the right view.
      id = R.id.partial_view_detail_schedule_state;
      TextView partialViewDetailScheduleState = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleState == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_sunday;
      TextView partialViewDetailScheduleSunday = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleSunday == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_sunday_hour;
      TextView partialViewDetailScheduleSundayHour = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleSundayHour == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_thursday;
      TextView partialViewDetailScheduleThursday = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleThursday == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_thursday_hour;
      TextView partialViewDetailScheduleThursdayHour = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleThursdayHour == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_title;
      TextView partialViewDetailScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleTitle == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_tuesday;
      TextView partialViewDetailScheduleTuesday = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleTuesday == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_tuesday_hour;
      TextView partialViewDetailScheduleTuesdayHour = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleTuesdayHour == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_wednesday;
      TextView partialViewDetailScheduleWednesday = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleWednesday == null) {
        break missingId;
      }

      id = R.id.partial_view_detail_schedule_wednesday_hour;
      TextView partialViewDetailScheduleWednesdayHour = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleWednesdayHour == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty children were found.
      id = R.id.partial_view_detail_schedule_week_layout;
      LinearLayout partialViewDetailScheduleWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialViewDetailScheduleWeekLayout == null) {
        break missingId;
      }

      // The first two arguments are the same root object, once as rootView and once as
      // partialViewDetailSchedule, matching the constructor's parameter order.
      return new ViewDetailScheduleBinding((LinearLayout) rootView, partialViewDetailSchedule,
          partialViewDetailScheduleChevron, partialViewDetailScheduleFriday,
          partialViewDetailScheduleFridayHour, partialViewDetailScheduleMonday,
          partialViewDetailScheduleMondayHour, partialViewDetailScheduleNote1,
          partialViewDetailScheduleNote2, partialViewDetailScheduleSaturday,
          partialViewDetailScheduleSaturdayHour, partialViewDetailScheduleState,
          partialViewDetailScheduleSunday, partialViewDetailScheduleSundayHour,
          partialViewDetailScheduleThursday, partialViewDetailScheduleThursdayHour,
          partialViewDetailScheduleTitle, partialViewDetailScheduleTuesday,
          partialViewDetailScheduleTuesdayHour, partialViewDetailScheduleWednesday,
          partialViewDetailScheduleWednesdayHour, partialViewDetailScheduleWeekLayout);
    }
    // id is the value assigned just before the failing lookup, so the message names exactly one
    // missing view even if several are absent; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
