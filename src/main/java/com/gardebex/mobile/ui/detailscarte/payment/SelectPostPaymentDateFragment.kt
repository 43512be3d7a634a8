/*
 * Shows the screen for choosing a payment date, bound to the payment view model that the host
 * activity owns. The fragment listens to the view model's cardPaymentEvent and turns two of its
 * events into navigation: one opens the edit screen, the other first fills in default date values
 * and then opens the validation screen. The close menu item reports cancellation back to the host
 * activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentSelectPostPaymentDateBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateNumberType
import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.DateUtil.toDateString
import com.gardebex.mobile.ui.util.extensions.stringArray
import com.google.android.material.datepicker.MaterialDatePicker

class SelectPostPaymentDateFragment : SMDBaseFragment() {

    companion object {
        /**
         * Menu resource passed to setOptionsMenu in onCreate; its close item gets its click
         * handler in onCreateOptionsMenu.
         */
        private val MENU = R.menu.menu_close
    }

    /**
     * Cleared in onDestroyView so the fragment holds no view after it is destroyed; binding throws
     * if it is read outside that window.
     */
    private var _binding: FragmentSelectPostPaymentDateBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for this class get
     * the same instance and its state.
     */
    private val paymentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardPaymentViewModel::class.java)
    }

    /**
     * Assigned only when the host is CardDetailsPaymentActivity; it is read by the close menu
     * item.
     */
    private lateinit var callBackListener: CallBackListenerDialogMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(R.string.card_details_select_payment_postdate_title)
        // A null activity fails the is check, so nothing is assigned.
        activity.let {
            if (it is CardDetailsPaymentActivity) {
                callBackListener = it
            }
        }
        PaymentDateSelectionScreenAnalytic().pageViewed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentSelectPostPaymentDateBinding.inflate(inflater)
        binding.apply {
            // Lets LiveData used in layout expressions update the views for as long as this
            // fragment is alive.
            lifecycleOwner = this@SelectPostPaymentDateFragment
            viewModel = paymentViewModel
            // Applies the bindings at once, so the first frame already shows view model values.
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeCardPaymentEvent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // With ?. nothing is attached if the menu has no close item; returning true marks the
        // click as handled.
        menu.findItem(R.id.menu_close)?.setOnMenuItemClickListener {
            callBackListener.onCallBackDialogMessageCancel()
            return@setOnMenuItemClickListener true
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun subscribeCardPaymentEvent() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view; any other event is
        // ignored.
        paymentViewModel.cardPaymentEvent.observe(viewLifecycleOwner, Observer {
            if (it == CardPaymentEvent.EditPaymentDateClick) {
                findNavController().navigate(
                        R.id.action_selectPostPaymentDateFragment_to_editPaymentDateAndFrequencyFragment)
            } else if (it == CardPaymentEvent.ValidatePaymentDateClick) {
                // Defaults are written first so the validation screen reads a filled-in state.
                verifyPaymentDateAndFrequency()
                findNavController().navigate(
                        R.id.action_selectPostPaymentDateFragment_to_cardDetailsPaymentValidationFragment)
            }
        })
    }

    /**
     * Builds three defaults: today's date in UTC, the frequency entry at the TODAY index and the
     * payment-number entry at the NO_END_DATE index. An uninitialized state gets all three; an
     * existing state gets only the start date, and only if that date is empty.
     */
    private fun verifyPaymentDateAndFrequency() {
        val todaysDate = MaterialDatePicker.todayInUtcMilliseconds().toDateString(
                DateUtil.UTC_TIMEZONE, requireContext())
        val defaultPaymentFrequency =
                stringArray(R.array.card_details_payment_frequency).value[
                        PaymentDateFrequencyType.TODAY.index]
        val defaultPaymentNumber =
                stringArray(R.array.card_details_payment_number).value[
                        PaymentDateNumberType.NO_END_DATE.index]

        if (paymentViewModel.paymentDateUiState.value.isNotInitialized) {
            paymentViewModel.initPaymentDateAndFrequency(defaultPaymentFrequency,
                    defaultPaymentNumber, todaysDate)
        } else {
            // takeIf yields null when a start date is already set, and ?. skips a null state, so
            // neither case is changed.
            paymentViewModel.validPaymentDateUiState?.takeIf { it.isStartDateEmpty }?.let {
                paymentViewModel.validPaymentDateUiState =
                        paymentViewModel.validPaymentDateUiState?.copy(paymentStartDate = todaysDate)
            }
        }
    }
}
