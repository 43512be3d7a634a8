/*
 * Builds the localized text shown on the card payment screens: a summary of the chosen schedule,
 * notices about when a payment dated near a weekend is processed, the set of confirmation messages
 * after a payment is submitted, and a string resource id for a cache error. Dates arrive as
 * dd-MM-yyyy strings. Each method turns them into UTC milliseconds with toTimeMillis, does its
 * calendar arithmetic in UTC, and formats results back through formatDate, whose pattern follows
 * isLangueFrancais. Schedule summaries get an end date from calculateEndDate and, when that date
 * is February 29, an extra sentence through appendExtraForLeapYear. The class keeps no state
 * beyond the Context used for strings, language and formatting.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

import android.content.Context

import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils.montantFormateur
import com.gardebex.mobile.data.local.PrefsManager.isLangueFrancais
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType.EVERY_TWO_WEEKS
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType.MONTHLY
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType.ONCE
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType.TODAY
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType.TWICE_MONTHLY
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType.WEEKLY
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateNumberType.NO_END_DATE
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateNumberType.NUMBER_OF_PAYMENT
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateNumberType.UNTIL
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.DateUtil.UTC_TIMEZONE
import com.gardebex.mobile.ui.util.DateUtil.toDateString
import com.gardebex.mobile.ui.util.DateUtil.toTimeMillis
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.nbsp
import com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds

import java.math.BigDecimal
import java.util.Calendar

import timber.log.Timber

/**
 * Holds only the Context. Each call reads the language preference again, so output follows a
 * language change without a new generator.
 */
class PaymentScheduleMessageGenerator(private val context: Context) {


    /**
     * EMPTY_STRING is what every unmatched branch returns, BLANK_SPACE joins sentences, and 29 is
     * the day both February checks compare against.
     */
    companion object {
        private const val EMPTY_STRING = ""
        private const val BLANK_SPACE = " "
        private const val LAST_DAY_OF_LEAP_YEAR_FEBRUARY = 29
    }

    /**
     * Reformats today's date from dd-MM-yyyy into the display pattern: day first in French (d MMMM
     * yyyy), month first otherwise (MMMM d, yyyy).
     */
    fun generateDefaultTodayMessage(): String {
        // todayInUtcMilliseconds gives today's date at midnight UTC, and converting it in
        // UTC_TIMEZONE keeps the day unchanged.
        val todayDateString = todayInUtcMilliseconds().toDateString(UTC_TIMEZONE, context)
        return context.getString(
            R.string.card_details_payment_schedule_today,
            DateFormatter.formatDate(
                context,
                todayDateString,
                isLangueFrancais(context),
                "dd-MM-yyyy",
                if (isLangueFrancais(context)) "d MMMM yyyy" else "MMMM d, yyyy"
            )
        )
    }

    /**
     * Chooses the summary by frequency. TODAY reuses the default today text, ONCE shows only the
     * start date, WEEKLY goes to the weekday-based builder, and every other frequency goes to the
     * shared builder. The end date string and the payment count are only read for the end kinds
     * that paymentDateNumberType selects.
     */
    fun generatePaymentScheduleMessage(
        paymentStartDateString: String,
        paymentEndDateString: String,
        numberOfPayment: String,
        paymentDateFrequencyType: PaymentDateFrequencyType,
        paymentDateNumberType: PaymentDateNumberType
    ): String {


        return when (paymentDateFrequencyType) {
            TODAY -> {
                generateDefaultTodayMessage()
            }
            ONCE -> {
                val paymentFrequencyMessage = context.getString(R.string.card_details_payment_schedule_once)
                // The ONCE resource goes through String.format rather than getString arguments,
                // and its only argument is the formatted start date.
                String.format(paymentFrequencyMessage, formatDate(paymentStartDateString))
            }
            WEEKLY -> {
                generateWeeklyPaymentScheduleMessage(
                    paymentStartDateString,
                    paymentEndDateString,
                    numberOfPayment,
                    paymentDateFrequencyType,
                    paymentDateNumberType
                )
            }
            else -> {
                generateOtherFrequencyPaymentScheduleMessage(
                    paymentStartDateString,
                    paymentEndDateString,
                    numberOfPayment,
                    paymentDateFrequencyType,
                    paymentDateNumberType
                )
            }
        }
    }

