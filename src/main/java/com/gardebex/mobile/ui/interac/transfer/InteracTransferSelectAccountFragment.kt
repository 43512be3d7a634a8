/*
 * Lets the user pick the account for an Interac send transfer from a list in a view model shared
 * with the host activity, then returns to the transfer form fragment on the back stack, or
 * finishes the activity when the no-eligible-accounts alert is showing. Tapping a row only records
 * a pending account and position. The validate button copies that pending choice into the
 * validated fields, and back press either clears it or rolls it back to the validated one. An
 * observer on the selected position keeps the adapter's highlighted row in step by refreshing the
 * new and the previous rows. The binding exists only between onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracTransferSelectAccountBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountAdapter
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountDataItem
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountItemClickListener
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar

class InteracTransferSelectAccountFragment : SMDBaseFragment(), OnBackPressedListener {
    /**
     * Scoped to the activity, so this fragment and the form fragment read and write the same
     * selection state; the first access must happen while the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[InteracTransferViewModel::class.java]
    }

    /**
     * Position last pushed to the adapter, kept so the previously highlighted row can be redrawn
     * when the selection moves.
     */
    private var oldSelectedAccountPosition: Int? = null

    private var _binding: InteracTransferSelectAccountBinding? = null
    private val binding
        get() = _binding!!

    companion object {
        val TAG: String = InteracTransferSelectAccountFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InteracTransferSelectAccountBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        val adapter = InteracAccountAdapter(
            InteracAccountItemClickListener { account, position ->
                viewModel.setSelectedAccount(account)
                viewModel.setSelectedAccountPosition(position)
                // The enabled state is also stored in the view model, so that onViewCreated can
                // put back a disabled button when the view is recreated.
                binding.transferAccountsValidateButton.isEnabled = true
                viewModel.setIsButtonEnabled(true)
            }
        )

        binding.transferAccountsList.adapter = adapter

        setViewModelObserver(adapter)

        binding.transferAccountsValidateButton.setOnClickListener {
            // The selection is saved as validated only when both the account and the position are
            // set; navigation happens either way.
            viewModel.selectedAccount.value?.let { account ->
                viewModel.selectedAccountPosition.value?.let {
                    saveAccountToViewModel(account, it)
                }
            }

            navigateToNextFragment()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.setMenuIconColor(
            context,
            R.id.menu_close_virement_interac,
            R.color.dsd_confirmation_3
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.menu_close_virement_interac)?.setOnMenuItemClickListener {
            activity?.finish()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no eligible accounts, the screen shows an error title and a close menu instead of
        // the selection title.
        if (viewModel.isNoEligibleAccountsAlertVisible.value == true) {
            setOptionsMenu(R.menu.menu_close_virement_interac)
            setTitle(R.string.virement_interac_error_title)
        } else {
            setTitle(R.string.virement_interac_transfer_select_account_title)
        }

        activity?.setupActionBar {
            // Because the check is `== false`, the up arrow is also hidden when the alert flag has
            // never been set and is null.
            it.setDisplayHomeAsUpEnabled(viewModel.isNoEligibleAccountsAlertVisible.value == false)
        }

        // Only an explicit false disables the button; null leaves whatever state the layout gives
        // it.
        if (viewModel.isButtonEnabled.value == false) {
            binding.transferAccountsValidateButton.isEnabled = false
            viewModel.setIsButtonEnabled(false)
        }

        // With exactly one account, position 0 is preselected, which makes the position observer
        // highlight that row. Only the position is set here; the selected account value is left as
        // it was.
        if (viewModel.transferAccounts.value?.size == 1) {
            viewModel.setSelectedAccountPosition(0)
            binding.transferAccountsValidateButton.isEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        InteracAnalytic.SendTransfer.isViewingSendTransferAccountSelection(
            viewModel.transferAccounts.value ?: emptyList()
        )
    }

    override fun onBackPressed(): Boolean {
        // `== false` skips this branch when the flag is null. If nothing was validated yet, the
        // pending selection is cleared with position -1. Otherwise a moved selection is reset to
        // the validated account and position.
        if (viewModel.isValidatedAccount.value == false) {
            viewModel.setSelectedAccountPosition(-1)
            viewModel.setIsButtonEnabled(false)
        } else if (viewModel.selectedAccountPosition.value != viewModel.validatedAccountPosition.value) {
            // Restore the last validated selection
            viewModel.validatedAccountPosition.value?.let { position ->
                viewModel.transferAccounts.value?.getOrNull(position)?.let { viewModel.setSelectedAccount(it) }
                viewModel.setSelectedAccountPosition(position)
            }
        }
        // Always returns true, so the back event is consumed here and never passed on to the
        // default handling.
        navigateToNextFragment()
        return true
    }

    private fun setViewModelObserver(adapter: InteracAccountAdapter) {
        viewModel.transferAccounts.observe(viewLifecycleOwner) { accountList ->
            accountList?.let {
                // The footer goes after every account row, so adapter positions 0..n-1 match
                // indexes in transferAccounts. For example, 3 accounts give 4 items, with the
                // footer at position 3.
                val list = it.map { InteracAccountDataItem.InteracReceptionAccountItem(it) } +
                        listOf(InteracAccountDataItem.InteracReceptionFooterItem)
                adapter.submitList(list)

                // With an empty list, the button is turned into an enabled back button and the
                // list is hidden. A click then leads through navigateToNextFragment.
                if (it.isEmpty()) {
                    binding.transferAccountsValidateButton.apply {
                        text = resources.getText(R.string.virement_interac_error_text_back_button)
                        isEnabled = true
                    }
                    binding.transferAccountsList.gone()
                } else {
                    binding.transferAccountsValidateButton.text =
                        resources.getText(R.string.virement_interac_transfer_form_validate_button)
                }
            }
        }

        // Both the new row and the old row are redrawn, so only one stays highlighted. For
        // example, moving from position 2 to 0 notifies 0 and then 2; reselecting the same row
        // notifies it once.
        viewModel.selectedAccountPosition.observe(viewLifecycleOwner) {
            it?.let { selectedPosition ->
                adapter.selectedPosition = selectedPosition
                adapter.notifyItemChanged(selectedPosition)
                oldSelectedAccountPosition?.let {
                    if (it != selectedPosition) {
                        adapter.notifyItemChanged(it)
                    }
                }
                oldSelectedAccountPosition = selectedPosition
            }
        }
    }

    private fun saveAccountToViewModel(account: InteracReceptionAccount, position: Int) {
        // Records the validated flag, account and position that onBackPressed later compares
        // against and restores from.
        viewModel.setIsValidatedAccount(true)
        viewModel.setValidatedAccount(account)
        viewModel.setValidatedAccountPosition(position)
    }

    private fun navigateToNextFragment() {
        if (viewModel.isNoEligibleAccountsAlertVisible.value == true) {
            activity?.finish()
        } else {
            // Flags 0 pops the entries above the form fragment's back stack entry and leaves the
            // form fragment on top.
            activity?.supportFragmentManager?.popBackStack(
                InteracTransferFormFragment.TAG,
                0
            )
        }
    }
}
