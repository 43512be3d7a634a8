/*
 * Shows the final screen after a transfer is cancelled or retrieved, reading the order details and
 * confirmation number from the activity-scoped InteracTransferViewModel that earlier screens
 * filled. The message text is chosen from the order status and formatted once, when the view is
 * inflated. The close button and the back key both go to the host activity, but only when it
 * implements Listener. An analytics event is sent at each onStart from the values the ViewModel
 * holds at that moment.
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
import com.gardebex.mobile.databinding.InteracCancelTransferConfirmationLayoutBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.toStringAmount
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.roundAmountToInt

class InteracCancelTransferConfirmationFragment : SMDBaseFragment(), OnBackPressedListener {

    companion object {
        val TAG = InteracCancelTransferConfirmationFragment::class.java.simpleName
        private const val MENU = R.menu.menu_close_virement_interac
        private const val MENU_ID = R.id.menu_close_virement_interac
        private const val TITLE = R.string.virement_interac_cancel_transfer_confirmation_title
    }

    /**
     * Scoped to the activity so that this screen reads the same order and confirmation state as
     * the other screens of the flow; lazy, so requireActivity() runs only on first use after
     * attach.
     */
    private val viewModel: InteracTransferViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracTransferViewModel::class.java)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: InteracCancelTransferConfirmationLayoutBinding? = null
    /**
     * Stays null when the host activity does not implement Listener, and then closing does
     * nothing.
     */
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return InteracCancelTransferConfirmationLayoutBinding.inflate(inflater, container, false).also {
            _binding = it

            it.cancelTransferCloseButton.setOnClickListener {
                listener?.onClickInteracCloseCancelTransferConfirmation()
            }

            // Missing order details or status count as not ongoing, which selects the retrieve
            // wording.
            val isOnGoingTransfer = viewModel.orderDetails.value?.orderStatus?.isOnGoingTransfer() ?: false

            val stringResId = if (isOnGoingTransfer) {
                R.string.virement_interac_cancel_transfer_confirmation_cancel_text_content
            } else {
                R.string.virement_interac_cancel_transfer_confirmation_retrieve_text_content
            }

            // The amount string is parsed as a BigDecimal before formatting, so a missing or
            // non-numeric value gives null.
            val amount = viewModel.orderDetails.value
                ?.transferDetails?.amount?.value?.toBigDecimalOrNull()?.toStringAmount()
            val recipient = viewModel.orderDetails.value
                ?.relation?.name
            val confirmationNumber = viewModel.confirmationNumber.value

            // Both string resources take the same arguments in this order: amount, recipient name,
            // confirmation number.
            it.cancelTransferTextContent.text = resources.getString(stringResId, amount, recipient, confirmationNumber)
        }.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onStart() {
        super.onStart()

        val orderDetails = viewModel.orderDetails.value

        // Values are read at each onStart, so returning to this screen sends the event again; with
        // no selected account the product type is sent as an empty string.
        InteracAnalytic.ManageTransfers
            .isViewingRetrieveTransferConfirmation(
                montant = orderDetails?.transferDetails?.amount?.value?.roundAmountToInt().toString(),
                orderStatusLabel = InteracAnalytic.orderStatusLabelTextFor(orderDetails?.orderStatus, viewModel.hasMessage()),
                typeProduitDestination = viewModel.selectedAccount.value?.accountType.orEmpty()
            )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true even when no listener is attached, so the back press is always consumed and
     * never pops the back stack.
     */
    override fun onBackPressed(): Boolean {
        listener?.onClickInteracCloseCancelTransferConfirmation()
        return true
    }

    interface Listener {
        fun onClickInteracCloseCancelTransferConfirmation()
    }
}
