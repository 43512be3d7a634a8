/*
 * Shows an existing auto-deposit registration and lets the user change its deposit account or
 * delete it. All state lives in the activity-scoped InteracAutoDepositViewModel. bindUi reads
 * manageRegistrationUiState once to fill the form and wire the buttons, the account observer
 * writes a newly chosen account back into that state, and the update and delete actions read the
 * state again to build their requests. Outcomes come back through autoDepositEvent: a failure
 * opens the error screen, and a success hands a ManageRegistrationSuccessResult to the previous
 * destination and navigates up.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.local.interac.autodeposit.ManageRegistrationSuccessResult
import com.gardebex.mobile.data.remote.interac.autodeposit.model.UpdateAutoDepositRegistrationRequest
import com.gardebex.mobile.databinding.FragmentInteracAutoDepositEditRegistrationBinding
import com.gardebex.mobile.fondations.util.coroutine.Errors
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.interac.autodeposit.AutoDepositEvent
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel
import com.gardebex.mobile.ui.interac.errors.InteracErrorFragment
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.setForegroundSelectable
import com.gardebex.mobile.ui.util.extensions.orEmptyCharSequence
import com.gardebex.mobile.ui.util.extensions.setNavigationResult
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible
import java.util.Locale

class InteracAutoDepositEditRegistrationFragment :
    SMDBaseDataBindingFragment<FragmentInteracAutoDepositEditRegistrationBinding>() {
    /**
     * Scoped to the activity, so the state and the LiveData outlive this fragment while the user
     * visits the account-selection destination and returns.
     */
    private val interacAutoDepositViewModel: InteracAutoDepositViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setOptionsMenu(R.menu.menu_close_virement_interac)
        super.onCreate(savedInstanceState)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentInteracAutoDepositEditRegistrationBinding =
        FragmentInteracAutoDepositEditRegistrationBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // bindUi runs before the observers attach, so the form is first filled from stored state;
        // the replayed account value then changes the account fields only when its key differs.
        bindUi()
        subscribeAccountSelected()
        subscribeAutoDepositEvent()

        // Logged each time the view is created, including when returning from another destination.
        InteracAnalytic.ManageAutoDeposit.isViewingAutoDeposit("Virement interac - depot automatique - renseignement inscription")
    }

    /**
     * Keeps the shown account and selectedAccount in step with the validated account. For example,
     * the registration has key "A" and nothing is selected, then "B" arrives: the fields show B
     * and selectedAccount becomes B. A later replay of B compares equal and does nothing.
     */
    private fun subscribeAccountSelected() {
        interacAutoDepositViewModel.interacAccountValidated.observe(viewLifecycleOwner) { accountValidated ->
            val uiState =
                interacAutoDepositViewModel.manageRegistrationUiState.value
            val accountKey = accountValidated?.account?.accountKey
            // A null key, or the key of the account already shown, leaves the screen untouched.
            // LiveData replays its last value when this observer attaches, so a selection made
            // earlier is shown again when the view is rebuilt.
            if (accountKey != null && accountKey != (uiState.selectedAccount?.accountKey ?: uiState.unmaskRegistration?.account?.accountKey)) {
                updateAccountInformation(
                    accountValidated?.account?.accountNo,
                    accountValidated?.account?.accountType,
                    accountValidated?.account?.accountName,
                    accountValidated?.account?.creditName,
                )

                // Storing the account here is what updateAutoDepositRegistration later sends, and
                // it makes the key check above skip repeats.
                interacAutoDepositViewModel.updateManageRegistrationUiState(uiState.copy(selectedAccount = accountValidated?.account))
            }
        }
    }

    private fun subscribeAutoDepositEvent() {
        interacAutoDepositViewModel.autoDepositEvent.observe(viewLifecycleOwner) { event ->
            if (event is AutoDepositEvent.ManageRegistrationFailure) {
                InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                    "erreur technique",
                    "trx - depot automatique - inscrire",
                    String.format(
                        getString(R.string.virement_interac_error_for_analytics),
                        event.piseError?.code,
                        event.piseError?.message,
                    ),
                )
                navigateToErrorFragment(event.piseError)
            } else if (event == AutoDepositEvent.UpdateRegistrationSuccess) {
                val uiState =
                    interacAutoDepositViewModel.manageRegistrationUiState.value

                // Without registration details, no result is posted and the screen stays open.
                uiState.unmaskRegistration?.detail?.let { registrationDetail ->
                    val oldAccountKey = uiState.unmaskRegistration?.account?.accountKey
                    val newAccountKey = uiState.selectedAccount?.accountKey

                    // True only when a different account was chosen. With old key "A", selecting
                    // "A" gives false, selecting "B" gives true, and no selection gives false.
                    val accountUpdated = newAccountKey != null && newAccountKey != oldAccountKey

                    // The previous destination must read this exact key to learn the outcome.
                    setNavigationResult(
                        "updateRegistrationSuccess",
                        ManageRegistrationSuccessResult(
                            accountUpdated,
                            registrationDetail.contactInformation,
                            registrationDetail.contactInformationType,
                        ),
                    )

                    findNavController().navigateUp()
                }
            } else if (event == AutoDepositEvent.DeleteRegistrationSuccess) {
                val registrationDetail = interacAutoDepositViewModel.manageRegistrationUiState.value
                    .unmaskRegistration?.detail
                registrationDetail?.let {
                    setNavigationResult(
                        "deleteRegistrationSuccess",
                        ManageRegistrationSuccessResult(
                            true,
                            registrationDetail.contactInformation,
                            registrationDetail.contactInformationType,
                        ),
                    )
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun bindUi() {
        val value =
            interacAutoDepositViewModel.manageRegistrationUiState.value
        binding.profileName.setText(value.profileName)
        binding.contactInfo.setText(
            if (value.unmaskRegistration?.detail?.contactInformationType == ContactInformationType.MOBILE) {
                context?.let {
                    DsdTextInputFieldUtil.normalizePhoneNumber(
                        it,
                        value.unmaskRegistration?.detail?.contactInformation.orEmptyCharSequence(),
                    )
                }
            } else {
                value.unmaskRegistration?.detail?.contactInformation ?: ""
            },
        )
        binding.formInfoAlt.setOnClickListener {
            interacAutoDepositViewModel.showLegalNameInfo()
        }
        binding.updateRegistrationButton.setOnClickListener {
            updateAutoDepositRegistration()
        }
        setAccountInformation(value)
        binding.deleteRegistrationButton.setOnClickListener {
            showInscriptionRemovalDialog()
        }
        // The status is upper-cased, so "activated" and "ACTIVATED" match. Any other status leaves
        // the layout defaults and sets no click listener on the account card.
        when (value.unmaskRegistration?.detail?.status?.uppercase(Locale.getDefault())) {
            "ACTIVATED" -> {
                binding.alert.gone()
                binding.updateRegistrationButton.visible()
                binding.editContactAlert.visible()
                binding.rightIcon.visible()
                // Only an activated registration gets a selectable card that opens account
                // selection; the analytics event is sent after navigating.
                binding.selectAccountCard.setForegroundSelectable(true)
                binding.selectAccountCard.setOnClickListener {
                    findNavController().navigate(R.id.action_editRegistrationFragment_to_selectAccountFragment)
                    InteracAnalytic.ManageAutoDeposit.updateAutoDepositRegistrationTransaction(
                        "Virement interac - depot automatique - renseignement inscription",
                        "debute",
                        "trx - depot automatique - modifier",
                    )
                }
            }
            "PENDING" -> {
                binding.alert.visible()
                binding.updateRegistrationButton.gone()
                binding.editContactAlert.gone()
                binding.rightIcon.gone()
                binding.selectAccountCard.setForegroundSelectable(false)
                // A pending registration hides the update controls. It flattens the card, and no
                // click listener is set on it, so the account cannot be changed.
                binding.selectAccountCard.cardElevation = 0f
            }
        }
    }

    private fun setAccountInformation(uiState: ManageRegistrationUiState) {
        val selectedAccount = uiState.selectedAccount
        // A selected account wins over the registration's own, so a rebuilt view still shows a
        // change that has not been saved.
        if (selectedAccount != null) {
            updateAccountInformation(selectedAccount.accountNo, selectedAccount.accountType, selectedAccount.accountName, selectedAccount.creditName)
        } else {
            val account = uiState.unmaskRegistration?.account
            // Missing registration account fields become empty strings rather than null.
            updateAccountInformation(account?.accountNo ?: "", account?.accountType ?: "", account?.accountName ?: "", account?.creditName ?: "")
        }
    }

    private fun updateAccountInformation(number: String?, type: String?, name: String?, creditName: String?) {
        with(binding) {
            // The number and the type are both placed into one formatted string resource.
            accountNumber.setText(getString(R.string.etransfer_autodeposit_registration_account_number_pattern, number, type))

            accountName.apply {
                // A null or blank name hides the view instead of showing an empty line.
                if (!name.isNullOrBlank()) {
                    setText(name)
                    visible()
                } else {
                    gone()
                }
            }

            accountCreditName.setText(creditName)
        }
    }

    private fun updateAutoDepositRegistration() {
        val uiState =
            interacAutoDepositViewModel.manageRegistrationUiState.value
        uiState.apply {
            val aliasId = unmaskRegistration?.detail?.aliasId
            // The newly selected account is sent if there is one; otherwise the registration's
            // current account is sent again.
            val accountKey = selectedAccount?.accountKey ?: unmaskRegistration?.account?.accountKey
            val contactInformationType = unmaskRegistration?.detail?.contactInformationType
            val contactInformation = unmaskRegistration?.detail?.contactInformation
            // All five values must be present. If any is null, the tap does nothing and gives no
            // feedback.
            if (mfaToken != null && aliasId != null && accountKey != null && contactInformationType != null && contactInformation != null) {
                val updateAutoDepositRegistrationRequest = UpdateAutoDepositRegistrationRequest(
                    aliasId = aliasId,
                    accountKey = accountKey,
                    contactInformationType = contactInformationType,
                    contactInformation = contactInformation,
                )

                interacAutoDepositViewModel.updateAutoDepositRegistration(mfaToken, updateAutoDepositRegistrationRequest)
            }
        }
    }

    private fun deleteAutoDepositRegistration() {
        val aliasId =
            interacAutoDepositViewModel.manageRegistrationUiState.value
                .unmaskRegistration?.detail?.aliasId
        // A missing aliasId is passed on as an empty id; no check is made here.
        interacAutoDepositViewModel.deleteAutodepositRegistration(aliasId.orEmpty())
    }

    /**
     * The analytics "debute" event is sent when the dialog opens, before the user confirms or
     * cancels.
     */
    private fun showInscriptionRemovalDialog() {
        InteracAnalytic.ManageAutoDeposit.updateAutoDepositRegistrationTransaction(
            "Virement interac - depot automatique - renseignement inscription",
            "debute",
            "trx - depot automatique - supprimer",
        )
        // With no context, no dialog is shown and nothing is deleted, although the event above is
        // already logged.
        context?.let {
            DsdDialogBuilder(it)
                .setTitle(getString(R.string.etransfer_autodeposit_registration_unregister_registration_title))
                .setMessage(getString(R.string.etransfer_autodeposit_registration_unregister_registration_body))
                .setPositiveButton(getString(R.string.etransfer_autodeposit_registration_unregister_registration_positive)) { _, _ ->
                    deleteAutoDepositRegistration()
                }
                .setNegativeButton(getString(R.string.etransfer_autodeposit_registration_unregister_registration_negative), null)
                .show()
        }
    }

    /**
     * The backend text is used only when both message and code are present. For example, a message
     * with a null code falls back to the generic in-flow error text.
     */
    private fun navigateToErrorFragment(piseError: Errors? = null) {
        val errorMsg =
            if (piseError?.message != null && piseError.code != null) {
                getString(R.string.virement_interac_error_from_backend_template, piseError.message, piseError.code)
            } else {
                getString(R.string.virement_interac_error_in_flow_exception_text)
            }

        // The message travels to the error screen in the bundle under
        // InteracErrorFragment.ERROR_MESSAGE_INDEX.
        findNavController().navigate(
            R.id.action_editRegistrationFragment_to_errorFragment,
            bundleOf(InteracErrorFragment.ERROR_MESSAGE_INDEX to errorMsg),
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The close icon's colour is reapplied each time the menu is prepared.
        menu.setMenuIconColor(context, R.id.menu_close_virement_interac, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }
}
