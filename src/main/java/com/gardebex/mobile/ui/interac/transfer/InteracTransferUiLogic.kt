/*
 * Decides whether an e-transfer frequency selection is complete enough to show its date interval
 * text, and picks error string resources for a chosen start date. The two public checks rely on
 * the same private start-date test (no error, readable text, within 365 days) and end-date test
 * (occurrence count and end date, when those fields are shown). getStartDateErrorText goes through
 * its checks in a fixed order: format or past date first, then range, then the bimonthly day
 * rules, and it returns the first matching resource or null.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.view.View
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.ETransferEndDateChoice
import com.gardebex.mobile.data.local.interac.ETransferFrequency
import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.extensions.diffDaysWithTimeZone
import com.gardebex.mobile.ui.util.extensions.inLeapYear
import com.gardebex.mobile.ui.util.validators.DateValidator
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object InteracTransferUiLogic {

    /**
     * At -1 this lies outside MIN_OCCURRENCES..MAX_OCCURRENCES, so isNumberOccurrenceValid rejects
     * it.
     */
    const val DEFAULT_OCCURRENCE = -1

    /**
     * Inclusive bounds: 2 and 9999 pass, while 1 and 10000 fail.
     */
    private const val MIN_OCCURRENCES = 2
    private const val MAX_OCCURRENCES = 9999

    /**
     * Returns false for a null state and for any frequency that is not TODAY, not ONCE and has no
     * end date. TODAY needs no date checks, ONCE needs only a valid start, and a recurring
     * frequency needs both dates. isValid is an extra gate that is evaluated last and only when
     * the date rules already pass.
     */
    fun shouldShowDateIntervalInText(
        uiState: ETransferFrequencySelectionUiState?,
        isValid: () -> Boolean = { true },
    ): Boolean {
        if (uiState == null) return false

        val selectedFrequency = uiState.frequency.selectedFrequency
        val isStartDateValid = uiState.isStartDateValid()
        val isEndDateValid = uiState.isEndDateValid()
        val isTransferOnceValid = selectedFrequency == ETransferFrequency.ONCE && isStartDateValid
        val isTransferRecurrentValid =
            selectedFrequency.hasEndDate() && isStartDateValid && isEndDateValid

        return (
            selectedFrequency == ETransferFrequency.TODAY ||
                isTransferOnceValid ||
                isTransferRecurrentValid
            ) &&
            isValid()
    }

    /**
     * Because && binds tighter than ||, this reads as TODAY || (start && end), followed by a
     * non-empty interval text. ONCE gets no shortcut here, so its end date must also pass.
     */
    fun isSelectedFrequencyValid(state: ETransferFrequencySelectionUiState): Boolean {
        val selectedFrequency = state.frequency.selectedFrequency

        return (
            selectedFrequency == ETransferFrequency.TODAY ||
                state.isStartDateValid() &&
                state.isEndDateValid()
            ) &&
            state.dateIntervalInText.isNotEmpty()
    }

    /**
     * Invalid if an error resource is already set, if the text fails startDateValidation, or if
     * the date falls outside DateUtil.inThe365Days.
     */
    private fun ETransferFrequencySelectionUiState.isStartDateValid(): Boolean {
        val startDate = startDate
        return !(
            startDate.errorRes != null ||
                !startDateValidation(startDate) ||
                !DateUtil.inThe365Days(startDate.date.time)
            )
    }

    /**
     * An occurrence error text always fails the check. The other rules apply only when the end
     * date section and the occurrence field are both not GONE and NUMBER_OF_TIME is chosen. In
     * that case a count outside 2..9999 fails, and so does a VISIBLE field with a null end date.
     * Example: a count of 1 fails, but the same count passes when the end date section is GONE.
     */
    private fun ETransferFrequencySelectionUiState.isEndDateValid(): Boolean {
        val endDate = endDate
        return !(
            endDate.numberOfOccurrences.errorText != null ||
                endDate.visibility != View.GONE && endDate.numberOfOccurrences.visibility != View.GONE && (
                    endDate.selectedEndDate == ETransferEndDateChoice.NUMBER_OF_TIME && !isNumberOccurrenceValid(endDate.numberOfOccurrences.numberOfOccurrences) ||
                        endDate.selectedEndDate == ETransferEndDateChoice.NUMBER_OF_TIME && endDate.numberOfOccurrences.visibility == View.VISIBLE && endDate.date == null ||
                        endDate.selectedEndDate == ETransferEndDateChoice.NUMBER_OF_TIME && endDate.numberOfOccurrences.errorText != null
                    )
            )
    }

    /**
     * The text must pass the format check and still hold something after the dashes are removed
     * and it is trimmed. Text made only of dashes and spaces fails.
     */
    private fun startDateValidation(dateInput: DateInputSelector): Boolean {
        return DateValidator.isDateFormatValid(dateInput.dateText) &&
            dateInput.dateText.isNotEmpty() && dateInput.dateText.replace(Regex("-"), "").trim()
            .isNotEmpty()
    }

    /**
     * Returns a string resource id, or null when the date is acceptable. The earlier branches win:
     * an unreadable text, a null date or a day before today in timeZone (negative diff) gives the
     * generic error before the range is checked.
     */
    fun getStartDateErrorText(
        state: ETransferFrequencySelectionUiState,
        parsedDate: Date?,
        timeZone: TimeZone = TimeZone.getDefault(),
    ): Int? {
        val todayDate = DateUtil.today(timeZone)

        return when {
            !startDateValidation(state.startDate) || parsedDate == null ||
                parsedDate.diffDaysWithTimeZone(todayDate.time, timeZone) < 0 -> {
                R.string.etransfer_send_form_choose_date_date_field_generic_error
            }

            !DateUtil.inThe365Days(parsedDate, timeZone) -> {
                R.string.etransfer_send_form_choose_date_incorrectDate_field_error
            }

            state.frequency.selectedFrequency == ETransferFrequency.BIMONTHLY -> {
                // The calendar uses the same timeZone, so the month and day are read as the user
                // sees them.
                Calendar.getInstance(timeZone).apply {
                    time = parsedDate
                }.let { getBimonthlyDateErrorText(it, timeZone) }
            }

            else -> null
        }
    }

    /**
     * Bimonthly start days must be the 15th or the 30th. February instead accepts the 15th and the
     * 29th in a leap year, or the 15th and the 28th otherwise. Example: February 28 in a leap year
     * gives the leap-year error, and March 31 gives the general bimonthly error.
     */
    private fun getBimonthlyDateErrorText(calendar: Calendar, timeZone: TimeZone): Int? {
        val inLeapYear = calendar.time.inLeapYear(timeZone)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return when (month) {
            Calendar.FEBRUARY -> {
                when {
                    day !in listOf(15, 29) && inLeapYear -> {
                        R.string.etransfer_send_form_choose_date_bimonthly_february_leapYear_error
                    }
                    day !in listOf(15, 28) && !inLeapYear -> {
                        R.string.etransfer_send_form_choose_date_bimonthly_february_error
                    }
                    else -> null
                }
            }
            else -> when {
                day in listOf(15, 30) -> null
                else -> R.string.etransfer_send_form_choose_date_bimonthly_error
            }
        }
    }

    fun isNumberOccurrenceValid(occurrence: Int): Boolean {
        return occurrence in MIN_OCCURRENCES..MAX_OCCURRENCES
    }
}
