/*
 * Binds a home-insurance item by showing the insurance number and sending card taps to
 * onClickInsurance with the item's link. The isLastBlock flag styles the card and the last
 * divider. The addresses container is then rebuilt with one inflated row per address.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.viewHolder

import android.view.LayoutInflater
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyHomeInsuranceAddressesBinding
import com.gardebex.mobile.databinding.MyHomeInsuranceBinding
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.BlockHomeInsurance
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeAdapter
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter.MyHomeItem
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible

class BlockInsuranceViewHolder(
    val binding: MyHomeInsuranceBinding,
    val onClickInsurance: (String) -> Unit
) : MyHomeAdapter.BlockBaseViewHolder(binding.root) {

    override fun bind(item: MyHomeItem) {
        val insuranceBlock = item as BlockHomeInsurance
        binding.insuranceNumberValue.text = insuranceBlock.insuranceNumber
        binding.card.setOnClickListener { onClickInsurance(insuranceBlock.link) }
        if (insuranceBlock.isLastBlock) {
            binding.card.setBackgroundResource(R.drawable.my_home_selector_card_footer_rounded_background)
            binding.lastDivider.gone()
        } else {
            binding.card.setBackgroundResource(R.drawable.my_home_selector_card_background)
            binding.lastDivider.visible()
        }
        addAddressesView(insuranceBlock.addresses)
    }

    private fun addAddressesView(addresses: List<String>) {
        // Clearing first stops rows from an earlier bind from piling up, since every bind inflates
        // a fresh set.
        binding.addresses.removeAllViews()
        addresses.lastIndex.also {lastIndex ->
            addresses.forEachIndexed {index, address ->
                with(MyHomeInsuranceAddressesBinding.inflate(LayoutInflater.from(binding.addresses.context), binding.addresses, true)) {
                    this.address.text = address
                    // Only the last row hides its divider. With three addresses lastIndex is 2, so
                    // rows 0 and 1 keep theirs. An empty list gives lastIndex -1 and adds no rows.
                    if (index == lastIndex) divider.gone() else divider.visible()
                }
            }
        }
    }
}
