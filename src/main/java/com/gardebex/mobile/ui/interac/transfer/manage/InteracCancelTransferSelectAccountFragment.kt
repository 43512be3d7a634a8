/*
 * Lists the reception accounts held by an activity-scoped InteracTransferViewModel and lets the
 * user pick one before cancelling an ongoing transfer or retrieving funds. onViewCreated copies
 * the accounts and order status into fields, sets the app bar, preselects the transfer's current
 * account, fills the adapter and observes the selected position. Row taps go through selectAccount
 * into the view model, and the observer redraws the affected rows. The next button locks in the
 * selection, then opens the message screen or cancels the order. An empty list turns the screen
 * into an error state whose button and back press finish the activity.
 */
package com.gardebex.mobile.ui.interac.transfer.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracOrderStatus
import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracCancelTransferSelectAccountBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountAdapter
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountDataItem
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountItemClickListener
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

/**
 * This fragment represents the screen where the user selects an account
 *
 * It's used for both cancel transfer and retrieve funds
 *
 */

class InteracCancelTransferSelectAccountFragment :
    SMDBaseFragment(),
    OnBackPressedListener {
    // View binding
    private var _binding: InteracCancelTransferSelectAccountBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Taken from the activity so that the accounts, order details and selection are shared with
     * the other transfer screens of the same activity.
     */
    private val viewModel: InteracTransferViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracTransferViewModel::class.java)
    }

    /**
     * Position last given to the adapter, kept so that the previously highlighted row can be
     * redrawn when the selection moves.
     */
    private var oldSelectedAccountPosition: Int? = null
    private var orderStatus: InteracOrderStatus? = null
    /**
     * Filled once in onViewCreated; later changes to cancelTransferReceptionAccounts are not
     * picked up by this screen.
     */
    private var accountsList: List<InteracReceptionAccount> = emptyList()

    companion object {
        val TAG: String = InteracCancelTransferSelectAccountFragment::class.java.simpleName
        private val MENU = R.menu.menu_close_virement_interac
        private val MENU_ID = R.id.menu_close_virement_interac
        private val TITLE_CANCEL = R.string.virement_interac_cancel_transfer_select_account_title
        private val TITLE_RETRIEVE = R.string.virement_interac_retrieve_funds_select_account_title
        private val TITLE_ERROR = R.string.virement_interac_error_title
    }

    // -- Lifecycle -----------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // View binding
        _binding = InteracCancelTransferSelectAccountBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's binding expressions, and the lifecycle owner lets
        // bound LiveData refresh the views.
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Get shared data from viewmodel
        accountsList = viewModel.cancelTransferReceptionAccounts.value ?: emptyList()
        // Both fields must be set before updateAppBar and updateUiInformations run, since those
        // methods read them.
        orderStatus = viewModel.orderDetails.value?.orderStatus
        // Init adapter
        val adapter = InteracAccountAdapter(
            InteracAccountItemClickListener { account, position -> selectAccount(account, position) }
        )
        // UI informations
        updateAppBar()
        // Runs before the observer is attached. It may store the transfer's own account position,
        // which the observer then receives as its current value and highlights.
        updateUiInformations(adapter)
        // Create all observers
        setViewModelObserver(adapter)
        setListeners()
    }

    /**
     * Tracks the display of the account selection screen.
     */
    override fun onStart() {
        super.onStart()
        // The label combines the order status with whether the transfer has a message. It is sent
        // on every start, including returns to this screen.
        InteracAnalytic.ManageTransfers.isViewingRetrieveTransferAccountSelection(
            InteracAnalytic.orderStatusLabelTextFor(
                viewModel.orderDetails.value?.orderStatus,
                viewModel.hasMessage()
            )
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.setMenuIconColor(
            context,
            R.id.menu_close_virement_interac,
            R.color.dsd_confirmation_3
        )
    }

    /**
     * Closes the activity when no account is available, otherwise clears the
     * selection and goes back to the transfer details screen.
     */
    override fun onBackPressed(): Boolean {
        // Error state: there is nothing to go back to, so the whole activity closes.
        if (accountsList.isNullOrEmpty()) {
            activity?.finish()
        } else {
            viewModel.setSelectedAccountPosition(null)
            // Flag 0 pops the entries above the details screen and leaves the details screen
            // itself on the stack.
            activity?.supportFragmentManager?.popBackStack(
                InteracTransferDetailsFragment.TAG,
                0
            )
        }
        // True tells the caller the back press was handled.
        return true
    }

    // -- Observer ------------------------------------------------------------------------------

    /**
     * Create all the required observer for the current screen.
     *
     * @param adapter Account adapter of all the available accounts.
     */
    private fun setViewModelObserver(adapter: InteracAccountAdapter) {
        // Null positions are ignored, so clearing the selection on back press redraws nothing.
        viewModel.selectedAccountPosition.observe(viewLifecycleOwner) { position ->
            if (position != null) {
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position)
                // Example: moving from row 1 to row 3 redraws row 3, then row 1; tapping row 3
                // again redraws only row 3.
                oldSelectedAccountPosition?.let {
                    if (it != position) {
                        adapter.notifyItemChanged(it)
                    }
                }
                oldSelectedAccountPosition = position
            }
        }
    }

    private fun setListeners() {
        with(binding) {
            cancelTransferAccountsNextButton.setOnClickListener {
                // In the error state this button reads as a back button and closes the activity.
                if (accountsList.isNullOrEmpty()) {
                    activity?.finish()
                } else {
                    val orderStatus = viewModel.orderDetails.value?.orderStatus
                    val selectedAccount = viewModel.selectedAccount.value
                    val selectedPosition = viewModel.selectedAccountPosition.value
                    // The validated account is only updated when both account and position exist;
                    // otherwise it keeps its earlier value.
                    if (selectedAccount != null && selectedPosition != null) {
                        saveAccountToViewModel(selectedAccount, selectedPosition)
                    }
                    // An ongoing transfer goes to the message screen first. Any other status,
                    // including a missing one, cancels the order at once with an empty message.
                    if (orderStatus != null && orderStatus.isOnGoingTransfer()) {
                        viewModel.navigateToVICancelTransferMessageFragment()
                    } else {
                        viewModel.cancelOrder("")
                    }
                }
            }
        }
    }

    // -- Helper functions ----------------------------------------------------------------------

    /**
     * Update the activity's app bar according to the current screen needs.
     */
    private fun updateAppBar() {
        // The close menu is added only in the error state, where the up arrow is also hidden.
        if (accountsList.isNullOrEmpty()) {
            setOptionsMenu(MENU)
        }
        setTitle(
            if (accountsList.isNullOrEmpty()) {
                TITLE_ERROR
            } else {
                // An ongoing transfer gets the cancel title. Every other status, including null,
                // gets the retrieve-funds title.
                if (orderStatus != null && orderStatus?.isOnGoingTransfer() == true) {
                    TITLE_CANCEL
                } else {
                    TITLE_RETRIEVE
                }
            }
        )
        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(accountsList.isNullOrEmpty().not())
        }
    }

    /**
     * Update all the UI component on the fragment.
     *
     * @param adapter For the recycler view
     */
    private fun updateUiInformations(adapter: InteracAccountAdapter) {
        val orderDetails = viewModel.orderDetails.value
        val transferDetails = orderDetails?.transferDetails
        val transferAccount = transferDetails?.account?.toReceptionAccount()
        // The key is matched without regard to case; -1 means no account matched.
        val selectedOldAccountIndex = accountsList.getIndexOfListByKey(transferAccount?.accountKey)
        // Preselects only when the view model holds no position yet, so a selection already made
        // in the view model is kept.
        if (selectedOldAccountIndex >= 0 && viewModel.selectedAccountPosition.value == null && transferAccount != null) {
            selectAccount(transferAccount, selectedOldAccountIndex)
        }
        // A footer item is always added after the accounts, so an empty account list still submits
        // one item.
        adapter.submitList(accountsList.map { InteracAccountDataItem.InteracReceptionAccountItem(it) } + listOf(InteracAccountDataItem.InteracReceptionFooterItem))
        with(binding) {
            // Button text follows the same three cases as the title: error, ongoing transfer, or
            // retrieve funds.
            cancelTransferAccountsNextButton.text =
                when {
                    accountsList.isNullOrEmpty() -> {
                        resources.getText(R.string.virement_interac_error_text_back_button)
                    }
                    orderStatus != null && orderStatus?.isOnGoingTransfer() == true -> {
                        resources.getText(R.string.virement_interac_cancel_transfer_select_account_next_button)
                    }
                    else -> {
                        resources.getText(R.string.virement_interac_retrieve_funds_confirm_button)
                    }
                }
            cancelTransferAccountsList.adapter = adapter
        }
    }

    // -- Events --------------------------------------------------------------------------------

    /**
     * Callback on selection on any of the press able account
     */
    private fun selectAccount(
        account: InteracReceptionAccount,
        position: Int
    ) {
        // The position update is what the observer reacts to; the account is stored for the next
        // button to read.
        viewModel.setSelectedAccount(account)
        viewModel.setSelectedAccountPosition(position)
    }

    /**
     * To "Save/lock" the actual account selected to be used as account reference
     * for the next screens.
     */
    private fun saveAccountToViewModel(
        account: InteracReceptionAccount,
        position: Int
    ) {
        // The validated pair is kept apart from the selected pair, so later screens use the
        // account confirmed with the button, not one merely tapped.
        viewModel.setValidatedAccount(account)
        viewModel.setValidatedAccountPosition(position)
    }

    /**
     * Returns the index of the first match. A null key matches only an account whose key is also
     * null.
     */
    private fun List<InteracReceptionAccount>.getIndexOfListByKey(accountKey: String?): Int {
        forEachIndexed { index, interacReceptionAccount ->
            if (accountKey.equals(interacReceptionAccount.accountKey, ignoreCase = true)) {
                return index
            }
        }
        return -1
    }
}
