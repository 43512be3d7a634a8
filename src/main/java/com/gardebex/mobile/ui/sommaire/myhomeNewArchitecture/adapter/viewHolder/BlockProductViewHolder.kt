/*
 * Binds one product row of the home list: it casts the item to BlockProduct, shows its label, and
 * routes a tap on the label to the mortgage or home-insurance callback according to the product
 * type. It then chooses the frame background by whether this is the last block.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyHomeProductBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockProduct
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.ProductType

class BlockProductViewHolder(
    val binding: MyHomeProductBinding,
    val onClickApplyMortgageButton: () -> Unit,
    val onClickApplyHomeInsuranceButton: (String) -> Unit
): MyHomeAdapter.BlockBaseViewHolder(binding.root) {

    /**
     * The cast throws ClassCastException unless the adapter passes a BlockProduct here.
     */
    override fun bind(item: MyHomeItem) {
        (item as BlockProduct).let { model ->
            binding.label.let { label ->
                label.text = model.label
                // Only MORTGAGE and HOME_INSURANCE get a listener. The insurance callback receives
                // the model's link, and the mortgage callback takes no argument.
                when (model.productType) {
                    ProductType.MORTGAGE -> label.setOnClickListener { onClickApplyMortgageButton.invoke() }
                    ProductType.HOME_INSURANCE -> label.setOnClickListener { onClickApplyHomeInsuranceButton.invoke(model.link) }
                    else -> {}
                }
            }
            // The last block takes the footer drawable and every other block takes the section
            // drawable.
            binding.productFrame.setBackgroundResource(
                if (model.isLastBlock) R.drawable.my_home_normal_footer_background
                else R.drawable.my_home_normal_section_background
            )
        }
    }
}
