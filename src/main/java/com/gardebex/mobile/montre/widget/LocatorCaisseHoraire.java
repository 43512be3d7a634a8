/*
 * A custom view that shows a service's weekly opening hours, one row per day, with the current
 * day's row in bold and up to two footnotes. The constructor inflates the layout and looks up
 * every text view once. setDetail then fills the title, the days and the notes from a Services
 * object. Each day entry is routed by its numeric day code to its pair of views, and setTextForDay
 * formats the hours and chooses the typeface. The view can be built from code or inflated from
 * XML.
 */
package com.gardebex.mobile.montre.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.locator.data.model.Jours;
import com.gardebex.mobile.locator.data.model.Services;
import com.gardebex.mobile.locator.presentation.util.ScheduleFormater;

import java.util.Calendar;

/**
 * Rows are fixed in the layout; setDetail only fills them and never adds or removes any.
 */
public class LocatorCaisseHoraire extends FrameLayout {

    private static final int LAYOUT = R.layout.view_locator_caisse_horaire;


    private final TextView uTitle;
    private final TextView uMonday;
    private final TextView uMondayHour;
    private final TextView uTuesday;
    private final TextView uTuesdayHour;
    private final TextView uWednesday;
    private final TextView uWednesdayHour;
    private final TextView uThurday;
    private final TextView uThurdayHour;
    private final TextView uFriday;
    private final TextView uFridayHour;
    private final TextView uSaturday;
    private final TextView uSaturdayHour;
    private final TextView uSunday;
    private final TextView uSundayHour;
    private final TextView uNote1;
    private final TextView uNote2;

    /**
     * Delegates with null attributes, so only the layout's own defaults apply.
     */
    public LocatorCaisseHoraire(Context context) {
        this(context, null);
    }

    public LocatorCaisseHoraire(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's views directly inside this frame,
        // which is why the findViewById lookups below can find them.
        inflate(context, LAYOUT, this);
        // Default sizing is full parent width with height wrapped to the content.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        uTitle = findViewById(R.id.partial_view_detail_schedule_title);

        uMonday = findViewById(R.id.partial_view_detail_schedule_monday);
        uMondayHour = findViewById(R.id.partial_view_detail_schedule_monday_hour);

        uTuesday = findViewById(R.id.partial_view_detail_schedule_tuesday);
        uTuesdayHour = findViewById(R.id.partial_view_detail_schedule_tuesday_hour);

        uWednesday = findViewById(R.id.partial_view_detail_schedule_wednesday);
        uWednesdayHour = findViewById(R.id.partial_view_detail_schedule_wednesday_hour);

        uThurday = findViewById(R.id.partial_view_detail_schedule_thursday);
        uThurdayHour = findViewById(R.id.partial_view_detail_schedule_thursday_hour);

        uFriday = findViewById(R.id.partial_view_detail_schedule_friday);
        uFridayHour = findViewById(R.id.partial_view_detail_schedule_friday_hour);

        uSaturday = findViewById(R.id.partial_view_detail_schedule_saturday);
        uSaturdayHour = findViewById(R.id.partial_view_detail_schedule_saturday_hour);

        uSunday = findViewById(R.id.partial_view_detail_schedule_sunday);
        uSundayHour = findViewById(R.id.partial_view_detail_schedule_sunday_hour);

        uNote1 = findViewById(R.id.partial_view_detail_schedule_note1);
        uNote2 = findViewById(R.id.partial_view_detail_schedule_note2);
    }

    public void setDetail(Services oService) {
        uTitle.setText(oService.getNom());

        // Day codes follow Calendar.DAY_OF_WEEK: "1" is Sunday, "7" is Saturday
        for (final Jours jour : oService.getJours()) {
            // Codes outside "1" to "7" match no case and are ignored. A day with no entry keeps
            // whatever text the layout gave it.
            switch (jour.getJour()) {
                case "1":
                    setTextForDay(uSunday, uSundayHour, jour);
                    break;
                case "2":
                    setTextForDay(uMonday, uMondayHour, jour);
                    break;
                case "3":
                    setTextForDay(uTuesday, uTuesdayHour, jour);
                    break;
                case "4":
                    setTextForDay(uWednesday, uWednesdayHour, jour);
                    break;
                case "5":
                    setTextForDay(uThurday, uThurdayHour, jour);
                    break;
                case "6":
                    setTextForDay(uFriday, uFridayHour, jour);
                    break;
                case "7":
                    setTextForDay(uSaturday, uSaturdayHour, jour);
                    break;
            }
        }

        // The note views are only ever made visible here. They stay in the layout's initial state
        // when a note is empty.
        if (!TextUtils.isEmpty(oService.getNote1())) {
            // One star marks the first note and two stars the second, presumably matching markers
            // shown next to the hours.
            uNote1.setText("* ".concat(oService.getNote1()));
            uNote1.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(oService.getNote2())) {
            uNote2.setText("** ".concat(oService.getNote2()));
            uNote2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats the hours through ScheduleFormater using the application context rather than the
     * view's context, then bolds both the day name and its hours when the entry is today.
     */
    private void setTextForDay(final TextView tvDay, final TextView tvDayHour, final Jours jour) {
        tvDayHour.setText(ScheduleFormater.INSTANCE.hoursOfDay(getContext().getApplicationContext(), jour));
        // The parse always succeeds because setDetail only calls this for the codes "1" to "7".
        // For example, on a Wednesday DAY_OF_WEEK is 4, so only the entry with code "4" is bolded.
        final boolean selected = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Integer.parseInt(jour.getJour());
        // A null typeface with a style keeps the default font family and changes only its weight.
        // Setting NORMAL explicitly also clears the bold from a row when the view is filled again.
        tvDay.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        tvDayHour.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
