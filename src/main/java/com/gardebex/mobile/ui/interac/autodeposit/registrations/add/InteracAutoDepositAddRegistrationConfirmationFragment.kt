/*
 * Confirmation screen shown after an auto-deposit registration is added. It reads the
 * activity-scoped InteracAutoDepositViewModel, tints the close menu icon and wires a button that
 * goes back to the registration list. Each time its view is inflated, it also reports the screen
 * view and a completed registration transaction to analytics.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.FragmentInteracAutodepositAddRegistrationConfirmationBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

class InteracAutoDepositAddRegistrationConfirmationFragment: SMDBaseDataBindingFragment<FragmentInteracAutodepositAddRegistrationConfirmationBinding>() {

    // Shared with the hosting activity
    private val viewModel: InteracAutoDepositViewModel by lazy {
        // The same instance is returned to every fragment of the activity, so the validated
        // account and coordinate type chosen on earlier screens can be read here.
        ViewModelProvider(requireActivity()).get(InteracAutoDepositViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setOptionsMenu(R.menu.menu_close_virement_interac)
        super.onCreate(savedInstanceState)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setMenuIconColor(context, R.id.menu_close_virement_interac, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInteracAutodepositAddRegistrationConfirmationBinding {
        val binding = FragmentInteracAutodepositAddRegistrationConfirmationBinding.inflate(inflater, container, false)

        binding.autodepositConfirmationToListButton.setOnClickListener {
            val autoDepositSubscriptions = viewModel.interacAutoDepositState.value?.autoDepositProfile?.subscriptions

            // Navigation happens only when the loaded profile has a subscription list. With no
            // state, no profile or null subscriptions, the tap does nothing.
            if (autoDepositSubscriptions != null) {
                val action =
                    InteracAutoDepositAddRegistrationConfirmationFragmentDirections.actionOpenListFromConfirmation()
                findNavController().navigate(action)
            }
        }

        // These run on every view inflation, so rebuilding the view after returning from the back
        // stack reports the screen again. A missing account type or coordinate type is sent as
        // null.
        InteracAnalytic.ManageAutoDeposit.isViewingAutoDeposit(currentScreen = "Virement interac - depot automatique - confirmer")
        InteracAnalytic.ManageAutoDeposit.updateAutoDepositRegistrationTransaction(
            screen = "Virement interac - depot automatique - confirmer",
            action = "complete",
            label = "trx - depot automatique - inscrire",
            accountType = viewModel.interacAccountValidated.value?.account?.accountType,
            infoType = viewModel.autoDepositCoordinateType.value
        )

        return binding
    }
}
