/*
 * Lists the user's Interac transfers from the activity-scoped InteracTransferViewModel and loads
 * further orders as the user scrolls. The adapter is fed by partialOrdersListExposed, and a scroll
 * listener requests the next batch starting from the last order's date. Tapping an item asks the
 * view model for that order's details. The make-transfer button is forwarded to the host activity
 * through Listener.
 */
package com.gardebex.mobile.ui.interac.transfer.manage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracTransfersListBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel
import com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents.TransferAdapter
import com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents.TransferDetailItemClickListener
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

class InteracTransfersListFragment : SMDBaseFragment() {

    companion object {
        fun newInstance(): InteracTransfersListFragment = InteracTransfersListFragment()

        private val MENU = R.menu.menu_close_virement_interac
        private val MENU_ID = R.id.menu_close_virement_interac
        private val TITLE = R.string.virement_interac_transfers_manage_title

        val TAG = "InteracTransfersListFragment"
    }

    private var _binding: InteracTransfersListBinding? = null
    private var listener: Listener? = null

    private val binding get() = _binding!!

    private val transferViewModel: InteracTransferViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracTransferViewModel::class.java)
    }

    /**
     * Registered in onCreateView and removed in onDestroyView, so it never outlives the view.
     */
    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {

        private fun getStartLoadingPosition() = 75
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The cast throws if the RecyclerView uses a layout manager other than
            // LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastIndex = layoutManager.findLastCompletelyVisibleItemPosition()

            // Loads when the last fully visible position falls in the top quarter of a block of
            // 100. For example, 175 gives 75 and loads, 150 gives 50 and does not. With no fully
            // visible item the position is -1, and -1 % 100 is -1 in Kotlin, so nothing loads. The
            // two flags stop repeat requests while a load is running and after the end is reached.
            if (!transferViewModel.isLoadingNewTransferItem &&
                !transferViewModel.hasReachedEndOfNewOrders &&
                lastIndex % 100 >= getStartLoadingPosition()) {
                // The next batch starts from the date of the last order already loaded; a null
                // date is passed through as is.
                transferViewModel.getPartialOrders(from = transferViewModel.lastInteracOrder?.transferDetails?.date)
            }
        }
    }

    //region Fragment lifecycle

    /** Lifecycle methods **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = InteracTransfersListBinding.inflate(inflater, container, false)
        binding.viewmodel = transferViewModel

        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = TransferAdapter(
            TransferDetailItemClickListener {
                // A tap only requests details for the item's id; showing them is left to whatever
                // observes the view model.
                transferViewModel.getOrderDetails(it.id)
            }
        )

        with(binding.transfersList) {
            this.adapter = adapter
            addOnScrollListener(recyclerViewOnScrollListener)
        }

        // Each emission hands the whole list to adapter.update.
        transferViewModel.partialOrdersListExposed.observe(viewLifecycleOwner, Observer {
            adapter.update(it)
        })
        setListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar { it.setDisplayHomeAsUpEnabled(false) }
    }

    override fun onStart() {
        super.onStart()
        InteracAnalytic.ManageTransfers.isViewingTransferList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener must be removed before _binding is cleared, because the binding getter
        // throws once it is null.
        binding.transfersList.removeOnScrollListener(recyclerViewOnScrollListener)
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is Listener -> listener = context
        }
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    /**
     * Unlike the details screen, this calls super first and then tints the close icon.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
    }

    private fun setListeners() {
        binding.transfersListMakeETransferButton.setOnClickListener {
            listener?.onClickInteracMakeTransferButton()
        }
    }

    interface Listener {
        fun onClickInteracMakeTransferButton()
    }
}
