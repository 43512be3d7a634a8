/*
 * Date-picker rule that accepts a date only if it is on or after a minimum timestamp and falls on
 * an allowed day of the month. The validator writes its single field to a parcel and reads it
 * back, so the picker can restore it.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.ui.util.DateUtil
import com.google.android.material.datepicker.CalendarConstraints

import java.util.Calendar

class TwiceMonthlyValidator(private val minDate: Long) : CalendarConstraints.DateValidator {

    override fun isValid(date: Long): Boolean {
        if (date < minDate) return false

        // The calendar uses UTC, so the day of the month is read in UTC and not in device time.
        val cal = Calendar.getInstance(DateUtil.UTC_TIMEZONE)
        cal.timeInMillis = date

        val day = cal.get(Calendar.DAY_OF_MONTH)
        // True only when the date is in February, which allows days 28 and 29 instead of 30: Feb
        // 28 passes, Mar 28 fails and Mar 30 passes.
        val nextMonth = cal.get(Calendar.MONTH) == Calendar.FEBRUARY

        return if (nextMonth) {
            (day == 15) || (day == 28) || (day == 29)
        } else {
            (day == 15) || (day == 30)
        }
    }

    companion object CREATOR : Parcelable.Creator<TwiceMonthlyValidator> {

        override fun createFromParcel(parcel: Parcel): TwiceMonthlyValidator {
            return TwiceMonthlyValidator(parcel.readLong())
        }

        override fun newArray(size: Int): Array<TwiceMonthlyValidator?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay in step with createFromParcel, which reads this one long back.
        out.writeLong(minDate)
    }
}
