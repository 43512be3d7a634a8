/*
 * Binds a current-goal item by filling the description and link views. Taps on the link go to
 * onClickCurrentGoalLink with the item's link. The isLastBlock flag picks the card background and
 * the divider state.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyHomeCurrentGoalBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockCurrentGoal
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible

class BlockCurrentGoalViewHolder(
    val binding: MyHomeCurrentGoalBinding,
    val onClickCurrentGoalLink: (String) -> Unit
) : MyHomeAdapter.BlockBaseViewHolder(binding.root) {

    override fun bind(item: MyHomeItem) {
        val currentGoalBlock = item as BlockCurrentGoal
        binding.description.text = currentGoalBlock.description
        binding.linkText.let { linkText ->
            linkText.text = currentGoalBlock.linkText
            linkText.contentDescription = currentGoalBlock.contentDescription
            // Each bind replaces the listener, so a tap reports the link of the item bound most
            // recently.
            linkText.setOnClickListener { onClickCurrentGoalLink(currentGoalBlock.link) }
        }
        // Both branches set the background and the divider, so a later bind of the other case
        // keeps nothing from an earlier one.
        if (currentGoalBlock.isLastBlock) {
            binding.card.setBackgroundResource(R.drawable.my_home_selector_card_footer_rounded_background)
            binding.divider.gone()
        } else {
            binding.card.setBackgroundResource(R.drawable.my_home_selector_card_background)
            binding.divider.visible()
        }
    }
}