    /**
     * Returns a notice about processing delays for a payment date, or an empty string when no
     * notice applies. Only the frequency and the weekday of the date, taken in UTC, decide which
     * text is used.
     */
    fun generatePaymentProcessMessage(dateString: String, paymentDateFrequencyType: PaymentDateFrequencyType): String {
        // A null result means the string did not parse, and the method then returns the empty
        // string through the elvis operator.
        val paymentDateMillis: Long? = dateString.toTimeMillis(UTC_TIMEZONE, context)
        return paymentDateMillis?.let {
            val paymentCalendar = Calendar.getInstance(UTC_TIMEZONE).apply {
                timeInMillis = paymentDateMillis
            }
            // Calendar.DAY_OF_WEEK numbers days from SUNDAY = 1. Only SUNDAY, FRIDAY and SATURDAY
            // get a notice in the one-time and weekly cases.
            val paymentDayOfWeek = paymentCalendar[Calendar.DAY_OF_WEEK]
            val formattedPaymentDate = formatDate(dateString)
            when (paymentDateFrequencyType) {
                // A single payment's notice names both the chosen date and a later date, found by
                // adding days to the same calendar. For example, Saturday 16-03-2024 adds 2 and
                // gives Monday 18-03-2024. Other weekdays get no notice.
                ONCE -> {
                    when (paymentDayOfWeek) {
                        Calendar.SUNDAY -> {
                            paymentCalendar.add(Calendar.DAY_OF_MONTH, 1) // payment should be on Monday
                            context.getString(
                                R.string.card_details_payment_process_once_sunday,
                                formattedPaymentDate,
                                formatDate(
                                    paymentCalendar.timeInMillis.toDateString(
                                        UTC_TIMEZONE,
                                        context
                                    )
                                )
                            )
                        }
                        // Friday advances one day, so the second date in this text is the
                        // following Saturday.
                        Calendar.FRIDAY -> {
                            paymentCalendar.add(Calendar.DAY_OF_MONTH, 1)
                            context.getString(
                                R.string.card_details_payment_process_once_friday,
                                formattedPaymentDate,
                                formatDate(
                                    paymentCalendar.timeInMillis.toDateString(
                                        UTC_TIMEZONE,
                                        context
                                    )
                                )
                            )
                        }
                        Calendar.SATURDAY -> {
                            paymentCalendar.add(Calendar.DAY_OF_MONTH, 2) // payment should be on Monday
                            context.getString(
                                R.string.card_details_payment_process_once_saturday,
                                formattedPaymentDate,
                                formatDate(
                                    paymentCalendar.timeInMillis.toDateString(
                                        UTC_TIMEZONE,
                                        context
                                    )
                                )
                            )
                        }
                        else -> EMPTY_STRING
                    }
                }
                // Recurring weekly schedules show no dates. Saturday and Sunday share one weekend
                // text, Friday has its own, and other weekdays return empty.
                WEEKLY, EVERY_TWO_WEEKS -> {
                    when (paymentDayOfWeek) {
                        Calendar.SUNDAY -> {
                            context.getString(R.string.card_details_payment_process_weekly_weekend)
                        }
                        Calendar.FRIDAY -> {
                            context.getString(R.string.card_details_payment_process_weekly_friday)
                        }
                        Calendar.SATURDAY -> {
                            context.getString(R.string.card_details_payment_process_weekly_weekend)
                        }
                        else -> EMPTY_STRING
                    }
                }
                // Monthly and twice-monthly schedules always get the same text, whatever the
                // weekday. TODAY and any other frequency fall to the empty string.
                TWICE_MONTHLY, MONTHLY -> {
                    context.getString(R.string.card_details_payment_process_monthly)
                }
                else -> EMPTY_STRING
            }
        } ?: EMPTY_STRING
    }

