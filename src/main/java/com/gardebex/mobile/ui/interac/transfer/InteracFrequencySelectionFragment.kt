/*
 * Drives the screen where the user picks how often an e-transfer repeats, its start date and how
 * it ends, and turns those choices into a readable summary sentence. Each widget listener passes
 * the raw input to the activity-scoped InteracTransferViewModel, often with a callback into
 * getDateIntervalInText so the view model can ask for the summary text. The view model stores the
 * state, and an observer writes it back into the binding. The submit button forces a last
 * validation, and only when the selection is valid does it commit and return to the transfer form.
 * The view model must be reset in onCreate before the view is inflated, because inflation reads
 * its current state.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.ETransferEndDateChoice
import com.gardebex.mobile.data.local.interac.ETransferEndDateChoice.ENDLESS
import com.gardebex.mobile.data.local.interac.ETransferEndDateChoice.NUMBER_OF_TIME
import com.gardebex.mobile.data.local.interac.ETransferFrequency
import com.gardebex.mobile.data.local.interac.ETransferFrequency.ANNUALLY
import com.gardebex.mobile.data.local.interac.ETransferFrequency.BIANNUALLY
import com.gardebex.mobile.data.local.interac.ETransferFrequency.BIMONTHLY
import com.gardebex.mobile.data.local.interac.ETransferFrequency.BIWEEKLY
import com.gardebex.mobile.data.local.interac.ETransferFrequency.DAILY
import com.gardebex.mobile.data.local.interac.ETransferFrequency.MONTHLY
import com.gardebex.mobile.data.local.interac.ETransferFrequency.ONCE
import com.gardebex.mobile.data.local.interac.ETransferFrequency.QUARTERLY
import com.gardebex.mobile.data.local.interac.ETransferFrequency.TODAY
import com.gardebex.mobile.data.local.interac.ETransferFrequency.WEEKLY
import com.gardebex.mobile.databinding.InteracTransferSelectFrequencyBinding
import com.gardebex.mobile.domain.interac.InteracDateConstraint
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.extensions.getDayOfWeek
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.orEmptyCharSequence
import com.gardebex.mobile.ui.util.extensions.orFrench
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Screen fragment that takes its state from a view model shared with the activity and handles back
 * navigation itself through OnBackPressedListener.
 */
