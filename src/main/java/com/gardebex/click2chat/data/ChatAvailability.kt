/*
 * Turns a list of destination schedules into a seven-row table of weekday names and opening-hours
 * text for display. getNextSevenDaysOpeningHours names each schedule's day from its opening date
 * and builds an hours range, formatted for the chosen language in Montreal time. addMissingDays
 * then inserts or appends rows marked with the closed word so the days run without gaps until
 * there are seven. Stepping between days uses the default locale's weekday symbols, so it relies
 * on those names matching the ones made with the language's locale.
 */
package com.gardebex.click2chat.data

import com.gardebex.click2chat.ui.Click2ChatLocalUtils
import com.gardebex.click2chat.utils.extensions.capitalize
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/**
 * click2chat availability data details
 *
 * @property chatAvailabilityState ChatAvailabilityState
 * @property network Network
 * @property destinationSchedule List<DestinationSchedule>
 * @property language Click2ChatLanguage
 * @constructor
 */
data class ChatAvailability(
    var chatAvailabilityState: ChatAvailabilityState,
    var network: Network,
    var destinationSchedule: List<DestinationSchedule>,
    val language: Click2ChatLanguage
) {
    enum class ChatAvailabilityState {
        NOT_FETCHING,
        FETCHING,
        OPEN,
        CLOSED,
        BACKEND_PROBLEM
    }

    /**
     * One display row: a weekday name plus either an hours range, the open-hours text or the
     * closed word.
     */
    data class OpeningHours(
        val dayOfTheWeek: String,
        var openingClosingHours: String
    )

    /**
     * The result keeps schedule order, so schedules are expected in chronological order, at most
     * one per day. A date that getDate cannot parse throws here.
     */
    fun getNextSevenDaysOpeningHours(connectingWord: String, closedWord: String, openChatHoursText: String): ArrayList<OpeningHours> {
        val fullOpeningHours = destinationSchedule.map { schedule ->
            OpeningHours(
                getDayOfWeek(schedule.opening),
                run {
                    val hourStart = getHour(schedule.opening)
                    val hourEnd = getHour(schedule.closing)

                    // If either bound fails to parse, the row shows openChatHoursText instead of a
                    // range.
                    if (hourStart != null && hourEnd != null) {
                        hourStart + connectingWord + hourEnd
                    } else {
                        openChatHoursText
                    }
                }
            )
        }

        return addMissingDays(ArrayList(fullOpeningHours), closedWord)
    }

    private fun addMissingDays(openingHours: ArrayList<OpeningHours>, closedWord: String): ArrayList<OpeningHours> {
        // Index 0 is the anchor, so checking starts with the second row against the first.
        var currentIndex = 1

        return if (openingHours.isEmpty()) {
            addClosedWeek(closedWord)
        } else {
            while (openingHours.size < 7) {
                // Past the end of the list, closed days are appended after the last one until
                // there are seven rows.
                if (currentIndex >= openingHours.size) {
                    openingHours.add(
                        OpeningHours(
                            getNextWeekday(openingHours[currentIndex - 1].dayOfTheWeek),
                            closedWord
                        )
                    )
                } else {
                    val day = openingHours[currentIndex].dayOfTheWeek
                    val prevDay = openingHours[currentIndex - 1].dayOfTheWeek
                    val prevDayString = getPreviousWeekday(day)

                    // If the row before this one is not the day before, a closed row is inserted
                    // for the missing day. Example: [Monday, Wednesday] at index 1 becomes
                    // [Monday, Tuesday, Wednesday].
                    if (prevDay != prevDayString) {
                        openingHours.add(
                            currentIndex,
                            OpeningHours(prevDayString, closedWord)
                        )
                        // Cancels the increment below so the same slot is checked again, now
                        // holding the inserted day.
                        currentIndex--
                    }
                }
                currentIndex++
            }
            openingHours
        }
    }

    /**
     * With no schedules, the table starts today by the device clock and lists seven days, all
     * closed.
     */
    private fun addClosedWeek(closedWord: String): ArrayList<OpeningHours> {
        val fullOpeningHours = arrayListOf<OpeningHours>()
        var currentIndex = 1
        fullOpeningHours.add(OpeningHours(getDayOfWeek(Date()), closedWord))
        while (fullOpeningHours.size < 7) {
            fullOpeningHours.add(
                OpeningHours(
                    getNextWeekday(fullOpeningHours[currentIndex - 1].dayOfTheWeek),
                    closedWord
                )
            )
            currentIndex++
        }
        return fullOpeningHours
    }

    private fun getPreviousWeekday(currentDayOfTheWeek: String): String {
        // drop(1) skips the array's unused first slot, leaving the seven days from Sunday,
        // matching Calendar's numbering.
        val weekDaysList = DateFormatSymbols().weekdays.drop(1)

        // French names were lowercased in the symbols but went through capitalize when stored, so
        // they are lowercased again to be found.
        val day = if (language == Click2ChatLanguage.FR) {
            currentDayOfTheWeek.lowercase(Locale.getDefault())
        } else {
            currentDayOfTheWeek
        }

        var index = weekDaysList.indexOf(day) - 1
        // Wraps Sunday back to Saturday. An unknown name gives -2 and also lands on the last day.
        if (index <= -1) {
            index = weekDaysList.size - 1
        }
        return weekDaysList[index].capitalize()
    }

    private fun getNextWeekday(currentDayOfTheWeek: String): String {
        val weekDaysList = DateFormatSymbols().weekdays.drop(1)

        val day = if (language == Click2ChatLanguage.FR) {
            currentDayOfTheWeek.lowercase(Locale.getDefault())
        } else {
            currentDayOfTheWeek
        }

        var index = weekDaysList.indexOf(day) + 1
        // Wraps Saturday to Sunday. An unknown name gives index 0, Sunday.
        if (index >= weekDaysList.size) {
            index = 0
        }

        return weekDaysList[index].capitalize()
    }

    private fun getDate(fullDate: String): Date {
        // Only the part before "T" is used, so the time and offset do not change the day.
        val dateString = fullDate.split("T")[0]
        val parser =
            SimpleDateFormat("yyyy-MM-dd", Click2ChatLocalUtils.getLocale(language))
        return parser.parse(dateString) as Date
    }

    private fun getDayOfWeek(fullDate: String): String {
        val dayFormatter = SimpleDateFormat("EEEE", Click2ChatLocalUtils.getLocale(language))
        val date = getDate(fullDate)
        return dayFormatter.format(date).capitalize()
    }

    private fun getDayOfWeek(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // DAY_OF_WEEK runs from 1 to 7 and indexes the full symbols array directly, with no drop.
        val day = calendar[Calendar.DAY_OF_WEEK]

        val weekDays = DateFormatSymbols().weekdays
        return weekDays[day].capitalize()
    }

    private fun getHour(fullDate: String): String? {
        return try {
            val parser =
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssX",
                    Click2ChatLocalUtils.getLocale(language)
                )
            val date = parser.parse(fullDate)

            val dateText = date?.let {
                val hourFormatter = SimpleDateFormat(
                    if (language == Click2ChatLanguage.FR) "H 'h' mm" else "h:mm aa",
                    Click2ChatLocalUtils.getLocale(language)
                ).apply {
                    // Hours are always shown in Montreal time, whatever offset the input has.
                    timeZone = TimeZone.getTimeZone("America/Montreal")
                }
                hourFormatter.format(date) ?: ""
            } ?: ""

            when {
                // Trims whole hours. "9:00 AM" becomes "9 AM", and the French "13 h 00" becomes
                // "13 h", while "9:30 AM" is left as it is.
                dateText.contains(":00") -> dateText.replace(":00", "")
                dateText.endsWith(" 00") ->
                    dateText.dropLast(3)
                else -> dateText
            }
        } catch (e: Exception) {
            // Any parse or format failure is logged and returns null, so the caller falls back to
            // openChatHoursText.
            Timber.e(e)
            null
        }
    }
}