    /**
     * Builds every piece of confirmation text for a submitted payment. Shared strings are prepared
     * first, then the frequency picks the set. TODAY fills only the main message and the
     * confirmation number. ONCE and the remaining frequencies go to helpers that also branch on
     * whether paymentDate is today. Fields left unset take whatever defaults
     * PaymentConfirmationMessages declares.
     */
    fun generatePaymentConfirmationMessages(
        cardName: String,
        confirmationId: String,
        amount: BigDecimal,
        paymentDate: String,
        paymentDateFrequencyType: PaymentDateFrequencyType,
        creditCardAdded: Boolean = false
    ): PaymentConfirmationMessages {

        val formattedCardName = cardName.nbsp()
        // Computed once here and handed to the helpers, so every branch agrees on whether the date
        // is today.
        val isPaymentMadeToday = isPaymentMadeToday(paymentDate)
        // montantFormateur formats the amount for the context locale. Like the card name and the
        // date, the result then goes through nbsp() before it is placed in a sentence.
        val formattedAmount = montantFormateur(context.locale, amount).nbsp()
        val formattedPaymentDate = formatDate(paymentDate).nbsp()
        // These three strings are built on every call, though the TODAY branch uses only the
        // confirmation number.
        val confirmationIdString = context.getString(R.string.card_details_postdate_payment_confirmation_number, confirmationId)
        val futurePaymentMessage = context.getString(R.string.card_details_postdate_payment_future_payment_message)
        val fundsAvailabilityMessage =
            context.getString(R.string.card_details_postdate_payment_funds_reminder_message)

        return when (paymentDateFrequencyType) {
            TODAY -> {
                val todayMainMessage = context.getString(
                    R.string.card_details_postdate_payment_confirmation_message,
                    formattedCardName
                )
                // TODAY leaves the schedule, reminder and banner fields unset, so creditCardAdded
                // has no effect on this path.
                PaymentConfirmationMessages(
                    paymentConfirmationMessage = todayMainMessage,
                    paymentConfirmationNumber = confirmationIdString
                )
            }
            ONCE -> {
                generateOnceFrequencyConfirmationMessages(
                    isPaymentMadeToday, formattedCardName, confirmationIdString, formattedAmount,
                    formattedPaymentDate, futurePaymentMessage, fundsAvailabilityMessage, creditCardAdded
                )
            }
            else -> {
                generateOtherFrequencyConfirmationMessages(
                    isPaymentMadeToday, formattedCardName, confirmationIdString, formattedAmount,
                    formattedPaymentDate, futurePaymentMessage, fundsAvailabilityMessage, creditCardAdded
                )
            }
        }
    }

    /**
     * Returns a string resource id, not text. Today's payments, including a ONCE payment dated
     * today, map to the service payment error. Future ONCE payments and all recurring frequencies
     * map to the postdated payment error.
     */
    fun generateCacheErrorMessageRes(paymentDate: String, paymentDateFrequencyType: PaymentDateFrequencyType): Int {
        return when (paymentDateFrequencyType) {
            TODAY -> {
                R.string.card_details_technical_error_cache_service_payment
            }
            ONCE -> {
                val isPaymentMadeToday = isPaymentMadeToday(paymentDate)
                if (isPaymentMadeToday) {
                    R.string.card_details_technical_error_cache_service_payment
                } else {
                    R.string.card_details_technical_error_cache_postdate_payment
                }
            }
            else -> {
                R.string.card_details_technical_error_cache_postdate_payment
            }
        }
    }

