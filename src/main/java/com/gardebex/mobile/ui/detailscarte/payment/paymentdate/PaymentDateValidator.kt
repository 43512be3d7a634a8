/*
 * Checks the start date, end date and number-of-payments fields of a payment-date form and
 * publishes one error state per field through StateFlows. Each validator reads the current form
 * values from the supplied UI state flow, runs its checks in a fixed order and writes exactly one
 * result, stopping at the first failure. doOnAllFieldsValid picks which validators to run from the
 * visible sections and fires its callback only when every required field reports NoError.
 * storeErrorState and restoreErrorState snapshot and bring back all three error states. The
 * top-level updateTwiceMonthlyDate extension walks a calendar along the 15th and month-end
 * schedule used for twice-monthly limits.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

import android.content.Context
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.DateUtil
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Holds no form values of its own: every check reads paymentDateUiState.value at call time, so
 * results follow whatever the form holds when a method is called.
 */
class PaymentDateValidator(private val paymentDateUiState: StateFlow<PaymentDateUiState>) :
    KoinComponent {

    /*  - - - - - - - - - - - - - - - - - - - - -  *
     *  Injected objects
     *  - - - - - - - - - - - - - - - - - - - - -
     */

    private val context: Context by inject()
    /**
     * Supplies the date validators behind the before-today, one-year and end-before-start checks.
     */
    private val paymentDateConstraint: PaymentDateConstraint by inject()

    /*  - - - - - - - - - - - - - - - - - - - - -  *
     *  Private properties
     *  - - - - - - - - - - - - - - - - - - - - -
     */

    private val _paymentStartDateErrorState: MutableStateFlow<PaymentStartDateErrorState> =
        MutableStateFlow(PaymentStartDateErrorState.EmptyState)
    private val _paymentEndDateErrorState: MutableStateFlow<PaymentEndDateErrorState> =
        MutableStateFlow(PaymentEndDateErrorState.EmptyState)
    private val _numberOfPaymentErrorState: MutableStateFlow<NumberOfPaymentErrorState> =
        MutableStateFlow(NumberOfPaymentErrorState.EmptyState)

    /**
     * Snapshots written only by storeErrorState. They start as EmptyState, so restoreErrorState
     * before any store clears all three fields.
     */
    private var previousPaymentStartDateErrorState: PaymentStartDateErrorState =
        PaymentStartDateErrorState.EmptyState
    private var previousPaymentEndDateErrorState: PaymentEndDateErrorState =
        PaymentEndDateErrorState.EmptyState
    private var previousNumberOfPaymentErrorState: NumberOfPaymentErrorState =
        NumberOfPaymentErrorState.EmptyState

    /*  - - - - - - - - - - - - - - - - - - - - -  *
     *  Public properties
     *  - - - - - - - - - - - - - - - - - - - - -
     */

    val paymentStartDateErrorState: StateFlow<PaymentStartDateErrorState>
        get() = _paymentStartDateErrorState

    val paymentEndDateErrorState: StateFlow<PaymentEndDateErrorState>
        get() = _paymentEndDateErrorState

    val numberOfPaymentErrorState: StateFlow<NumberOfPaymentErrorState>
        get() = _numberOfPaymentErrorState

    /*  - - - - - - - - - - - - - - - - - - - - -  *
     *  Public functions
     *  - - - - - - - - - - - - - - - - - - - - -
     */

    fun doOnAllFieldsValid(doOnValid: () -> Unit) {
        // Only three visibility mixes require validation; every other mix falls to
        // NoFieldRequired.
        when (mandatoryFieldToValid()) {
            MandatoryValidationField.OnlyPaymentStartDateRequired -> {
                // The callback is handed down because validatePaymentStartDate invokes it itself
                // on its success paths, including the twice-monthly path.
                validatePaymentStartDate(doOnValid)
            }

            MandatoryValidationField.StartDateAndNumberOfPaymentRequired -> {
                // Both validators run before the combined check so each field shows its own error
                // even when the other also fails. The values are read right after the synchronous
                // writes, so they reflect this pass.
                validatePaymentStartDate()
                validateNumberOfPayment()
                if (paymentStartDateErrorState.value is PaymentStartDateErrorState.NoError &&
                    numberOfPaymentErrorState.value is NumberOfPaymentErrorState.NoError
                ) {
                    doOnValid()
                }
            }

            MandatoryValidationField.StartDateAndEndDateRequired -> {
                validatePaymentStartDate()
                validatePaymentEndDate()
                if (
                    paymentStartDateErrorState.value is PaymentStartDateErrorState.NoError &&
                    paymentEndDateErrorState.value is PaymentEndDateErrorState.NoError
                ) {
                    doOnValid()
                }
            }

            // Also reached when the start date section is hidden, or when number of payments and
            // end date are both visible, so the callback runs with nothing validated.
            MandatoryValidationField.NoFieldRequired -> doOnValid()
        }
    }

    fun validatePaymentStartDate(doOnValid: (() -> Unit)? = null) {
        // A hidden section leaves the previous error state untouched rather than clearing it.
        if (!paymentDateUiState.value.paymentStartDateSectionVisible) {
            return
        }
        val startDateString = paymentDateUiState.value.paymentStartDate

        // Strict check with date format (dd-MM-yyyy)
        if (!isDateFormatValid(startDateString)) {
            _paymentStartDateErrorState.value = PaymentStartDateErrorState.PaymentStartDateInvalid
            return
        }

        // A date that matched the pattern can still fail to convert, for example an impossible day
        // or month, and is then reported as invalid too.
        val startDateInMillis = with(DateUtil) {
            startDateString.toTimeMillis(DateUtil.UTC_TIMEZONE, context)
        }
        if (startDateInMillis == null) {
            _paymentStartDateErrorState.value = PaymentStartDateErrorState.PaymentStartDateInvalid
            return
        }

        // The order sets which error the user sees: a date that is both in the past and before the
        // minimum postdate date shows PaymentStartDateBeforeToday.
        if (isBeforeToday(startDateInMillis)) {
            _paymentStartDateErrorState.value =
                PaymentStartDateErrorState.PaymentStartDateBeforeToday
            return
        }

        if (!isValidMinPostdatePaymentDate(startDateInMillis)) {
            // The minimum date arrives as yyyy-MM-dd and is reformatted for the message in the app
            // language, "d MMMM yyyy" for French and "MMMM d, yyyy" otherwise.
            val minPostdatePaymentDateFormatted = DateFormatter.formatDate(
                context,
                paymentDateUiState.value.minPostdatePaymentDate,
                PrefsManager.isLangueFrancais(context),
                "yyyy-MM-dd",
                if (PrefsManager.isLangueFrancais(context)) {
                    "d MMMM yyyy"
                } else {
                    "MMMM d, yyyy"
                }
            )
            _paymentStartDateErrorState.value = PaymentStartDateErrorState.PaymentStartDateBeforeMinDate(
                minPostdatePaymentDate = minPostdatePaymentDateFormatted,
            )
            return
        }

        // The limit is today plus one calendar year in UTC, so starting on 2024-02-29 the limit is
        // the calendar's result for 2025-02-29, which is 2025-02-28.
        if (isAfterOneYear(startDateInMillis)) {
            _paymentStartDateErrorState.value =
                PaymentStartDateErrorState.PaymentStartDateAfterOneYear
            return
        }

        // Twice-monthly payments must also land on an allowed day counted from today. The
        // callbacks below write the matching error state, or NoError and then the caller's
        // callback.
        if (paymentDateUiState.value.currentPaymentFrequencyType == PaymentDateFrequencyType.TWICE_MONTHLY) {
            validateTwiceMonthlyFrequencyPayment(
                dateString = startDateString,
                dateInMillis = startDateInMillis,
                minDate = MaterialDatePicker.todayInUtcMilliseconds(),
                invalidForFebruary = {
                    _paymentStartDateErrorState.value =
                        PaymentStartDateErrorState.PaymentStartDateInvalidForFebruary
                },
                invalidForOtherMonth = {
                    _paymentStartDateErrorState.value =
                        PaymentStartDateErrorState.PaymentStartDateInvalidForOther
                },
                doOnValid = {
                    _paymentStartDateErrorState.value = PaymentStartDateErrorState.NoError
                    doOnValid?.invoke()
                },
            )

            return
        }

        // Reached only when every check passed for a non-twice-monthly frequency.
        _paymentStartDateErrorState.value = PaymentStartDateErrorState.NoError
        doOnValid?.invoke()
    }

    fun validatePaymentEndDate() {
        // As for the start date, a hidden end date section keeps its last error state.
        if (!paymentDateUiState.value.paymentEndDateSectionVisible) {
            return
        }
        val endDateDateString = paymentDateUiState.value.paymentEndDate

        // Strict check with date format (dd-MM-yyyy)
        if (!isDateFormatValid(endDateDateString)) {
            _paymentEndDateErrorState.value = PaymentEndDateErrorState.PaymentEndDateInvalid
            return
        }

        val endDateDateInMillis = with(DateUtil) {
            endDateDateString.toTimeMillis(DateUtil.UTC_TIMEZONE, context)
        }
        if (endDateDateInMillis == null) {
            _paymentEndDateErrorState.value = PaymentEndDateErrorState.PaymentEndDateInvalid
            return
        }

        // When the start date can't be read, this check and the limit check both pass, so the end
        // date is judged on its own.
        if (isBeforeOrEqualPaymentStartDate(endDateDateInMillis)) {
            _paymentEndDateErrorState.value =
                PaymentEndDateErrorState.PaymentEndDateBeforeOrEqualStartDate
            return
        }

        // Runs after the ordering check, so an end date that is not after the start date never
        // reaches the limit check.
        if (isNumberOfPaymentLimitExceeded(endDateDateInMillis)) {
            _paymentEndDateErrorState.value =
                PaymentEndDateErrorState.PaymentEndDateLimitExceeded
            return
        }

        if (paymentDateUiState.value.currentPaymentFrequencyType == PaymentDateFrequencyType.TWICE_MONTHLY) {
            validateTwiceMonthlyFrequencyPayment(
                dateString = endDateDateString,
                dateInMillis = endDateDateInMillis,
                minDate = minEndDate(),
                invalidForFebruary = {
                    _paymentEndDateErrorState.value =
                        PaymentEndDateErrorState.PaymentEndDateInvalidForFebruary
                },
                invalidForOtherMonth = {
                    _paymentEndDateErrorState.value =
                        PaymentEndDateErrorState.PaymentEndDateInvalidForOther
                },
                doOnValid = {
                    _paymentEndDateErrorState.value = PaymentEndDateErrorState.NoError
                },
            )

            return
        }

        // Unlike the start date, no callback is invoked here; callers read
        // paymentEndDateErrorState instead.
        _paymentEndDateErrorState.value = PaymentEndDateErrorState.NoError
    }

    fun validateNumberOfPayment() {
        if (!paymentDateUiState.value.paymentNumberSectionVisible) {
            return
        }

        paymentDateUiState.value.numberOfPayment.takeIf { it.isNotEmpty() }?.let { payment ->
            try {
                // "1", "0" and negative values fail here. Text that is not a number, or overflows
                // Int such as "99999999999", throws. It is logged, and the field is reported as
                // empty.
                if (payment.toInt() < 2) {
                    _numberOfPaymentErrorState.value =
                        NumberOfPaymentErrorState.NumberOfPaymentSmallerThanTwo
                    return
                }
                _numberOfPaymentErrorState.value = NumberOfPaymentErrorState.NoError
            } catch (exception: NumberFormatException) {
                Timber.e(exception)
                _numberOfPaymentErrorState.value = NumberOfPaymentErrorState.NumberOfPaymentEmpty
            }
        } ?: run {
            // Reached for an empty string. The NumberFormatException path above ends in the same
            // state.
            _numberOfPaymentErrorState.value = NumberOfPaymentErrorState.NumberOfPaymentEmpty
        }
    }

    /**
     * Resets all errors states.
     */
    fun resetErrorState() {
        _paymentStartDateErrorState.value = PaymentStartDateErrorState.EmptyState
        _paymentEndDateErrorState.value = PaymentEndDateErrorState.EmptyState
        _numberOfPaymentErrorState.value = NumberOfPaymentErrorState.EmptyState
    }

    /**
     * Resets number of payment error state.
     */
    fun resetNumberOfPaymentErrorState() {
        _numberOfPaymentErrorState.value = NumberOfPaymentErrorState.EmptyState
    }

    /**
     * Resets payment end date error state.
     */
    fun resetPaymentEndDateErrorState() {
        _paymentEndDateErrorState.value = PaymentEndDateErrorState.EmptyState
    }

    /**
     * Restores all errors states.
     */
    fun restoreErrorState() {
        // Writes the snapshot back as is, even if fields changed visibility since storeErrorState
        // ran.
        _paymentStartDateErrorState.value = previousPaymentStartDateErrorState
        _paymentEndDateErrorState.value = previousPaymentEndDateErrorState
        _numberOfPaymentErrorState.value = previousNumberOfPaymentErrorState
    }

    /**
     * Stores all errors states.
     */
    fun storeErrorState() {
        // Captures the current values only; later validation does not touch the snapshot until
        // this is called again.
        previousPaymentStartDateErrorState = _paymentStartDateErrorState.value
        previousPaymentEndDateErrorState = _paymentEndDateErrorState.value
        previousNumberOfPaymentErrorState = _numberOfPaymentErrorState.value
    }

    fun isToday(date: String): Boolean {
        // Today is taken as UTC midnight and formatted by DateUtil. The result is a plain string
        // equality, so date must be in exactly the format toDateString produces.
        val todayDate = with(DateUtil) {
            MaterialDatePicker.todayInUtcMilliseconds().toDateString(DateUtil.UTC_TIMEZONE, context)
        }
        return date == todayDate
    }

    /*  - - - - - - - - - - - - - - - - - - - - -  *
     *  Private functions
     *  - - - - - - - - - - - - - - - - - - - - -
     */

    /**
     * Validates [dateString] format.
     */
    private fun isDateFormatValid(dateString: String): Boolean {
        // Checks only the shape of two digits, two digits and four digits joined by dashes. A
        // value such as 31-02-2024 passes here and is left to the conversion step.
        return DATE_PATTERN_FORMAT.matches(dateString)
    }

    /**
     * Checks whether [dateInMillis] occurs before today.
     */
    private fun isBeforeToday(dateInMillis: Long): Boolean {
        // Returns whatever backwardTodayValidator reports for the date; the result is used
        // directly as "before today".
        return paymentDateConstraint.backwardTodayValidator.isValid(dateInMillis)
    }

    /**
     * Checks whether [dateInMillis] occurs more than one year after today.
     */
    private fun isAfterOneYear(dateInMillis: Long): Boolean {
        // Today at UTC midnight moved forward by one calendar year, e.g. 2024-06-10 gives
        // 2025-06-10.
        val calendar = Calendar.getInstance(DateUtil.UTC_TIMEZONE).apply {
            timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
            add(Calendar.YEAR, 1)
        }
        // The validator result is negated, so a date it rejects counts as after the one-year
        // limit.
        return !paymentDateConstraint.backwardBeforeValidator(calendar.timeInMillis).isValid(dateInMillis)
    }

    /**
     * Validates if [startDateInMillis] is today or occurs on or after the minimum postdate payment date.
     */
    private fun isValidMinPostdatePaymentDate(startDateInMillis: Long): Boolean {
        // Today bypasses the minimum postdate rule. The match is exact, so it holds only when the
        // parsed start date equals today's UTC-midnight value.
        if (startDateInMillis == MaterialDatePicker.todayInUtcMilliseconds()) {
            return true
        }

        // A missing or unreadable minimum postdate date makes every start date other than today
        // fail. DateValidatorPointForward accepts dates at or after its point, so the minimum date
        // itself passes.
        return paymentDateUiState.value
            .minPostdatePaymentDate
            ?.let { minPostdatePaymentDate ->
                with(DateUtil) {
                    minPostdatePaymentDate.toTimeMillis(DateUtil.UTC_TIMEZONE, context, "yyyy-MM-dd")
                }
            }
            ?.let { minPostDateInMillis ->
                DateValidatorPointForward.from(minPostDateInMillis)
            }
            ?.isValid(startDateInMillis)
            ?: false
    }

    /**
     * Validates [dateInMillis] as a twice monthly payment date from [minDate].
     */
    @Suppress("LongParameterList")
    private fun validateTwiceMonthlyFrequencyPayment(
        dateString: String?,
        dateInMillis: Long,
        minDate: Long,
        invalidForFebruary: (() -> Unit)? = null,
        invalidForOtherMonth: (() -> Unit)? = null,
        doOnValid: (() -> Unit)? = null,
    ) {
        // On failure the month is taken from the raw text. With dd-MM-yyyy, splitting "28-02-2025"
        // on "-" gives "02" at index 1, which selects the February callback.
        if (!TwiceMonthlyValidator(minDate).isValid(dateInMillis)) {
            // A null dateString gives a null month and so takes the other-month callback.
            val month = dateString?.split(DATE_DIVIDER)?.get(MONTH_INDEX)
            if (month == MONTH_FEBRUARY) {
                invalidForFebruary?.invoke()
            } else {
                invalidForOtherMonth?.invoke()
            }
        } else {
            doOnValid?.invoke()
        }
    }

    /**
     * Gives next day of the payment start date in milliseconds.
     *
     * If the start date is invalid, today's date will be set.
     */
    private fun minEndDate(): Long {
        // One day is 86,400,000 ms, so a start date of 2025-03-15 at UTC midnight gives 2025-03-16
        // as the earliest end date.
        return TimeUnit.DAYS.toMillis(1).plus(
            other = with(DateUtil) {
                paymentDateUiState.value.paymentStartDate.toTimeMillis(DateUtil.UTC_TIMEZONE, context)
            } ?: MaterialDatePicker.todayInUtcMilliseconds(),
        )
    }

    /**
     * Validates if [endDateInMillis] occurs before or on the start date.
     */
    private fun isBeforeOrEqualPaymentStartDate(endDateInMillis: Long): Boolean {
        val startDateInMillis = with(DateUtil) {
            paymentDateUiState.value.paymentStartDate.toTimeMillis(DateUtil.UTC_TIMEZONE, context)
        }

        // Whether an end date counts as on or before the start date is decided by
        // backwardBeforeValidator built from the start date.
        return startDateInMillis?.let { safeStartDateInMillis ->
            paymentDateConstraint.backwardBeforeValidator(safeStartDateInMillis).isValid(endDateInMillis)
        } ?: false
    }

    /**
     * Validates if [endDateInMillis] goes past the maximum number of payments for the current frequency type.
     *
     * @param endDateInMillis The end date in milliseconds to validate.
     *
     * @return True if the end date exceeds the allowed limit, false otherwise.
     *
     * The method checks if the [endDateInMillis] is after or equal to the start date moved by:
     * - 9999 weeks for [PaymentDateFrequencyType.WEEKLY].
     * - 19998 weeks for [PaymentDateFrequencyType.EVERY_TWO_WEEKS].
     * - 10000 twice monthly payments for [PaymentDateFrequencyType.TWICE_MONTHLY].
     * - 9999 months for [PaymentDateFrequencyType.MONTHLY].
     */
    private fun isNumberOfPaymentLimitExceeded(endDateInMillis: Long): Boolean {
        // A NumberFormatException raised while reading the start date or moving the calendar is
        // logged and counted as not exceeded.
        return try {
            val startDateInMillis = with(DateUtil) {
                paymentDateUiState.value
                    .paymentStartDate
                    .toTimeMillis(DateUtil.UTC_TIMEZONE, context)
            }

            // If the start date can't be read, the limit isn't considered exceeded
            startDateInMillis?.let { safeStartDateInMillis ->
                val calendar =
                    Calendar.getInstance(DateUtil.UTC_TIMEZONE).apply {
                        timeInMillis = safeStartDateInMillis
                    }
                // The calendar starts at the start date and is moved to the date of the 10,000th
                // payment for the current frequency. For any other frequency type it stays at the
                // start date.
                when (paymentDateUiState.value.currentPaymentFrequencyType) {
                    PaymentDateFrequencyType.WEEKLY -> {
                        // 9,999 weekly steps from the start reach the 10,000th payment, since the
                        // start date is payment one.
                        calendar.add(Calendar.WEEK_OF_YEAR, NUMBER_OF_PAYMENT_LIMIT - 1)
                        // subtract 1 to allow a maximum of 10000 payments
                    }

                    // 19,998 weeks is 9,999 two-week steps, giving the 10,000th payment date.
                    PaymentDateFrequencyType.EVERY_TWO_WEEKS -> {
                        // multiply by 2 to allow a maximum of 10000 payments
                        calendar.add(
                            Calendar.WEEK_OF_YEAR,
                            (NUMBER_OF_PAYMENT_LIMIT * 2) - 2,
                        )
                    }

                    PaymentDateFrequencyType.TWICE_MONTHLY -> {
                        // updateTwiceMonthlyDate takes 9,999 steps for a count of 10,000, again
                        // counting the start date as payment one.
                        calendar.updateTwiceMonthlyDate(numberOfPayment = NUMBER_OF_PAYMENT_LIMIT)
                    }

                    PaymentDateFrequencyType.MONTHLY -> {
                        // 9,999 months from 2025-01-31 lands on a month end, because Calendar
                        // clamps the day to the target month's length.
                        calendar.add(Calendar.MONTH, NUMBER_OF_PAYMENT_LIMIT - 1)
                        // subtract 1 to allow a maximum of 10000 payments
                    }

                    else -> Unit
                }

                // An end date on the computed date or later counts as exceeded, so the end date
                // must fall strictly before it.
                endDateInMillis >= calendar.timeInMillis
            } ?: false
        } catch (exception: NumberFormatException) {
            Timber.e(exception)
            false
        }
    }

    /**
     * Gets mandatory field to valid
     *
     * @return [MandatoryValidationField]
     */
    private fun mandatoryFieldToValid(): MandatoryValidationField {
        // The three flags are read once so the decision below uses one consistent view of the
        // form.
        val isVisiblePaymentStartDate = paymentDateUiState.value.paymentStartDateSectionVisible
        val isVisibleEndDate = paymentDateUiState.value.paymentEndDateSectionVisible
        val isVisibleNumberOfPayment = paymentDateUiState.value.paymentNumberSectionVisible

        return if (isVisiblePaymentStartDate &&
            !isVisibleNumberOfPayment &&
            !isVisibleEndDate
        ) {
            MandatoryValidationField.OnlyPaymentStartDateRequired
        } else if (isVisiblePaymentStartDate &&
            isVisibleNumberOfPayment &&
            !isVisibleEndDate
        ) {
            MandatoryValidationField.StartDateAndNumberOfPaymentRequired
        } else if (isVisiblePaymentStartDate &&
            !isVisibleNumberOfPayment &&
            isVisibleEndDate
        ) {
            MandatoryValidationField.StartDateAndEndDateRequired
        } else {
            MandatoryValidationField.NoFieldRequired
        }
    }

    /*  - - - - - - - - - - - - - - - - - - - - -  *
     *  Private fields
     *  - - - - - - - - - - - - - - - - - - - - -
     */
    companion object {
        /**
         * Splits the dd-MM-yyyy text so index 1, MONTH_INDEX, is the month compared against "02".
         */
        private const val DATE_DIVIDER = "-"
        private const val MONTH_FEBRUARY = "02"
        private const val MONTH_INDEX = 1
        private val DATE_PATTERN_FORMAT = """([0-9]{2})-([0-9]{2})-([0-9]{4})""".toRegex()
        /**
         * Maximum payment count; each frequency turns it into a calendar offset in
         * isNumberOfPaymentLimitExceeded.
         */
        private const val NUMBER_OF_PAYMENT_LIMIT = 10_000
    }
}

