/*
 * Shows the details of a received Interac transfer read from the activity-scoped
 * InteracReceptionViewModel and passes the continue tap to the hosting activity. When the view is
 * created, the binding gets the view model and whatever transfer details are already loaded. An
 * observer then replaces those details whenever a non-null order arrives. The host is captured as
 * a Listener in onAttach, released in onDetach, and called from the continue button.
 */
package com.gardebex.mobile.ui.interac.reception

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracReceptionDetailsBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar

class InteracReceptionDetailsFragment : SMDBaseFragment() {

    companion object {
        val TAG = InteracReceptionDetailsFragment::class.java.simpleName

        private val MENU = R.menu.menu_close_virement_interac
        private val MENU_ID = R.id.menu_close_virement_interac
        private val TITLE = R.string.virement_interac_reception_details_title
    }

    private val viewModel: InteracReceptionViewModel by lazy {
        ViewModelProvider(requireActivity())[InteracReceptionViewModel::class.java]
    }

    /**
     * Set only when the attaching context implements Listener; otherwise it stays null and the
     * continue button does nothing.
     */
    private var listener: Listener? = null

    //region LIFECYCLE

    private var _binding: InteracReceptionDetailsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InteracReceptionDetailsBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        // Null if ordersDetail holds no value yet; the observer fills it in once an order arrives.
        binding.interacTransferDetails = viewModel.ordersDetail.value?.transferDetails
        binding.lifecycleOwner = viewLifecycleOwner

        binding.receptionDetailsContinueButton.setOnClickListener {
            listener?.onClickContinueButton()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, and holding the binding
        // would keep the destroyed view hierarchy in memory.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupActionBar { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(false)
        }

        setViewModelObservers()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to this screen is logged.
        InteracAnalytic.ReceiveTransfer.isViewingTransferDetail()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        // Cleared before super so no click reaches a host the fragment is leaving.
        listener = null
        super.onDetach()
    }

    //endregion LIFECYCLE

    //region OBSERVERS

    private fun setViewModelObservers() {
        with(viewModel) {
            this.ordersDetail.observe(viewLifecycleOwner) { order ->
                if (order != null) {
                    binding.interacTransferDetails = order.transferDetails
                    // Pushes the new details into the views immediately instead of waiting for the
                    // next frame.
                    binding.executePendingBindings()
                }
            }
        }
    }

    //endregion OBSERVERS

    //region CLASS

    interface Listener {
        fun onClickContinueButton()
    }

    //endregion CLASS
}
