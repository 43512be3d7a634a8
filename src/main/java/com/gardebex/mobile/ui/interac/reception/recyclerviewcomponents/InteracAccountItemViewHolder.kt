/*
 * Renders one reception account row and styles it as selected or not. bind hands the account, the
 * click listener and the current layout position to the data-binding layout and flushes it. It
 * then overwrites the account number text with a formatted string. Text, icon and card stroke
 * colours follow the selection flag. Margins switch between an accessible arrangement and a
 * default one.
 */
package com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.databinding.InteracAccountListItemBinding
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.setMargin
import com.google.android.material.card.MaterialCardView

/**
 * The constructor is private, so holders are only created through from(parent).
 */
class InteracAccountItemViewHolder private constructor(val binding:
                                                       InteracAccountListItemBinding) : RecyclerView.ViewHolder(binding.root)
{
    companion object {
        private val spacingMediumDimens = R.dimen.spacing_medium
        private val spacingReceptionFiftyDpDimens = R.dimen.reception_margin_fifty_dp
        fun from(parent: ViewGroup): InteracAccountItemViewHolder {
            val binding = InteracAccountListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

            return InteracAccountItemViewHolder(binding)
        }
    }

    /**
     * Pixel sizes are resolved once per holder and reused by every bind.
     */
    private val spacingMedium: Int = itemView.context.resources
        .getDimensionPixelSize(R.dimen.spacing_medium)
    private val spacingReceptionFiftyDp: Int = itemView.context.resources
        .getDimensionPixelSize(R.dimen.reception_margin_fifty_dp)

    /**
     * Every colour and margin is reapplied on each call because a recycled holder keeps whatever
     * the previous row set.
     */
    fun bind(item: InteracReceptionAccount,
             receptionAccountItemClickListener: InteracAccountItemClickListener,
             isPositionSelected: Boolean) {
        binding.account = item
        binding.clickListener = receptionAccountItemClickListener
        binding.accountPosition = this.layoutPosition
        // Forces the layout's binding expressions to run now, so the views are current within this
        // call rather than on the next frame.
        binding.executePendingBindings()

        // The format string receives the account number first, then the account type.
        binding.accountNumber.text = itemView.context.getString(
            R.string.virement_interac_reception_select_account_number, item.accountNo, item.accountType)

        // Selected rows get graphite 5 text, a confirmation 4 icon tint and a matching card
        // stroke. Unselected rows get graphite 4 text, a system 5 tint and a transparent stroke.
        // The balance colour is the same in both cases.
        if (isPositionSelected){
            adjustBackgroundAndTextColor(
                this,
                ContextCompat.getColor(itemView.context, R.color.dsd_graphite_5),
                ContextCompat.getColor(itemView.context, R.color.dsd_system_T),
                ContextCompat.getColor(itemView.context, R.color.dsd_confirmation_4),
            )

            binding.accountCardview.let {
                // The stroke colour is set only when the card view really is a MaterialCardView.
                if (it is MaterialCardView)  {
                    it.strokeColor = ContextCompat.getColor(itemView.context,
                            R.color.dsd_confirmation_4)
                }
            }
        } else {
            adjustBackgroundAndTextColor(
                this,
                ContextCompat.getColor(itemView.context, R.color.dsd_graphite_4),
                ContextCompat.getColor(itemView.context, R.color.dsd_system_T),
                ContextCompat.getColor(itemView.context, R.color.dsd_system_5),
            )

            binding.accountCardview.let {
                if (it is MaterialCardView)  {
                    it.strokeColor = ContextCompat.getColor(itemView.context, android.R.color.transparent)
                }
            }
        }

        // In the accessible case, accountNumber's first margin is zero, and all three fields use
        // spacingMedium. Otherwise accountDescription and accountCaisse take
        // spacingReceptionFiftyDp as their first margin, and accountCaisse gets a zero second
        // margin.
        val showAccessibleLayout = AccessibilityUtil.showAccessibleLayout(itemView.context.resources)
        if(showAccessibleLayout) {
            binding.accountNumber.setMargin(
                0,spacingMedium,0,0)
            listOf(
                binding.accountDescription,
                binding.accountCaisse
            ).forEach {
                it.setMargin(
                    spacingMedium,spacingMedium,0,0)
            }
        }else if (!showAccessibleLayout) {
            binding.accountNumber.setMargin(
                spacingMedium, spacingMedium,
                0, 0)
            binding.accountDescription.setMargin(
                spacingReceptionFiftyDp, spacingMedium,
                0,0)
            binding.accountCaisse.setMargin(
                spacingReceptionFiftyDp,0, 0,0)
        }

    }

    /**
     * Both call sites pass this as holder, so run only scopes binding. The balance view takes its
     * own colour, while the three text fields share one.
     */
    private fun adjustBackgroundAndTextColor(
        holder: InteracAccountItemViewHolder,
        itemsTextColor: Int,
        balanceTextColor: Int,
        iconColorFilter: Int,
    ) {
        holder.run {
            binding.accountNumber.setTextColor(itemsTextColor)
            binding.accountSolde.setTextColor(balanceTextColor)
            binding.accountDescription.setTextColor(itemsTextColor)
            binding.accountCaisse.setTextColor(itemsTextColor)
            binding.accountIcon.setColorFilter(iconColorFilter)
        }
    }
}
