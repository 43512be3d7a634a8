/*
 * Builds Material date picker CalendarConstraints for choosing a payment start date and a payment
 * end date. Both builders share the wide displayed range from setMinAndMax and differ only in the
 * validator that decides which days can be picked. For twice-monthly payments a
 * TwiceMonthlyValidator is used, anchored at today for the start date or at the given minimum for
 * the end date. Otherwise the start date must fall between today and 365 days ahead, and the end
 * date on or after the minimum. Two more validators limit picks to dates before a given instant or
 * before today.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

import android.os.Parcel
import com.gardebex.mobile.ui.util.DateUtil.UTC_TIMEZONE
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PaymentDateConstraint() {

    companion object {
        private const val NUMBER_OF_DAYS_IN_A_YEAR = 365L
        private const val MAX_DATE_PICKER_DAY = 31
        private const val MAX_DATE_PICKER_YEAR = 9999
        private const val MIN_DATE_PICKER_DAY = 1
        private const val MIN_DATE_PICKER_YEAR = 1
    }

    /**
     * Only the validator limits the start date; the start and end set by setMinAndMax only bound
     * which months can be shown.
     */
    fun buildPaymentDateConstraint(isTwiceMonthly: Boolean): CalendarConstraints {
        val calendarConstraints = CalendarConstraints.Builder()
            .setMinAndMax()
            .setValidator(buildPaymentStartDateValidator(isTwiceMonthly=isTwiceMonthly))
            .build()
        return calendarConstraints
    }

    fun buildPaymentEndDateConstraint(
        isTwiceMonthly: Boolean,
        minDateInMillis: Long
    ): CalendarConstraints {
        val calendarConstraints = CalendarConstraints.Builder()
            .setMinAndMax()
            .setValidator(buildPaymentEndDateValidator(isTwiceMonthly, minDateInMillis))
            .build()
        return calendarConstraints
    }

    /**
     * minDateInMillis is a UTC millisecond value, such as the chosen start date, and no day before
     * it is accepted.
     */
    private fun buildPaymentEndDateValidator(
        isTwiceMonthly: Boolean,
        minDateInMillis: Long
    ): CalendarConstraints.DateValidator {
        return if (isTwiceMonthly) {
            TwiceMonthlyValidator(minDateInMillis)
        } else {
            DateValidatorPointForward.from(minDateInMillis)
        }
    }

    /**
     * The year limit applies only to the non-twice-monthly case; the TwiceMonthlyValidator gets
     * today as its anchor and no upper bound here.
     */
    private fun buildPaymentStartDateValidator(isTwiceMonthly: Boolean): CalendarConstraints.DateValidator {
        val todayDate = MaterialDatePicker.todayInUtcMilliseconds()
        // 365 days is 31,536,000,000 ms past today's UTC midnight, and DateValidatorPointBackward
        // accepts days up to and including that instant.
        val timeNumberOfDaysInYear = todayDate +
                TimeUnit.DAYS.toMillis(NUMBER_OF_DAYS_IN_A_YEAR)
        return if (isTwiceMonthly) {
            TwiceMonthlyValidator(todayDate)
        } else {
            CompositeDateValidator.allOf(
                listOf(
                    DateValidatorPointForward.from(todayDate),
                    DateValidatorPointBackward.before(timeNumberOfDaysInYear)
                )
            )
        }
    }

    /**
     * Calendar months are zero-based, so 0 and 11 mean January and December, giving January 1 of
     * year 1 through December 31 of year 9999. Only year, month and day are set, so the
     * time-of-day fields keep whatever the calendar held when the call was made.
     */
    private fun CalendarConstraints.Builder.setMinAndMax(): CalendarConstraints.Builder {
        val calendar = Calendar.getInstance(UTC_TIMEZONE)
        calendar.set(MIN_DATE_PICKER_YEAR, 0, MIN_DATE_PICKER_DAY)
        this.setStart(calendar.timeInMillis)

        calendar.set(MAX_DATE_PICKER_YEAR, 11, MAX_DATE_PICKER_DAY)
        this.setEnd(calendar.timeInMillis)
        return this
    }

    /**
     * Accepts only dates at or before the given UTC millisecond value.
     */
    fun backwardBeforeValidator(before: Long) = DateValidatorPointBackward.before(before)

    /**
     * Accepts only days strictly before today's UTC midnight, so today itself is rejected. It
     * holds no fields, so writeToParcel writes nothing.
     */
    val backwardTodayValidator = object : CalendarConstraints.DateValidator {
        override fun isValid(date: Long): Boolean {
            return date < MaterialDatePicker.todayInUtcMilliseconds()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }
}
