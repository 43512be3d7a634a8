/*
 * Shows a text area for a decline message on a received Interac transfer and submits it through
 * the activity-scoped InteracReceptionViewModel. The input is checked both when the field loses
 * focus and when the continue button is tapped. Each check writes either null or an error string
 * into the view model, and the observer set up in onViewCreated copies that value back onto the
 * input component. A valid message is stored with setDeclineMessage, but only the button path goes
 * on to call declineOrder.
 */
package com.gardebex.mobile.ui.interac.reception

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracReceptionDeclineOrderBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.onEditorActionClearFocus
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.value

class InteracReceptionDeclineOrderFragment : SMDBaseFragment() {

    companion object {
        val TAG = InteracReceptionDeclineOrderFragment::class.java.simpleName

        private val MENU = R.menu.menu_close_virement_interac
        private val MENU_ID = R.id.menu_close_virement_interac
        private val TITLE = R.string.virement_interac_reception_decline_order_title
        private val ERROR_MESSAGE = R.string.virement_interac_reception_decline_order_error_message
    }

    /**
     * Scoped to the hosting activity, so the same instance is shared with
     * InteracReceptionDetailsFragment when both run in that activity, and the decline message and
     * error state outlive this fragment.
     */
    private val viewModel: InteracReceptionViewModel by lazy {
        ViewModelProvider(requireActivity())[InteracReceptionViewModel::class.java]
    }

    //region LIFECYCLE

    private var _binding: InteracReceptionDeclineOrderBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InteracReceptionDeclineOrderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        with(binding.receptionDeclineOrderInputMessage.textAreaEditText) {
            this.onEditorActionClearFocus()

            // Validates on blur rather than on each keystroke, so the error appears or clears only
            // when the user leaves the field; the safe cast skips validation if the view is not an
            // EditText.
            this.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    (view as? EditText)?.value()?.let { message ->
                        val isValidMessageTextArea = validateMessageTextArea(message)
                        manageErrorMessageTextArea(isValidMessageTextArea)

                        // An invalid message is not written, so the view model keeps the last
                        // valid decline message.
                        if (isValidMessageTextArea) {
                            viewModel.setDeclineMessage(message)
                        }
                    }
                }
            }
        }

        // Re-validates here because the text area can still hold focus when the button is tapped,
        // in which case the blur check has not run for the latest text.
        binding.receptionDeclineOrderContinueButton.setOnClickListener {
            val message = binding.receptionDeclineOrderInputMessage.textAreaEditText.value()
            val isValidMessageTextArea = validateMessageTextArea(message)
            manageErrorMessageTextArea(isValidMessageTextArea)

            if (isValidMessageTextArea) {
                // The message is stored before declineOrder runs, and declineOrder also receives
                // it directly.
                viewModel.setDeclineMessage(message)
                viewModel.declineOrder(message)
            }
        }

        return binding.root
    }

    /**
     * Only surrounding whitespace is removed for the check; callers still pass the untrimmed text
     * to the view model, so "  ok " is validated as "ok" but stored with its spaces.
     */
    private fun validateMessageTextArea(inputText: String): Boolean = DsdTextInputFieldUtil.isValidTextAreaMessage(inputText.trim())

    private fun manageErrorMessageTextArea(isValidPhoneNumber: Boolean) {
        // Null clears the error on the input; setViewModelObservers applies either value to the
        // binding.
        viewModel.setDeclineOrderErrorMessage(if (isValidPhoneNumber) null else resources.getString(ERROR_MESSAGE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes the up arrow from the action bar, leaving the close item from MENU.
        activity?.setupActionBar { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(false)
        }

        setViewModelObservers()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background logs the view again.
        InteracAnalytic.ReceiveTransfer.isViewingReceiveRefuseMessage()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Re-applies the tint each time the menu is prepared.
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    //endregion LIFECYCLE

    //region OBSERVERS

    fun setViewModelObservers() {
        with(viewModel) {
            // Tied to viewLifecycleOwner so updates stop when the view is destroyed and do not
            // reach a stale binding.
            declineOrderErrorMessage.observe(viewLifecycleOwner) { errorMessage ->
                binding.receptionDeclineOrderInputMessage.errorMessage = errorMessage
            }
        }
    }

    //endregion OBSERVERS
}
