/*
 * Binds a mortgage item by copying the contract number, balance, next payment and payment due into
 * their text views. Card taps go to onClickMortgage with the item's link. The optional description
 * and label are shown only when they hold text, and the isLastBlock flag styles the card and the
 * fourth divider.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyHomeMortgageBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockMortgage
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible

class BlockMortgageViewHolder(
    val binding: MyHomeMortgageBinding,
    val onClickMortgage: (String) -> Unit
) : MyHomeAdapter.BlockBaseViewHolder(binding.root) {

    override fun bind(item: MyHomeItem) {
        val mortgageBlock = item as BlockMortgage
        binding.contractNumberValue.text = mortgageBlock.contractNumber
        binding.balanceValue.text = mortgageBlock.balance
        binding.nextPaymentValue.text = mortgageBlock.nextPayment
        binding.paymentDueValue.text = mortgageBlock.paymentDue
        // Each bind replaces the listener, so a tap reports the link of the item bound most
        // recently.
        binding.card.setOnClickListener { onClickMortgage(mortgageBlock.link) }
        if (mortgageBlock.description.isNullOrEmpty()) {
            binding.description.gone()
        } else {
            binding.description.text = mortgageBlock.description
            binding.description.visible()
        }
        // Same rule as the description: a null or empty label is hidden and keeps whatever text it
        // held before.
        if (mortgageBlock.label.isNullOrEmpty()) {
            binding.label.gone()
        } else {
            binding.label.text = mortgageBlock.label
            binding.label.visible()
        }
        if (mortgageBlock.isLastBlock) {
            binding.card.setBackgroundResource(R.drawable.my_home_selector_card_footer_rounded_background)
            binding.fourthDivider.gone()
        } else {
            binding.card.setBackgroundResource(R.drawable.my_home_selector_card_background)
            binding.fourthDivider.visible()
        }
    }
}
