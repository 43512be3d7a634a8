/*
 * Collects the message sent with a transfer cancellation, checks it and, when it passes, asks the
 * shared InteracTransferViewModel to cancel the order. The check runs on each tap of the continue
 * button and shows its error on the input field. That error text is saved in the instance state
 * and put back when the view is recreated. Back returns to the account-selection screen.
 */
package com.gardebex.mobile.ui.interac.transfer.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracCancelTransferMessageBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.onEditorActionClearFocus

class InteracCancelTransferMessageFragment : SMDBaseFragment(), OnBackPressedListener {

    companion object {
        val TAG = InteracCancelTransferMessageFragment::class.java.simpleName
        private const val ERROR_MESSAGE_EXTRA = "ERROR_MESSAGE_EXTRA"
        private val ERROR_MESSAGE = R.string.virement_interac_reception_decline_order_error_message
        private val TITLE = R.string.virement_interac_cancel_transfer_message_title
    }

    private val viewModel: InteracTransferViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracTransferViewModel::class.java)
    }

    private var _binding: InteracCancelTransferMessageBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return InteracCancelTransferMessageBinding.inflate(inflater, container, false).also {
            // Lets the data-bound layout observe LiveData for as long as the view lives.
            it.lifecycleOwner = viewLifecycleOwner
            _binding = it

            // Puts back an error shown before recreation, so an invalid message still shows its
            // error after a rotation.
            if (savedInstanceState != null && savedInstanceState.containsKey(ERROR_MESSAGE_EXTRA)) {
                it.cancelTransferInputMessage.errorMessage = savedInstanceState.getString(ERROR_MESSAGE_EXTRA)
            }
        }.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only a non-null error is stored, so a missing key on restore means no error was showing.
        if (binding.cancelTransferInputMessage.errorMessage != null) {
            outState.putString(ERROR_MESSAGE_EXTRA, binding.cancelTransferInputMessage.errorMessage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(true)
        }

        setListeners()
    }

    override fun onStart() {
        super.onStart()

        InteracAnalytic.ManageTransfers
            .isViewingRetrieveTransferMessage(
                orderStatusLabel = InteracAnalytic.orderStatusLabelTextFor(viewModel.orderDetails.value?.orderStatus, viewModel.hasMessage()),
            )
    }

    override fun onBackPressed(): Boolean {
        // Flags 0 pops the entries above the select-account entry and leaves that entry on top;
        // returning true stops the default back handling.
        activity?.supportFragmentManager?.popBackStack(InteracCancelTransferSelectAccountFragment.TAG, 0)
        return true
    }

    /**
     * Called from onViewCreated, once per view, so the click listener is attached to the current
     * binding.
     */
    fun setListeners() {
        (binding.cancelTransferInputMessage.textAreaEditText as EditText).onEditorActionClearFocus()

        binding.cancelTransferMessageContinueButton.setOnClickListener {
            // Trimmed first, so a message of only spaces is checked as an empty string.
            val message = binding.cancelTransferInputMessage.textAreaEditText.text.toString().trim()

            // The error is updated on every tap, and cancelOrder runs only when the same check
            // passes, so a tap never both shows an error and cancels.
            validateMessage(message)
            if (canCancelTransfer(message)) {
                viewModel.cancelOrder(message)
            }
        }
    }

    private fun validateMessage(message: String) {
        // A valid message sets the error to null, which hides an error left from an earlier tap.
        binding.cancelTransferInputMessage.errorMessage = when {
            !DsdTextInputFieldUtil.isValidTextAreaMessage(message) -> {
                resources.getString(ERROR_MESSAGE)
            }

            else -> null
        }
    }

    private fun canCancelTransfer(message: String): Boolean {
        return DsdTextInputFieldUtil.isValidTextAreaMessage(message)
    }
}
