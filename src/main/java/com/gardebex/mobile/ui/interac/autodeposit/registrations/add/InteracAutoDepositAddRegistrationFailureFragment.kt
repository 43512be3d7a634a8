/*
 * Shows the result screen for a failed auto-deposit registration and picks its content from the
 * error code in its navigation arguments. Once the view exists, initUi matches that code against
 * two constants. One branch shows the contact info, links to an external contact page and sends
 * the button back to the registration form. The other hides the options menu and hands the button
 * click to the activity-scoped view model. Each branch also logs one error analytic as the screen
 * is built.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations.add

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.FragmentInteracAutodepositAddRegistrationFailureBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.visible

class InteracAutoDepositAddRegistrationFailureFragment :
    SMDBaseDataBindingFragment<FragmentInteracAutodepositAddRegistrationFailureBinding>() {

    /**
     * Obtained with activityViewModels, so it is the same instance that any other fragment of the
     * host activity gets for this type.
     */
    private val interacAutoDepositViewModel: InteracAutoDepositViewModel by activityViewModels()
    /**
     * Read lazily from the fragment's arguments. Both fields are required, so a missing or null
     * value throws on first access in initUi.
     */
    private val args: InteracAutoDepositAddRegistrationFailureFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        setOptionsMenu(R.menu.menu_close_virement_interac)
        super.onCreate(savedInstanceState)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Tints the close item's icon with a color resource each time the menu is prepared.
        menu.setMenuIconColor(context, R.id.menu_close_virement_interac, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInteracAutodepositAddRegistrationFailureBinding {
        return FragmentInteracAutodepositAddRegistrationFailureBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // There is no else branch. Any other error code makes neither group visible, leaves the
        // button without new text or a click listener, and sends no analytic.
        when (args.errorCode) {
            ERROR_ALREADY_REGISTERED -> {
                // contactInfo is displayed only in this branch; the maximum-registrations branch
                // ignores it, although the argument is still required.
                binding.contactInfo.text = args.contactInfo
                binding.button.text = getString(R.string.etransfer_autodeposit_register_form_edit_button)
                binding.alreadyRegisteredGroup.visible()
                // The link first logs the click, then opens the contact-us address taken from
                // string resources through Navigate.
                binding.contactUsLink.setOnClickListener {
                    // Analytics
                    InteracAnalytic.ManageAutoDeposit.handleAutoDepositRegistrationClick(
                        "Virement interac - depot automatique - inscription",
                        "nous joindre inscription depot automatique"
                    )
                    // Navigation
                    Navigate.toFureteurInformationnel(
                        requireContext(),
                        Uri.parse(getString(R.string.etransfer_autodeposit_registration_failure_contact_us_link))
                    )
                }
                binding.button.setOnClickListener {
                    // Navigates by raw action id, the same id that
                    // actionAddRegistrationFailureToRegistrationForm wraps.
                    findNavController().navigate(R.id.action_addRegistrationFailure_to_registrationForm)
                }

                // Sent from onViewCreated, so each time the view is recreated this analytic is
                // logged again.
                InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                    "erreur utilisateur",
                    "trx - depot automatique - inscrire",
                    "inscription en doublon"
                )
            }
            ERROR_MAX_REGISTRATION_REACHED -> {
                // Turns off the options menu, so the close item is not offered in this case.
                setHasOptionsMenu(false)
                binding.button.text = getString(R.string.etransfer_autodeposit_max_contact_registered_button)

                binding.maxRegistrationReachedGroup.visible()

                binding.button.setOnClickListener {
                    // No navigation happens here; what follows the click is up to the view model.
                    interacAutoDepositViewModel.updateRegistrationListForAddingRegistration()
                }

                InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                    "erreur utilisateur",
                    "trx - depot automatique - inscrire",
                    "nombre inscriptions maximum"
                )
            }
        }
    }

    companion object {
        /**
         * Compared with args.errorCode to choose the branch in initUi; the match is exact, case
         * included.
         */
        const val ERROR_ALREADY_REGISTERED = "M-700001"
        const val ERROR_MAX_REGISTRATION_REACHED = "P-700021"

        /**
         * Same key strings that the Args class reads and writes, for callers that build the
         * argument bundle by hand.
         */
        const val BUNDLE_ERROR_CODE = "errorCode"
        const val BUNDLE_CONTACT_INFO = "contactInfo"
    }
}
