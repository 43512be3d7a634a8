/*
 * Binds a line-of-credit item by copying the contract number, balance and available amount into
 * their text views. Card taps go to onClickLineOfCredit with the item's link. The description is
 * shown only when it has text, and the isLastBlock flag styles the card and the third divider.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyHomeLineOfCreditBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockLineOfCredit
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible

class BlockLineOfCreditViewHolder(
    val binding: MyHomeLineOfCreditBinding,
    val onClickLineOfCredit: (String) -> Unit
) : MyHomeAdapter.BlockBaseViewHolder(binding.root) {

    override fun bind(item: MyHomeItem) {
        val lineOfCreditBlock = item as BlockLineOfCredit
        binding.contractNumberValue.text = lineOfCreditBlock.contractNumber
        binding.balanceValue.text = lineOfCreditBlock.balance
        binding.availableAmountValue.text = lineOfCreditBlock.availableAmount
        binding.card.setOnClickListener { onClickLineOfCredit(lineOfCreditBlock.link) }
        // Null and empty descriptions are both hidden, and the text is set only when the view will
        // be shown.
        if (lineOfCreditBlock.description.isNullOrEmpty()) {
            binding.description.gone()
        } else {
            binding.description.text = lineOfCreditBlock.description
            binding.description.visible()
        }
        // The last block gets the rounded footer background and hides thirdDivider, while the
        // others get the plain card background and show it.
        if (lineOfCreditBlock.isLastBlock) {
            binding.card.setBackgroundResource(R.drawable.my_home_selector_card_footer_rounded_background)
            binding.thirdDivider.gone()
        } else {
            binding.card.setBackgroundResource(R.drawable.my_home_selector_card_background)
            binding.thirdDivider.visible()
        }
    }
}
