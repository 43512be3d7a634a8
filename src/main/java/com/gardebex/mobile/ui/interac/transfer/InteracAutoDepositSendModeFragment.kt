/*
 * Lets the user pick whether an auto-deposit transfer goes to the recipient's email or mobile
 * number. At inflation it reads the recipient from the activity-scoped transfer view model, fills
 * in the email and the normalized phone, and shows both labels when the recipient's status reports
 * DA. Tapping either row asks the same view model to open the transfer form, then records which
 * coordinate type was picked. Because the view model is scoped to the activity, other fragments of
 * that activity see the same recipient and selection.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.databinding.FragmentInteracAutoDepositSendModeBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientListener
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.visible

internal class InteracAutoDepositSendModeFragment :
    SMDBaseDataBindingFragment<FragmentInteracAutoDepositSendModeBinding>() {
    private var listener: InteracRecipientListener? = null
    /**
     * Lazy, so requireActivity runs only on first use; touching this before the fragment is
     * attached would throw IllegalStateException.
     */
    private val interacTransferViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracTransferViewModel::class.java)
    }

    /**
     * The menu and title are set before super.onCreate is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setOptionsMenu(R.menu.menu_close_virement_interac)
        setTitle(R.string.etransfer_send_contact_select_method_title)

        super.onCreate(savedInstanceState)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentInteracAutoDepositSendModeBinding {
        val binding = FragmentInteracAutoDepositSendModeBinding.inflate(inflater, container, false)
        // Read once at inflation; later changes to recipientDetails do not refresh these views.
        val interacRecipient = interacTransferViewModel.recipientDetails.value
        // With no recipient, the values stay as inflated, but the row click listeners are still
        // installed below.
        if (interacRecipient != null) {
            if (interacRecipient.getStatus(interacTransferViewModel.isAutoDepositSendAvailable).isDA()) {
                binding.autoDepositPhoneLabel.visible()
                binding.autoDepositMailLabel.visible()
            }

            binding.autodepositCoordinateMailValue.text = interacRecipient.preferencesNotifications.email
            // The phone text is set only while a context is available; otherwise it stays as
            // inflated.
            context?.also {
                binding.autodepositCoordinatePhoneValue.text = DsdTextInputFieldUtil.normalizePhoneNumber(
                    it,
                    interacRecipient.preferencesNotifications.mobile,
                )
            }

            interacRecipient.preferencesNotifications.mobile
        }
        setUpClickListeners(binding)

        return binding
    }

    private fun setUpClickListeners(binding: FragmentInteracAutoDepositSendModeBinding) {
        binding.autoDepositMailRow.setOnClickListener {
            // Navigation is requested before the EMAIL type is stored; the mobile row keeps the
            // same order.
            navigateToInteracTransferForm()
            interacTransferViewModel.updateSelectedAutoDepositCoordinateType(ContactInformationType.EMAIL)
        }
        binding.autoDepositPhoneRow.setOnClickListener {
            navigateToInteracTransferForm()
            interacTransferViewModel.updateSelectedAutoDepositCoordinateType(ContactInformationType.MOBILE)
        }
    }

    private fun navigateToInteracTransferForm() {
        interacTransferViewModel.navigateToVITransferFormFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is stored only when the host implements InteracRecipientListener; otherwise
        // it stays null.
        if (context is InteracRecipientListener) {
            this.listener = context
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Tints the close icon in the menu before the base class prepares the menu.
        menu.setMenuIconColor(context, R.id.menu_close_virement_interac, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    companion object {
        /**
         * The simple class name, usable as a fragment or log tag.
         */
        val TAG: String = InteracAutoDepositSendModeFragment::class.java.simpleName
    }
}
