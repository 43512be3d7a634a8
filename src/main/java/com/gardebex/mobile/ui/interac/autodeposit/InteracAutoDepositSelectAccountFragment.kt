/*
 * Shows a list of accounts held by a view model scoped to the activity, and lets the user pick
 * one. A row click calls updateSelectedAccount. The view model's interacSelectedAccount LiveData
 * then drives which adapter rows are redrawn to show the selection. The validate button returns a
 * result to the previous destination, navigates up and then calls validateSelectedAccount. If
 * accountsError emits false, the same button becomes a close button that finishes the activity.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.FragmentInteracAutoDepositSelectAccountBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountAdapter
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountDataItem
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountItemClickListener
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setNavigationResult
import com.gardebex.mobile.ui.util.extensions.setupActionBar

class InteracAutoDepositSelectAccountFragment :
    SMDBaseDataBindingFragment<FragmentInteracAutoDepositSelectAccountBinding>() {

    /**
     * The view model is scoped to the activity, so other fragments in that activity share this
     * instance and its selection. The lazy delegate delays requireActivity until first use, after
     * the fragment is attached.
     */
    private val interacAutoDepositViewModel: InteracAutoDepositViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            InteracAutoDepositViewModel::class.java
        )
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentInteracAutoDepositSelectAccountBinding {
        val binding = FragmentInteracAutoDepositSelectAccountBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewmodel = interacAutoDepositViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.autoDepositInteracAccountValidate.setOnClickListener {
            // Before leaving, this screen's destination id is stored under the key
            // bundlePreviousScreen. The id is null if there is no current destination.
            val currentDestination = findNavController().currentDestination
            setNavigationResult(
                "bundlePreviousScreen",
                currentDestination?.id
            )

            findNavController().navigateUp()
            // Validation runs after navigateUp is requested, so it acts on the activity-scoped
            // state rather than on this screen's view.
            interacAutoDepositViewModel.validateSelectedAccount()
        }

        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Logs an analytics view event with this screen's fixed name.
        InteracAnalytic.ManageAutoDeposit.isViewingAutoDeposit(selectAccountName)

        return binding
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setMenuIconColor(context, R.id.menu_close_virement_interac, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Only a false value changes the button. The validate listener is then replaced by one
        // that finishes the activity, and a later true value does not restore it.
        interacAutoDepositViewModel.accountsError.observe(viewLifecycleOwner, {
            if (!it) {
                binding.autoDepositInteracAccountValidate.also { btn ->
                    btn.text = getString(R.string.virement_interac_create_profile_button_close)
                    btn.setOnClickListener {
                        activity?.finish()
                    }

                }
            }
        })
        // The observers are set up before super.onViewCreated, which runs last.
        setupObservers()
        super.onViewCreated(view, savedInstanceState)
    }


    private fun setupObservers() {
        val adapter =
            InteracAccountAdapter(InteracAccountItemClickListener { account, position -> interacAutoDepositViewModel.updateSelectedAccount(account, position) })
        // The list is built once from the current value. If accounts is null here, the adapter
        // stays empty, and later emissions are not picked up. For example, two accounts give three
        // items, with the footer last.
        interacAutoDepositViewModel.accounts.value?.let { accounts ->
            val dataList = accounts.map {
                InteracAccountDataItem.InteracReceptionAccountItem(it)
            } + InteracAccountDataItem.InteracReceptionFooterItem
            adapter.submitList(dataList)
        }

        interacAutoDepositViewModel.interacSelectedAccount.observe(viewLifecycleOwner) {
            it?.let {
                // Refresh every other row so the previous selection is cleared
                adapter.currentList.forEachIndexed { index, _ ->
                    if (index != it.position) {
                        adapter.notifyItemChanged(index)
                    }
                }
                // selectedPosition is set before the selected row is notified, so that row rebinds
                // as selected. For example, with three rows and a selection at 1, rows 0 and 2 are
                // refreshed first, then row 1.
                adapter.selectedPosition = it.position
                adapter.notifyItemChanged(it.position)
            }
        }

        binding.autoDepositInteracAccountsList.adapter = adapter

    }

    companion object {
        private const val selectAccountName =
            "Virement interac - depot automatique - choisir compte"
    }

}
