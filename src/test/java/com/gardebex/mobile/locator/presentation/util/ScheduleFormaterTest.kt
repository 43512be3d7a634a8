/*
 * Checks how ScheduleFormater turns a day's opening ranges into text: in English through the app's
 * context, and for a Canadian French 24-hour time.
 */
package com.gardebex.mobile.locator.presentation.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gardebex.mobile.locator.data.model.Jours
import com.gardebex.mobile.locator.data.model.Plages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DateFormatSymbols
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ScheduleFormaterTest {

    @Test
    fun hoursOfDay_listsTheRangesWithNotes_andTellsClosedOrUnknownDays() {
        val context = ApplicationProvider.getApplicationContext<Context>() // no language chosen: English
        // The AM and PM markers come from the JVM's en-CA locale data, so these expectations hold
        // whatever text that data uses.
        val (am, pm) = DateFormatSymbols(Locale("en", "CA")).amPmStrings
        val day = Jours("2", listOf(Plages("8:30", "12:00"), Plages("13:00", "17:00", hasNote1 = true, hasNote2 = true)))

        // Each range gets its own line, 13:00 becomes 1:00 with the PM marker, and the two note
        // flags add " *" and " **".
        assertEquals("8:30 $am to 12:00 $pm\n1:00 $pm to 5:00 $pm * **", ScheduleFormater.hoursOfDay(context, day))
        assertEquals("Closed", ScheduleFormater.hoursOfDay(context, Jours("1", emptyList())))
        assertEquals("Hours not available", ScheduleFormater.hoursOfDay(context, Jours("3", listOf(Plages(null, "12:00")))))
        assertEquals("13 h 05", ScheduleFormater.from24HoursFormat(Locale.CANADA_FRENCH, "13:05"))
        assertEquals("midi", ScheduleFormater.from24HoursFormat(Locale.CANADA_FRENCH, "midi"))
    }
}
