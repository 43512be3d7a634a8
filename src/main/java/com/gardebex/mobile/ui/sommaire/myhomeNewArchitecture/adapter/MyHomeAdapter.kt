/*
 * Shows a list of MyHomeItem blocks in a RecyclerView, with one view holder per block kind.
 * getItemViewType turns each item's runtime subtype into an int constant. onCreateViewHolder turns
 * that constant back into the matching holder, inflated from its binding and given the Listener
 * callbacks it needs. onBindViewHolder then passes the item to that holder's bind, which casts it
 * to its own subtype. The whole list is swapped by update. Both when blocks end in an else that
 * means alert promotion, so the two mappings must stay in step whenever a block kind is added.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.databinding.MyHomeAlertPromotionBinding
import com.gardebex.mobile.databinding.MyHomeAlertRadarBinding
import com.gardebex.mobile.databinding.MyHomeCurrentGoalBinding
import com.gardebex.mobile.databinding.MyHomeHeaderBinding
import com.gardebex.mobile.databinding.MyHomeInsuranceBinding
import com.gardebex.mobile.databinding.MyHomeLineOfCreditBinding
import com.gardebex.mobile.databinding.MyHomeMortgageBinding
import com.gardebex.mobile.databinding.MyHomeProductBinding
import com.gardebex.mobile.databinding.MyHomeRhnBannerRenewLoanBinding
import com.gardebex.mobile.databinding.MyHomeWhatIsYourProjectBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockAlertPromotionViewHolder
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockAlertRadarViewHolder
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockBannerRenewLoanViewHolder
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockCurrentGoalViewHolder
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockHeaderViewHolder
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockInsuranceViewHolder
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockLineOfCreditViewHolder
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockMortgageViewHolder
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockProductViewHolder
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder.BlockWhatIsYourProjectViewHolder

/**
 * The listener's function properties are read once, when each holder is created, so a recycled
 * holder keeps the lambdas it was built with.
 */
class MyHomeAdapter(private val listener: Listener) :
    RecyclerView.Adapter<MyHomeAdapter.BlockBaseViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the first update.
     */
    private var items: List<MyHomeItem> = ArrayList()

    /**
     * The given list is stored as is, not copied, so the caller should not change it later without
     * calling update again.
     */
    fun update(newItems: List<MyHomeItem>) {
        items = newItems
        // Every row is redrawn, with no diffing, so inserted or moved rows do not animate.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always one that getItemViewType returned, so the holder built here matches
        // the subtype its bind will later cast to.
        return when (viewType) {
            BLOCK_HEADER -> BlockHeaderViewHolder(MyHomeHeaderBinding.inflate(inflater, parent, false))
            BLOCK_BANNER_RENEW_LOAN -> BlockBannerRenewLoanViewHolder(MyHomeRhnBannerRenewLoanBinding.inflate(inflater, parent, false), listener.onClickBannerLink)
            BLOCK_CURRENT_GOAL -> BlockCurrentGoalViewHolder(MyHomeCurrentGoalBinding.inflate(inflater, parent, false), listener.onClickCurrentGoalLink)
            BLOCK_WHAT_IS_YOUR_PROJECT -> BlockWhatIsYourProjectViewHolder(MyHomeWhatIsYourProjectBinding.inflate(inflater, parent, false), listener.onClickWhatIsYourProjectButton)
            // The product block takes two callbacks, one for each apply button.
            BLOCK_PRODUCT -> BlockProductViewHolder(MyHomeProductBinding.inflate(inflater, parent, false), listener.onClickApplyMortgageButton, listener.onClickApplyHomeInsuranceButton)
            BLOCK_LINE_OF_CREDIT -> BlockLineOfCreditViewHolder(MyHomeLineOfCreditBinding.inflate(inflater, parent, false), listener.onClickLineOfCredit)
            BLOCK_MORTGAGE -> BlockMortgageViewHolder(MyHomeMortgageBinding.inflate(inflater, parent, false), listener.onClickMortgage)
            BLOCK_HOME_INSURANCE -> BlockInsuranceViewHolder(MyHomeInsuranceBinding.inflate(inflater, parent, false), listener.onClickInsurance)
            // The alert/radar holder gets both callbacks and picks which one to use from the
            // item's serviceType at bind time.
            BLOCK_ALERT_RADAR -> BlockAlertRadarViewHolder(MyHomeAlertRadarBinding.inflate(inflater, parent, false), listener.onClickAlert, listener.onClickRadar)
            else -> BlockAlertPromotionViewHolder(MyHomeAlertPromotionBinding.inflate(inflater, parent, false), listener.onClickAlertPromotion)
        }
    }

    /**
     * If the item at this position no longer has the subtype the holder was created for, the cast
     * inside bind throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BlockBaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, a BlockMortgage item yields 6, and onCreateViewHolder then builds a
     * BlockMortgageViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BlockHeader -> BLOCK_HEADER
            is BlockBannerRenewLoan -> BLOCK_BANNER_RENEW_LOAN
            is BlockCurrentGoal -> BLOCK_CURRENT_GOAL
            is BlockWhatIsYourProject -> BLOCK_WHAT_IS_YOUR_PROJECT
            is BlockProduct -> BLOCK_PRODUCT
            is BlockLineOfCredit -> BLOCK_LINE_OF_CREDIT
            is BlockMortgage -> BLOCK_MORTGAGE
            is BlockHomeInsurance -> BLOCK_HOME_INSURANCE
            is BlockAlertRadar -> BLOCK_ALERT_RADAR
            else -> BLOCK_ALERT_PROMOTION
        }
    }

    /**
     * Parent type for every block holder, so the adapter can bind any row through one call.
     */
    abstract class BlockBaseViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Taken from the item view so subclasses can reach resources, such as the display metrics
         * used to turn dp into pixels.
         */
        protected val context: Context = view.context

        /**
         * Each implementation casts item to its own block subtype before filling its views.
         */
        abstract fun bind(item: MyHomeItem)
    }

    /**
     * Callbacks the screen supplies for block clicks. The String arguments come from item fields
     * that the holders pass in, such as the link in the alert-promotion holder.
     */
    interface Listener {
        val onClickBannerLink: ((screen: String) -> Unit)
        val onClickCurrentGoalLink: ((screen: String) -> Unit)
        val onClickWhatIsYourProjectButton: ((urlKey: String) -> Unit)
        val onClickApplyMortgageButton: (() -> Unit)
        val onClickApplyHomeInsuranceButton: ((urlKey: String) -> Unit)
        val onClickLineOfCredit: ((screen: String) -> Unit)
        val onClickMortgage: ((screen: String) -> Unit)
        val onClickInsurance: ((screen: String) -> Unit)
        val onClickAlert: (() -> Unit)
        val onClickRadar: (() -> Unit)
        val onClickAlertPromotion: ((link: String) -> Unit)
    }

    /**
     * View-type ids. Each value must be unique, because RecyclerView uses them to decide which
     * holders it may reuse for which rows.
     */
    companion object {
        private const val BLOCK_HEADER = 0
        private const val BLOCK_BANNER_RENEW_LOAN = 1
        private const val BLOCK_CURRENT_GOAL = 2
        private const val BLOCK_WHAT_IS_YOUR_PROJECT = 3
        private const val BLOCK_PRODUCT = 4
        private const val BLOCK_LINE_OF_CREDIT = 5
        private const val BLOCK_MORTGAGE = 6
        private const val BLOCK_HOME_INSURANCE = 7
        private const val BLOCK_ALERT_RADAR = 8
        private const val BLOCK_ALERT_PROMOTION = 9
    }
}