class InteracFrequencySelectionFragment :
    SMDBaseDataBindingFragment<InteracTransferSelectFrequencyBinding>(), OnBackPressedListener {

    companion object {
        /**
         * Holds the simple class name, so it changes if the class is renamed.
         */
        val TAG = InteracFrequencySelectionFragment::class.java.simpleName
    }

    /**
     * Scoped to the activity rather than the fragment, so the selection lives in the same instance
     * that other fragments of this activity get, and it outlives this screen. The lazy getter
     * needs the fragment to be attached on first access.
     */
    internal val viewModel: InteracTransferViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracTransferViewModel::class.java)
    }

    /**
     * Evaluated when the fragment object is constructed, before any context is attached, so it
     * holds Locale.CANADA_FRENCH until onCreate sets it from the context. Start-date validation uses this
     * value, while getDateIntervalInText reads the locale again at each call.
     */
    internal var locale = context?.locale ?: Locale.CANADA_FRENCH

    /**
     * Setup order matters: the stored state is applied once right away, before any listener
     * exists, so that restoring values does not fire change handlers. Listeners and calendar
     * limits come next, and the observer comes last to keep the view in sync from then on.
     */
    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): InteracTransferSelectFrequencyBinding =
        InteracTransferSelectFrequencyBinding.inflate(inflater, container, false).apply {
            val uiState = viewModel.uiStateFrequencySelection.value
            setUiState(uiState)

            // Restores the start date text from the overall transfer state. It becomes an empty
            // text when any link in the chain is null.
            eTransferFrequencyStartDateInputSelection.selectedDate = viewModel.transferUiState.value?.frequency?.startDate?.dateText.orEmptyCharSequence()

            setFrequencyOnChanged()
            setStartDateFocusChanged()
            setStartDateOnTextInputChanged()
            setEndDateSelectionChanged()
            setEndDateOccurenceFocusChanged()

            // Calendar limits are set only when a frequency is already chosen; otherwise the date
            // picker keeps its default limits until the user picks one.
            viewModel.uiStateFrequencySelection.value?.frequency?.selectedFrequency?.let {
                handleStartDateFrequencyDateConstraints(it)
            }

            handleOnClickSubmitButton()

            setObservers()
        }

    /**
     * Clearing both focuses first fires their focus-loss handlers if either field was active, so
     * pending input is validated and the summary is rebuilt. The explicit validations that follow
     * also cover fields the user never touched.
     */
    private fun InteracTransferSelectFrequencyBinding.handleOnClickSubmitButton() {
        validateFrequencyButton.setOnClickListener {
            eTransferFrequencyStartDateInputSelection.clearFocus()
            eTransferNumberOfTime.clearFocus()
            viewModel.validateStartDate(locale)
            // The error texts are resolved here and passed as strings, so the view model receives
            // messages without touching resources.
            val numberOfOccurrence = eTransferNumberOfTime.editText.text.toString()
            val emptyOccurrenceError = resources.getString(R.string.etransfer_send_form_choose_date_numberOfTimes_field_empty_error)
            val occurrenceError = resources.getString(R.string.etransfer_send_form_choose_date_numberOfTimes_field_error)
            viewModel.validateNumberOfTime(numberOfOccurrence, emptyOccurrenceError, occurrenceError)
            // When validation fails, nothing is submitted and the screen stays open so the errors
            // show.
            if (viewModel.isSelectedFrequencyValid()) {
                viewModel.submitFrequencySelection()
                onBackPressed()
            }
        }
    }

    private fun InteracTransferSelectFrequencyBinding.setEndDateOccurenceFocusChanged() {
        with(eTransferNumberOfTime.editText) {
            // Pressing Done only moves focus away, which hands the work to the focus listener
            // below. Returning false leaves the event unconsumed, so default editor handling still
            // runs.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus()
                }
                false
            }

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    // Reads the raw text, which may be empty or not a number. The view model picks
                    // between the empty and generic error, and builds the summary through the
                    // callback.
                    val occurrenceNumber = this.text.toString()
                    val emptyOccurrenceNumberError =
                        resources.getString(R.string.etransfer_send_form_choose_date_numberOfTimes_field_empty_error)
                    val notANumberError = resources.getString(R.string.etransfer_send_form_choose_date_numberOfTimes_field_error)
                    viewModel.onNumberOfTimeFocusChanged(
                        time = occurrenceNumber,
                        errorTextIfEmpty = emptyOccurrenceNumberError,
                        errorTextGeneric = notANumberError
                    ) { frequency, endDateType, startDate, endDate ->
                        getDateIntervalInText(frequency, endDateType, startDate, endDate)
                    }
                }
            }
        }
    }

    /**
     * Fetch the frequency text description based on the selected fields
     * @return String
     */
    internal fun getDateIntervalInText(
        selectedFrequency: ETransferFrequency,
        selectedEndDate: ETransferEndDateChoice?,
        startDate: Date? = null,
        endDate: Date? = null
    ): String {
        // Reads the locale again from the context at each call instead of using the locale field;
        // with no context it falls back through orFrench.
        val locale = context?.locale.orFrench()
        // Both dates are formatted up front, and a null date becomes an empty text, so every
        // string resource always receives non-null arguments.
        return handleFrequencyInText(
            viewModel= viewModel,
            selectedFrequency= selectedFrequency,
            locale= locale,
            startDate= startDate,
            startDateFormatted= startDate?.let { viewModel.getDateFormatted(it, locale) }.orEmptyCharSequence(),
            selectedEndDate= selectedEndDate,
            endDate= endDate,
            endDateFormatted= endDate?.let { viewModel.getDateFormatted(it, locale) }.orEmptyCharSequence()
        )
    }

    /**
     * Chooses a summary resource by frequency. The when is an expression over the enum with no
     * else, so adding a frequency makes this fail to compile until it gets a branch. For example,
     * MONTHLY with ENDLESS and a start date gives the monthly endless text with the start date,
     * while NUMBER_OF_TIME with no end date yet gives "".
     */
    private fun handleFrequencyInText(
        viewModel: InteracTransferViewModel,
        selectedFrequency: ETransferFrequency,
        locale: Locale,
        startDate: Date?,
        startDateFormatted: CharSequence,
        selectedEndDate: ETransferEndDateChoice?,
        endDate: Date?,
        endDateFormatted: CharSequence,
    ): String {
        // Worked out once here so the repeating frequencies share the same rule: a summary needs a
        // start date, plus an end date when the end is given by a number of times.
        val isValidEndlessInterval = isValidEndlessInterval(selectedEndDate, startDate)
        val isValidNumberOfTimeInterval = isValidNumberOfTimeInterval(selectedEndDate, startDate, endDate)

        return when (selectedFrequency) {
            // A one-time transfer needs only the start date; without one the summary is empty.
            ONCE -> {
                when {
                    startDate != null -> {
                        resources.getString(
                            R.string.etransfer_send_form_chosen_frequency_once,
                            startDateFormatted
                        )
                    }

                    else -> {
                        ""
                    }
                }
            }

            // Ignores the start date and end choice completely and always shows today's date in
            // the device's default time zone.
            TODAY -> {
                resources.getString(
                    R.string.etransfer_send_form_chosen_frequency_today,
                    viewModel.getDateFormatted(DateUtil.today(timeZone = TimeZone.getDefault()).time, locale)
                )
            }

            DAILY -> {
                getIntervalText(
                    isValidEndlessInterval = isValidEndlessInterval,
                    isValidNumberOfTimeInterval = isValidNumberOfTimeInterval,
                    startDateFormatted = startDateFormatted,
                    endDateFormatted = endDateFormatted,
                    endlessIdRes = R.string.etransfer_send_form_chosen_frequency_daily_endless,
                    numberOfTimeIdRes = R.string.etransfer_send_form_chosen_frequency_daily
                )
            }

            // Weekly is the only repeating case that adds the day of the week, taken from the
            // start date in the given locale, so it builds its strings here instead of going
            // through getIntervalText.
            WEEKLY -> {
                val isValidEndlessInterval = isValidEndlessInterval(selectedEndDate, startDate)
                when {
                    isValidEndlessInterval -> {
                        // Arguments go in the order the resource placeholders expect: day of week
                        // first, then the start date.
                        resources.getString(
                            R.string.etransfer_send_form_chosen_frequency_weekly_endless,
                            startDate?.getDayOfWeek(locale),
                            startDateFormatted
                        )
                    }

                    isValidNumberOfTimeInterval(selectedEndDate, startDate, endDate) -> {
                        resources.getString(
                            R.string.etransfer_send_form_chosen_frequency_weekly,
                            startDate?.getDayOfWeek(locale),
                            startDateFormatted,
                            endDateFormatted
                        )
                    }

                    else -> ""
                }
            }

            BIWEEKLY -> {
                getIntervalText(
                    isValidEndlessInterval = isValidEndlessInterval,
                    isValidNumberOfTimeInterval = isValidNumberOfTimeInterval,
                    startDateFormatted = startDateFormatted,
                    endDateFormatted = endDateFormatted,
                    endlessIdRes = R.string.etransfer_send_form_chosen_frequency_every_two_weeks_endless,
                    numberOfTimeIdRes = R.string.etransfer_send_form_chosen_frequency_every_two_weeks
                )
            }

            BIMONTHLY -> {
                getIntervalText(
                    isValidEndlessInterval = isValidEndlessInterval,
                    isValidNumberOfTimeInterval = isValidNumberOfTimeInterval,
                    startDateFormatted = startDateFormatted,
                    endDateFormatted = endDateFormatted,
                    endlessIdRes = R.string.etransfer_send_form_chosen_frequency_twice_monthly_endless,
                    numberOfTimeIdRes = R.string.etransfer_send_form_chosen_frequency_twice_monthly
                )
            }

            MONTHLY -> {
                getIntervalText(
                    isValidEndlessInterval = isValidEndlessInterval,
                    isValidNumberOfTimeInterval = isValidNumberOfTimeInterval,
                    startDateFormatted = startDateFormatted,
                    endDateFormatted = endDateFormatted,
                    endlessIdRes = R.string.etransfer_send_form_chosen_frequency_monthly_endless,
                    numberOfTimeIdRes = R.string.etransfer_send_form_chosen_frequency_monthly
                )
            }

            QUARTERLY -> {
                getIntervalText(
                    isValidEndlessInterval = isValidEndlessInterval,
                    isValidNumberOfTimeInterval = isValidNumberOfTimeInterval,
                    startDateFormatted = startDateFormatted,
                    endDateFormatted = endDateFormatted,
                    endlessIdRes = R.string.etransfer_send_form_chosen_frequency_every_three_months_endless,
                    numberOfTimeIdRes = R.string.etransfer_send_form_chosen_frequency_every_three_months
                )
            }

            BIANNUALLY -> {
                getIntervalText(
                    isValidEndlessInterval = isValidEndlessInterval,
                    isValidNumberOfTimeInterval = isValidNumberOfTimeInterval,
                    startDateFormatted = startDateFormatted,
                    endDateFormatted = endDateFormatted,
                    endlessIdRes = R.string.etransfer_send_form_chosen_frequency_every_six_months_endless,
                    numberOfTimeIdRes = R.string.etransfer_send_form_chosen_frequency_every_six_months
                )
            }

            ANNUALLY -> {
                getIntervalText(
                    isValidEndlessInterval = isValidEndlessInterval,
                    isValidNumberOfTimeInterval = isValidNumberOfTimeInterval,
                    startDateFormatted = startDateFormatted,
                    endDateFormatted = endDateFormatted,
                    endlessIdRes = R.string.etransfer_send_form_chosen_frequency_annually_endless,
                    numberOfTimeIdRes = R.string.etransfer_send_form_chosen_frequency_annually
                )
            }
        }
    }

    /**
     * Endless is checked first. The two flags cannot both be true, since each needs a different
     * end-date choice. Endless resources take one argument (start date), number-of-time resources
     * take two (start and end), and any other case gives an empty summary.
     */
    private fun getIntervalText(
        isValidEndlessInterval: Boolean,
        isValidNumberOfTimeInterval: Boolean,
        startDateFormatted: CharSequence,
        endDateFormatted: CharSequence,
        endlessIdRes: Int,
        numberOfTimeIdRes: Int,
    ) = when {
        isValidEndlessInterval -> {
            resources.getString(
                endlessIdRes,
                startDateFormatted
            )
        }

        isValidNumberOfTimeInterval -> {
            resources.getString(
                numberOfTimeIdRes,
                startDateFormatted,
                endDateFormatted
            )
        }

        else -> ""
    }

    /**
     * A null end-date choice never matches, so a missing choice leads to the empty summary.
     */
    private fun isValidEndlessInterval(
        selectedEndDate: ETransferEndDateChoice?,
        startDate: Date?,
    ) = selectedEndDate == ENDLESS && startDate != null

    /**
     * The end date is the date worked out from the number of times; until it exists the summary
     * stays empty.
     */
    private fun isValidNumberOfTimeInterval(
        selectedEndDate: ETransferEndDateChoice?,
        startDate: Date?,
        endDate: Date?,
    ) = selectedEndDate == NUMBER_OF_TIME &&
        startDate != null &&
        endDate != null

    /**
     * The widget reports an index, which is turned into the enum here. The summary callback
     * ignores the end-date type the view model passes in and uses the choice from this change
     * event.
     */
    private fun InteracTransferSelectFrequencyBinding.setEndDateSelectionChanged() {
        eTransferEndDateSelectionView.onChange { eTransferEndDateSelectionId ->
            val selectedEndDate =
                ETransferEndDateChoice.withIndex(eTransferEndDateSelectionId)

            viewModel.onEndDateChanged(
                selectedIndex = eTransferEndDateSelectionId,
                getDateIntervalInText = { frequency, _, startDate, endDate ->
                    getDateIntervalInText(frequency, selectedEndDate, startDate, endDate)
                }
            )
        }
    }

    /**
     * Passes every keystroke to the view model as raw text without validating it. Validation waits
     * for focus loss or submit.
     */
    private fun InteracTransferSelectFrequencyBinding.setStartDateOnTextInputChanged() {
        eTransferFrequencyStartDateInputSelection.setOnTextInputChangedListener { chosenStartDate ->
            viewModel.onChangeStartDateInFrequency(dateText = chosenStartDate.toString())
        }
    }

    /**
     * On focus loss the typed text is written back as the selected date before validating, so the
     * widget and the view model agree. The start date is validated using the locale field, not the
     * context locale.
     */
    private fun InteracTransferSelectFrequencyBinding.setStartDateFocusChanged() {
        eTransferFrequencyStartDateInputSelection.setOnFocusChangedListener { view, hasFocus ->
            if (hasFocus.not()) {
                val chosenStartDate = view.text.toString()
                eTransferFrequencyStartDateInputSelection.selectedDate = chosenStartDate
                viewModel.validateStartDate(locale)
                viewModel.onStartDateFocusChanged(
                    locale= locale,
                ) { frequency, endDate, startDate, endDateNbTime ->
                    getDateIntervalInText(frequency, endDate, startDate, endDateNbTime)
                }
            }
        }
    }

    /**
     * Changing frequency first clears the start date, since a date picked under the previous
     * limits may not fit the new ones. It then informs the view model and finally applies the
     * calendar limits for the new frequency.
     */
    private fun InteracTransferSelectFrequencyBinding.setFrequencyOnChanged() {
        eTransferFrequencySelectionView.onChange { eTransferFreqSelectionId ->
            eTransferFrequencyStartDateInputSelection.selectedDate = ""
            viewModel.onChangeFrequency(
                selectedIndex = eTransferFreqSelectionId,
                getDateIntervalInText = { frequency, endDateChoice, startDate, endDate ->
                    getDateIntervalInText(frequency, endDateChoice, startDate, endDate)
                }
            )
            handleStartDateFrequencyDateConstraints(ETransferFrequency.withIndex(eTransferFreqSelectionId))
        }
    }

    /**
     * Re-applies the whole selection state to the binding each time the LiveData emits. It is tied
     * to the view lifecycle, so updates stop when the view is destroyed.
     */
    private fun setObservers() {
        with(viewModel.uiStateFrequencySelection) {
            observe(viewLifecycleOwner) {
                binding.setUiState(it)
            }
        }
    }

    internal fun InteracTransferSelectFrequencyBinding.handleStartDateFrequencyDateConstraints(frequency: ETransferFrequency) {
        // Only BIMONTHLY passes true to the builder; every other frequency gets the same limits.
        eTransferFrequencyStartDateInputSelection.calendarConstraints = InteracDateConstraint.buildDateConstraint(frequency == BIMONTHLY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.etransfer_send_form_choose_date_navigation_title)
        // Replaces the fallback set at construction now that a context is attached. From here on
        // the field feeds start-date validation.
        locale = context?.locale ?: Locale.CANADA_FRENCH
        // Runs before the view is inflated, so the state read during inflation is the reset state.
        viewModel.resetFrequencyToCurrent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the up arrow in the action bar.
        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Pops every entry above the one tagged with the transfer form's TAG; flag 0 keeps that entry,
     * so the form is shown again. Returning true marks the back press as handled. It is also
     * called directly after a successful submit.
     */
    override fun onBackPressed(): Boolean {
        activity?.supportFragmentManager?.popBackStack(InteracTransferFormFragment.TAG, 0)
        return true
    }
}
