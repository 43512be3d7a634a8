/*
 * Binds the project card of the home list: it casts the item to BlockWhatIsYourProject, shows its
 * label, and passes the model's link to the first-home callback when the card is tapped.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyHomeWhatIsYourProjectBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockWhatIsYourProject
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem

class BlockWhatIsYourProjectViewHolder(
    val binding: MyHomeWhatIsYourProjectBinding,
    val onClickFirstHomeButton: (String) -> Unit
): MyHomeAdapter.BlockBaseViewHolder(binding.root) {

    override fun bind(item: MyHomeItem) {
        (item as BlockWhatIsYourProject).let { model ->
            binding.label.text = model.label
            // The lambda captures this model, so a reused holder reports the link of the item it
            // was most recently bound to.
            binding.card.setOnClickListener { onClickFirstHomeButton.invoke(model.link) }
            // The last block uses the rounded footer drawable.
            binding.card.setBackgroundResource(
                if (model.isLastBlock) R.drawable.my_home_card_footer_rounded_background
                else R.drawable.my_home_card_background
            )
        }
    }
}
