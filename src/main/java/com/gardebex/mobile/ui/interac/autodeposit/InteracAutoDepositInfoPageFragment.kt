/*
 * Shows the auto-deposit explanation page with a register button and a tinted close menu. A tap
 * logs an analytics event and asks the shared view model to fetch accounts. The result comes back
 * through the view model's event stream. On success the page retitles the action bar and requests
 * the Interac profile. When no accounts are eligible it navigates to the error screen. It ignores
 * every other event.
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
import com.gardebex.mobile.databinding.FragmentInteracAutodepositInfoPageBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

class InteracAutoDepositInfoPageFragment :
    SMDBaseDataBindingFragment<FragmentInteracAutodepositInfoPageBinding>() {

    /**
     * This is resolved lazily against the activity, so it is the same instance the host activity
     * and sibling fragments use. It must not be read before the fragment is attached, because
     * requireActivity throws then.
     */
    private val interacAutoDepositViewModel: InteracAutoDepositViewModel by lazy {
        ViewModelProvider(requireActivity())[InteracAutoDepositViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(R.menu.menu_close_virement_interac)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // This runs each time the menu is prepared, so the close icon tint is applied again
        // whenever the menu is rebuilt.
        menu.setMenuIconColor(
            context,
            R.id.menu_close_virement_interac,
            R.color.dsd_confirmation_3
        )
        super.onPrepareOptionsMenu(menu)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentInteracAutodepositInfoPageBinding {
        val binding =
            FragmentInteracAutodepositInfoPageBinding.inflate(inflater, container, false)

        // The tap only starts the fetch. Its result is handled in subscribeAutoDepositEvent.
        binding.registerAutoDeposit.setOnClickListener {
            InteracAnalytic.ManageAutoDeposit.handleAutoDepositRegistrationClick(
                "Virement interac - depot automatique",
                "inscrire depot automatique"
            )
            interacAutoDepositViewModel.fetchAccounts()
        }

        addAutoDepositInfoBulletListDescription(binding)
        InteracAnalytic.ManageAutoDeposit.isViewingAutoDeposit("Virement interac - depot automatique")

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and a
        // recreated view subscribes again here.
        subscribeAutoDepositEvent()
    }

    private fun addAutoDepositInfoBulletListDescription(binding: FragmentInteracAutodepositInfoPageBinding) {
        // Screen readers read each bullet's title and body as one phrase, joined by a space.
        binding.autodepositInfoBulletOneContent.contentDescription = "${getString(R.string.etransfer_whatsautodeposit_bullet_one)} ${getString(R.string.etransfer_whatsautodeposit_bullet_one_content)}"
        binding.autodepositInfoBulletTwoContent.contentDescription = "${getString(R.string.etransfer_whatsautodeposit_bullet_two)} ${getString(R.string.etransfer_whatsautodeposit_bullet_two_content)}"
        binding.autodepositInfoBulletThreeContent.contentDescription = "${getString(R.string.etransfer_whatsautodeposit_bullet_three)} ${getString(R.string.etransfer_whatsautodeposit_bullet_three_content)}"
    }

    private fun subscribeAutoDepositEvent() {
        interacAutoDepositViewModel.autoDepositEvent.observe(viewLifecycleOwner) {
            // Only the two accounts outcomes act here. Failures fall to the else branch.
            when (it) {
                AutoDepositEvent.GetReceptionAccounts.Success -> {
                    // This cast throws ClassCastException under any other host activity.
                    val activity = requireActivity() as InteracAutoDepositActivity
                    activity.supportActionBar?.title =
                        getString(R.string.etransfer_autodeposit_register_form_navigation_title)
                    // The Interac profile is requested only after accounts load successfully.
                    interacAutoDepositViewModel.getProfileInterac()
                }
                AutoDepositEvent.GetReceptionAccounts.NoEligibleAccounts -> {
                    findNavController().navigate(R.id.action_infoAutoDepositFragment_to_noEligibleAccountErrorFragment)
                }

                else -> Unit
            }
        }
    }
}