    /**
     * A one-time payment dated today is treated like TODAY: only the main message with the card
     * name and the confirmation number are filled. A future date adds the schedule sentence with
     * card, amount and date, the future-payment and funds reminders, and the card-added banner.
     */
    private fun generateOnceFrequencyConfirmationMessages(
        isPaymentMadeToday: Boolean,
        cardName: String,
        confirmationNumber: String,
        amount: String,
        paymentDate: String,
        futurePaymentMessage: String,
        fundsAvailabilityMessage: String,
        creditCardAdded: Boolean
    ): PaymentConfirmationMessages {
        return when {
            isPaymentMadeToday -> {
                val scheduleMainMessage = context.getString(
                    R.string.card_details_postdate_payment_confirmation_message,
                    cardName
                )
                PaymentConfirmationMessages(
                    paymentConfirmationMessage = scheduleMainMessage,
                    paymentConfirmationNumber = confirmationNumber
                )
            }
            else -> {
                // On the future-date path the main message takes no card name; the card name
                // appears in the secondary sentence instead.
                val scheduleMainMessage =
                    context.getString(R.string.card_details_postdate_payment_confirmation_schedule_message)
                // The banner is an empty string rather than absent when no card was added, so the
                // field is always set on this path.
                val creditCardBanner = if (creditCardAdded) {
                    context.getString(R.string.card_details_postdate_payment_credit_card_added)
                } else EMPTY_STRING

                val scheduleSecondaryMessage =
                    context.getString(
                        R.string.card_details_postdate_payment_schedule_message,
                        cardName,
                        amount,
                        paymentDate
                    )
                PaymentConfirmationMessages(
                    paymentConfirmationMessage = scheduleMainMessage,
                    paymentScheduleMessage = scheduleSecondaryMessage,
                    paymentConfirmationNumber = confirmationNumber,
                    futurePaymentMessage = futurePaymentMessage,
                    fundsAvailabilityMessage = fundsAvailabilityMessage,
                    creditCardAddedMessage = creditCardBanner
                )
            }
        }
    }

    /**
     * Both branches share the main message and the banner. When the first payment is today, the
     * schedule text joins a sentence holding the date with a sentence holding card and amount.
     * Otherwise only the card and amount sentence is used and paymentDate is not read.
     */
    private fun generateOtherFrequencyConfirmationMessages(
        isPaymentMadeToday: Boolean,
        cardName: String,
        confirmationNumber: String,
        amount: String,
        paymentDate: String,
        futurePaymentMessage: String,
        fundsAvailabilityMessage: String,
        addCreditCard: Boolean,
    ): PaymentConfirmationMessages {

        val scheduledTodayMainMessage =
            context.getString(R.string.card_details_postdate_payments_confirmation_schedule_message)
        val creditCardBanner = if (addCreditCard)
            context.getString(R.string.card_details_postdate_payment_credit_card_added)
        else EMPTY_STRING

        return when {
            isPaymentMadeToday -> {
                val scheduledTodaySecondaryMessage1 =
                    context.getString(R.string.card_details_postdate_payment_today_schedule_message, paymentDate)
                val scheduledTodaySecondaryMessage2 =
                    context.getString(
                        R.string.card_details_postdate_payment_today_next_schedule_message_other,
                        cardName,
                        amount
                    )
                // Reads as one paragraph: the dated sentence, one space, then the card and amount
                // sentence.
                val scheduledTodaySecondaryMessage = scheduledTodaySecondaryMessage1 + BLANK_SPACE + scheduledTodaySecondaryMessage2
                PaymentConfirmationMessages(
                    paymentConfirmationMessage = scheduledTodayMainMessage,
                    paymentScheduleMessage = scheduledTodaySecondaryMessage,
                    paymentConfirmationNumber = confirmationNumber,
                    futurePaymentMessage = futurePaymentMessage,
                    fundsAvailabilityMessage = fundsAvailabilityMessage,
                    creditCardAddedMessage = creditCardBanner
                )
            }
            else -> {
                val scheduledSecondaryMessage =
                    context.getString(R.string.card_details_postdate_payment_today_next_schedule_message, cardName, amount)
                PaymentConfirmationMessages(
                    paymentConfirmationMessage = scheduledTodayMainMessage,
                    paymentScheduleMessage = scheduledSecondaryMessage,
                    paymentConfirmationNumber = confirmationNumber,
                    futurePaymentMessage = futurePaymentMessage,
                    fundsAvailabilityMessage = fundsAvailabilityMessage,
                    creditCardAddedMessage = creditCardBanner
                )
            }
        }
    }

