/*
 * Shows the confirmation step of auto-deposit registration and submits it. The layout is inflated
 * with the activity-scoped auto-deposit view model bound to it, and analytics are reported during
 * inflation. Then onViewCreated fills the legal bullet list, observes the contact type, and wires
 * the tap handlers. The two view models are shared with the other screens of the activity, so the
 * account, contact value and MFA token chosen earlier are read here. Tapping confirm sends the
 * registration with the MFA token.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.databinding.FragmentInteracAutodepositValidationBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.mfa.MFAViewModel
import com.gardebex.mobile.ui.util.extensions.getTextWithArguments
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setBulletStringList
import com.gardebex.mobile.ui.util.extensions.setNavigationResult

class InteracAutoDepositValidationFragment : SMDBaseDataBindingFragment<FragmentInteracAutodepositValidationBinding>() {

    /**
     * Activity-scoped, so the state chosen on earlier screens is read from the same instance.
     */
    private val interacAutoDepositViewModel: InteracAutoDepositViewModel by activityViewModels()
    private val mfaViewModel: MFAViewModel by activityViewModels()

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInteracAutodepositValidationBinding {

        return FragmentInteracAutodepositValidationBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@InteracAutoDepositValidationFragment
            viewModel = interacAutoDepositViewModel
            // The included account tile binding is handed to the view model before
            // executePendingBindings applies the pending binding values at once.
            interacAutoDepositViewModel.displayAccount(autodepositValidationSelectedAccount)
            executePendingBindings()

            // Reports the screen view and step "etape-2" of the registration transaction each time
            // the binding is inflated, which includes each time the view is recreated.
            InteracAnalytic.ManageAutoDeposit.isViewingAutoDeposit("Virement interac - depot automatique - validation")
            InteracAnalytic.ManageAutoDeposit.updateAutoDepositRegistrationTransaction(
                "Virement interac - depot automatique - validation",
                "etape-2",
                "trx - depot automatique - inscrire"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLegalTextBulletList()
        setObservers()
        setClickListeners()
    }

    private fun setObservers() {
        // Runs again only when the type changes. The email or phone value is read once at that
        // moment, so a later change to the value alone is not shown. A type other than EMAIL,
        // including null, shows the phone value.
        interacAutoDepositViewModel.autoDepositCoordinateType.observe(viewLifecycleOwner, { contactInformationType ->
            binding.autodepositValidationCredentials.apply {
                leftIconIV.gone()
                text = if (contactInformationType == ContactInformationType.EMAIL)
                    interacAutoDepositViewModel.autoDepositEmailCoordinateValue.value
                else
                    interacAutoDepositViewModel.autoDepositPhoneCoordinateValue.value
            }
        })
    }

    private fun setClickListeners() {
        binding.autodepositValidationSelectedAccount.selectionTileCardView.setOnClickListener {
            findNavController().navigate(R.id.action_interacAutoDepositValidationFragment_to_interacAutoDepositSelectAccountFragment)
        }

        binding.autodepositValidationCredentials.selectionTileCardView.setOnClickListener {
            // Stores the current destination id under "bundlePreviousScreen" before popping back,
            // so the previous screen can tell where it was reached from.
            setNavigationResult("bundlePreviousScreen", findNavController().currentDestination?.id)
            findNavController().navigateUp()
        }

        binding.autodepositValidationConfirmationButton.setOnClickListener {
            // Registration is requested only when a token is held. With a null token the tap does
            // nothing.
            mfaViewModel.tokenMFA?.let { token ->
                interacAutoDepositViewModel.createAutoDepositRegistration(token)
            }
        }
    }

    /**
     * The fifth bullet is filled with the Interac profile name and falls back to an empty string
     * when there is no state or profile. trimEnd drops trailing whitespace from the formatted
     * text.
     */
    private fun setLegalTextBulletList() {
        val statements = mutableListOf(
            getText(R.string.etransfer_autodeposit_register_validation_first_bullet),
            getText(R.string.etransfer_autodeposit_register_validation_second_bullet),
            getText(R.string.etransfer_autodeposit_register_validation_third_bullet),
            getText(R.string.etransfer_autodeposit_register_validation_fourth_bullet),
            resources.getTextWithArguments(
                R.string.etransfer_autodeposit_register_validation_fifth_bullet,
                interacAutoDepositViewModel.interacAutoDepositState.value?.profileInterac?.name ?: ""
            ).trimEnd(),
            getText(R.string.etransfer_autodeposit_register_validation_sixth_bullet)
        )
        // Each CharSequence is wrapped in a SpannableString, so styling spans from getText carry
        // into the list.
        binding.autodepositValidationLegalDescriptionBulletItems.setBulletStringList(statements.map { SpannableString(it) })
    }
}
