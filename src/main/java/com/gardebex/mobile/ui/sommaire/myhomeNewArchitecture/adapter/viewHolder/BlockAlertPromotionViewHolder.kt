/*
 * Binds an alert-promotion block. It fills the description and link-label texts and makes the link
 * label report the item's link. It also always gives the card a footer-rounded background.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyHomeAlertPromotionBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockAlertPromotion
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem

class BlockAlertPromotionViewHolder(
    val binding: MyHomeAlertPromotionBinding,
    val onClickAlertPromotion: ((link: String) -> Unit)
) : MyHomeAdapter.BlockBaseViewHolder(binding.root) {

    override fun bind(item: MyHomeItem) {
        // Smart-casts for the rest of the method, and throws if the adapter passes any other
        // subtype.
        item as BlockAlertPromotion

        binding.description.setText(item.description)
        binding.linkLabel.setText(item.linkLabel)
        // The listener is set again on each bind, so a recycled holder reports the link of the
        // item it currently shows.
        binding.linkLabel.setOnClickListener { onClickAlertPromotion.invoke(item.link) }

        binding.card.setBackgroundResource(R.drawable.my_home_card_footer_rounded_background)
    }
}