    /**
     * Weekly summaries name the weekday of the start date, found by reformatting it with the EEEE
     * pattern, together with the formatted start date. The end part depends on
     * paymentDateNumberType: no end, a date computed from the payment count, or the end date the
     * user picked. The last two get the February 29 sentence when it applies.
     */
    private fun generateWeeklyPaymentScheduleMessage(
        paymentStartDateString: String,
        paymentEndDateString: String = EMPTY_STRING,
        numberOfPaymentString: String,
        paymentDateFrequencyType: PaymentDateFrequencyType,
        paymentDateNumberType: PaymentDateNumberType
    ): String {
        val paymentFrequency = DateFormatter.formatDate(
            context,
            paymentStartDateString,
            isLangueFrancais(context),
            "dd-MM-yyyy",
            "EEEE"
        )
        val formattedPaymentStartDate = formatDate(paymentStartDateString)

        return when (paymentDateNumberType) {
            NO_END_DATE -> {
                context.getString(
                    R.string.card_details_payment_schedule_no_end_date_weekly,
                    paymentFrequency,
                    formattedPaymentStartDate
                )
            }
            // Example: start 01-03-2024 with a count of 4 adds three weeks, giving 22-03-2024 as
            // the last payment.
            NUMBER_OF_PAYMENT -> {
                val paymentEndDate = calculateEndDate(
                    paymentStartDateString,
                    numberOfPaymentString,
                    paymentDateFrequencyType
                )
                context.getString(
                    R.string.card_details_payment_schedule_number_of_payment_weekly,
                    paymentFrequency,
                    formattedPaymentStartDate,
                    paymentEndDate.endDate
                ).appendExtraForLeapYear(paymentEndDate)
            }
            // The chosen end date is formatted for display separately. The PaymentEndDate built
            // here carries the raw string, but appendExtraForLeapYear reads only its leap-day
            // flag.
            UNTIL -> {
                when (paymentDateFrequencyType) {
                    WEEKLY -> {
                        context.getString(
                            R.string.card_details_payment_schedule_number_of_payment_weekly,
                            paymentFrequency,
                            formattedPaymentStartDate,
                            formatDate(paymentEndDateString)
                        ).appendExtraForLeapYear(
                            PaymentEndDate(
                                paymentEndDateString,
                                isLeapYearMonth(paymentEndDateString)
                            )
                        )
                    }
                    else -> EMPTY_STRING
                }
            }
        }
    }

    // True when the date falls on February 29
    private fun isLeapYearMonth(dateString: String): Boolean {
        // The calendar starts at the current instant. When the string fails to parse, the check
        // runs against that instant instead of the given date.
        val calendar = Calendar.getInstance(UTC_TIMEZONE)
        val millis = dateString.toTimeMillis(UTC_TIMEZONE, context)
        millis?.let {
            calendar.timeInMillis = it
        }
        // MONTH is zero-based but is compared with the Calendar.FEBRUARY constant, so no offset is
        // needed.
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        return month == Calendar.FEBRUARY && day == LAST_DAY_OF_LEAP_YEAR_FEBRUARY
    }

