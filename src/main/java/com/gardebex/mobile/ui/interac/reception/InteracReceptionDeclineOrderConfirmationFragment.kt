/*
 * Shows the confirmation screen after a transfer is declined. The message text is built once, at
 * view creation, from the amount and sender in the activity-shared InteracReceptionViewModel. The
 * binding is not kept, and nothing observes the view model, so later changes to ordersDetail do
 * not update the text. Each onStart sends an analytics event with the rounded amount when one is
 * available.
 */
package com.gardebex.mobile.ui.interac.reception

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
import com.gardebex.mobile.databinding.InteracReceptionDeclineConfirmationLayoutBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.toStringAmount
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.roundAmountToInt

class InteracReceptionDeclineOrderConfirmationFragment : SMDBaseFragment() {

    companion object {
        @MenuRes private val MENU = R.menu.menu_close_virement_interac
        @IdRes private val MENU_ID = R.id.menu_close_virement_interac
        @StringRes private val TITLE = R.string.virement_interac_reception_decline_order_confirmation_title
        val TAG: String = InteracReceptionDeclineOrderConfirmationFragment::class.java.simpleName
    }

    private val viewModel: InteracReceptionViewModel by lazy {
        ViewModelProvider(requireActivity())[InteracReceptionViewModel::class.java]
    }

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
        // Only the root view is returned. The binding is not stored because no code touches the
        // views after creation.
        return InteracReceptionDeclineConfirmationLayoutBinding.inflate(inflater, container, false).apply {
            receptionDeclineOrderCloseButton.setOnClickListener {
                // The close button goes through the activity's normal back handling.
                activity?.onBackPressed()
            }
            // The amount string is parsed with toBigDecimalOrNull. A missing or unparseable
            // amount, or a missing sender, passes null as that format argument.
            receptionDeclineOrderTextContent.text =
                resources.getString(
                    R.string.virement_interac_reception_decline_order_confirmation_text_content,
                    viewModel.ordersDetail.value?.transferDetails?.amount?.value?.toBigDecimalOrNull()?.toStringAmount(),
                    viewModel.ordersDetail.value?.transferDetails?.senderUsername,
                )
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // The event is sent only when both the order and its amount value exist. It fires on every
        // onStart, so returning to the screen logs it again.
        viewModel.ordersDetail.value?.run {
            transferDetails?.amount?.value?.run {
                InteracAnalytic.ReceiveTransfer.isViewingRefuseConfirmation(roundAmountToInt())
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Recolors the close icon each time the menu is prepared, the same as on the confirm
        // screen.
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }
}