/**
 * Moves the calendar forward numberOfPayment - 1 times along a schedule alternating between the
 * 15th and a month-end day. A count of 1 or less runs no steps. Example from 2024-01-15: Jan 30,
 * Feb 15, Feb 28, Mar 15.
 */
internal fun Calendar.updateTwiceMonthlyDate(numberOfPayment: Int) {
    // Each pass reads the current day, so every step depends on where the previous one landed.
    for (i in 2..numberOfPayment) {
        val day: Int = this[Calendar.DAY_OF_MONTH]

        // From the 15th, February moves 13 days to the 28th, even in a leap year. Other months
        // move 15 days to the 30th, including 31-day months.
        if (day == 15) {
            val actualMaxDay: Int = this.getActualMaximum(Calendar.DAY_OF_MONTH)
            if (actualMaxDay == 28 || actualMaxDay == 29) {
                // E.g. 2025-02-15 plus 13 days is 2025-02-28.
                this.add(Calendar.DAY_OF_MONTH, 13)
            } else {
                this.add(Calendar.DAY_OF_MONTH, 15)
            }
        } else {
            // From any other day, the next stop is the 15th of the following month, with the step
            // sized by this month's length.
            val actualMaxDay: Int = this.getActualMaximum(Calendar.DAY_OF_MONTH)
            if (actualMaxDay == 31) {
                // From the 30th of a 31-day month, 16 days reach the 15th, e.g. Jan 30 to Feb 15.
                this.add(Calendar.DAY_OF_MONTH, 16)
            } else if (actualMaxDay == 29) {
                // In a 29-day February, the 28th needs 16 days to reach Mar 15, and the 29th needs
                // 15.
                val specialDay: Int = this[Calendar.DAY_OF_MONTH]
                if (specialDay == 28) {
                    this.add(Calendar.DAY_OF_MONTH, 16)
                } else {
                    this.add(Calendar.DAY_OF_MONTH, 15)
                }
            } else {
                // For 28- and 30-day months, 15 days from the last day reach the 15th, e.g.
                // 2025-02-28 to Mar 15 and Apr 30 to May 15.
                this.add(Calendar.DAY_OF_MONTH, 15)
            }
        }
    }
}