    /**
     * Covers EVERY_TWO_WEEKS, TWICE_MONTHLY and MONTHLY with the same three end kinds, which
     * differ only in resource ids. Any other frequency returns an empty string.
     */
    private fun generateOtherFrequencyPaymentScheduleMessage(
        paymentStartDateString: String,
        paymentEndDateString: String,
        numberOfPaymentString: String,
        paymentDateFrequencyType: PaymentDateFrequencyType,
        paymentDateNumberType: PaymentDateNumberType
    ): String {
        val formattedPaymentStartDate = formatDate(paymentStartDateString)
        // Computed before branching, for every end kind. With NO_END_DATE or UNTIL the count may
        // not be a number. calculateEndDate then logs the error and returns a default
        // PaymentEndDate, which only the NUMBER_OF_PAYMENT branches read.
        val paymentEndDate = calculateEndDate(paymentStartDateString, numberOfPaymentString, paymentDateFrequencyType)

        return when (paymentDateFrequencyType) {
            EVERY_TWO_WEEKS -> {
                when (paymentDateNumberType) {
                    NO_END_DATE -> {
                        context.getString(R.string.card_details_payment_schedule_every_two_weeks, formattedPaymentStartDate)
                    }
                    NUMBER_OF_PAYMENT -> {
                        context.getString(
                            R.string.card_details_payment_schedule_every_two_weeks_with_end_date,
                            formattedPaymentStartDate,
                            paymentEndDate.endDate
                        ).appendExtraForLeapYear(paymentEndDate)
                    }
                    // For an end date the user picked, the leap-day flag comes from
                    // isLeapYearMonth on the raw string, while the date shown is the formatted
                    // one.
                    UNTIL -> {
                        context.getString(
                            R.string.card_details_payment_schedule_every_two_weeks_with_end_date,
                            formattedPaymentStartDate,
                            formatDate(paymentEndDateString)
                        ).appendExtraForLeapYear(
                            PaymentEndDate(
                                formatDate(paymentEndDateString),
                                isLeapYearMonth(paymentEndDateString)
                            )
                        )
                    }
                }
            }
            // Twice-monthly end dates come from updateTwiceMonthlyDate inside calculateEndDate
            // rather than from a fixed period.
            TWICE_MONTHLY -> {
                when (paymentDateNumberType) {
                    NO_END_DATE -> {
                        context.getString(R.string.card_details_payment_schedule_every_twice_monthly, formattedPaymentStartDate)
                    }
                    NUMBER_OF_PAYMENT -> {
                        context.getString(
                            R.string.card_details_payment_schedule_every_twice_monthly_with_end_date,
                            formattedPaymentStartDate,
                            paymentEndDate.endDate
                        ).appendExtraForLeapYear(paymentEndDate)
                    }
                    UNTIL -> {
                        context.getString(
                            R.string.card_details_payment_schedule_every_twice_monthly_with_end_date,
                            formattedPaymentStartDate,
                            formatDate(paymentEndDateString)
                        ).appendExtraForLeapYear(
                            PaymentEndDate(
                                formatDate(paymentEndDateString),
                                isLeapYearMonth(paymentEndDateString)
                            )
                        )
                    }
                }
            }
            MONTHLY -> {
                when (paymentDateNumberType) {
                    NO_END_DATE -> {
                        context.getString(R.string.card_details_payment_schedule_every_monthly, formattedPaymentStartDate)
                    }
                    NUMBER_OF_PAYMENT -> {
                        context.getString(
                            R.string.card_details_payment_schedule_every_monthly_with_end_date,
                            formattedPaymentStartDate,
                            paymentEndDate.endDate
                        ).appendExtraForLeapYear(paymentEndDate)
                    }
                    UNTIL -> {
                        context.getString(
                            R.string.card_details_payment_schedule_every_monthly_with_end_date,
                            formattedPaymentStartDate,
                            formatDate(paymentEndDateString)
                        ).appendExtraForLeapYear(
                            PaymentEndDate(
                                formatDate(paymentEndDateString),
                                isLeapYearMonth(paymentEndDateString)
                            )
                        )
                    }
                }
            }
            else -> EMPTY_STRING
        }
    }

