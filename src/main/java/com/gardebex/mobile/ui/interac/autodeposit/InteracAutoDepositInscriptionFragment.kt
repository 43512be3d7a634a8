/*
 * Shows the auto-deposit registration form, where the user picks an account and enters a
 * coordinate before a register button moves on to the validation screen. All form state lives in
 * an InteracAutoDepositViewModel scoped to the activity, so a selection made on another screen of
 * that activity is visible here. onCreateView registers observers that refresh the account tile
 * and the no-eligible-account banner. onInflateViewBinding wires the view model, click listeners
 * and analytics. The integer navigation result bundlePreviousScreen tells whether the user came
 * back from a sub-screen, and onDestroyView clears it.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.FragmentInteracAutoDepositInscriptionBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.util.extensions.clearNavigationResult
import com.gardebex.mobile.ui.util.extensions.getNavigationResult
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.visible

class InteracAutoDepositInscriptionFragment :
    SMDBaseDataBindingFragment<FragmentInteracAutoDepositInscriptionBinding>() {

    /**
     * The instance is created on first access and scoped to the activity, so it outlives this
     * fragment, and any fragment of the same activity asking for this class gets the same object.
     */
    private val interacAutoDepositViewModel: InteracAutoDepositViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracAutoDepositViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setOptionsMenu(R.menu.menu_close_virement_interac)
        super.onCreate(savedInstanceState)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInteracAutoDepositInscriptionBinding {
        val binding =
            FragmentInteracAutoDepositInscriptionBinding.inflate(inflater, container, false)
        // Data binding needs a lifecycle owner to observe LiveData used in the layout; without
        // one, bound views would not update.
        binding.setLifecycleOwner(this)
        binding.viewModel = interacAutoDepositViewModel

        interacAutoDepositViewModel.displayAccount(binding.autoDepositInteracAccount)
        setupClickListeners(binding)
        // Pending bindings are applied now, so the view shows view-model values before it is
        // returned instead of waiting for the next frame.
        binding.executePendingBindings()
        InteracAnalytic.ManageAutoDeposit.isViewingAutoDeposit("Virement interac - depot automatique - inscription")
        // Holds the destination id of the screen the user returned from, or null on first arrival;
        // null is not in the list, so a first arrival starts the analytics transaction.
        val getNavigationResult =
            getNavigationResult<Int>("bundlePreviousScreen")
        // The registration transaction only starts when not coming back from one of its sub-screens
        if (!listOf(
                R.id.interacAutoDepositSelectAccountFragment,
                R.id.interacAutoDepositValidationFragment
            ).contains(getNavigationResult)
        ) {
            InteracAnalytic.ManageAutoDeposit.updateAutoDepositRegistrationTransaction(
                "Virement interac - depot automatique - inscription",
                "debute",
                "trx - depot automatique - inscrire"
            )
        }
        return binding
    }

    private fun setupClickListeners(binding: FragmentInteracAutoDepositInscriptionBinding) {
        // A coordinate type is applied only when one is already set; otherwise the field keeps its
        // default type.
        interacAutoDepositViewModel.autoDepositCoordinateType.value?.let {
            binding.autoDepositInteracCoordinate.setType(it)
        }
        binding.autoDepositInteracAccount.selectionTileCardView.setOnClickListener {
            // Any validated account is pushed back as the current selection before opening the
            // picker; with none validated, navigation still happens.
            interacAutoDepositViewModel.interacAccountValidated.value?.let {
                interacAutoDepositViewModel.updateSelectedAccount(it.account, it.position)
            }
            findNavController().navigate(
                R.id.action_interacAutoDepositInscriptionFragment_to_interacAutoDepositSelectAccountFragment
            )
        }
        binding.registerFormAutoDeposit.setOnClickListener {
            // Focus moves to the button first, so a field still being edited loses focus before
            // validation runs.
            binding.registerFormAutoDeposit.requestFocus()
            binding.autoDepositInteracCoordinate.validate()
            // This is false only when no account is validated; in that case the tile shows an
            // error and an analytics error is logged. Example: valid coordinate and no account
            // means the user stays here with the account error.
            val diffValidation = when {
                interacAutoDepositViewModel.interacAccountValidated.value == null -> {
                    binding.autoDepositInteracAccount.errorMessage = getString(R.string.etransfer_autodeposit_register_form_cancel_account_error)
                    InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                        "erreur utilisateur",
                        "trx - depot automatique - inscrire",
                        "compte invalide"
                    )
                    false
                }
                else -> true
            }
            // The coordinate is validated first, so its errors appear even when the account check
            // already failed; navigation needs both to pass.
            if (binding.autoDepositInteracCoordinate.validate() && diffValidation) {
                findNavController().navigate(
                    R.id.action_interacAutoDepositInscriptionFragment_to_interacAutoDepositValidationFragment
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null list means no eligible account and shows the error view; any non-null list, even
        // an empty one, hides it.
        interacAutoDepositViewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            when (accounts) {
                null -> {
                    showError()
                }
                else -> {
                    showSuccess()
                }
            }
        })

        // The account tile is redrawn each time the validated account changes.
        interacAutoDepositViewModel.interacAccountValidated.observe(viewLifecycleOwner) {
            interacAutoDepositViewModel.displayAccount(binding.autoDepositInteracAccount)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setMenuIconColor(
            context,
            R.id.menu_close_virement_interac,
            R.color.dsd_confirmation_3
        )
        super.onPrepareOptionsMenu(menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The result is cleared once the view is gone, so a later fresh entry is not taken for a
        // return from a sub-screen and still starts the transaction.
        clearNavigationResult<Int>("bundlePreviousScreen")
    }

    private fun showError() {
        binding.errorNoAccountEligible.visible()
    }

    private fun showSuccess() {
        binding.errorNoAccountEligible.gone()
    }
}
