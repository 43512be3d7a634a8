/*
 * Shows the details of one Interac transfer held in the activity-scoped InteracTransferViewModel,
 * which the layout binds to directly. The retrieve, cancel and close buttons only forward to the
 * host activity through Listener, and back navigation returns to the transfers list. When the view
 * model reports a profile-mismatch error, its last error message replaces the alert text. When the
 * screen was opened from an app link, a tinted close menu item replaces the Up arrow.
 */
package com.gardebex.mobile.ui.interac.transfer.manage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracTransferDetailsBinding
import com.gardebex.mobile.domain.interac.exceptions.SiOrdreErrorCode
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

class InteracTransferDetailsFragment: SMDBaseFragment(), OnBackPressedListener {

    companion object {
        /**
         * MENU and MENU_ID must refer to the same menu item, because MENU_ID is used to tint the
         * icon that MENU inflates.
         */
        private val MENU = R.menu.menu_close_virement_interac
        private val MENU_ID = R.id.menu_close_virement_interac
        private val TITLE = R.string.virement_interac_transfers_details_title

        val TAG = "InteracTransferDetailsFragment"
    }

    private var _binding: InteracTransferDetailsBinding? = null
    private var listener: Listener? = null

    /**
     * Valid only after onCreateView has set _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the list and details screens share one instance; lazy so
     * requireActivity runs only once the fragment is attached.
     */
    private val transferViewModel: InteracTransferViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracTransferViewModel::class.java)
    }

    //region Fragment lifecycle

    /** Lifecycle methods **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(TITLE)

        // The close menu is added only for app-link entry, the same case in which onViewCreated
        // hides the Up arrow.
        if (transferViewModel.isFromAppLink) {
            setOptionsMenu(MENU)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = InteracTransferDetailsBinding.inflate(inflater, container, false)
        binding.viewmodel = transferViewModel

        // Lets data-bound LiveData in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar { it.setDisplayHomeAsUpEnabled(!transferViewModel.isFromAppLink) }
        updateUiInformations()
        setListeners()
        setViewModelObserver()
    }

    override fun onStart() {
        super.onStart()
        // The status label is built from the order status and whether the order has a message; the
        // status is null if orderDetails has no value yet.
        InteracAnalytic.ManageTransfers.isViewingTransferDetail(
            InteracAnalytic.orderStatusLabelTextFor(transferViewModel.orderDetails.value?.orderStatus,
                transferViewModel.hasMessage()
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement Listener leaves listener null, so the button clicks do
        // nothing.
        when (context) {
            is Listener -> listener = context
        }
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    private fun setViewModelObserver() {
        transferViewModel.errorInSi.observe(viewLifecycleOwner) {
            // Null errors and every other error code are ignored. A null lastErrorMessage would be
            // shown as the text "null".
            if (it != null && SiOrdreErrorCode.fromErrorCode(it.code) == SiOrdreErrorCode.TRANSFER_PROFILE_DOES_NOT_MATCH) {
                binding.transferDetailsAlert.text = transferViewModel.lastErrorMessage.value.toString()
            }
        }
    }

    private fun setListeners() {
        binding.transferDetailsRetrieveButton.setOnClickListener {
            listener?.onClickRetrieveFunds()
        }
        binding.transferDetailsCancelButton.setOnClickListener {
            listener?.onClickCancelFunds()
        }
        binding.transferDetailsCloseButton.setOnClickListener {
            listener?.onClickCloseButton()
        }
    }

    override fun onBackPressed(): Boolean {
        // Flags 0 keeps the entry named by the list fragment's TAG and pops only what sits above
        // it; returning true consumes the back press.
        activity?.supportFragmentManager?.popBackStack(InteracTransfersListFragment.TAG, 0)
        return true
    }

    private fun updateUiInformations() {

        // Read once when the view is created and not observed, so later changes to orderDetails do
        // not refresh the account line.
        val interacOrder = transferViewModel.orderDetails.value
        val accountNo = interacOrder?.transferDetails?.account?.accountNo
        val typeCompte = interacOrder?.transferDetails?.account?.accountType
        binding.transferDetailsAccountBlock.transfersDetailsAccountBlockNumber.text =
            resources.getString(R.string.virement_interac_reception_select_account_number, accountNo, typeCompte)

    }

    interface Listener {
        fun onClickRetrieveFunds()
        fun onClickCloseButton()
        fun onClickCancelFunds()
    }
}
