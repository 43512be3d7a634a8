/*
 * Shows the details of an incoming Interac transfer so the user can accept or decline it, reading
 * those details from an InteracReceptionViewModel shared with the host activity. The view binding
 * exists only between onCreateView and onDestroyView. An observer started in onViewCreated
 * refreshes the details while the view is alive. Accept and decline taps go to the host activity
 * only if it implements Listener, which is captured in onAttach and cleared in onDetach. Back
 * press finishes the whole activity.
 */
package com.gardebex.mobile.ui.interac.reception

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracReceptionConfirmResponseBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

class InteracReceptionConfirmResponseFragment :
    SMDBaseFragment(),
    OnBackPressedListener {

    companion object {
        @MenuRes private val MENU = R.menu.menu_close_virement_interac
        @IdRes private val MENU_ID = R.id.menu_close_virement_interac
        @StringRes private val TITLE = R.string.virement_interac_reception_details_title
        val TAG: String = InteracReceptionConfirmResponseFragment::class.java.simpleName
    }

    interface Listener {
        fun onClickAcceptButton()
        fun onClickDeclineButton()
    }
    /**
     * Scoped to the activity, so every fragment of that activity sees the same ordersDetail. Lazy,
     * so requireActivity is not called before the fragment is attached.
     */
    private val viewModel: InteracReceptionViewModel by lazy {
        ViewModelProvider(requireActivity())[InteracReceptionViewModel::class.java]
    }
    private var _binding: InteracReceptionConfirmResponseBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding: InteracReceptionConfirmResponseBinding get() = checkNotNull(_binding)
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InteracReceptionConfirmResponseBinding
            .inflate(inflater, container, false).apply {
                this.viewmodel = viewModel
                // Seeds the layout with the current value so details show before the observer
                // first fires. This is null when no order is loaded yet.
                interacTransferDetails = viewModel.ordersDetail.value?.transferDetails
                lifecycleOwner = viewLifecycleOwner
                // When the host does not implement Listener, listener stays null and the tap does
                // nothing.
                receptionConfirmResponseAcceptButton.setOnClickListener {
                    listener?.onClickAcceptButton()
                }
                receptionConfirmResponseDeclineButton.setOnClickListener {
                    listener?.onClickDeclineButton()
                }
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, because the fragment instance can outlive its view, for example on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(false)
        }
        setViewModelObservers()
    }

    override fun onStart() {
        super.onStart()
        InteracAnalytic.ReceiveTransfer.isViewingReceiveValidation()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Recolors the close icon each time the menu is prepared.
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener is ignored without error.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        // Cleared before super, so no callback can reach an activity that is detaching.
        listener = null
        super.onDetach()
    }

    private fun setViewModelObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed at onDestroyView and never
        // touches a null binding. A null order is skipped, so the details already shown stay.
        // executePendingBindings applies the change at once instead of on the next frame.
        viewModel.ordersDetail.observe(viewLifecycleOwner) { order ->
            order?.let {
                binding.interacTransferDetails = order.transferDetails
                binding.executePendingBindings()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled. It closes the activity instead of
        // popping this fragment.
        activity?.finish()
        return true
    }
}
