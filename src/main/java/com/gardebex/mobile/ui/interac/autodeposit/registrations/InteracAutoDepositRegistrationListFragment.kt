/*
 * Shows the user's auto-deposit registrations, taken from the profile held in the activity-scoped
 * InteracAutoDepositViewModel. Tapping a registration stores it in that view model and sends the
 * user through MFA before editing. The add button starts an account fetch while the count is under
 * five. When the view is created, the list and success alerts are built first, then the event
 * observer is attached, then the edit state is reset. When the view is destroyed, the two
 * navigation results are cleared and both alerts are hidden.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.local.interac.autodeposit.ManageRegistrationSuccessResult
import com.gardebex.mobile.data.local.interac.autodeposit.Subscription
import com.gardebex.mobile.databinding.FragmentInteracAutodepositRegistrationListBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.interac.autodeposit.AutoDepositEvent
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.mfa.MFAViewModel
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.clearNavigationResult
import com.gardebex.mobile.ui.util.extensions.getNavigationResult
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.visible

class InteracAutoDepositRegistrationListFragment : SMDBaseDataBindingFragment<FragmentInteracAutodepositRegistrationListBinding>() {
    /**
     * Both view models are scoped to the activity, so the registration picked here and the reset
     * edit state are shared with the other fragments of the flow.
     */
    private val mfaViewModel: MFAViewModel by activityViewModels()
    private val interacAutoDepositViewModel: InteracAutoDepositViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The close item's icon tint is applied in onPrepareOptionsMenu, not here.
        setOptionsMenu(
            menuId = R.menu.menu_close_virement_interac
        )
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInteracAutodepositRegistrationListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        subscribeAutoDepositEvent()
        // This runs on every view creation, so returning to the list always leaves a null
        // registration to edit and a fresh ManageRegistrationUiState, whatever was edited before.
        resetEditRegistrationState()
    }

    override fun onDestroyView() {
        // Clear navigation result and init alert values
        clearNavigationResult<ManageRegistrationSuccessResult>("updateRegistrationSuccess")
        clearNavigationResult<ManageRegistrationSuccessResult>("deleteRegistrationSuccess")

        binding.updateSuccessAlert.gone()
        binding.deletionSuccessAlert.gone()

        super.onDestroyView()
    }

    private fun subscribeAutoDepositEvent() {
        // The observer is bound to the view lifecycle, so it stops with the view. A Success for
        // reception accounts loads the Interac profile, NoEligibleAccounts opens the error screen,
        // and every other event is ignored here.
        interacAutoDepositViewModel.autoDepositEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                AutoDepositEvent.GetReceptionAccounts.Success -> interacAutoDepositViewModel.getProfileInterac()
                AutoDepositEvent.GetReceptionAccounts.NoEligibleAccounts -> findNavController().navigate(R.id.action_registrationListFragment_to_noEligibleAccountErrorFragment)
                else -> {}
            }
        }
    }

    private fun resetEditRegistrationState() {
        interacAutoDepositViewModel.updateRegistrationToEdit(null)
        interacAutoDepositViewModel.updateManageRegistrationUiState(ManageRegistrationUiState())
    }

    private fun initRegistrationList() {
        // If the state, profile or subscription list is null, nothing below runs: the list gets no
        // adapter, the add button gets no listener and the limit text is not set.
        interacAutoDepositViewModel.interacAutoDepositState.value?.autoDepositProfile?.subscriptions?.let { registrations ->
            with(binding.registrationList) {
                layoutManager = LinearLayoutManager(context)
                // The chosen registration is stored in the shared view model before MFA starts, so
                // it is already set when navigation happens.
                adapter = RegistrationListAdapter(registrations) { registration ->
                    interacAutoDepositViewModel.updateRegistrationToEdit(registration)
                    launchMFA()
                }
            }

            binding.addRegistrationButton.setOnClickListener {
                // With 4 registrations the fetch proceeds; with 5 or more an error analytic is
                // logged and the max dialog is shown instead.
                if (registrations.size < MAX_REGISTRATION_NUMBER) {
                    interacAutoDepositViewModel.fetchAccounts()
                    InteracAnalytic.ManageAutoDeposit.handleAutoDepositRegistrationClick(
                        "Virement interac - depot automatique",
                        "ajouter inscription depot automatique",
                    )
                } else {
                    InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                        "erreur utilisateur",
                        "trx - depot automatique - inscrire",
                        "nombre inscriptions maximum",
                    )
                    showMaxRegistrationDialog()
                }
            }

            setRegistrationLimitInfo(registrations)
        }
    }

    private fun initUi() {
        InteracAnalytic.ManageAutoDeposit.isViewingAutoDeposit("Virement interac - depot automatique")
        initRegistrationList()

        // Update alert
        val updateRegistrationSucess =
            getNavigationResult("updateRegistrationSuccess") as ManageRegistrationSuccessResult?
        updateRegistrationSucess?.let { result ->
            when (result.contactInformationType) {
                ContactInformationType.EMAIL -> {
                    binding.updateSuccessAlert.text = getString(
                        R.string.etransfer_autodeposit_registration_update_success_alert_email,
                        result.contactInformation,
                    )
                }

                ContactInformationType.MOBILE -> {
                    binding.updateSuccessAlert.text = getString(
                        R.string.etransfer_autodeposit_registration_update_success_alert_mobile,
                        context?.let { DsdTextInputFieldUtil.normalizePhoneNumber(it, result.contactInformation) },
                    )
                }

                else -> {
                    // do nothing
                }
            }
            // A result whose account was not modified hides the alert, even though its text may
            // already have been set.
            if (result.accountHasBeenModified) {
                binding.updateSuccessAlert.visible()
                InteracAnalytic.ManageAutoDeposit.updateAutoDepositRegistrationTransaction(
                    "Virement interac - depot automatique",
                    "complete",
                    "trx - depot automatique - modifier",
                )
            } else {
                binding.updateSuccessAlert.gone()
            }
        }

        // Delete alert
        val deleteRegistrationSucess =
            getNavigationResult("deleteRegistrationSuccess") as ManageRegistrationSuccessResult?
        deleteRegistrationSucess?.let { result ->
            when (result.contactInformationType) {
                ContactInformationType.EMAIL -> {
                    binding.deletionSuccessAlert.text =
                        getString(
                            R.string.etransfer_autodeposit_list_delete_confirmation_message_withEmail,
                            result.contactInformation,
                        )
                }

                ContactInformationType.MOBILE -> {
                    binding.deletionSuccessAlert.text = getString(
                        R.string.etransfer_autodeposit_list_delete_confirmation_message_withCellphone,
                        context?.let { DsdTextInputFieldUtil.normalizePhoneNumber(it, result.contactInformation) },
                    )
                }

                else -> {
                    // do nothing
                }
            }
            if (result.accountHasBeenModified) {
                binding.deletionSuccessAlert.visible()
                InteracAnalytic.ManageAutoDeposit.updateAutoDepositRegistrationTransaction(
                    "Virement interac - depot automatique",
                    "complete",
                    "trx - depot automatique - supprimer",
                )
            } else {
                binding.deletionSuccessAlert.gone()
            }
        }
    }

    private fun setRegistrationLimitInfo(registrations: List<Subscription>) {
        // For 2 registrations the text reports 5 - 2 = 3 available. For 4, a fixed "only one left"
        // string is used, and for 5 a "max reached" string. Any count outside 0 to 5 leaves the
        // text empty.
        binding.registrationLimitInfo.text = when (registrations.size) {
            in 0..3 -> {
                getString(
                    R.string.etransfer_autodeposit_registration_available,
                    MAX_REGISTRATION_NUMBER - registrations.size,
                )
            }

            4 -> getString(R.string.etransfer_autodeposit_registration_only_one_left)
            5 -> getString(R.string.etransfer_autodeposit_registration_max_reached)
            else -> {
                ""
            }
        }
    }

    /**
     * The dialog offers only a close button, which dismisses it. The add button stays usable, so
     * each later tap while at the cap shows the dialog again.
     */
    private fun showMaxRegistrationDialog(): AlertDialog {
        return DsdDialogBuilder(requireContext(), DsdDialogBuilder.Type.WARNING)
            .setTitle(getString(R.string.etransfer_autodeposit_registration_max_reached_dialog_title))
            .setMessage(getString(R.string.etransfer_autodeposit_registration_max_reached_dialog_body))
            .setNegativeButton(getString(R.string.etransfer_autodeposit_registration_max_reached_dialog_close_button)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun launchMFA() {
        // The MFA view model's loading state is set before navigating, and the MFA screen receives
        // the edit-registration transaction id.
        mfaViewModel.setLoadingState(true)
        val action = InteracAutoDepositRegistrationListFragmentDirections.actionRegistrationListFragmentToMfaFragment(
            MFAIdTransactionEnum.AUTO_DEPOSIT_EDIT_REGISTRATION,
        )
        findNavController().navigate(action)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The close icon is tinted each time the menu is prepared, before the base class handles
        // the menu.
        menu.setMenuIconColor(
            context = context,
            idItemMenu = R.id.menu_close_virement_interac,
            colorId = R.color.dsd_confirmation_3,
        )

        super.onPrepareOptionsMenu(menu)
    }

    companion object {
        /**
         * This cap gates the add button and is used to compute the remaining count for 0 to 3
         * registrations.
         */
        private const val MAX_REGISTRATION_NUMBER = 5
    }
}