    /**
     * Returns the last payment date, formatted for display, for payments starting on dateString,
     * along with whether that date is February 29. The start counts as the first payment, so n
     * payments move the calendar by n-1 periods. An unparsable date or a non-numeric count gives
     * the default PaymentEndDate.
     */
    private fun calculateEndDate(
        dateString: String,
        numberOfPaymentString: String,
        paymentDateFrequencyType: PaymentDateFrequencyType
    ): PaymentEndDate {
        try {
            val dateMillis = dateString.toTimeMillis(UTC_TIMEZONE, context)
            dateMillis?.let {
                // toInt throws NumberFormatException for an empty or non-numeric count, and the
                // catch below handles it.
                val numberOfPayments = numberOfPaymentString.toInt()
                val calendar = Calendar.getInstance(UTC_TIMEZONE).apply {
                    timeInMillis = dateMillis
                }
                when (paymentDateFrequencyType) {
                    WEEKLY -> {
                        // Adding to WEEK_OF_YEAR moves by whole weeks, so the weekday stays the
                        // same.
                        calendar.add(Calendar.WEEK_OF_YEAR, numberOfPayments - 1)
                    }
                    EVERY_TWO_WEEKS -> {
                        // Two weeks per gap: 5 payments from 04-03-2024 add 8 weeks and end on
                        // 29-04-2024.
                        calendar.add(Calendar.WEEK_OF_YEAR, 2 * (numberOfPayments - 1))
                    }
                    TWICE_MONTHLY -> {
                        calendar.updateTwiceMonthlyDate(numberOfPayments)
                    }
                    MONTHLY -> {
                        // Calendar.add clamps the day to the length of the target month. Three
                        // monthly payments from 31-12-2023 add 2 months and end on 29-02-2024,
                        // which sets the leap-day flag.
                        calendar.add(Calendar.MONTH, numberOfPayments - 1)
                    }
                    else -> {
                        // no calculation for other frequencies
                    }
                }
                // Applies to the computed calendar the same February 29 test that isLeapYearMonth
                // applies to a string.
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val isLeapYearMonth = month == Calendar.FEBRUARY && day == LAST_DAY_OF_LEAP_YEAR_FEBRUARY
                // The end date is stored already formatted, so callers pass endDate straight into
                // the message.
                val paymentEndDay = formatDate(calendar.timeInMillis.toDateString(UTC_TIMEZONE, context))
                return PaymentEndDate(paymentEndDay, isLeapYearMonth)
            }
        } catch (e: NumberFormatException) {
            // Only a bad count is caught here. The failure is logged and execution falls through
            // to the default result.
            Timber.e(e)
        }
        // Reached when the date fails to parse or the count fails to convert.
        return PaymentEndDate()
    }

    // Formats a dd-MM-yyyy date for display in the user's language
    private fun formatDate(inputDateString: String) =
        DateFormatter.formatDate(
            context,
            inputDateString,
            isLangueFrancais(context),
            "dd-MM-yyyy",
            if (isLangueFrancais(context)) "d MMMM yyyy" else "MMMM d, yyyy"
        )

    /**
     * Appends the February sentence after one space only when the end date's flag is set.
     * Otherwise the text is returned unchanged.
     */
    private fun String.appendExtraForLeapYear(paymentEndDate: PaymentEndDate): String {
        return if (paymentEndDate.isLeapYearMonth) {
            this + BLANK_SPACE + context.getString(R.string.card_details_payment_schedule_february_extra)
        } else {
            this
        }
    }

    /**
     * A plain string comparison with today's date as toDateString produces it. paymentDate must
     * use that same format to match, and a date in any other format counts as not today.
     */
    private fun isPaymentMadeToday(paymentDate: String): Boolean {
        return paymentDate == todayInUtcMilliseconds().toDateString(
            UTC_TIMEZONE,
            context
        )
    }
}
