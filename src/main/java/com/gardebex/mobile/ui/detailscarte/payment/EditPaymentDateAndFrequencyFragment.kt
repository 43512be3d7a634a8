/*
 * Lets the user edit a card payment's frequency, number of payments, start date and end date. All
 * of this state lives in a CardPaymentViewModel scoped to the host activity, and the layout is
 * data-bound to that view model. Clicks come back as CardPaymentEvent values, and the fragment
 * answers each one with a single-choice dialog or a MaterialDatePicker. Each dialog writes the
 * user's choice back to the view model. Once the start date has been picked or reported in error,
 * later edits also rerun start and end date validation. On validation, schedule and process
 * messages are built from the validated state before navigating to the next screen.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentEditPaymentDateAndFrequencyBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateConstraint
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateNumberType
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentScheduleMessageGenerator
import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.DateUtil.toTimeMillis
import com.gardebex.mobile.ui.util.DateUtil.toDateString
import com.gardebex.mobile.ui.util.extensions.stringArray
import com.google.android.material.datepicker.MaterialDatePicker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit

class EditPaymentDateAndFrequencyFragment : SMDBaseFragment(), KoinComponent {

    private var _binding: FragmentEditPaymentDateAndFrequencyBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException while _binding is null, so this accessor is
     * only usable once onCreateView has assigned it.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Fetched from the activity's ViewModelProvider, so the same instance and its state are shared
     * with the activity and its other fragments and survive navigation between them.
     */
    private val cardPaymentViewModel: CardPaymentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardPaymentViewModel::class.java)
    }

    /**
     * Assigned in onCreate only when the host is a CardDetailsPaymentActivity, and the close menu
     * handler reads it.
     */
    private lateinit var callBackListener: CallBackListenerDialogMessage

    /**
     * Dialog positions and PaymentDateFrequencyType.index both index this array, so its order has
     * to match the enum.
     */
    private val paymentFrequencyChoices: Array<String> by stringArray(R.array.card_details_payment_frequency)
    private val paymentNumberChoices: Array<String> by stringArray(R.array.card_details_payment_number)
    /**
     * Injected lazily with the fragment's context as a parameter, so first use must come after the
     * fragment is attached.
     */
    private val paymentScheduleMessageGenerator: PaymentScheduleMessageGenerator by inject { parametersOf(requireContext()) }
    private val paymentDateConstraint: PaymentDateConstraint by inject()

    /**
     * Becomes true once the user picks a start date or the view model reports a start date error;
     * while true, every frequency change reruns date validation.
     */
    private var isPaymentStartDateModified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.card_details_select_payment_postdate_title)

        val parentActivity = activity
        if (parentActivity is CardDetailsPaymentActivity) {
            callBackListener = parentActivity
        }

        PaymentFrequencySelectionScreenAnalytic().apply {
            pageViewed()
            selectStartDate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // lifecycleOwner lets the layout observe the view model. executePendingBindings applies
        // the bindings at once, so the frequency and endDate labels already hold text when dialogs
        // read them.
        _binding = FragmentEditPaymentDateAndFrequencyBinding.inflate(inflater).apply {
            lifecycleOwner = this@EditPaymentDateAndFrequencyFragment
            viewModel = cardPaymentViewModel
            postdatePaymentEndDate.viewModel = cardPaymentViewModel
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeCardPaymentEvent()
        // On recreation the activity-scoped view model still holds the user's edits, so defaults
        // are supplied only on first creation. The lambdas let the view model build each default
        // label only if it needs it.
        if (savedInstanceState == null) {
            cardPaymentViewModel.initPaymentDateUiState(
                {
                    paymentFrequencyChoices[PaymentDateFrequencyType.TODAY.index]
                },
                {
                    paymentNumberChoices[PaymentDateNumberType.NO_END_DATE.index]
                },
                {
                    MaterialDatePicker.todayInUtcMilliseconds().toDateString(
                        DateUtil.UTC_TIMEZONE,
                        requireContext()
                    )
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The close item hands cancellation to the host activity through callBackListener, and
        // returning true marks the click as consumed.
        menu.findItem(R.id.menu_close)?.setOnMenuItemClickListener {
            callBackListener.onCallBackDialogMessageCancel()
            true
        }
    }

    private fun subscribeCardPaymentEvent() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so handlers
        // never touch a dead binding.
        cardPaymentViewModel.cardPaymentEvent.observe(viewLifecycleOwner, Observer<CardPaymentEvent> {
            when (it) {
                CardPaymentEvent.EditPaymentDateValidateClick -> {
                    // The messages are stored in the shared view model before navigating, so the
                    // next screen can read them.
                    updatePaymentMessage()
                    findNavController().navigate(R.id.action_editPaymentDateAndFrequencyFragment_to_selectPostPaymentDateFragment)
                }
                CardPaymentEvent.EditPaymentFrequencyClick -> {
                    showFrequencyDialog()
                }
                CardPaymentEvent.EditPaymentNumberClick -> {
                    showPaymentNumberDialog()
                }
                CardPaymentEvent.EditPaymentStartDatePickerClick -> {
                    showPaymentStartDatePickerDialog()
                }
                CardPaymentEvent.EditPaymentEndDatePickerClick -> {
                    showPaymentEndDatePickerDialog()
                }
                CardPaymentEvent.StartDateOnError -> {
                    // Setting the flag makes the next frequency change revalidate both dates even
                    // if the user never opened the start date picker.
                    isPaymentStartDateModified = true
                }
                else -> {}
            }
        })
    }

    private fun updatePaymentMessage() {
        // When validPaymentDateUiState is null nothing runs, and the previously stored messages
        // stay unchanged.
        cardPaymentViewModel.validPaymentDateUiState?.apply {
            val paymentScheduleMessage = paymentScheduleMessageGenerator.generatePaymentScheduleMessage(
                paymentStartDate,
                paymentEndDate,
                numberOfPayment,
                currentPaymentFrequencyType,
                currentPaymentDateNumberType
            )
            val processMessage = paymentScheduleMessageGenerator.generatePaymentProcessMessage(paymentStartDate,
                currentPaymentFrequencyType)

            cardPaymentViewModel.updatePaymentScheduleMessage(paymentScheduleMessage)
            cardPaymentViewModel.updatePaymentProcessMessage(processMessage)
        }
    }

    private fun showFrequencyDialog() {
        context?.let {
            DsdDialogBuilder(it)
                .setSingleChoiceItems(
                    paymentFrequencyChoices,
                    paymentFrequencyChoices.indexOf(binding.frequency.text)
                ) { dialogInterface, position ->
                    when (position) {
                        // TODAY resets everything to defaults: no end date, a start date of today
                        // in UTC, a cleared modified flag, and no update of the valid UI state.
                        PaymentDateFrequencyType.TODAY.index -> {
                            isPaymentStartDateModified = false
                            cardPaymentViewModel.initPaymentDateAndFrequency(
                                paymentFrequencyChoices[PaymentDateFrequencyType.TODAY.index],
                                paymentNumberChoices[PaymentDateNumberType.NO_END_DATE.index],
                                MaterialDatePicker.todayInUtcMilliseconds().toDateString(
                                    DateUtil.UTC_TIMEZONE,
                                    requireContext()
                                ),
                                updateValidPaymentUiState = false
                            )
                        }
                        PaymentDateFrequencyType.ONCE.index -> {
                            val startDate = cardPaymentViewModel.paymentDateUiState.value.paymentStartDate
                            // Read before the state is replaced. Coming from TODAY, the fifth
                            // argument becomes an empty string; otherwise it repeats the current
                            // start date.
                            val isFromTodayToOnce = cardPaymentViewModel.paymentDateUiState.value.
                                currentPaymentFrequencyType == PaymentDateFrequencyType.TODAY

                            cardPaymentViewModel.initPaymentDateAndFrequency(
                                paymentFrequencyChoices[PaymentDateFrequencyType.ONCE.index],
                                paymentNumberChoices[PaymentDateNumberType.NO_END_DATE.index],
                                startDate,
                                if (isFromTodayToOnce) "" else startDate,
                                PaymentDateFrequencyType.ONCE,
                                false
                            )
                        }
                        else -> {
                            // Remaining positions map straight to an enum constant by ordinal, so
                            // for example position 2 yields PaymentDateFrequencyType.values()[2]
                            // together with the label at index 2.
                            cardPaymentViewModel.updatePaymentFrequency(
                                value = paymentFrequencyChoices[position],
                                paymentDateFrequencyType = PaymentDateFrequencyType.values()[position]
                            )
                        }
                    }
                    // Runs after the chosen branch has updated the state, so validation sees the
                    // new frequency; the end date is validated too because its limits depend on
                    // the start date.
                    if (isPaymentStartDateModified) {
                        cardPaymentViewModel.validatePaymentStartDate()
                        cardPaymentViewModel.validatePaymentEndDate()
                    }
                    dialogInterface.dismiss()
                }.show()
        }
    }

    private fun showPaymentNumberDialog() {
        context?.let {
            DsdDialogBuilder(it)
                .setSingleChoiceItems(
                    paymentNumberChoices,
                    paymentNumberChoices.indexOf(binding.endDate.text)
                ) { dialog, position ->
                    val paymentDateNumberType = PaymentDateNumberType.values()[position]
                    // The payment number is reset only when the type actually changes, so picking
                    // the same option again keeps the value already entered.
                    if (cardPaymentViewModel.paymentDateUiState.value.currentPaymentDateNumberType !=
                            paymentDateNumberType) {
                        cardPaymentViewModel.resetPaymentNumber()
                    }
                    cardPaymentViewModel.updatePaymentNumber(paymentNumberChoices[position], paymentDateNumberType)
                    dialog.dismiss()
                }.show()
        }
    }

    private fun showPaymentStartDatePickerDialog() {
        // Allowed days depend on whether the frequency is twice monthly, and the current start
        // date is preselected in UTC so the picker's UTC-based selection converts back to the same
        // day.
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.card_details_select_payment_postdate_title))
            .setCalendarConstraints(
                paymentDateConstraint.buildPaymentDateConstraint(isTwiceMonthlyFrequency())
            )
            .setSelection(
                cardPaymentViewModel.paymentDateUiState.value.paymentStartDate.toTimeMillis(
                    DateUtil.UTC_TIMEZONE,
                    requireContext()
                )
            )
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    // Set before validation so that later frequency changes keep revalidating.
                    isPaymentStartDateModified = true
                    cardPaymentViewModel.updatePaymentStartDate(
                        it.toDateString(DateUtil.UTC_TIMEZONE, requireContext())
                    )
                    cardPaymentViewModel.validatePaymentStartDate()
                    cardPaymentViewModel.validatePaymentEndDate()
                }
            }.show(childFragmentManager, DATE_PICKER_TAG)
    }

    private fun showPaymentEndDatePickerDialog() {
        // Computed once so that the constraint's lower bound and the preselected day are the same
        // instant.
        val minEndDateInMillis = minEndDateInMillis()

        MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.card_details_select_payment_postdate_title))
            .setCalendarConstraints(
                paymentDateConstraint.buildPaymentEndDateConstraint(isTwiceMonthlyFrequency(), minEndDateInMillis)
            )
            .setSelection(minEndDateInMillis)
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    cardPaymentViewModel.updatePaymentEndDate(
                        it.toDateString(DateUtil.UTC_TIMEZONE, requireContext())
                    )
                    cardPaymentViewModel.validatePaymentEndDate()
                }
            }.show(childFragmentManager, DATE_PICKER_TAG)
    }

    // One day after the payment start date, or after today when the start date can't be parsed
    private fun minEndDateInMillis(): Long {
        // Adds one day in milliseconds, 86,400,000; for example, a start date that parses to 0 ms
        // (UTC midnight at the epoch) gives 86,400,000, the following day.
        return TimeUnit.DAYS.toMillis(1)
            .plus(
                cardPaymentViewModel.paymentDateUiState.value.paymentStartDate.toTimeMillis(
                    DateUtil.UTC_TIMEZONE,
                    requireContext()
                ) ?: MaterialDatePicker.todayInUtcMilliseconds())
    }

    /**
     * Compares the stored frequency label with the TWICE_MONTHLY entry of the string array, so it
     * depends on the view model holding the displayed label text.
     */
    private fun isTwiceMonthlyFrequency(): Boolean =
        cardPaymentViewModel.paymentDateUiState.value.paymentFrequency ==
            paymentFrequencyChoices[PaymentDateFrequencyType.TWICE_MONTHLY.index]

    companion object {
        /**
         * Both date pickers are shown with this tag in childFragmentManager.
         */
        private val DATE_PICKER_TAG: String = MaterialDatePicker::class.java.simpleName
    }
}
