/*
 * A collapsible card that shows a service's name, its hours for each day of the week, whether it
 * is open right now, and up to two footnotes. setDetail fills every field once: it routes each day
 * entry to its row through setTextForDay, then asks getStatService for the status line. Tapping
 * the header flips the shared minimised flag in switchShowMode, which swaps the single status line
 * for the full week layout and turns the chevron.
 */
package com.gardebex.mobile.locator.presentation.view

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.data.local.preference.BasePreferenceProvider
import com.gardebex.mobile.locator.data.model.Jours
import com.gardebex.mobile.locator.data.model.Services
import com.gardebex.mobile.locator.databinding.ViewDetailScheduleBinding
import com.gardebex.mobile.locator.presentation.util.ScheduleFormater
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class DetailSchedule @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding : ViewDetailScheduleBinding = ViewDetailScheduleBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        // Full width and wrap-content height; a parent that adds this view with its own params
        // replaces these.
        this.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Add layout event listeners
        binding.partialViewDetailSchedule.setOnClickListener{
            switchShowMode()
        }
        // Deactivate the transition of disappearing items
        binding.partialViewDetailSchedule.layoutTransition = LayoutTransition().apply {
            // With DISAPPEARING disabled, collapsing hides the week layout at once, while
            // expanding still animates it in.
            disableTransitionType(LayoutTransition.DISAPPEARING)
        }
    }

    // Business variables
    var minimised : Boolean = true

    //Business methods
    private fun switchShowMode() {
        // The flag is flipped first so the chevron and visibility below reflect the new state; it
        // starts true, so the first tap expands.
        minimised = !minimised
        // Switch chevron orientation
        binding.partialViewDetailScheduleChevron.setImageResource(if (minimised) R.drawable.ic_chevron_down else R.drawable.ic_chevron_up)
        // Switch calendar visibility on minimised / maximised view
        if (minimised){
            binding.partialViewDetailScheduleWeekLayout.visibility = View.GONE
            binding.partialViewDetailScheduleState.visibility = View.VISIBLE
            // Fades in from the alpha of 0 set by the expand branch, over 50 ms.
            binding.partialViewDetailScheduleState.animate().setDuration(50).alpha(1f)

        } else {
            // INVISIBLE keeps the status line's space in the layout, and alpha 0 gives the later
            // fade-in its starting point.
            binding.partialViewDetailScheduleState.visibility = View.INVISIBLE
            binding.partialViewDetailScheduleState.alpha = 0f
            binding.partialViewDetailScheduleWeekLayout.visibility = View.VISIBLE

        }
    }

    /**
     * Day codes follow Calendar.DAY_OF_WEEK, so "1" is Sunday and "2" is Monday. Entries with a
     * null or unknown code are skipped, and days with no entry keep whatever their rows held
     * before. When two entries share a code, the later one wins.
     */
    fun setDetail(service : Services) {
        //Set name
        binding.partialViewDetailScheduleTitle.text = service.nom
        // Set Schedule
        service.jours?.filterNotNull()?.forEach {
            if (it.jour != null) {
                when (it.jour) {
                    "1" -> {
                        setTextForDay(binding.partialViewDetailScheduleSunday, binding.partialViewDetailScheduleSundayHour, it)
                    }
                    "2" -> {
                        setTextForDay(binding.partialViewDetailScheduleMonday, binding.partialViewDetailScheduleMondayHour, it)
                    }
                    "3" -> {
                        setTextForDay(binding.partialViewDetailScheduleTuesday, binding.partialViewDetailScheduleTuesdayHour, it)
                    }
                    "4" -> {
                        setTextForDay(binding.partialViewDetailScheduleWednesday, binding.partialViewDetailScheduleWednesdayHour, it)
                    }
                    "5" -> {
                        setTextForDay(binding.partialViewDetailScheduleThursday, binding.partialViewDetailScheduleThursdayHour, it)
                    }
                    "6" -> {
                        setTextForDay(binding.partialViewDetailScheduleFriday, binding.partialViewDetailScheduleFridayHour, it)
                    }
                    "7" -> {
                        setTextForDay(binding.partialViewDetailScheduleSaturday, binding.partialViewDetailScheduleSaturdayHour, it)
                    }
                }
            }
        }

        try {
            // If the status cannot be parsed, the exception is only logged and the status text
            // keeps its previous value.
            binding.partialViewDetailScheduleState.text = this.getStatService(service)
        } catch (e: ParseException) {
            Timber.e(e)
        }

        // These branches only set text and show the notes; they never hide a note or clear its
        // text.
        if (!service.note1.isNullOrEmpty()){
            binding.partialViewDetailScheduleNote1.text ="* ${service.note1}"
            binding.partialViewDetailScheduleNote1.visibility = View.VISIBLE
        }
        if (!service.note2.isNullOrEmpty()){
            binding.partialViewDetailScheduleNote2.text ="** ${service.note2}"
            binding.partialViewDetailScheduleNote2.visibility = View.VISIBLE
        }
    }

    private fun setTextForDay(day: TextView, hour: TextView , jour: Jours) {
        hour.text = ScheduleFormater.hoursOfDay(context.applicationContext, jour)
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // setDetail calls this only after checking that jour is non-null. Its number is compared
        // with DAY_OF_WEEK, so "4" is bold on a Wednesday.
        val isToday =  currentDay == jour.jour!!.toInt()

        // Today's row is bolded and every other row is set back to normal, which clears any bold
        // left from an earlier day.
        day.setTypeface(null,if (isToday) Typeface.BOLD else Typeface.NORMAL)
        hour.setTypeface(null,if (isToday) Typeface.BOLD else Typeface.NORMAL)
    }


    @Throws(ParseException::class)
    private fun getStatService(services : Services): String {
        val closedStatus: String = resources.getString(R.string.detail_schedule_closed)
        // The same Calendar is later reused to hold the parsed times, so the current day, hour and
        // minute must be read before any parsing.
        val date = Calendar.getInstance()
        val formatter = SimpleDateFormat("HH:mm", Locale.US)

        val currentDay = date.get(Calendar.DAY_OF_WEEK)
        // Calendar use 24h based system
        val currentHour = date.get(Calendar.HOUR_OF_DAY)
        val currentMin = date.get(Calendar.MINUTE)

        services.jours?.filterNotNull()?.forEach {
            // A non-numeric code becomes null and never matches. The first matching entry with
            // non-null plages decides the result.
            if (currentDay == it.jour?.toIntOrNull()) {
                it.plages?.let {
                    if (!it.isEmpty()) {
                        // Only the first range of the day is checked. Parsing "HH:mm" gives a time
                        // on a fixed base day, so only its hour and minute are read. A null start
                        // becomes "", which throws ParseException up to setDetail.
                        formatter.parse(it[0].de?: "")?.let { parsed -> date.time = parsed }
                        val initialHour : Int = date.get(Calendar.HOUR_OF_DAY)
                        val initialMin : Int = date.get(Calendar.MINUTE)

                        formatter.parse(it[0].a?: "")?.let { parsed -> date.time = parsed }
                        val finalHour : Int = date.get(Calendar.HOUR_OF_DAY)
                        val finalMin : Int = date.get(Calendar.MINUTE)

                        // Both ends are inclusive. For 09:00–12:00, a time of 12:00 counts as open
                        // and 12:01 does not.
                        if ( ( currentHour > initialHour || ( currentHour == initialHour && currentMin >= initialMin ) )
                                && ( currentHour < finalHour || ( currentHour == finalHour && currentMin <= finalMin ) )
                        ) {
                            val currentLocale = BasePreferenceProvider.getLocale(context)
                            // The end time is formatted for the locale stored in preferences.
                            return "${resources.getString(R.string.detail_schedule_open_till)}${ScheduleFormater.from24HoursFormat(currentLocale , it[0].a)}"
                        }
                    }
                    // Today has a schedule but is not open now
                    return ""
                }
            }
        }

        // Closed is returned only when no entry for today has non-null plages. A day with ranges
        // that are not current returns the empty string instead.
        return closedStatus
    }
}
