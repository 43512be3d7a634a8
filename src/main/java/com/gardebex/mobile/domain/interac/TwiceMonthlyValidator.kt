/*
 * Limits a Material date picker to two days a month inside an inclusive range. isValid rejects
 * instants outside minDate..maxDate and reads the day in timeZone, so another zone can move an
 * instant to a different day. The Parcel methods write and read the same three fields in the same
 * order, so the picker can rebuild the validator.
 */
package com.gardebex.mobile.domain.interac

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.ui.util.DateUtil
import com.google.android.material.datepicker.CalendarConstraints

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class TwiceMonthlyValidator @JvmOverloads constructor(
        private val minDate: Long,
        private val maxDate: Long,
        private val timeZone: TimeZone = DateUtil.UTC_TIMEZONE
) : CalendarConstraints.DateValidator {

    override fun isValid(date: Long): Boolean {
        if (date < minDate || date > maxDate) {
            return false
        }

        val calendar = GregorianCalendar(timeZone).apply {
            timeInMillis = date
        }

        val day = calendar[Calendar.DAY_OF_MONTH]
        return if (calendar[Calendar.MONTH] == Calendar.FEBRUARY) {
            // February accepts the 15th and its last day. In 2024, a leap year, the 29th passes
            // and the 28th fails; in 2023 the 28th passes.
            day == 15 || (if (calendar.isLeapYear(calendar[Calendar.YEAR])) day == 29 else day == 28)
        } else {
            // Other months accept only the 15th and the 30th, so the 31st of a 31-day month is
            // rejected.
            day == 15 || day == 30
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(minDate)
            writeLong(maxDate)
            writeSerializable(timeZone)
        }
    }

    companion object CREATOR : Parcelable.Creator<TwiceMonthlyValidator> {
        override fun createFromParcel(parcel: Parcel): TwiceMonthlyValidator {
            parcel.run {
                // Values are read in the order writeToParcel wrote them: minDate, then maxDate,
                // then the time zone.
                return TwiceMonthlyValidator(readLong(), readLong(), readSerializable() as TimeZone)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<TwiceMonthlyValidator>(size)
    }
}
